/*
 * Implements a camera-backed image field: it paints the stored picture or a text placeholder and,
 * on tap, opens a popup camera whose shutter crops the JPEG to the field and passes it to native
 * code. A tap runs onClick or realOnClick, then cameraOpen and showWindow; performShutter focuses
 * and calls takePicture, and mPictureListener crops with computeAllSize or computeCenterSize
 * before nativeCameraPicture. For seal and ID types, onPreviewFrame hands frames under frameLock
 * to the picker thread's handler, and onPreviewFrameInternal renders them natively and may fire an
 * automatic shutter. closeWindow, closeCamera and releaseCamera tear this down, gated by flags
 * such as onShutter and isClickFlag.
 */
package oz.client.shape.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import oz.main.MainFrameView;
import oz.main.OZPageView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;
import oz.util.BeepManager;
import oz.util.OZButton;
import oz.util.OZCommonDialogBuilder;
import oz.util.OZTypeface;
import oz.util.camera.DefaultOZCamera;
import oz.util.camera.GingerbreadOZCamera;
import oz.util.camera.OZCamera;
import oz.viewer.ui.dlg.OZAlertMsgUI;
import oz.viewer.ui.edit.AEditableBaseView;

import team.flow.flowEnt.R;

public class ICImagePickerWnd extends OZInputComponent implements Camera.PreviewCallback
{
    /**
     * Each button has a pair of custom lookup keys for its action and another pair for its
     * background. getCustomAction tries the action pair in order, and
     * getIconButtonCustomBackgroundResourcesId returns the background pair as a two-element array.
     */
    public static final String CUSTOM_ACTION_RES_SHOOTBTN = "OZImagePickerShootButton.Action";
    public static final String CUSTOM_ACTION_RES_SHOOTBTNR = "R.drawable.OZImagePickerShutterButton.Action";
    public static final String CUSTOM_BG_RES_SHOOTBTN = "OZImagePickerShootButton.Resource";
    public static final String CUSTOM_BG_RES_SHOOTBTNR = "R.drawable.OZImagePickerShutterButton";
    public static final String CUSTOM_BG_RES_RESHOOTBTN = "OZImagePickerReShootButton.Resource";
    public static final String CUSTOM_BG_RES_RESHOOTBTNR = "R.drawable.OZImagePickerReShutterButton";
    public static final String CUSTOM_ACTION_RES_CLOSEBTN = "OZImagePickerCloseButton.Action";
    public static final String CUSTOM_ACTION_RES_CLOSEBTNR = "R.drawable.OZImagePickerCloseButton.Action";
    public static final String CUSTOM_BG_RES_CLOSEBTN = "OZImagePickerCloseButton.Resource";
    public static final String CUSTOM_BG_RES_CLOSEBTNR = "R.drawable.OZImagePickerCloseButton";

    /**
     * Same key pairs for the gallery and save buttons; the save background has separate enabled
     * and disabled pairs, chosen by whether an image is present.
     */
    public static final String CUSTOM_ACTION_RES_CHOOSEBTN = "OZImagePickerChooseButton.Action";
    public static final String CUSTOM_ACTION_RES_CHOOSEBTNR = "R.drawable.OZImagePickerChooseButton.Action";
    public static final String CUSTOM_BG_RES_CHOOSEBTN = "OZImagePickerChooseButton.Resource";
    public static final String CUSTOM_BG_RES_CHOOSEBTNR = "R.drawable.OZImagePickerChooseButton";
    public static final String CUSTOM_ACTION_RES_SAVE = "OZImagePickerSaveButton.Action";
    public static final String CUSTOM_ACTION_RES_SAVER = "R.drawable.OZImagePickerSaveButton.Action";
    public static final String CUSTOM_BG_RES_SAVEBTN = "OZImagePickerEnableSaveButton.Resource";
    public static final String CUSTOM_BG_RES_SAVEBTNR = "R.drawable.OZImagePickerEnableSaveButton";
    public static final String CUSTOM_BG_RES_SAVEBTN_D = "OZImagePickerDisableSaveButton.Resource";
    public static final String CUSTOM_BG_RES_SAVEBTNR_D = "R.drawable.OZImagePickerDisableSaveButton";
    /**
     * Picker-specific prev/next background keys, placed ahead of the inherited keys by
     * getPrevButtonCustomBGResourceId and getNextButtonCustomBGResourceId.
     */
    public static final String CUSTOM_BG_RES_IMAGEPICKER_PREVBTN_ENABLE = "OZImagePickerPrevButton.Resource";
    public static final String CUSTOM_BG_RES_IMAGEPICKER_PREVBTN_DISABLE = "OZImagePickerPrevDisableButton.Resource";
    public static final String CUSTOM_BG_RES_IMAGEPICKER_NEXTBTN_ENABLE = "OZImagePickerNextButton.Resource";
    public static final String CUSTOM_BG_RES_IMAGEPICKER_NEXTBTN_DISABLE = "OZImagePickerNextDisableButton.Resource";

    /**
     * Values a custom action key may hold, compared case-insensitively by getCustomAction; Shoot
     * and Shutter both resolve to ACTION_SHOOT.
     */
    public static final String CUSTOM_ACTION_VALUE_SHOOT = "Shoot";
    public static final String CUSTOM_ACTION_VALUE_SHUTTER = "Shutter";
    public static final String CUSTOM_ACTION_VALUE_CLOSE = "Close";
    public static final String CUSTOM_ACTION_VALUE_CHOOSE = "Choose";
    public static final String CUSTOM_ACTION_VALUE_SAVE = "Save";

    /**
     * Button ids. RESHOOT is 11 so that act % 10 in getIconButton folds it back to 1, the shutter
     * action, when the content description is chosen.
     */
    public static final int OZBTN_ID_RESHOOT = 11;
    public static final int OZBTN_ID_SHOOT = 1;
    public static final int OZBTN_ID_CLOSE = 0;
    public static final int OZBTN_ID_CHOOSE = 2;
    public static final int OZBTN_ID_SAVE = 3;

    /**
     * Action codes equal the ids of the matching buttons, which lets getCustomAction return the id
     * itself when no custom action is set; SHOOT and SHUTTER share the value 1.
     */
    public static final int ACTION_SHOOT = 1;
    public static final int ACTION_SHUTTER = 1;
    public static final int ACTION_CLOSE = 0;
    public static final int ACTION_CHOOSE = 2;
    public static final int ACTION_SAVE = 3;

    /**
     * isHorizontal is true for positions 1 to 4 and isMiddle only for 5; any other value counts as
     * neither, so it gets the vertical texts and assets unless the language is US.
     */
    public static final int IMAGEPICKERICONPOS_VIEWERTOP = 1;//ViewerTop
    public static final int IMAGEPICKERICONPOS_VIEWERBOTTOM = 2;//ViewerBottom
    public static final int IMAGEPICKERICONPOS_CAMERATOP = 3;//CameraTop
    public static final int IMAGEPICKERICONPOS_CAMERABOTTOM = 4;//CameraBottom
    public static final int IMAGEPICKERICONPOS_VIEWERMIDDLE = 5;//ViewerMiddle

    /**
     * addToPrevNextLayout places each *_LEFT position in the same layout as its plain counterpart.
     */
    public static final int IMAGEPICKERPREVNEXTICONPOS_VIEWERTOP = 1;//ViewerTop
    public static final int IMAGEPICKERPREVNEXTICONPOS_VIEWERBOTTOM = 2;//ViewerBottom
    public static final int IMAGEPICKERPREVNEXTICONPOS_CAMERATOP = 3;//CameraTop
    public static final int IMAGEPICKERPREVNEXTICONPOS_CAMERABOTTOM = 4;//CameraBottom
    public static final int IMAGEPICKERPREVNEXTICONPOS_VIEWERTOP_LEFT = 5;//ViewerTopLeft
    public static final int IMAGEPICKERPREVNEXTICONPOS_VIEWERBOTTOM_LEFT = 6;//ViewerBottomLeft
    public static final int IMAGEPICKERPREVNEXTICONPOS_CAMERATOP_LEFT= 7;//CameraTopLeft
    public static final int IMAGEPICKERPREVNEXTICONPOS_CAMERABOTTOM_LEFT = 8;//CameraBottomLeft

    /**
     * setCameraType stores only SEAL or ID; every other requested type becomes ALL.
     */
    public static final int CAMERA_STYLE_ALL = 0;
    public static final int CAMERA_STYLE_CENTER = 99;

    public static final int CAMERA_STYLE_SEAL = 4;
    public static final int CAMERA_STYLE_ID = 7;

    /**
     * Layout styles returned by nativeGetImageStyle and handled by drawImageStyle; styles without
     * a case of their own there, AUTO and FIT_ISOTROPIC_CENTER, use the centred aspect-fit
     * default.
     */
    public static final int OZIMAGEPICKER_IMAGE_STYLE_NORMAL = 0;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_CENTERED = 1;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_SCALED_TO_FIT = 2;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_TILED = 3;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_AUTO = 4;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_FIT_WIDTH = 5;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_FIT_HEIGHT = 6;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_FIT_ISOTROPIC = 7;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_TOPCENTER = 8;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_TOPRIGHT = 9;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_MIDDLELEFT = 10;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_MIDDLERIGHT = 11;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_BOTTOMLEFT = 12;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_BOTTOMCENTER = 13;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_BOTTOMRIGHT = 14;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_FIT_WIDTH_CENTER = 15;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_FIT_HEIGHT_CENTER = 16;
    public static final int OZIMAGEPICKER_IMAGE_STYLE_FIT_ISOTROPIC_CENTER = 17;

    /**
     * With EDIT_TYPE_EDITONLY and camera type ALL, onClick opens the editable image dialog instead
     * of the camera, and setComponentBitmap fills editableBitmap instead of bitmap.
     */
    public static final int EDIT_TYPE_DISABLE = 0;
    public static final int EDIT_TYPE_ENABLE = 1;
    public static final int EDIT_TYPE_EDITONLY = 2;

    /**
     * Text resource keys; selectButtonText uses the H key for horizontal icon bars or US language
     * and the V key otherwise.
     */
    public static final String TEXT_RES_DEF_HSHUTTER ="camera.shutter";
    public static final String TEXT_RES_DEF_VSHUTTER ="camera.vertical.shutter";
    public static final String TEXT_RES_DEF_HRESHUTTER ="camera.reshutter";
    public static final String TEXT_RES_DEF_VRESHUTTER ="camera.vertical.reshutter";
    public static final String TEXT_RES_DEF_HCLOSE ="camera.close";
    public static final String TEXT_RES_DEF_VCLOSE ="camera.vertical.close";
    public static final String TEXT_RES_DEF_HCHOOSE ="camera.gallery";
    public static final String TEXT_RES_DEF_VCHOOSE ="camera.vertical.gallery";
    public static final String TEXT_RES_DEF_HSAVE ="camera.save";
    public static final String TEXT_RES_DEF_VSAVE ="camera.vertical.save";

    /**
     * Default background assets, picked with the same horizontal-or-US rule by
     * getIconButtonDefaultBackgroundPath; the save button uses the *_SAVEBTND_* assets while no
     * image is present.
     */
    public static final String BG_DEF_SHOOTBTN_H ="resource/default_btn_confirm@2x.png";
    public static final String BG_DEF_SHOOTBTN_V ="resource/default2_btn_confirm@2x.png";
    public static final String BG_DEF_RESHOOTBTN_H ="resource/default_btn_confirm@2x.png";
    public static final String BG_DEF_RESHOOTBTN_V ="resource/default2_btn_confirm@2x.png";
    public static final String BG_DEF_CLOSEBTN_H ="resource/default_btn_init@2x.png";
    public static final String BG_DEF_CLOSEBTN_V ="resource/default2_btn_init@2x.png";
    public static final String BG_DEF_CHOOSEBTN_H ="resource/default_btn_confirm@2x.png";
    public static final String BG_DEF_CHOOSEBTN_V ="resource/default2_btn_confirm@2x.png";
    public static final String BG_DEF_SAVEBTN_H ="resource/default_btn_confirm@2x.png";
    public static final String BG_DEF_SAVEBTN_V ="resource/default2_btn_confirm@2x.png";
    public static final String BG_DEF_SAVEBTND_H ="resource/default_btn_prevnext_d@2x.png";
    public static final String BG_DEF_SAVEBTND_V ="resource/default2_btn_prevnext_d@2x.png";

    /**
     * Toolbar icons. The enabled flash variant is used when updateFlashModes found the current
     * mode supported; the enabled facing variant needs more than one camera and a type other than
     * seal or ID.
     */
    public static final String BG_DEF_FLASHBTN_ENABLE_AUTO  ="resource/imagepicker_flash_auto@2x.png";
    public static final String BG_DEF_FLASHBTN_DISABLE_AUTO = "resource/imagepicker_flash_auto_d@2x.png";
    public static final String BG_DEF_FLASHBTN_ENABLE_ON    ="resource/imagepicker_flash_on@2x.png";
    public static final String BG_DEF_FLASHBTN_DISABLE_ON   ="resource/imagepicker_flash_on_d@2x.png";
    public static final String BG_DEF_FLASHBTN_ENABLE_OFF   ="resource/imagepicker_flash_off@2x.png";
    public static final String BG_DEF_FLASHBTN_DISABLE_OFF  ="resource/imagepicker_flash_off_d@2x.png";
    public static final String BG_DEF_FACINGBTN_ENABLE      ="resource/imagepicker_flash_switch@2x.png";
    public static final String BG_DEF_FACINGBTN_DISABLE     ="resource/imagepicker_flash_switch_d@2x.png";

    /**
     * Flash mode codes switched on in getFlashBGDefalutPath; any other value yields no icon path.
     */
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_AUTO = 2;
    public static final int FLASH_MODE_OFF = 0;
    /**
     * Content descriptions also hold button state: performShutter takes a picture only when the
     * pressed button reads shutter, and any other description runs the reshoot path.
     */
    public static final String ICON_BTN_CONTENT_DESCRIPTION_SHUTTER = "shutter";
    public static final String ICON_BTN_CONTENT_DESCRIPTION_RESHUTTER = "reshutter";
    public static final String ICON_BTN_CONTENT_DESCRIPTION_CLOSE = "close";
    public static final String ICON_BTN_CONTENT_DESCRIPTION_CHOOSE = "choose";
    public static final String ICON_BTN_CONTENT_DESCRIPTION_SAVE = "save";
    /**
     * 0x80000000 equals Integer.MIN_VALUE, the status bit that addPaperIdTextFlush adds and that
     * isStatus(Integer.MIN_VALUE) tests throughout this class.
     */
    public static final int STATUS_CALL_ID_SELECT_DIALOG = 0x80000000;
    /**
     * Static, so shared by every picker instance. showGallery and showSave set both; while
     * isStartGallayForNotClosePopup is set, sendImageBitmap skips the native save, closeWindow
     * closes the camera at once on the main thread, and the open paths skip nativeOnClick and
     * nativeOnFocus.
     */
    public static boolean isStartGallay = false;
    public static boolean isStartGallayForNotClosePopup = false;

    /**
     * Request code showGallery passes to startActivityForResult for the image chooser.
     */
    public static final int REQ_OZ_IMAGEPICKER_PICK_IMAGE = 13001;
    public static final int REQ_OZ_IMAGEPICKER_TAKE_IMAGE = 13003;

    /**
     * Resource keys for the title and message of the dialog performShutterOrWarn shows when no
     * camera is open.
     */
    public static final String TEXT_RES_ERR_CAMERA_NAME = "camera.name";
    public static final String TEXT_RES_ERR_CAMERA_NOT_OPEN = "camera.notopen";

    /**
     * One of ALL, SEAL or ID, since setCameraType is the only writer and the start value is ALL.
     */
    private int m_cameraType = CAMERA_STYLE_ALL;
    private int m_EditType;
    private String m_EditJsonString;

    Intent pickIntent = null;
    OZTypeface typeface;
    FrameLayout previewFrame;
    protected OZImagePickerView mPreview;
    /**
     * Worker started by imagePickerThreadRun; closeHandler asks it to quit, and
     * closeInputComponentDialog waits for it to end.
     */
    OZImagePickerThread pickerThread;
    /**
     * Requested orientation saved before the editable dialog locks the screen; that dialog's
     * dismiss listener restores it.
     */
    int savedOrientation;
    OZImagePickerWnd pickerWnd;
    /**
     * Last size from onGingerbreadSizeChanged, used as the popup size in showWindow; while either
     * is zero, realOnClick asks the page view to run checkInputControl.
     */
    int pickerWidth = 0;
    int pickerHeight = 0;
    /**
     * Set by closeHandler before the quit message is sent: repeated closeHandler calls then return
     * early, onPreviewFrame stops forwarding frames, and imagePickerThreadRun starts a fresh
     * thread and clears it.
     */
    boolean threadBusy = false;
    boolean threadInterrupted = false;
    /**
     * When true, onPreviewFrameInternal drops frames. sendImageBitmap sets it; the reshoot path
     * and setClipping clear it.
     */
    public boolean preview_close = false;
    public boolean isShow = false;
    boolean forceShutter;
    /**
     * Where the shutter, close, choose and save buttons go; it also selects horizontal or vertical
     * texts and backgrounds.
     */
    public int m_ImagePickerIconPos = IMAGEPICKERICONPOS_CAMERABOTTOM;
    String componentText;
    /**
     * Copied from the page view in onGingerbreadSizeChanged; while set, animation keeps its
     * current targets instead of restoring the zoom and scroll saved by realOnClick.
     */
    private boolean isDeviceRotation;
    /**
     * Set after a rotation closed the popup; while it is false, animation during a gallery pick
     * applies the final zoom at once instead of animating.
     */
    boolean rotationPending = false;
    float componentScale;
    /**
     * Set by closeAction before closing; cleared 500 ms after the page animation ends, or by
     * closeWindow in flush mode.
     */
    public boolean isFlushAnimation = false;
    private boolean isFlushInputControls = false;
    /**
     * Set while the popup or ID dialog is being opened; onClick returns early while it is set, and
     * closeWindow clears it in flush mode.
     */
    public boolean isClicked;
    Dialog mIDPopupDlg;
    /**
     * Opaque ARGB colour produced by setZoomStyleBorderColor.
     */
    public int m_borderColor = 0;
    /**
     * showChooseButton and saveButtonShown add room to the icon bar in getImagePickerIconMargin;
     * changeSaveBtnBG does nothing while saveButtonShown is false.
     */
    boolean showChooseButton;
    boolean saveButtonShown = true;
    public boolean isEditableImageView;
    /**
     * True only while addPaperIdTextFlush builds its custom dialog, so setOZButtonLayout uses the
     * inherited layout for that dialog's buttons.
     */
    private boolean isIDflag;
    OZButton saveButton = null;

    /**
     * JPEG quality and dpi, passed unchanged to nativeCameraPicture.
     */
    private int m_quality = 100;
    public int m_dpi = 96;

    OZButton flashButton = null;
    OZButton facingButton = null;
    /**
     * Support flags filled by updateFlashModes and read by getFlashBGDefalutPath.
     */
    boolean oldFlashModeAuto;
    boolean oldFlashModeOn;
    boolean oldFlashModeOff;
    LinearLayout flashContainer;
    LinearLayout facingContainer;
    LinearLayout titleLayout;
    LinearLayout titleContainer;
    TextView titleText;

    Paint fillPaint;
    Paint textPaint;
    float textSize;

    Paint bitmapPaint;

    /**
     * Image for the EDITONLY dialog, kept apart from bitmap so the two modes never share a value.
     */
    public Bitmap editableBitmap = null;
    private boolean mEditableFormatIsJPEG;

    /**
     * Dialog view created by onClick in EDITONLY mode; setComponentBitmap pushes images into it
     * only while isEditableImageView is set.
     */
    AEditableBaseView editableView;

    /**
     * bitmap is the drawn value; isValueEmpty says whether the stored value is empty even when no
     * bitmap is loaded. isNullBitmap(false) is true only when bitmap is null and isValueEmpty is
     * true.
     */
    public Bitmap bitmap = null;
    boolean bitmap_changed = false;
    public boolean isValueEmpty = true;
    /**
     * RGB_565 frame surface for seal and ID previews, created lazily by onPreviewFrameInternal and
     * recycled under frameLock by releaseCamera.
     */
    public Bitmap preview_bitmap = null;
    /**
     * m_sWidth and m_sHeight come from setComponentGravity and go to the popup window;
     * m_toZoomScale with m_toX and m_toY is the zoom and unzoomed scroll target that animation
     * moves toward.
     */
    public float m_sWidth;
    public float m_sHeight;
    public float m_compWidth;
    public float m_compHeight;
    public float m_toZoomScale;

    FrameLayout zoomIndicatorLayout;
    TextView zoomText;
    boolean cameraAllowZoom;
    /**
     * Size of the last pinch movement seen by handleZoom.
     */
    int zoomSpacingDelta;
    /**
     * Finger spacing at the last applied zoom change. handleZoom updates it only when the zoom
     * value moves, so small movements add up until they pass the 5-pixel dead band.
     */
    int lastPinchDistance = 0;

    Camera camera;
    /**
     * Filled from the opener in createCamera; the plain Camera.open() retry path leaves it null.
     */
    Camera.CameraInfo cameraInfo;
    protected BeepManager beepManager;
    OZImagePickerIDGuideView idGuideView;

    /**
     * Raw list from getSupportedFlashModes; stays from the last successful open through
     * createCamera's first path.
     */
    List flashModes;
    /**
     * Page zoom and scroll taken in realOnClick, with the scroll divided by zoom so it is in
     * unzoomed units; animation restores them on close.
     */
    float savedZoomScale;
    float savedScrollX;
    float savedScrollY;
    /**
     * Clip rectangle in page coordinates that setClipping hands to the page view.
     */
    float childBoundLeft;
    float childBoundTop;
    float childBoundRight;
    float childBoundBottom;
    /**
     * Extra top margin getTooltipHeight adds when the component has a tooltip.
     */
    int tooltipPadding = OZStorage.getPaddingInt(35.0F);
    OZButton shootButton = null;
    public boolean autoFocus = true;
    /**
     * Buffers of width × height × 2 bytes from startCameraPreview: callbackBuffer is queued to the
     * camera, and onPreviewFrame copies each frame into previewBuffer before posting it to the
     * picker thread.
     */
    byte[] callbackBuffer = null;
    byte[] previewBuffer = null;
    /**
     * Last preview frame for which nativeIsSealOK returned true; when it is non-null, the
     * automatic seal shutter posts takePicture.
     */
    byte[] sealFrame = null;
    /**
     * Screen position passed to showAtLocation for the popup.
     */
    int mainFrameLeft = 0;
    int mainFrameTop = 0;
    int mTouchErrorCount = 0;
    /**
     * True from a shutter request until the picture callback finishes or the request fails;
     * canCloseAction refuses to close meanwhile.
     */
    public boolean onShutter = false;
    private boolean mCanCloseAction = true;
    /**
     * Re-entry gate for performShutter: cleared when a press is accepted and set again by early
     * returns, the reshoot path, a failed focus call, or 500 ms after the page animation ends.
     */
    public boolean isClickFlag = true;
    /**
     * isShutterClicking marks a shutter press in progress; isUserShutterClicking tells
     * autoFocusCallback whether the focus result should lead to a picture.
     */
    public boolean isShutterClicking = false;
    boolean isUserShutterClicking = false;
    OZButton closeButton = null;
    OZButton chooseButton = null;
    OZButton prevNavButton = null;
    OZButton nextNavButton = null;
    LinearLayout viewerTopLayout;
    LinearLayout viewerMiddleLayout;
    LinearLayout viewerBottomLayout;
    LinearLayout cameraTopLayout;
    LinearLayout cameraBottomLayout;
    LinearLayout iconLayout;
    LinearLayout prevNextLayout;
    boolean showToolbar;
    boolean toolbarFacing;
    boolean flashToolbarEnabled = true;
    int toolbarState = 0;
    int facingMode;
    int flashMode;
    int prevNextIconPos;
    float pictureWidth;
    float pictureHeight;

    private String[] m_text_tokens;
    /**
     * When false, the next reshoot skips nativeClearInputImage once and resets this to true.
     */
    boolean skipInputClear = true;

    /**
     * Parallel lists: the same index holds a paper id and its label, and that index is the
     * position sent to nativeOnSelectePaperIds.
     */
    ArrayList paperIds = null;
    ArrayList paperTexts = null;
    private float m_toX;
    private float m_toY;
    /**
     * Crop rectangle in picture pixels, set by computeAllSize or computeCenterSize and passed to
     * nativeCameraPicture.
     */
    int drawLeft;
    int drawTop;
    int drawWidth;
    int drawHeight;
    /**
     * Compared case-insensitively with refocusing by isNotRefocusing.
     */
    String shootAction = "";

    public PopupWindow pw = null;
    /**
     * Serialises copying a frame in onPreviewFrame, native rendering in onPreviewFrameInternal,
     * and recycling preview_bitmap in releaseCamera.
     */
    final ReentrantLock frameLock = new ReentrantLock();
    /**
     * True while a focus request is outstanding; read and written through the synchronized
     * accessors, and performShutter ignores presses while it is set.
     */
    private boolean __autoFocusCallBackFlag = false;
    /**
     * 0 or 1. In ID mode, 1 makes onPreviewFrameInternal ask nativeGetForceShutterResult whether
     * to shoot on the current frame; performShutter and SetFound set it, and the forced shot
     * resets it to 0.
     */
    int forceShutterState = 0;
    /**
     * Set when an ID shot is pending; takeID_Picture beeps only when this and m_bPictureSuccess
     * are both true, then clears it.
     */
    boolean m_bIdShutterPending = false;
    /**
     * Last found code and guide state from native code; onPreviewFrameInternal passes both to
     * nativeCameraPreview and resets a guide state of 1 after one frame.
     */
    int m_isFoundCode = 0;
    int m_isGuideState = 0;
    boolean idGuideEnabled = true;
    boolean prevNextShown = false;

    /**
     * gX1, gY1, gX2, gY2 and gcolor describe the ID guide rectangle in preview-view pixels, set by
     * SetIDGuideInfo and zeroed by IDGuideInit.
     */
    protected int gX1;
    /** Whether the ID guide is shown (with gX1). */
    boolean g2;
    LinearLayout cameraMiddleLayout;
    LinearLayout bottomLayout;
    boolean flashAuto, flashOn, flashOff;
    boolean shutterEnabled = true;
    boolean pictureSuccess;
    int foundCode;
    int guideState;
    int postDelayCount;
    protected int gX2;
    protected int gY1;
    protected int gY2;
    /**
     * Mosaic rectangles from SetIDGuideMosaicInfo, one array slot per area, in the same view-pixel
     * scale as the guide rectangle.
     */
    protected int[] gmH;
    protected int[] gmW;
    protected int[] gmX;
    protected int[] gmY;
    protected int gcolor = 0;
    boolean m_bPictureSuccess = false;
    /**
     * Set when a picture arrived or a forced ID shot started; onPreviewFrame falls back to
     * takeID_Picture only while it is false, and imagePickerThreadRun and takeID_Picture clear it.
     */
    boolean shutterBusy = false;
    /**
     * True after startPreview runs, false after stopPreview(true) or releaseCamera; both frame
     * handlers ignore frames while it is false.
     */
    boolean previewRunning = false;
    /**
     * Cleared once drawButton has applied the typeface; a failed attempt leaves it set so the next
     * draw tries again.
     */
    boolean typefacePending = true;

    /**
     * Preview geometry computed once per preview_bitmap in onPreviewFrameInternal and reused for
     * every later frame and for the force-shutter check.
     */
    private int previewOffsetLeft;
    private int previewOffsetTop;
    private int preview_width;
    private int preview_height;
    private int preview_bitmap_width;
    private int preview_bitmap_height;
    /**
     * Handler and message code onPreviewFrame uses to send each copied frame to the picker thread.
     */
    private Handler sealHandler;
    private int sealMessage;

	/**
	 * Counters for logFrame's once-a-second frame count.
	 */
	private int lastFrameCount;
	private int frames;
	private long startTime;

    /**
     * Starts transparent and in front of its siblings, with three paints sharing antialiasing,
     * bitmap filtering and dithering; colours come later from setComponentColor and the text size
     * from drawButton.
     */
    public ICImagePickerWnd(Context context)
    {
        super(context, 82);

        // 뷰의 배경색을 투명화
        this.setBackgroundColor(Color.TRANSPARENT);
        // 뷰를 최상위로 이동
        this.bringToFront();

        this.onShutter = false;

        this.fillPaint = createPaintGraphicType();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setFilterBitmap(true);
        this.fillPaint.setDither(true);
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.textPaint = createPaintGraphicType();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFilterBitmap(true);
        this.textPaint.setDither(true);

        this.bitmapPaint = createPaintGraphicType();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);

        this.previewRunning = false;
    }

    /**
     * Zeroes the ID guide rectangle and colour, then asks the guide view to redraw; postInvalidate
     * works from any thread, so this may run off the UI thread.
     */
    private void IDGuideInit()
    {
        this.gX1 = 0;
        this.gY1 = 0;
        this.gX2 = 0;
        this.gY2 = 0;
        this.gcolor = 0;
        View guideView = this.idGuideView;
        if(guideView != null)
        {
            guideView.postInvalidate();
        }
    }

    /**
     * Picks which button performShutter treats as pressed for an automatic shot, with the
     * user-press flag false. With default custom actions, the shoot button counts as pressed if it
     * reads shutter, otherwise the close button; with custom actions, the shoot button counts if
     * its action is the shutter, otherwise the close button. shootButton must exist.
     */
    final void action()
    {
        if(getCustomAction(OZBTN_ID_SHOOT) == ACTION_SHOOT && getCustomAction(OZBTN_ID_CLOSE) == ACTION_CLOSE)
        {
            if(ICON_BTN_CONTENT_DESCRIPTION_SHUTTER.equals(this.shootButton.getContentDescription()))
            {
                this.performShutter(this.shootButton, this.closeButton, this.chooseButton, this.saveButton, false);
            } else
            {
                this.performShutter(this.closeButton, this.shootButton, this.chooseButton, this.saveButton, false);
            }
        } else if(this.shootButton.getAction() == ACTION_SHUTTER)
        {
            this.performShutter(this.shootButton, this.closeButton, this.chooseButton, this.saveButton, false);
        } else
        {
            this.performShutter(this.closeButton, this.shootButton, this.chooseButton, this.saveButton, false);
        }
    }

    /**
     * Opens the camera for the current facing mode and fills cameraInfo and flashModes. Seal and
     * ID types and pre-Gingerbread platforms use DefaultOZCamera; open receives true when the
     * native facing mode is 0 or the type is seal or ID.
     */
    private void createCamera()
    {
        this.cameraInfo = null;
        boolean opened = false;
        try
        {
            OZCamera ozCamera;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && getCameraType() != CAMERA_STYLE_SEAL && getCameraType() != CAMERA_STYLE_ID)
            {
                ozCamera = new GingerbreadOZCamera();
            } else
            {
                ozCamera = new DefaultOZCamera();
            }
            this.facingMode = nativeGetFacingMode();
            this.camera = ozCamera.open(this.facingMode == 0 || getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID);
            if(this.camera != null)
            {
                this.cameraInfo = ozCamera.getCameraInfo();
                this.flashModes = this.camera.getParameters().getSupportedFlashModes();
                opened = true;
            }
        } catch(Throwable e)
        {
            opened = false;
        }
        // Outside seal and ID, a failed open is retried once with the plain Camera.open() after
        // 100 ms, and cameraInfo ends null on that path whether or not it succeeds; seal and ID
        // get no retry.
        if(!opened)
        {
            if(getCameraType() != CAMERA_STYLE_SEAL && getCameraType() != CAMERA_STYLE_ID)
            {
                Log.d("OZViewer", "Camera open retry.");
                try
                {
                    Thread.sleep(100L);
                    this.camera = Camera.open();
                } catch(Throwable e)
                {
                    Log.d("OZViewer", "Camera open error:" + e.getLocalizedMessage(), e);
                    this.camera = null;
                } finally
                {
                    this.cameraInfo = null;
                }
            } else
            {
                Log.d("OZViewer", "Camera(back) not found.");
            }
        }
        // The error callback only logs; it neither closes nor reopens the camera.
        if(this.camera != null)
        {
            this.camera.setErrorCallback(new Camera.ErrorCallback()
            {
                @Override
                public void onError(int error, Camera errorCamera)
                {
                    Log.e("OZViewer", "Camera error : " + error);
                }
            });
        } else
        {
            this.cameraInfo = null;
        }
    }

    /**
     * Paints the empty-value placeholder: the background rectangle with fillPaint, then the text
     * tokens. Text size is |tSize × textScale|, so 12 at scale 1.5 gives 18, and bold follows
     * isTextBold.
     */
    private void drawButton(Canvas canvas, float left, float top, float right, float bottom, float textScale, int tSize, OZTypeface ozTypeface)
    {
        if(this.typefacePending)
        {
            try
            {
                this.typeface = ozTypeface;
                ozTypeface.setTypefaceToPaint(this.textPaint);
                this.typefacePending = false;
            } catch(Throwable e)
            {
            }
        }
        if(this.fillPaint == null)
        {
            return;
        }
        canvas.drawRect(left, top, right, bottom, this.fillPaint);
        this.textSize = Math.abs(tSize * textScale);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setFakeBoldText(isTextBold());
        // Grey text for a disabled field; textPaint keeps that colour until setComponentColor sets
        // it again.
        if(!isEnabled())
        {
            this.textPaint.setColor(Color.GRAY);
        }
        drawTextSelf(canvas, this.textPaint, this.m_text_tokens, left, top, right, bottom, this.textSize, getComponentGravity());
    }

    /**
     * Distance between the first two pointers, so the event must carry at least two; pointers at
     * (0,0) and (30,40) give 50.
     */
    final float getFingerSpacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Maps pinch movement to camera zoom steps. maxZoom is rounded down to a multiple of ten, so
     * 37 becomes 30. A spacing change beyond the 5-pixel dead band moves zoom by 5 when it exceeds
     * 10 pixels, else by 1, then clamps to 0..maxZoom. Parameters are written back only when the
     * value changed.
     */
    final void handleZoom(MotionEvent event, Camera.Parameters parameters)
    {
        int maxZoom = parameters.getMaxZoom() / 10 * 10;
        int zoom = parameters.getZoom();
        int spacing = (int) getFingerSpacing(event);
        int delta = Math.abs(spacing - this.lastPinchDistance);
        this.zoomSpacingDelta = delta;
        if(spacing > this.lastPinchDistance + 5)
        {
            if(zoom < maxZoom)
            {
                if(delta > 10)
                {
                    zoom += 5;
                } else
                {
                    zoom++;
                }
            }
        } else if(spacing < this.lastPinchDistance - 5 && zoom > 0)
        {
            if(delta > 10)
            {
                zoom -= 5;
            } else
            {
                zoom--;
            }
        }
        if(zoom < 0)
        {
            zoom = 0;
        } else if(zoom > maxZoom)
        {
            zoom = maxZoom;
        }
        float zoomValue = zoom;
        // The label shows (zoom + 10) / 10, so zoom 0 reads x1.0 and zoom 20 reads x3.0.
        float zoomRatio = (zoomValue + 10.0F) / 10.0F;
        this.zoomText.setText("x" + Float.toString(zoomRatio));
        // Indicator side grows linearly from a fifth to half of the field's shorter side: with a
        // 500-pixel side at maximum zoom it is 100 + 150 = 250.
        float minSide = Math.min(m_bottom - m_top, m_right - m_left);
        float minSize = minSide / 5.0F;
        int indicatorSize = (int) (minSize + zoomValue * ((minSide / 2.0F - minSize) / maxZoom));
        this.zoomIndicatorLayout.setLayoutParams(new LinearLayout.LayoutParams(indicatorSize, indicatorSize));
        if(zoom != parameters.getZoom())
        {
            this.lastPinchDistance = spacing;
            parameters.setZoom(zoom);
            this.camera.setParameters(parameters);
        }
    }

    /**
     * Marks the preview closed so later frames are dropped, then asks native code to save, telling
     * it whether the value is empty. During a gallery pick the native save is skipped, though
     * preview_close is still set.
     */
    final void sendImageBitmap()
    {
        this.preview_close = true;
        if(isStartGallayForNotClosePopup)
        {
            return;
        }
        if(this.isNullBitmap(false))
        {
            nativeOnSaveImagePicker(true);
        } else
        {
            nativeOnSaveImagePicker(false);
        }
    }

    public void setEditableFormat(boolean format)
    {
        this.mEditableFormatIsJPEG = format;
    }

    public boolean IsEditableFormatJPEG()
    {
        return this.mEditableFormatIsJPEG;
    }

    private void setCanCloseAction(boolean canClose)
    {
        this.mCanCloseAction = canClose;
    }

    /**
     * Closing is allowed only when setCanCloseAction allowed it, no picture is in flight, and no
     * forced ID shot is armed.
     */
    public boolean canCloseAction()
    {
        return this.mCanCloseAction &&
                !this.onShutter &&
                !(getCameraType() == CAMERA_STYLE_ID && this.forceShutterState == 1);
    }

    /**
     * True unless shootAction is refocusing in any letter case; in ID mode a false result turns a
     * user shutter press into a refocus only.
     */
    boolean isNotRefocusing()
    {
        return ((this.shootAction.equalsIgnoreCase("refocusing") == false));
    }

    /**
     * Turns the supported list into three flags. Off counts only when on or auto is also
     * supported, so a list holding only off yields three false flags; a null list clears all
     * three.
     */
    void updateFlashModes()
    {
        if(this.flashModes != null)
        {
            this.oldFlashModeOn = this.flashModes.contains(Camera.Parameters.FLASH_MODE_ON);

            this.oldFlashModeAuto = this.flashModes.contains(Camera.Parameters.FLASH_MODE_AUTO);

            this.oldFlashModeOff = this.oldFlashModeOn || this.oldFlashModeAuto ? this.flashModes.contains(Camera.Parameters.FLASH_MODE_OFF) : false;
        } else
        {
            this.oldFlashModeOff = false;
            this.oldFlashModeOn = false;
            this.oldFlashModeAuto = false;
        }
    }

    /**
     * Builds a fresh button for the action and styles it through the overload below;
     * getImagePickerIconMargin uses such throwaway buttons only to measure sizes.
     */
    public OZButton getIconButton(int id, int action, boolean showReshutter)
    {
        OZButton button = new OZButton(getContext());
        button.setAction(action);
        return getIconButton(button, id, showReshutter);
    }

    /**
     * Styles an existing button in place for its current action. A shutter action becomes RESHOOT
     * (11) when showReshutter is set and an image exists; act % 10 maps 11 back to 1 for the
     * description. Save is clickable only with an image. A resource image sizes the button to its
     * drawable; otherwise text colour and setOZButtonLayout apply.
     */
    public OZButton getIconButton(OZButton button, int id, boolean showReshutter)
    {
        if(button != null)
        {
            int act = button.getAction();
            if(showReshutter && !this.isNullBitmap(false) && ACTION_SHUTTER == act)
            {
                act = OZBTN_ID_RESHOOT;
            }

            // For the RESHOOT id the description is reshutter whenever an image exists, whatever
            // showReshutter says.
            if(id == OZBTN_ID_RESHOOT)
            {
                button.setContentDescription(this.getIconButtonContentDescription(act%10,true));
            } else
            {
                button.setContentDescription(this.getIconButtonContentDescription(act%10,showReshutter));
            }
            if (act == ACTION_SAVE)
            {
                if (this.isNullBitmap(false))
                {
                    button.setClickable(false);
                } else
                {
                    button.setClickable(true);
                }
            }

            // A button already reading reshutter takes the reshoot background keys even when id is
            // the shoot id; default asset and text follow the resolved action.
            this.getOZButtonFromResouce(button, this.getIconButtonCustomBackgroundResourcesId(ICON_BTN_CONTENT_DESCRIPTION_RESHUTTER.equals(button.getContentDescription()) ? OZBTN_ID_RESHOOT : id), this.getIconButtonDefaultBackgroundPath(act), this.selectButtonText(act), false);
            if(!button.isResource())
            {
                button.setPadding(0, 0, 0, 0);
                this.setIconButtonTextColor(button);
                this.setOZButtonLayout(button);
            } else
            {
                // Requires a background drawable; its intrinsic size becomes the button size.
                button.setLayoutParams(new LinearLayout.LayoutParams(button.getBackground().getIntrinsicWidth(), button.getBackground().getIntrinsicHeight()));
            }
        }
        return button;
    }

    /**
     * Maps an action code to the description string; unknown codes give null.
     */
    public String getIconButtonContentDescription(int action, boolean showReshutter)
    {
        String strResult = null;
        switch(action)
        {
            default:
                break;
            case ACTION_SHUTTER:
                if(showReshutter && !this.isNullBitmap(false))
                {
                    strResult = ICON_BTN_CONTENT_DESCRIPTION_RESHUTTER;
                } else
                {
                    strResult = ICON_BTN_CONTENT_DESCRIPTION_SHUTTER;
                }
                break;
            case ACTION_CLOSE:
                strResult = ICON_BTN_CONTENT_DESCRIPTION_CLOSE;
                break;
            case ACTION_CHOOSE:
                strResult = ICON_BTN_CONTENT_DESCRIPTION_CHOOSE;
                break;
            case ACTION_SAVE:
                strResult = ICON_BTN_CONTENT_DESCRIPTION_SAVE;
                break;
        }
        return strResult;
    }

    /**
     * Returns the two background keys for a button id, or null for an id without keys; save
     * switches to its disabled pair while no image is present.
     */
    public String[] getIconButtonCustomBackgroundResourcesId(int id)
    {
        String[] strResult = new String[2];
        switch(id)
        {
            case OZBTN_ID_CLOSE://0
                strResult[0] = CUSTOM_BG_RES_CLOSEBTN;
                strResult[1] = CUSTOM_BG_RES_CLOSEBTNR;
                break;
            default:
                return null;
            case OZBTN_ID_SHOOT://1
                strResult[0] = CUSTOM_BG_RES_SHOOTBTN;
                strResult[1] = CUSTOM_BG_RES_SHOOTBTNR;
                break;
            case OZBTN_ID_CHOOSE://2
                strResult[0] = CUSTOM_BG_RES_CHOOSEBTN;
                strResult[1] = CUSTOM_BG_RES_CHOOSEBTNR;
                break;
            case OZBTN_ID_SAVE://3
                if(this.isNullBitmap(false))
                {
                    strResult[0] = CUSTOM_BG_RES_SAVEBTN_D;
                    strResult[1] = CUSTOM_BG_RES_SAVEBTNR_D;
                } else
                {
                    strResult[0] = CUSTOM_BG_RES_SAVEBTN;
                    strResult[1] = CUSTOM_BG_RES_SAVEBTNR;
                }
                break;
            case OZBTN_ID_RESHOOT://11
                strResult[0] = CUSTOM_BG_RES_RESHOOTBTN;
                strResult[1] = CUSTOM_BG_RES_RESHOOTBTNR;
                break;
        }
        return strResult;
    }

    /**
     * Prepends the picker's own key to the inherited list: inherited [A, B] becomes [prev key, A,
     * B], with the disabled key when disabled is true. Only the first slot differs from the
     * inherited list.
     */
    @Override
    protected String[] getPrevButtonCustomBGResourceId(boolean disabled)
    {
        String[] defaultId = super.getPrevButtonCustomBGResourceId(disabled);
        int len = defaultId.length;
        String[] strResult = new String[len + 1];
        for(int n = 1; n < len + 1; n++)
        {
            strResult[n] = defaultId[n - 1];
        }
        strResult[0] = CUSTOM_BG_RES_IMAGEPICKER_PREVBTN_ENABLE;
        if(disabled)
        {
            strResult[0] = CUSTOM_BG_RES_IMAGEPICKER_PREVBTN_DISABLE;
        }
        return strResult;
    }

    /**
     * Same as the prev version, for the next button.
     */
    @Override
    protected String[] getNextButtonCustomBGResourceId(boolean disabled)
    {
        String[] defaultId = super.getNextButtonCustomBGResourceId(disabled);
        int len = defaultId.length;
        String[] strResult = new String[len + 1];
        for(int n = 1; n < len + 1; n++)
        {
            strResult[n] = defaultId[n - 1];
        }
        strResult[0] = CUSTOM_BG_RES_IMAGEPICKER_NEXTBTN_ENABLE;
        if(disabled)
        {
            strResult[0] = CUSTOM_BG_RES_IMAGEPICKER_NEXTBTN_DISABLE;
        }
        return strResult;
    }

    /**
     * Default asset for a button id, horizontal variant when the icon bar is horizontal or the
     * language is US; unknown ids give null. getIconButton passes action codes here, which share
     * values with the ids.
     */
    public String getIconButtonDefaultBackgroundPath(int id)
    {
        String strResult = null;
        boolean isHorizontal = this.isHorizontal();
        boolean isLanguageUS = this.isLanguage_US();

        switch(id)
        {
            default:
                break;
            case OZBTN_ID_SHOOT:
                if(isHorizontal || isLanguageUS)
                {
                    strResult = BG_DEF_SHOOTBTN_H;
                } else
                {
                    strResult = BG_DEF_SHOOTBTN_V;
                }
                break;
            case OZBTN_ID_RESHOOT:
                if(isHorizontal || isLanguageUS)
                {
                    strResult = BG_DEF_RESHOOTBTN_H;
                } else
                {
                    strResult = BG_DEF_RESHOOTBTN_V;
                }
                break;
            case OZBTN_ID_CLOSE:
                if(isHorizontal || isLanguageUS)
                {
                    strResult = BG_DEF_CLOSEBTN_H;
                } else
                {
                    strResult = BG_DEF_CLOSEBTN_V;
                }
                break;
            case OZBTN_ID_CHOOSE:
                if(isHorizontal || isLanguageUS)
                {
                    strResult = BG_DEF_CHOOSEBTN_H;
                } else
                {
                    strResult = BG_DEF_CHOOSEBTN_V;
                }
                break;
            case OZBTN_ID_SAVE:
                if(this.isNullBitmap(false))
                {
                    if(isHorizontal || isLanguageUS)
                    {
                        strResult = BG_DEF_SAVEBTND_H;
                    } else
                    {
                        strResult = BG_DEF_SAVEBTND_V;
                    }
                } else
                {
                    if(isHorizontal || isLanguageUS)
                    {
                        strResult = BG_DEF_SAVEBTN_H;
                    } else
                    {
                        strResult = BG_DEF_SAVEBTN_V;
                    }
                }
                break;
        }
        return strResult;
    }

    /**
     * Maps an action code, or RESHOOT's 11, to its horizontal and vertical text keys; unknown
     * codes give null through the overload.
     */
    public String selectButtonText(int id)
    {
        String strHori = null;
        String strVert = null;
        switch(id)
        {
            default:
                break;
            case ACTION_SHUTTER:
                strHori = TEXT_RES_DEF_HSHUTTER;
                strVert = TEXT_RES_DEF_VSHUTTER;
                break;
            case OZBTN_ID_RESHOOT:
                strHori = TEXT_RES_DEF_HRESHUTTER;
                strVert = TEXT_RES_DEF_VRESHUTTER;
                break;
            case ACTION_CLOSE:
                strHori = TEXT_RES_DEF_HCLOSE;
                strVert = TEXT_RES_DEF_VCLOSE;
                break;
            case ACTION_CHOOSE:
                strHori = TEXT_RES_DEF_HCHOOSE;
                strVert = TEXT_RES_DEF_VCHOOSE;
                break;
            case ACTION_SAVE:
                strHori = TEXT_RES_DEF_HSAVE;
                strVert = TEXT_RES_DEF_VSAVE;
                break;
        }
        return selectButtonText(strHori, strVert);
    }

    public String selectButtonText(String holiText, String verText)
    {
        String str = this.isHorizontal() || this.isLanguage_US() ? holiText : verText;
        return str;
    }

    public boolean isHorizontal()
    {
        return m_ImagePickerIconPos == IMAGEPICKERICONPOS_VIEWERTOP || m_ImagePickerIconPos == IMAGEPICKERICONPOS_VIEWERBOTTOM ||
                m_ImagePickerIconPos == IMAGEPICKERICONPOS_CAMERATOP || m_ImagePickerIconPos == IMAGEPICKERICONPOS_CAMERABOTTOM;
    }

    public boolean isMiddle()
    {
        return m_ImagePickerIconPos == IMAGEPICKERICONPOS_VIEWERMIDDLE;
    }

    /**
     * Identifies a button by reference; any button that is not shoot, choose or save, including
     * null, reports the close id.
     */
    public int getIconButtonId(OZButton btn)
    {
        if(btn == this.shootButton)
        {
            return OZBTN_ID_SHOOT;
        } else if(btn == this.chooseButton)
        {
            return OZBTN_ID_CHOOSE;
        } else if(btn == this.saveButton)
        {
            return OZBTN_ID_SAVE;
        } else
        {
            return OZBTN_ID_CLOSE;
        }
    }

    /**
     * Sizes a text button from its background. The local width holds the intrinsic height and
     * height the intrinsic width, so the usual branch gives natural width × height, while the US
     * middle-bar branch swaps them. At density 4.0 or more both grow by 1.1, taken from the
     * resource drawable when the label is empty. During the ID dialog the inherited layout is
     * used.
     */
    @Override
    protected void setOZButtonLayout(OZButton btn)
    {
        // Keeps labels in their own letter case on Lollipop and later, where button themes default
        // to all caps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            btn.setAllCaps(false);
        if(!this.isIDflag)
        {
            float width = btn.getBackground().getIntrinsicHeight();
            float height = btn.getBackground().getIntrinsicWidth();
            if(("".equalsIgnoreCase(btn.getText().toString()) || btn.getText() == null))
            {
                if(OZStorage.getDensityDPI() >= 4.0f)
                {
                    Drawable d = OZStorage.getResourceDrawable(btn.getBackground());
                    height = (int) (d.getIntrinsicWidth() * 1.1f);
                    width = (int) (d.getIntrinsicHeight() * 1.1f);
                }
            } else if(OZStorage.getDensityDPI() >= 4.0f)
            {
                width *= 1.1f;
                height *= 1.1f;
            }

            int id = btn.getAction();
            if((id == ACTION_SHUTTER || id == ACTION_CLOSE || id == ACTION_CHOOSE || id == ACTION_SAVE)
                    && isMiddle() && this.isLanguage_US())
            {
                btn.setLayoutParams(new LinearLayout.LayoutParams((int) width, (int) height));
            } else
            {
                btn.setLayoutParams(new LinearLayout.LayoutParams((int) height, (int) width));
            }
        } else
        {
            super.setOZButtonLayout(btn);
        }
    }

    /**
     * Save text colour depends on whether an image exists; shutter and choose use white and close
     * black; other actions keep their colour.
     */
    private void setIconButtonTextColor(OZButton btn)
    {
        int id = btn.getAction();
        switch(id)
        {
            default:
                break;
            case ACTION_SAVE:
                if(this.isNullBitmap(false))
                {
                    btn.setTextColor(0xFF393B38);
                } else
                {
                    btn.setTextColor(0xFFFFFFFF);
                }
                break;
            case ACTION_SHUTTER:
            case ACTION_CHOOSE:
                btn.setTextColor(0xFFFFFFFF);
                break;
            case ACTION_CLOSE:
                btn.setTextColor(0xFF000000);
                break;
        }
    }

    public void setShootAction(String action)
    {
        this.shootAction = action;
    }

    /**
     * Draws the field: nothing while the page view clips it, a letterboxed live seal preview, the
     * placeholder when empty unless the input layer renders, or the stored image through
     * drawImageStyle.
     */
    @Override
    protected void realDraw(Canvas canvas, float left, float top, float right, float bottom, float textScale, int tSize, Typeface tFace)
    {
        if(getPageView() != null && getPageView().hasCompClip(this))
        {
            return;
        }
        OZTypeface typeface = new OZTypeface(canvas, tFace);

        this.setComponentBounds(left, top, right, bottom, textScale);

        // Canvas의 상태 저장
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if(mPreview != null && this.preview_bitmap != null && getCameraType() == CAMERA_STYLE_SEAL)
        {
            RectF rect = new RectF(left, top, right, bottom);
            // Aspect-fit of the preview in the bounds: for 200×100 bounds and a 400×400 frame the
            // else branch trims w = 200 − 100 = 100, leaving a centred 100×100 rectangle.
            if((right - left) * this.preview_bitmap.getHeight() < (bottom - top) * this.preview_bitmap.getWidth())
            {
                float h = (bottom - top) - ((float) ((right - left) * this.preview_bitmap.getHeight())) / ((float) (this.preview_bitmap.getWidth() ));
                rect.top += h / 2;
                rect.bottom -= h / 2;
            } else
            {
                float w = (right - left) - ((float) ((bottom - top) * this.preview_bitmap.getWidth())) / ((float) (this.preview_bitmap.getHeight()));
                rect.left += w / 2;
                rect.right -= w / 2;
            }

            Rect r = new Rect(0, 0, this.preview_bitmap.getWidth(), this.preview_bitmap.getHeight());
            canvas.drawBitmap(this.preview_bitmap, r, rect, this.bitmapPaint);
        } else if(this.isNullBitmap(false))
        {
            if(!this.isInputRender())
            {
                this.drawButton(canvas, left, top, right, bottom, textScale, tSize, typeface);
            }
        } else if(this.bitmap != null)
        {
            this.drawImageStyle(canvas, this.bitmap, left, top, right, bottom);
        }
        // Cleared after every draw, so drawImageStyle rebuilds its animation bitmap only once per
        // new image.
        this.bitmap_changed = false;
        // Canvas의 상태 복원
        canvas.restore();
    }

    public void startCameraPreview()
    {
        this.startCameraPreview(false);
    }

    /**
     * Restarts the preview and, for CENTER, seal and ID types, the buffered frame callback.
     * Without forceStart it drops the old preview_bitmap, except for ID, and restarts the picker
     * thread. Each buffer holds width × height × 2 bytes, so 640×480 gives 614400; one buffer is
     * queued here.
     */
    public void startCameraPreview(boolean forceStart)
    {
        if(this.camera == null)
        {
            return;
        }
        // Clears the success flag that the ID frame handler checks after a shot.
        this.m_bPictureSuccess = false;
        if(getCameraType() == CAMERA_STYLE_CENTER || getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID)
        {
            if(!forceStart)
            {
                if(getCameraType() != CAMERA_STYLE_ID && this.preview_bitmap != null)
                {
                    this.preview_bitmap.recycle();
                    this.preview_bitmap = null;
                }

                this.imagePickerThreadRun();
            }
            this.camera.setPreviewCallbackWithBuffer(this);
            Camera.Size previewSize = this.camera.getParameters().getPreviewSize();
            this.callbackBuffer = new byte[previewSize.width * previewSize.height * 2];
            this.previewBuffer = new byte[previewSize.width * previewSize.height * 2];
            this.camera.addCallbackBuffer(this.callbackBuffer);
        }
        if(this.mPreview != null)
        {
            this.mPreview.layoutResizeWithID(true);
        }
        this.startPreview();
    }

    /**
     * Closes the popup without waiting, only when it is showing.
     */
    protected void flushInputControls()
    {
        if(this.isShow)
        {
            this.closeWindow(false);
        }
    }

    /**
     * Handles a user shutter press: an error dialog when no camera is open, otherwise
     * performShutter as a user press; the save button background is refreshed either way.
     */
    void performShutterOrWarn(View clickBtn, final OZButton otherBtn, final OZButton otherBtn2, final OZButton otherBtn3)
    {
        if(this.camera == null)
        {
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new OZAlertMsgUI(getContext(), dialog, OZAndroidResource.getResource(TEXT_RES_ERR_CAMERA_NAME), OZAndroidResource.getResource(TEXT_RES_ERR_CAMERA_NOT_OPEN), null));

            dialog.show();
        } else
        {
            this.performShutter(clickBtn, otherBtn, otherBtn2, otherBtn3, true);
        }
        this.changeSaveBtnBG();
    }

    /**
     * Rebuilds whichever of the four buttons carries the save action, since custom actions can
     * move it to any of them; does nothing while the save button is hidden.
     */
    public void changeSaveBtnBG()
    {
        if(this.saveButtonShown)
        {
            OZButton[] buttons = new OZButton[] { this.shootButton, this.closeButton, this.chooseButton, this.saveButton };
            int[] iButtons = new int[] { OZBTN_ID_SHOOT, OZBTN_ID_CLOSE, OZBTN_ID_CHOOSE, OZBTN_ID_SAVE };
            for(int i = 0; i < 4; i++)
            {
                if(buttons[i] != null && buttons[i].getAction() == ACTION_SAVE)
                {
                    this.getIconButton(buttons[i], iButtons[i], false);
                }
            }
        }
    }

    /**
     * Central shutter logic, accepting a press only when isClickFlag is set and no focus request
     * is outstanding. A button reading shutter refocuses, arms a forced ID shot, or takes a
     * picture; any other description clears the image and restarts the preview. After a picture is
     * requested isClickFlag stays false until the reshoot path or the end of the page animation
     * sets it.
     */
    void performShutter(View clickBtn, final OZButton otherBtn, final OZButton otherBtn2, final OZButton otherBtn3, boolean _isUserShutterClicking)
    {
        OZButton clickButton = (OZButton) clickBtn;
        if(this.isClickFlag && !this.isAutoFocusCallBackFlag())
        {
            // A user press while a forced ID shot is armed is dropped; the frame handler takes
            // that shot.
            if(getCameraType() == CAMERA_STYLE_ID && _isUserShutterClicking && this.forceShutterState == 1)
            {
                System.out.println("shutterAction step 2, _isUserShutterClicking" + _isUserShutterClicking + ", m_isForceShutter=" + this.forceShutterState);
                this.shutterBusy = false;
                return;
            }
            this.isClickFlag = false;

            // 버튼이 사진 찍게 되어 있을때만 실행
            if(ICON_BTN_CONTENT_DESCRIPTION_SHUTTER.equals(clickButton.getContentDescription()))
            {
                // In ID mode before any successful shot, a user press with shootAction refocusing
                // only refocuses.
                if(getCameraType() == CAMERA_STYLE_ID && _isUserShutterClicking && this.forceShutterState == 0 && !this.m_bPictureSuccess && !isNotRefocusing())
                {
                    autoFocus();
                    this.isClickFlag = true;
                    return;
                } else if(getCameraType() == CAMERA_STYLE_SEAL && _isUserShutterClicking)
                {
                    // A user press on a seal camera only starts a focus request and re-enables
                    // presses.
                    System.out.println("shutterAction step 3-1, _isUserShutterClicking" + _isUserShutterClicking + ", m_isForceShutter=" + this.forceShutterState);
                    autoFocus();
                    this.isClickFlag = true;
                    return;
                } else if(getCameraType() == CAMERA_STYLE_ID && _isUserShutterClicking && this.forceShutterState == 0 && !this.m_bPictureSuccess)
                {
                    // Any other first user press in ID mode arms the forced shot: the focus flag
                    // blocks more presses, forceShutterState becomes 1, and onPreviewFrameInternal
                    // decides per frame when to shoot.
                    System.out.println("shutterAction step 3-2, _isUserShutterClicking" + _isUserShutterClicking + ", m_isForceShutter=" + this.forceShutterState);
                    this.setAutoFocusCallBackFlag(true);
                    this.isUserShutterClicking = true;
                    this.forceShutterState = 1;
                    this.isClickFlag = true;
                    return;
                }
                System.out.println("shutterAction step 4");
                this.isShutterClicking = true;
                this.isUserShutterClicking = _isUserShutterClicking;
                // The shutter sound is turned back on only for user presses; setCameraShutterSound
                // acts only on seal and ID types.
                if(_isUserShutterClicking)
                {
                    setCameraShutterSound(true);
                }
                if(this.autoFocus)
                {
                    // Automatic seal shot: stop the picker thread and, when a seal frame was
                    // accepted, post takePicture; with no accepted frame the code falls through to
                    // the direct takePicture at the end.
                    if(getCameraType() == CAMERA_STYLE_SEAL && !this.isUserShutterClicking)
                    {
                        if(this.checkCameraIsNull())
                        {
                            return;
                        }
                        this.onShutter = true;
                        this.setAutoFocusCallBackFlag(false);
                        this.closeHandler();
                        if(this.sealFrame != null)
                        {
                            post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if(ICImagePickerWnd.this.checkCameraIsNull())
                                    {
                                        return;
                                    }
                                    try
                                    {
                                        ICImagePickerWnd.this.camera.takePicture(ICImagePickerWnd.this.mShutterListener, null, null, ICImagePickerWnd.this.mPictureListener);
                                    } catch(Exception e)
                                    {
                                        Log.e("OZViewer", "takePicture() failed.", e);
                                    }
                                }
                            });
                            return;
                        }
                    } else
                    {
                        // ID shots skip focusing and go through takeID_Picture, which stops the
                        // preview and posts takePicture.
                        if(getCameraType() == CAMERA_STYLE_ID)
                        {
                            if(checkCameraIsNull())
                            {
                                return;
                            }
                            this.onShutter = true;
                            this.setAutoFocusCallBackFlag(false);
                            this.closeHandler();

                            this.takeID_Picture();
                            return;
                        } else
                        {
                            // Other types focus first, and autoFocusCallback takes the picture. If
                            // autoFocus throws, the focus flag and onShutter are cleared and the
                            // shutter is usable again.
                            if(checkCameraIsNull())
                            {
                                return;
                            }
                            this.onShutter = true;
                            this.setAutoFocusCallBackFlag(true);
                            try
                            {
                                this.camera.autoFocus(this.autoFocusCallback);
                            } catch(Throwable e)
                            {
                                System.out.println("shutterAction() auto focus failed :" + e.getLocalizedMessage());
                                this.setAutoFocusCallBackFlag(false);
                                this.onShutter = false;
                                this.isClickFlag = true;
                            }
                            return;
                        }
                    }
                } else
                {
                    // Without autofocus both branches only set onShutter before the direct
                    // takePicture below.
                    if(getCameraType() == CAMERA_STYLE_ID)
                    {
                        if(checkCameraIsNull())
                        {
                            return;
                        }
                        this.onShutter = true;
                    } else
                    {
                        if(checkCameraIsNull())
                        {
                            return;
                        }
                        this.onShutter = true;
                    }
                }
                this.camera.takePicture(this.mShutterListener, null, null, this.mPictureListener);
            } else
            {// 다시 찍게 되어 있을 때
                System.out.println("shutterAction step 5");
                // skipInputClear false suppresses exactly one native clear and re-arms itself.
                if(this.skipInputClear)
                {
                    this.nativeClearInputImage();
                } else
                {
                    this.skipInputClear = true;
                }
                this.isShutterClicking = false;
                clickButton.setContentDescription(ICON_BTN_CONTENT_DESCRIPTION_SHUTTER);
                // Every other button carrying the shutter action is reset to shutter too, so all
                // four agree after the rebuild; all three other buttons must be non-null here.
                if(otherBtn.getAction() == ACTION_SHUTTER)
                {
                    otherBtn.setContentDescription(ICON_BTN_CONTENT_DESCRIPTION_SHUTTER);
                }
                if(otherBtn2.getAction() == ACTION_SHUTTER)
                {
                    otherBtn2.setContentDescription(ICON_BTN_CONTENT_DESCRIPTION_SHUTTER);
                }
                if(otherBtn3.getAction() == ACTION_SHUTTER)
                {
                    otherBtn3.setContentDescription(ICON_BTN_CONTENT_DESCRIPTION_SHUTTER);
                }

                this.getIconButton(clickButton, this.getIconButtonId(clickButton), false);
                this.getIconButton(otherBtn, this.getIconButtonId(otherBtn), false);
                this.getIconButton(otherBtn2, this.getIconButtonId(otherBtn2), false);
                this.getIconButton(otherBtn3, this.getIconButtonId(otherBtn3), false);

                // Clipping is on while no image is held, matching what showWindow sets for an
                // empty field.
                this.setClipping(true);

                // Only with an open camera are the bitmaps dropped and the preview restarted; the
                // native value was already cleared above.
                if(this.camera != null)
                {
                    if(this.bitmap != null)
                    {
                        this.bitmap.recycle();
                    }
                    this.bitmap = null;
                    this.isValueEmpty = true;
                    if(this.preview_bitmap != null)
                    {
                        this.preview_bitmap.recycle();
                    }
                    this.preview_bitmap = null;
                    this.preview_close = false;
                    this.startCameraPreview();
                }

                this.isClickFlag = true;
                getPageView().forceRepaintWhenIgnoreScroll();
            }
        } else
        {
            System.out.println("shutterAction step 1, isClickFlag=" + this.isClickFlag + ", isAutoFocusCallBackFlag()=" + isAutoFocusCallBackFlag());
            this.shutterBusy = false;
        }
    }

    /**
     * Uses reflection because Camera.enableShutterSound exists only from API 17; only seal and ID
     * types touch the sound, and failures are printed and ignored.
     */
    private void setCameraShutterSound(boolean enable)
    {
        if((getCameraType() == ICImagePickerWnd.CAMERA_STYLE_SEAL || getCameraType() == ICImagePickerWnd.CAMERA_STYLE_ID) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            try
            {
                Method method = camera.getClass().getMethod("enableShutterSound", boolean.class);
                method.invoke(camera, enable);
            } catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Preview child width once laid out, or Float.MAX_VALUE while there is no preview or no
     * positive size; getCameraHeight follows the same rule.
     */
    protected float getCameraWidth()
    {
        if(this.mPreview != null)
        {
            if(this.mPreview.scaledChildWidth > 0)
            {
                return this.mPreview.scaledChildWidth;
            }
        }
        return Float.MAX_VALUE;
    }

    protected float getCameraHeight()
    {
        if(this.mPreview != null)
        {
            if(this.mPreview.scaledChildHeight > 0)
            {
                return this.mPreview.scaledChildHeight;
            }
        }
        return Float.MAX_VALUE;
    }

    private void setFocusArea()
    {
    }

    /**
     * Opens the field. With a soft keyboard up it removes the keyboard, ignores scrolling when
     * status bit 1 is set, and polls until the keyboard is gone; without one, status bit 1 clicks
     * at once and otherwise the same polling clicks after 50 ms.
     */
    @Override
    protected void Open()
    {
        super.Open();
        if(isOpenKeyboard())
        {
            this.removeKeyboardByDummy();
            if(this.isStatus(1))
            {
                this.beginIgnoreScrollEvent();
            }
        } else if(this.isStatus(1))
        {
            this.onClick();
            return;
        }
        this.OpenReTry(1);
    }

    /**
     * The keyboard counts as open when it has height, text is being accepted, or the prev/next bar
     * has height, and only while no input dialog is open.
     */
    @Override
    protected boolean isOpenKeyboard()
    {
        return (OZStorage.getKeyBoardSize(getContext()) > 0 || isAcceptiongText() || (MainFrameView.editTextPrevNextLayout != null && MainFrameView.editTextPrevNextLayout.getHeight() > 0)) && this.getOpenDialogComponent() == null;
    }

    /**
     * Polls every 50 ms with no limit while the keyboard counts as open, then runs onClick; event
     * is only passed along.
     */
    final void OpenReTry(final int event)
    {
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if(isOpenKeyboard())
                {
                    OpenReTry(event);
                } else
                {
                    onClick();
                }
            }
        }, 50L);
    }

    /**
     * Entry point for a tap. Disabled or non-form fields only reset their status. EDITONLY fields
     * with camera type ALL open the editable dialog; ID fields open the ID choice or back out when
     * status 64 or 32 appears; other fields run realOnClick. When dialogs cannot open and the
     * input layer renders, another open dialog is closed.
     */
    public void onClick()
    {
        if(this.getComponentEnabled() && this.isEform())
        {
            if(getPageView() != null)
            {
                getPageView().closeVideoPlayingComponent();
            }
            if(getEditType() == EDIT_TYPE_EDITONLY && getCameraType() == 0)
            {
                this.nativeOnFocus(true);
                this.nativeUpdateValue();
                // Translucent full-screen dialog sized from the field; the requested orientation
                // is saved and locked after show, and the dismiss listener restores it.
                final Dialog builder = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
                this.editableView = new AEditableBaseView(this.getContext(), m_right - m_left, m_bottom - m_top, this, this.editableBitmap, builder);
                builder.setContentView(this.editableView);
                builder.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                builder.show();
                builder.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface lDialog)
                    {
                        ((Activity) getContext()).setRequestedOrientation(savedOrientation);
                    }
                });
                this.savedOrientation = ((Activity) getContext()).getRequestedOrientation();
                ((Activity) getContext()).setRequestedOrientation(OZStorage.getLockScreenOrientation((Activity) getContext()));

                return;
            } else if(this.ableOpenInputComponentDialog())
            {
                // A popup already exists or opening is under way, except during a gallery pick.
                if((this.pw != null || this.isClicked) && !isStartGallayForNotClosePopup)
                {
                    return;
                }

                if(getCameraType() == CAMERA_STYLE_ID)
                {
                    if(this.isClicked)
                    {
                        return;
                    }
                    this.openInputComponentDialog(this);
                    this.nativeOnClick(!(isStatus(1)));

                    // Status is read before and after nativeOnFocus; if 64 or 32 appears only
                    // after focusing, the focus is withdrawn, the dialog closes and the page
                    // animates back after 300 ms.
                    boolean flushPageView = this.isStatus(new int[] { 64, 32 });

                    if(!flushPageView)
                    {
                        this.nativeOnFocus(true);
                    }
                    if(flushPageView || this.isStatus(new int[] { 64, 32 }))
                    {
                        if(!flushPageView)
                        {
                            this.nativeOnFocus(false);
                        }
                        this.closeInputComponentDialog();
                        postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                animation(true, true, false);
                            }
                        }, 300L);
                        return;
                    } else
                    {
                        this.nativeChoiceID();
                    }
                } else
                {
                    this.realOnClick();
                }

            } else if(this.isInputRender())
            {
                if(this.getOpenDialogComponent() != this)
                {
                    this.onCloseInputComponent(false);
                }
            }
        } else
        {
            this.setStatus(0);
        }
    }

    /**
     * Stores measured margins in static OZStorage fields shared by every picker; getIconMargin and
     * the other getters read them back.
     */
    protected void setIconMargin()
    {
        OZStorage.m_ImagePickericonMargin = this.getImagePickerIconMargin(getContext(), this.isHorizontal() ? true : false);
        OZStorage.m_ImagePickerPrevNexticonMargin = this.getImagePickerPrevNextIconMargin(getContext());
        OZStorage.m_ImagePickerFlashButtonMargin = this.getImagePickerFlashButtonMargin(getContext());
    }

    /**
     * prevNextShown stops the popup's dismiss listener from ending input and clearing the dialog
     * while the next field takes over; the switch waits 350 ms unless the input layer renders.
     */
    @Override
    protected void showPrevNextComp(String compId, final boolean back)
    {
        this.addStatus(4);
        this.prevNextShown = true;
        this.closeAction();
        super.showPrevNextComp(compId, back, this.isInputRender() ? 0L : 350L);
    }

    /**
     * Shift+Tab moves to the previous field and Tab to the next, once closing is allowed; the key
     * is consumed either way.
     */
    @Override
    protected boolean OnTabKeyPress(KeyEvent event)
    {
        final boolean back = event.isShiftPressed();
        if(this.canCloseAction())
        {
            if(this.mIDPopupDlg != null)
                mIDPopupDlg.cancel();
            this.showPrevNextComp(back ? this.getPrevCompId() : this.getNextCompId(), back);
            this.postInvalidate();
        }
        return true;
    }

    /**
     * Cancels only a showing ID dialog and only when closing is allowed; the key is consumed
     * either way.
     */
    @Override
    protected boolean OnESCKeyPress(KeyEvent event)
    {
        if(this.canCloseAction())
        {
            if(this.mIDPopupDlg != null && this.mIDPopupDlg.isShowing())
            {
                if(this.mIDPopupDlg != null)
                    this.mIDPopupDlg.cancel();
            }
        }
        return true;
    }

    /**
     * Closes the camera and ends scroll ignoring unless an ID dialog is showing.
     */
    @Override
    protected boolean OnEnterKeyPress(KeyEvent event)
    {
        if(this.mIDPopupDlg == null || !this.mIDPopupDlg.isShowing())
        {
            this.closeAction();
            this.endIgnoreScrollEvent();
        }
        return true;
    }

    /**
     * Opens the camera popup; returns while postDelayedDismiss is still counting. After native
     * click handling it may divert to the icon-position dialog; otherwise it closes sibling
     * keyboards and sign pads, records page zoom and scroll, opens the camera, and shows the popup
     * after 300 ms if something was closed, else at once.
     */
    final void realOnClick()
    {
        if(this.postDelayCount > 0)
        {
            return;
        }

        this.openInputComponentDialog(this);
        this.isClicked = true;
        this.nativeCloseToolbars();

        // Native click runs only outside a gallery pick and outside the ID selection status bit.
        if(!isStartGallayForNotClosePopup && !(isStatus(Integer.MIN_VALUE)))
        {
            this.nativeOnClick(!(isStatus(1)));
            if(isStatus(new int[] { 64, 32 }))
            {
                this.closeInputComponentDialog();
                postDelayed(new Runnable()
                {
                    @Override
                    public void run() {
                        openIconPositionDialog(ICImagePickerWnd.this.getComponentId());
                    }
                }, 300L);
                this.isClicked = false;
                return;
            }
        }

        if(this.isEnablePrevNext())
        {
            nativeFindPrevNextComponent();
        }

        this.setIconMargin();

        boolean prevFlag = false;
        long delay = 0;
        ViewParent parent = getParent();
        if(parent instanceof FrameLayout)
        {
            FrameLayout parentLayout = (FrameLayout) parent;
            int eCount = parentLayout.getChildCount();
            // Showing edit windows and sign pads reach the 300 ms delay; hidden edit windows, page
            // views and other views skip it through continue.
            for(int index = 0; index < eCount; index++)
            {
                View editView = parentLayout.getChildAt(index);
                if(editView instanceof ICEditWnd)
                {
                    final ICEditWnd editWnd = (ICEditWnd) editView;
                    if(editWnd.isShow)
                    {
                        editWnd.keyboardClose();
                        editWnd.mShownKeyboard = false;

                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editWnd.editText.getWindowToken(), 0);
                    } else
                    {
                        continue;
                    }
                } else if(editView instanceof ICSignPadWnd)
                {
                    final ICSignPadWnd editWnd = (ICSignPadWnd) editView;
                    editWnd.flushInputControls();
                } else if(editView instanceof OZPageView)
                {
                    OZPageView pageView = (OZPageView) editView;
                    if(this.pickerWidth == 0 || this.pickerHeight == 0)
                    {
                        pageView.checkInputControl(pageView.getWidth(), pageView.getHeight(), this);
                    }
                    if(pageView.isIgnoreScrollEvent())
                    {
                        prevFlag = true;
                    }

                    // Scroll is stored divided by zoom, so scroll 400 at zoom 2 saves 200; a
                    // gallery pick keeps the earlier values.
                    if(!isStartGallayForNotClosePopup)
                    {
                        savedZoomScale = pageView.getZoomScale();
                        savedScrollX = pageView.getScrollPositionX() / savedZoomScale;
                        savedScrollY = pageView.getScrollPositionY() / savedZoomScale;
                    }
                    continue;
                } else
                {
                    continue;
                }
                delay = 300;
            }

        }
        // If the page was already ignoring scroll events and status 2 or 8 is not set, the popup
        // does not open.
        if(prevFlag && !this.isStatus(new int[] { 2, 8 }))
        {
            return;
        }
        // The camera opens before the popup; showWindow reopens it only if this left camera null.
        this.cameraOpen();
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showWindow((int) (m_right - m_left), (int) (m_bottom - m_top));
            }
        }, delay);
    }

    public void setPreviewView()
    {
        if(this.mPreview != null)
        {
            if(this.mPreview.getParent() == null)
            {
                addView(this.mPreview);
            }
            this.mPreview.requestFocus();
        }
    }

    /**
     * Builds a new PopupWindow holding the camera view. The dismiss listener ends input and clears
     * the clip unless the field stays open. Status 64 or 32 after focusing abandons the popup for
     * the icon-position dialog. isShow becomes true only if a camera is open.
     */
    public void showWindow(int width, int height)
    {
        this.pw = new PopupWindow(getContext());

        this.pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        boolean isOnPageView = false;
        // A device-model check decides whether invisible sibling page views are detached while the
        // popup shows and the camera opens.
        if(OZStorage.isDeviceIncludedInModels(new String[] {"SM-P600", "SM-P605"}))
        {
            try
            {
                ViewGroup viewGroup = (ViewGroup) getPageView().getParent().getParent();
                if(viewGroup.getChildCount() > 1)
                {
                    isOnPageView = true;
                }
            } catch(Exception e)
            {
            }
        }

        ViewGroup parentView = null;
        ViewGroup[] pageGroup = null;
        OZPageView[] pageViewGroup = null;

        if(isOnPageView)
        {
            parentView = (ViewGroup) getPageView().getParent().getParent();
        }
        if(parentView != null)
        {
            pageGroup = new ViewGroup[parentView.getChildCount()];
        }
        if(parentView != null)
        {
            pageViewGroup = new OZPageView[parentView.getChildCount()];
        }

        this.pw.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                closeAction();
                // Unless the field stays open: end input when prev/next is enabled and neither the
                // ID status bit nor a field switch applies; then, if closing is allowed, finish
                // editing and clear the dialog unless switching fields.
                if(!isAlwaysOpen())
                {
                    if(isEnablePrevNext() && !isStatus(Integer.MIN_VALUE) && !prevNextShown)
                    {
                        postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                nativeEventEndInputComponent();
                            }
                        }, 0);
                    }
                    if(canCloseAction())
                    {
                        processEndEditText(true);
                        if(!prevNextShown)
                        {
                            clearOpenDialogComponent();
                            OnCloseInputCompDialog();
                        }
                    }
                }
                prevNextShown = false;
                if(getPageView() != null)
                {
                    getPageView().setCompClip(ICImagePickerWnd.this, null);
                }
            }
        });

        if(!isStartGallayForNotClosePopup && !(isStatus(Integer.MIN_VALUE)))
        {
            this.nativeOnFocus(true);
            if(isStatus(new int[] { 64, 32 }))
            {
                this.nativeOnFocus(false);
                this.closeInputComponentDialog();
                this.animation(true, true, false);
                this.closeWindow(false);
                this.isClicked = false;
                postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        nativeEventEndInputComponent();
                        openIconPositionDialog(ICImagePickerWnd.this.getComponentId());
                    }
                }, 300L);
                return;
            }
        }

        this.pw.setOutsideTouchable(false);

        // Consumes touches outside the popup so they do not reach its default outside-touch
        // handling.
        this.pw.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });

        // The popup size comes from the last onGingerbreadSizeChanged values, while width and
        // height here go to the window content.
        this.pickerWnd = new OZImagePickerWnd(getContext(), this, width, height, this.m_sWidth, this.m_sHeight);

        this.pw.setContentView(this.pickerWnd);
        this.pw.setWidth(this.pickerWidth);
        this.pw.setHeight(this.pickerHeight);
        this.pw.showAtLocation(this, Gravity.LEFT | Gravity.TOP, this.mainFrameLeft, this.mainFrameTop);

        // Invisible sibling page views are detached before the camera opens and put back at index
        // 0 afterwards.
        if(parentView != null)
        {
            for(int n = 0; n < pageViewGroup.length; n++)
            {
                pageGroup[n] = (ViewGroup) parentView.getChildAt(n);
                for(int x = 0; x < pageGroup[n].getChildCount(); x++)
                {
                    if(pageGroup[n].getChildAt(x) instanceof OZPageView)
                    {
                        pageViewGroup[n] = (OZPageView) pageGroup[n].getChildAt(x);
                        break;
                    }
                }
            }
            for(int n = 0; n < pageViewGroup.length; n++)
            {
                if(pageViewGroup[n] != null && pageViewGroup[n].getVisibility() != View.VISIBLE)
                {
                    pageGroup[n].removeView(pageViewGroup[n]);
                }
            }
        }

        if(this.camera == null)
        {
            this.cameraOpen();
        }

        if(parentView != null)
        {
            for(int n = 0; n < pageViewGroup.length; n++)
            {
                if(pageViewGroup[n] != null && pageViewGroup[n].getParent() == null)
                {
                    pageGroup[n].addView(pageViewGroup[n], 0);
                }
            }
        }

        if(this.camera != null)
        {
            this.setPreviewView();
            if(this.isNullBitmap(false))
            {
                this.setClipping(true);
            } else
            {
                this.setClipping(false);
            }

            this.isShow = true;
        }
    }

    /**
     * Adds a single-line black title; its container is sized after a post to the component's
     * scaled size plus one pixel each way.
     */
    void createTitleText()
    {
        this.titleText = new TextView(this.getContext());
        this.titleText.setSingleLine();
        this.titleText.setGravity(this.getOZInputComponentTitleTextAlign());
        this.titleText.setPadding(0, 0, 0, 0);
        this.titleText.setTextColor(Color.BLACK);
        this.titleText.setTextSize(this.getOZInputComponentTitleTextSize());
        this.titleLayout.addView(this.titleText);
        this.titleText.post(new Runnable()
        {
            @Override
            public void run()
            {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (m_width * m_ScaleValue) + 1, (int) (m_height * m_ScaleValue) + 1);
                params.gravity = getOZInputComponentTitleGravity();
                titleContainer.setLayoutParams(params);
            }
        });

    }

    /**
     * The flash icon reflects the current mode and its support; the container is hidden unless
     * both the toolbar and flash are enabled, and is added only when flashContainer exists.
     */
    void addFlashButton()
    {
        this.flashButton = this.getOZButtonFromResouce(null, getFlashBGDefalutPath(), null, false);
        this.flashButton.setPadding(0, 0, 0, 0);
        // Requires a background drawable for the intrinsic size.
        this.flashButton.setLayoutParams(new LinearLayout.LayoutParams(this.flashButton.getBackground().getIntrinsicWidth(), this.flashButton.getBackground().getIntrinsicHeight()));
        LinearLayout container = new LinearLayout(this.getContext());
        container.addView(this.flashButton);
        if(!showToolbar || !flashToolbarEnabled)
        {
            container.setVisibility(View.GONE);
        }
        if(this.flashContainer != null)
        {
            this.flashContainer.addView(container);
        }
    }

    /**
     * Same for the facing icon, hidden unless the toolbar and facing are enabled.
     */
    void addFacingButton()
    {
        this.facingButton = this.getOZButtonFromResouce(null, getFacingBGDefaultPath(), null, false);
        this.facingButton.setPadding(0, 0, 0, 0);
        this.facingButton.setLayoutParams(new LinearLayout.LayoutParams(this.facingButton.getBackground().getIntrinsicWidth(), this.facingButton.getBackground().getIntrinsicHeight()));
        LinearLayout container = new LinearLayout(this.getContext());
        container.addView(this.facingButton);
        if(!showToolbar || !this.toolbarFacing)
        {
            container.setVisibility(View.GONE);
        }
        if(this.facingContainer != null)
        {
            this.facingContainer.addView(container);
        }
    }

    /**
     * Puts the prev/next bar in the layout for prevNextIconPos; unknown values add nothing. The
     * camera top bar gets vertical padding only when prev/next buttons show and bottom gravity;
     * the camera bottom bar always gets padding and top gravity.
     */
    void addToPrevNextLayout(LinearLayout popupLayout)
    {
        switch(this.prevNextIconPos)
        {
            case IMAGEPICKERPREVNEXTICONPOS_VIEWERTOP:
            case IMAGEPICKERPREVNEXTICONPOS_VIEWERTOP_LEFT:
                viewerTopLayout.addView(popupLayout);
                break;
            case IMAGEPICKERPREVNEXTICONPOS_VIEWERBOTTOM:
            case IMAGEPICKERPREVNEXTICONPOS_VIEWERBOTTOM_LEFT:
                viewerBottomLayout.addView(popupLayout);
                break;
            case IMAGEPICKERPREVNEXTICONPOS_CAMERATOP:
            case IMAGEPICKERPREVNEXTICONPOS_CAMERATOP_LEFT:
            {
                cameraTopLayout.addView(popupLayout);
                if(isShowPrevNextBtn())
                {
                    cameraTopLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
                }
                cameraTopLayout.setGravity(Gravity.BOTTOM);
            }
            break;
            case IMAGEPICKERPREVNEXTICONPOS_CAMERABOTTOM:
            case IMAGEPICKERPREVNEXTICONPOS_CAMERABOTTOM_LEFT:
                cameraBottomLayout.addView(popupLayout);
                cameraBottomLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
                cameraBottomLayout.setGravity(Gravity.TOP);
                break;
            default:
                break;
        }
    }

    /**
     * Same placement for the icon bar; the middle position and unknown values add nothing here.
     */
    void addToIconLayout(LinearLayout popupLayout)
    {
        switch(this.m_ImagePickerIconPos)
        {
            case IMAGEPICKERICONPOS_VIEWERTOP:
                viewerTopLayout.addView(popupLayout);
                break;
            case IMAGEPICKERICONPOS_VIEWERBOTTOM:
                viewerBottomLayout.addView(popupLayout);
                break;
            case IMAGEPICKERICONPOS_CAMERATOP:
            {
                cameraTopLayout.addView(popupLayout);
                cameraTopLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
                cameraTopLayout.setGravity(Gravity.BOTTOM);
            }
            break;
            case IMAGEPICKERICONPOS_CAMERABOTTOM:
            {
                cameraBottomLayout.addView(popupLayout);
                cameraBottomLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);
                cameraBottomLayout.setGravity(Gravity.TOP);
            }
            break;
            default:
                break;
        }
    }

    /**
     * One retry after a failed start; previewRunning becomes true even if both attempts fail, and
     * the second failure is only logged.
     */
    protected void startPreview(Camera mCamera)
    {
        // 지정한 카메라로 프리뷰 작동 시작
        if(mCamera != null)
        {
            try
            {
                mCamera.startPreview();
            } catch(Throwable e)
            {
                Log.d("OZViewer", "Camera is start preview error. one more retry :" + e.getLocalizedMessage());
                try
                {
                    mCamera.startPreview();
                } catch(Throwable e2)
                {
                    Log.e("OZViewer", "Camera is start preview error : :" + e.getLocalizedMessage());
                }
            }
            this.previewRunning = true;
        }
    }

    protected void startPreview()
    {
        // 사용할 카메라로 프리뷰 작동 시작
        if(this.camera != null)
        {
            this.startPreview(this.camera);
        }
    }

    protected void stopPreview()
    {
        this.stopPreview(true);
    }

    /**
     * stopBusy false halts the camera but leaves previewRunning true, as the forced ID shot and
     * onPreviewFrame's fallback do.
     */
    protected void stopPreview(boolean stopBusy)
    {
        // 카메라로 프레뷰 작동 정지
        if(stopBusy)
        {
            this.previewRunning = false;
        }
        if(this.camera != null)
        {
            this.camera.stopPreview();
        }
    }

    /**
     * createCamera runs before initPreviewView because the new preview view receives the camera
     * field. Seal and ID add a beep player and start the picker thread.
     */
    public void cameraOpen()
    {
        this.createCamera();
        this.initPreviewView();
        if(getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID)
        {
            beepManager = new BeepManager((Activity) getContext());
            this.imagePickerThreadRun();
        }
    }

    /**
     * Turns the shutter sound off for seal and ID, starts a new picker thread if none exists or
     * the old one was told to quit, clears threadBusy and points sealHandler at the thread's
     * handler.
     */
    private void imagePickerThreadRun()
    {
        this.shutterBusy = false;
        this.setCameraShutterSound(false);
        if(this.pickerThread == null || threadBusy)
        {
            this.pickerThread = new OZImagePickerThread(this);
            this.pickerThread.start();
        }
        threadBusy = false;
        this.setSealHandler(this.pickerThread.getHandler(), OZImagePickerHandler.seal);
    }

    /**
     * Sends quit to the picker thread and waits up to 300 ms. threadBusy is set first so repeated
     * calls return early; a missing thread's NullPointerException and interrupts are swallowed,
     * leaving threadBusy true.
     */
    public void closeHandler()
    {
        if(this.threadBusy)
        {
            return;
        }
        try
        {
            this.threadBusy = true;
            Message.obtain(this.pickerThread.getHandler(), OZImagePickerHandler.quit).sendToTarget();
            this.pickerThread.join(300L);
        } catch(InterruptedException | RuntimeException e)
        {
        }
    }

    /**
     * Closing order: cancel the ID dialog, stop and wait for the picker thread, then close or
     * dismiss the popup and clear pw before the inherited close runs.
     */
    @Override
    protected void closeInputComponentDialog()
    {
        if(getCameraType() == CAMERA_STYLE_ID && this.isClicked)
        {
            if(this.mIDPopupDlg != null && this.mIDPopupDlg.isShowing())
            {
                this.mIDPopupDlg.cancel();
                this.mIDPopupDlg = null;
            }
        }
        if(this.pickerThread != null)
        {
            if(!this.threadBusy)
            {
                this.closeHandler();
            }
            // wait up to 3 seconds for the picker thread to finish
            for(int i = 0; i < 30 && this.pickerThread.isAlive(); i++)
            {
                try
                {
                    Thread.sleep(100L);
                } catch(InterruptedException e)
                {
                }
            }
        }
        if(this.pw != null)
        {
            // In flush mode the popup closes through closeAction and the page clip is cleared,
            // instead of a direct dismiss.
            if(IsFlushInputControls())
            {
                this.closeAction();
                if(getPageView() != null)
                {
                    getPageView().setCompClip(this, null);
                }
            } else if(this.pw.isShowing())
            {
                this.pw.dismiss();
            }
            this.pw = null;
        }
        super.closeInputComponentDialog();
    }

    /**
     * Replaces the preview view: the old one leaves its parent after focus moves to the page, and
     * the new one maps D-pad centre, Escape and Tab key-downs to the key handlers, consuming them.
     */
    public void initPreviewView()
    {
        if(this.mPreview != null)
        {
            // 기존 카메라 프리뷰가 이미 화면에 있다면 지운다
            if(this.mPreview.getParent() != null)
            {
                this.getPageView().requestFocus();
                ((ViewGroup) this.mPreview.getParent()).removeView(this.mPreview);
            }
        }
        //카메라 프리뷰를 만든다
        this.mPreview = new OZImagePickerView(this.getContext(), this);
        this.mPreview.setFocusable(true);
        this.mPreview.setFocusableInTouchMode(true);

        this.mPreview.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event)
            {
                if(event != null)
                {
                    if((event.getAction() == KeyEvent.ACTION_DOWN))
                    {
                        switch(keyCode)
                        {
                            case KeyEvent.KEYCODE_DPAD_CENTER:
                                OnEnterKeyPress(event);
                                return true;
                            case KeyEvent.KEYCODE_ESCAPE:
                                OnESCKeyPress(event);
                                return true;
                            case KeyEvent.KEYCODE_TAB:
                                OnTabKeyPress(event);
                                return true;
                        }
                    }
                }
                return false;
            }
        });

        this.mPreview.setCamera(this.camera);
    }

    protected void setCameraType(int type)
    {

        this.m_cameraType = CAMERA_STYLE_ALL;
        switch(type)
        {
            case CAMERA_STYLE_SEAL:
            case CAMERA_STYLE_ID:
                this.m_cameraType = type;
                break;
            default:
                break;
        }
    }

    public int getCameraType()
    {
        return this.m_cameraType;
    }

    protected void setCameraDPI(int dpi)
    {
        this.m_dpi = dpi;
    }

    protected void setCameraShowToolbar(boolean showTool)
    {
        this.showToolbar = showTool;
    }

    protected void setCameraToolbarFacing(boolean onFacing)
    {
        this.toolbarFacing = onFacing;
    }

    protected void setCameraToolbarFlash(boolean onFlash)
    {
        this.flashToolbarEnabled = onFlash;
    }

    protected void setQuality(int value)
    {
        this.m_quality = value;
    }

    protected void setIconPos(int status)
    {
        this.m_ImagePickerIconPos = status;
    }

    protected void setPictureSuccess(boolean Success)
    {
        this.m_bPictureSuccess = Success;
    }

    protected void setCameraAllowZoom(boolean allow)
    {
        this.cameraAllowZoom = allow;
    }

    /**
     * EDITONLY with camera type ALL fills editableBitmap and, when the editable image view is on,
     * shows it. Otherwise bitmap and isValueEmpty are replaced, bitmap_changed makes
     * drawImageStyle rebuild, and the save button is restyled. A null bm clears the image.
     */
    protected void setComponentBitmap(Bitmap bm, boolean isEmpty)
    {
        if(getEditType() == EDIT_TYPE_EDITONLY && getCameraType() == 0)
        {
            this.editableBitmap = null;
            if(bm != null)
            {
                this.editableBitmap = bm;
            }
            if(this.isEditableImageView && bm != null)
            {
                this.editableView.showEditableImageView(this.editableBitmap);
            }
        } else
        {
            this.bitmap = null;
            if(bm != null)
            {
                this.bitmap = bm;
            }
            this.isValueEmpty = isEmpty;
            this.bitmap_changed = true;
            this.changeSaveBtnBG();
        }
    }

    public void setEditableImageView(boolean value)
    {
        this.isEditableImageView = value;
    }

    // zoom_scale , m_toX , m_toY 셋팅
    protected void setZoomScaleAndPosition(float zoom_scale, float x, float y)
    {
        this.m_toZoomScale = zoom_scale;
        this.m_toX = x;
        this.m_toY = y;
    }

    @Override
    public void UpdateValue()
    {
        this.repaint();
    }

    @Override
    public boolean isShow()
    {
        return this.isShow;
    }

    /**
     * Releases the camera and drops the preview view ahead of a camera switch, without closing the
     * popup; nothing happens when no camera is open.
     */
    public void closeWindowForSwitchCamera()
    {
        if(this.camera == null)
        {
            return;
        }
        if(this.mPreview != null)
        {
            // 기존 카메라 프리뷰 해제
            if(this.mPreview != null)
            {
                this.mPreview.setCamera(null);
                this.releaseCamera();
                getPageView().requestFocus();
                removeView(this.mPreview);
                if(this.mPreview != null)
                {
                    this.mPreview.removeAllObject();
                }
            }
            this.mPreview = null;
        }
    }

    /**
     * Closes the window as a side effect when no camera is open; callers return when it reports
     * true.
     */
    private boolean checkCameraIsNull()
    {
        if(this.camera == null)
        {
            this.closeWindow(false);
            return true;
        }
        return false;
    }

    /**
     * createCamera overwrites the camera field, so the previous camera must already be released,
     * as closeWindowForSwitchCamera does. With zoom allowed for type ALL, zoom and the pinch base
     * restart at 0.
     */
    public void switchCamera()
    {
        // 카메라 초기화
        this.createCamera();
        this.initPreviewView();
        if(getCameraType() == 0 && this.cameraAllowZoom)
        {
            Camera.Parameters parameters = this.camera.getParameters();
            this.lastPinchDistance = 0;
            parameters.setZoom(0);
            this.camera.setParameters(parameters);
        }
        this.setPreviewView();
    }

    /**
     * Detaches the preview, releases the camera and lets native drawing resume; mPreview ends null
     * either way.
     */
    final void closeCamera()
    {
        if(this.mPreview != null)
        {
            this.mPreview.setCamera(null);
            this.releaseCamera();
            getPageView().requestFocus();
            this.removeView(this.mPreview);
            if(this.mPreview != null)
            {
                this.mPreview.removeAllObject();
            }
            this.nativeSetIgnoreDrawing(false);
        }
        this.mPreview = null;
    }

    /**
     * Closes the popup and schedules the camera close. In flush mode without a popup it only
     * resets click state and starts postDelayedDismiss. The camera closes on a later post in the
     * usual case, at once on the main thread during a gallery pick, a waited close or ID mode, and
     * by post from other threads.
     */
    public void closeWindow(final boolean bWaitClose)
    {
        this.isUpdateValue = true;
        if(this.isFlushInputControls && this.pw == null)
        {
            this.isFlushAnimation = false;
            if(this.isClicked)
            {
                this.isClicked = false;
                // With a dismiss chain running, its counter is reset to 0 instead of starting a
                // second chain.
                if(this.postDelayCount > 0)
                {
                    this.postDelayCount = 0;
                } else
                {
                    postDelayedDismiss();
                }
            }
        } else
        {
            if(this.pw != null)
            {
                this.pw.dismiss();
                this.pw = null;
            }
        }
        if(this.camera != null && this.mPreview != null)
        {
            if(!isStartGallayForNotClosePopup && !bWaitClose && getCameraType() != CAMERA_STYLE_ID)
            {
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        closeCamera();
                    }
                });
            } else if(getContext().getMainLooper().getThread() == Thread.currentThread())
            {
                this.closeCamera();
            } else
            {
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        closeCamera();
                    }
                });
            }

        }
        if(getPageView() != null)
        {
            getPageView().setCompClip(ICImagePickerWnd.this, null);
        }
        this.isShow = false;
        this.onShutter = false;
    }

    /**
     * Closes only when canCloseAction allows; otherwise it only logs that the image is still being
     * saved.
     */
    public void closeAction()
    {
        if(this.canCloseAction())
        {
            this.isShutterClicking = false;
            this.isUserShutterClicking = false;
            this.isFlushAnimation = true;
            this.closeWindow(false);
            this.postInvalidate();
        } else if(!this.canCloseAction())
        {
            Log.d("OZViewer", "Camera image is being saved. Please wait.");
        }
    }

    /**
     * Invalidates the page every 300 ms, six times, then resets the counter: counts 0 to 5 each
     * post once, and the call that sees 6 stops. realOnClick refuses to open while the counter is
     * above zero.
     */
    public void postDelayedDismiss()
    {
        if(this.postDelayCount == 6)
        {
            this.postDelayCount = 0;
        } else
        {
            postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if(getPageView() != null)
                    {
                        getPageView().invalidate();
                    }
                    postDelayedDismiss();
                }
            }, 300L);
            this.postDelayCount++;
        }
    }

    /**
     * Counts calls and publishes the count once a second has passed, so 30 calls in that second
     * give 30.
     */
    public void logFrame()
    {
        frames++;
        if(System.nanoTime() - startTime >= 1000000000L)
        {
            lastFrameCount = frames;
            frames = 0;
            startTime = System.nanoTime();
        }
    }

    public int getLastFrameCount()
    {
        return this.lastFrameCount;
    }

    /**
     * Moves the page between its current view and a target zoom and scroll. When the field is not
     * being opened and no rotation was recorded, the target is the view saved by realOnClick. With
     * bZoom the page animates there and the current view becomes the next target; otherwise it
     * jumps directly.
     */
    public void animation(boolean bZoom, boolean bZoomToScroll, boolean bCallOnPick)
    {
        final OZPageView pageView = getPageView();
        if(pageView != null)
        {
            float zoom = pageView.getZoomScale();
            float x = (pageView.getScrollPositionX() / zoom);
            float y = (pageView.getScrollPositionY() / zoom);
            if(!this.isClicked && !this.isDeviceRotation)
            {
                this.m_toZoomScale = this.savedZoomScale;
                this.m_toX = this.savedScrollX;
                this.m_toY = this.savedScrollY;
            }

            if(bZoom)
            {
                final ICImagePickerWnd$ViewAnimation a = new ICImagePickerWnd$ViewAnimation(this, pageView, bZoomToScroll, bCallOnPick, zoom, this.m_toZoomScale, x, y, this.m_toX, this.m_toY);

                a.setAnimationListener(new Animation.AnimationListener()
                {
                    public void onAnimationStart(Animation anim)
                    {
                        if(getPageView() != null)
                        {
                            getPageView().setEnabled(false);
                        }
                    }

                    public void onAnimationRepeat(Animation animation)
                    {

                    }

                    public void onAnimationEnd(Animation animation)
                    {
                        if(getPageView() != null)
                        {
                            getPageView().setEnabled(true);
                            getPageView().forceRepaintWhenIgnoreScroll();
                        }
                        if(!isStartGallayForNotClosePopup)
                        {
                            postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    isClickFlag = true;
                                    isFlushAnimation = false;
                                }
                            }, 500);

                            if(getPageView() != null)
                            {
                                if(!isClicked)
                                {
                                    getPageView().forceRepaintWhenIgnoreScroll();
                                }
                            }
                        }
                    }
                });

                // The view just left becomes the target, so the next call returns to it.
                this.m_toZoomScale = zoom;
                this.m_toX = x;
                this.m_toY = y;

                // Status 16 or 4, or a gallery pick without pending rotation, applies the end
                // state at once instead of animating.
                if(this.isStatus(new int[] { 16, 4 }))
                {
                    a.initialize(pageView.getWidth(), pageView.getHeight(), pageView.getWidth(), pageView.getHeight());
                    a.applyTransformation(1.0f, null);
                } else if(!this.rotationPending && isStartGallayForNotClosePopup)
                {
                    a.initialize(pageView.getWidth(), pageView.getHeight(), pageView.getWidth(), pageView.getHeight());
                    a.applyTransformation(1.0f, null);
                } else
                {
                    pageView.setNowAnimation(true);

                    // Before Honeycomb the animation is initialised first and started on a later
                    // post.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                    {
                        pageView.startAnimation(a);
                    } else
                    {
                        a.initialize(pageView.getWidth(), pageView.getHeight(), pageView.getWidth(), pageView.getHeight());
                        post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                pageView.startAnimation(a);
                            }
                        });
                    }
                }
            } else
            {
                pageView.setAnimation(null);

                // Scroll size scales with the zoom ratio, so 1000 at zoom 1 going to zoom 2
                // becomes 2000; scroll positions are the unzoomed targets times the new zoom.
                pageView.setScrollSize(true, pageView.getScrollSizeX() * this.m_toZoomScale / pageView.getZoomScale(), pageView.getScrollSizeY() * this.m_toZoomScale / pageView.getZoomScale());
                pageView.setZoomScale(this.m_toZoomScale);
                pageView.setScrollPositionX(this.m_toX * this.m_toZoomScale);
                pageView.setScrollPositionY(this.m_toY * this.m_toZoomScale);
                pageView.onEndZoom(true);
                if(!this.isStatus(new int[] { 2, 8 }))
                {
                    pageView.endIgnoreScrollEvent();
                }
                pageView.invalidate();
                // Same status 64 or 32 check as the open paths: focus is withdrawn, the dialog
                // closes, and the icon-position dialog opens 300 ms later.
                if(!isStartGallayForNotClosePopup && !(isStatus(Integer.MIN_VALUE)))
                {
                    this.nativeOnFocus(true);

                    if(this.isStatus(new int[] { 64, 32 }))
                    {
                        this.nativeOnFocus(false);
                        this.closeInputComponentDialog();
                        this.animation(true, true, false);
                        postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                nativeEventEndInputComponent();
                                openIconPositionDialog(ICImagePickerWnd.this.getComponentId());
                            }
                        }, 300L);
                    }
                }
            }
        }
    }

    /**
     * Re-fits the ID dialog when the device turns to landscape or portrait.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        if(this.mIDPopupDlg != null)
        {
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                onDialogChangeOrientation(this.mIDPopupDlg);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Background colour and alpha go to fillPaint and text colour to textPaint after the inherited
     * handling.
     */
    @Override
    protected void setComponentColor(int fore, int back, int lineColor, boolean isEform)
    {
        super.setComponentColor(fore, back, lineColor, isEform);
        this.fillPaint.setColor(this.getComponentBackGroundColor());
        this.fillPaint.setAlpha(this.getComponentBackGroundAlpha());
        this.textPaint.setColor(this.getComponentTextColor());
    }

    protected void setComponentTextSize(float tSize, float scale)
    {
        this.textSize = Math.abs(tSize * scale);
    }

    /**
     * Re-tokenises the text only when the new gravity changes whether tokens are reversed.
     */
    protected void setComponentGravity(int gravity, boolean iForm, float width, float height)
    {
        boolean isReverse = this.isReverseTextToken(this.getComponentGravity());

        this.setComponentTextGravity(gravity);

        boolean isReverseAfter = this.isReverseTextToken(this.getComponentGravity());

        if(isReverse != isReverseAfter)
        {
            this.m_text_tokens = this.getTextToken(this.componentText, isReverseAfter);
        }

        this.setIsEform(iForm);
        this.m_sWidth = width;
        this.m_sHeight = height;
    }

    protected void setComponentText(String text)
    {
        this.componentText = text;
        this.m_text_tokens = this.getTextToken(this.componentText, this.isReverseTextToken(this.getComponentGravity()));

    }

    public void setChildComponentBounds(float left, float top, float right, float bottom)
    {
        this.childBoundLeft = left;
        this.childBoundTop = top;
        this.childBoundRight = right;
        this.childBoundBottom = bottom;
    }

    public void setCompSize(float width, float height)
    {
        this.m_compWidth = width;
        this.m_compHeight = height;
    }

    public void setMainFrameLeftTop(int left, int top)
    {
        this.mainFrameLeft = left;
        this.mainFrameTop = top;
    }

    // converts a 0xBBGGRR color to an opaque ARGB color
    protected void setZoomStyleBorderColor(int color)
    {
        // Example: 0x0000FF gives 0xFF0000, then 0xFFFF0000 once the alpha byte is added.
        this.m_borderColor = ((color & 0xff0000) >> 16) | ((color & 0xff) << 16) | (color & 0xff00);
        this.m_borderColor = this.m_borderColor | 0xff000000;
    }

    /**
     * Clips the page under this field to the child bounds for ALL and ID types, or removes the
     * clip when on is false or no page view sibling exists. ALL returns after clipping; ID, and
     * seal when on is true, also clear preview_close so frames flow again.
     */
    public void setClipping(boolean on)
    {
        OZPageView pageView = null;
        if(this.getCameraType() == CAMERA_STYLE_ALL || this.getCameraType() == CAMERA_STYLE_ID)
        {
            ViewParent parentView = getParent();
            if(parentView instanceof FrameLayout)
            {
                FrameLayout parentLayout = (FrameLayout) parentView;
                int childCount = parentLayout.getChildCount();
                for(int index = 0; index < childCount; index++)
                {
                    View view = parentLayout.getChildAt(index);
                    if(view instanceof OZPageView)
                    {
                        pageView = (OZPageView) view;
                        break;
                    }
                }
            }
            if(!on || pageView == null)
            {
                if(pageView != null)
                {
                    pageView.setCompClip(this, null);
                }
                return;
            }
            Rect rect = new Rect((int) this.childBoundLeft, (int) this.childBoundTop, (int) this.childBoundRight, (int) this.childBoundBottom);
            pageView.setCompClip(this, rect);

            if(this.getCameraType() != CAMERA_STYLE_ID)
            {
                return;
            }
        } else if(!on)
        {
            return;
        }
        this.preview_close = false;
    }

    /**
     * Resolves a button's action from its custom keys, tried in order. -1 means unset and unknown
     * values are skipped; Shoot or Shutter, Close, Choose and Save map to their codes. With no
     * match the id itself is returned, RESHOOT mapped to SHOOT, so a shoot button set to Close
     * returns ACTION_CLOSE; unknown ids return unchanged.
     */
    public int getCustomAction(int id)
    {
        ArrayList customs = new ArrayList();
        switch(id)
        {
            default:
                break;
            case OZBTN_ID_SHOOT:
                customs.add(CUSTOM_ACTION_RES_SHOOTBTN);
                customs.add(CUSTOM_ACTION_RES_SHOOTBTNR);
                break;
            case OZBTN_ID_RESHOOT:
                id = OZBTN_ID_SHOOT;
                customs.add(CUSTOM_ACTION_RES_SHOOTBTN);
                customs.add(CUSTOM_ACTION_RES_SHOOTBTNR);
                break;
            case OZBTN_ID_CLOSE:
                customs.add(CUSTOM_ACTION_RES_CLOSEBTN);
                customs.add(CUSTOM_ACTION_RES_CLOSEBTNR);
                break;
            case OZBTN_ID_CHOOSE:
                customs.add(CUSTOM_ACTION_RES_CHOOSEBTN);
                customs.add(CUSTOM_ACTION_RES_CHOOSEBTNR);
                break;
            case OZBTN_ID_SAVE:
                customs.add(CUSTOM_ACTION_RES_SAVE);
                customs.add(CUSTOM_ACTION_RES_SAVER);
                break;
        }

        int action = -1;
        for(int n = 0; n < customs.size(); n++)
        {
            String value = OZStorage._getCustomID((String) customs.get(n));
            if("-1".equals(value))
            {
                continue;
            } else if(CUSTOM_ACTION_VALUE_SHOOT.equalsIgnoreCase(value) || CUSTOM_ACTION_VALUE_SHUTTER.equalsIgnoreCase(value))
            {
                action = ACTION_SHOOT;
                break;
            } else if(CUSTOM_ACTION_VALUE_CLOSE.equalsIgnoreCase(value))
            {
                action = ACTION_CLOSE;
                break;
            } else if(CUSTOM_ACTION_VALUE_CHOOSE.equalsIgnoreCase(value))
            {
                action = ACTION_CHOOSE;
                break;
            } else if(CUSTOM_ACTION_VALUE_SAVE.equalsIgnoreCase(value))
            {
                action = ACTION_SAVE;
                break;
            }
        }
        if(action != -1)
        {
            return action;
        }
        return id;
    }

    /**
     * Measures the icon bar from throwaway buttons. Horizontal: width is the wider of shutter and
     * reshoot plus close, each shown choose and save button with padding_10, then padding_20;
     * height is the tallest plus 30. Vertical: width is the widest, doubled, and shown buttons
     * stack in height. Non-positive sizes fall back to fixed padding values.
     */
    private Point getImagePickerIconMargin(Context context, boolean horizontal)
    {
        int width;
        int height;
        Button vert = this.getIconButton(OZBTN_ID_CLOSE, ACTION_CLOSE, false);
        Button hori = this.getIconButton(OZBTN_ID_SHOOT, ACTION_SHUTTER, false);
        Button re = this.getIconButton(OZBTN_ID_RESHOOT, ACTION_SHUTTER, false);
        Button choose = this.getIconButton(OZBTN_ID_CHOOSE, ACTION_CHOOSE, false);
        Button save = this.getIconButton(OZBTN_ID_SAVE, ACTION_SAVE, false);

        if(horizontal)
        {
            // Example: shutter 100, reshoot 90, close 80, choose 90 shown and save hidden give 100
            // + 80 + 90 + padding_10 + padding_20.
            width = Math.max(hori.getLayoutParams().width, re.getLayoutParams().width) + vert.getLayoutParams().width;
            if(width <= 0)
            {
                width = OZStorage.getPaddingInt(150f);
            }
            height = Math.max(Math.max(hori.getLayoutParams().height, vert.getLayoutParams().height), re.getLayoutParams().height);
            if(height <= 0)
            {
                height = OZStorage.getPaddingInt(40f);
            }
            if(showChooseButton)
            {
                width += choose.getLayoutParams().width;
                height = Math.max(height, choose.getLayoutParams().height);
                width += OZStorage.padding_10;
            }
            if(saveButtonShown)
            {
                width += save.getLayoutParams().width;
                height = Math.max(height, save.getLayoutParams().height);
                width += OZStorage.padding_10;
            }

            width = ((width + OZStorage.padding_20));
            height = ((height + OZStorage.getPaddingInt(30f)));
        } else
        {
            width = Math.max(Math.max(hori.getLayoutParams().width, re.getLayoutParams().width), vert.getLayoutParams().width);
            if(width <= 0)
            {
                width = OZStorage.getPaddingInt(40f);
            }
            height = Math.max(Math.max(hori.getLayoutParams().height, vert.getLayoutParams().height), re.getLayoutParams().height);
            if(height <= 0)
            {
                height = ((OZStorage.getPaddingInt(75f)));
            }
            if(showChooseButton)
            {
                width = Math.max(width, choose.getLayoutParams().width);
                height += choose.getLayoutParams().height;
                height += OZStorage.padding_10;
            }
            if(saveButtonShown)
            {
                width = Math.max(width, save.getLayoutParams().width);
                height += save.getLayoutParams().height;
                height += OZStorage.padding_10;
            }

            width = (width * 2);
        }
        return new Point(width, height);
    }

    /**
     * Prev/next bar size: both buttons' widths plus padding_20, and the taller height plus 30;
     * zero by zero when the buttons are hidden.
     */
    private Point getImagePickerPrevNextIconMargin(Context context)
    {
        int width = 0;
        int height = 0;
        if(isShowPrevNextBtn())
        {
            Button prev = this.getPrevButton(!this.isShowPrevBtn());
            Button next = this.getNextButton(!this.isShowNextBtn());
            height = Math.max(prev.getLayoutParams().height, next.getLayoutParams().height);
            if(height <= 0)
            {
                height = OZStorage.getPaddingInt(40f);
            }
            width = (prev.getLayoutParams().width + next.getLayoutParams().width + OZStorage.padding_20);
            height = height + OZStorage.getPaddingInt(30f);
        }
        return new Point(width, height);
    }

    /**
     * Flash toolbar size from the current flash icon, plus padding_10 in height; zero unless the
     * toolbar and at least one toolbar button are enabled.
     */
    private Point getImagePickerFlashButtonMargin(Context context)
    {
        int width = 0;
        int height = 0;
        if(showToolbar && (flashToolbarEnabled || toolbarFacing))
        {
            Button btn = this.getOZButtonFromResouce(null, getFlashBGDefalutPath(), null, false);
            width = btn.getBackground().getIntrinsicWidth();
            height = btn.getBackground().getIntrinsicHeight() + OZStorage.padding_10;
        }
        return new Point(width, height);
    }

    /**
     * These getters read the static margins written by setIconMargin, so they reflect the last
     * picker that measured.
     */
    protected int getIconMargin()
    {
        return OZStorage.m_ImagePickericonMargin.y;
    }

    protected int getIconWidthMargin()
    {
        return OZStorage.m_ImagePickericonMargin.x;
    }

    protected int getIconPrevNextWidthMargin()
    {
        return OZStorage.m_ImagePickerPrevNexticonMargin.x;
    }

    protected int getIconPrevNextMargin()
    {
        return OZStorage.m_ImagePickerPrevNexticonMargin.y;
    }

    protected int getIconFlashButtonHeightMargin()
    {
        return OZStorage.m_ImagePickerFlashButtonMargin.y;
    }

    protected int getTooltipLayoutHeightMargin()
    {
        return this.getTooltipHeight();
    }

    /**
     * Adds tooltipPadding only when a tooltip exists, otherwise 0.
     */
    public int getTooltipHeight()
    {
        int topMargin = 0;
        if(this.hasTooltip())
        {
            topMargin = topMargin + this.tooltipPadding;
        }
        return topMargin;
    }

    protected void setShowPrevNextBtnAndPrevNextIconPosition(boolean showPrevBtn, int prevNextIconPos)
    {
        this.setShowPrevNextBtn(showPrevBtn);
        this.prevNextIconPos = prevNextIconPos;
    }

    protected void setShowChooseButton(boolean showChooseButton)
    {
        this.showChooseButton = showChooseButton;
    }

    protected void setShowSaveButton(boolean showSaveButton)
    {
        this.saveButtonShown = showSaveButton;
    }

    public void setComponentEdit(int type, String editJson)
    {
        this.m_EditType = type;
        this.m_EditJsonString = editJson;
    }

    public int getEditType()
    {
        return this.m_EditType;
    }

    public String getEditJSON()
    {
        return this.m_EditJsonString;
    }

    /**
     * The facing icon is enabled only with more than one camera and outside seal and ID types.
     */
    public String getFacingBGDefaultPath()
    {
        return this.getSupportedNumberOfCameras() > 1 && getCameraType() != CAMERA_STYLE_SEAL && getCameraType() != CAMERA_STYLE_ID ? BG_DEF_FACINGBTN_ENABLE : BG_DEF_FACINGBTN_DISABLE;
    }

    /**
     * Calls the static Camera.getNumberOfCameras by reflection; any failure returns 0, which shows
     * the disabled facing icon.
     */
    public int getSupportedNumberOfCameras()
    {
        int result = 0;
        try
        {
            Class<?> class1 = Class.forName("android.hardware.Camera");
            if(class1 != null)
            {
                Method method = class1.getMethod("getNumberOfCameras");
                if(method != null)
                {
                    result = (Integer) method.invoke(null, null);
                }
            }
        } catch(Exception e)
        {
        }
        return result;
    }

    public String getFlashBGDefalutPath()
    {
        String path = null;
        switch(this.flashMode)
        {
            case FLASH_MODE_OFF:
                path = this.oldFlashModeOff ? BG_DEF_FLASHBTN_ENABLE_OFF : BG_DEF_FLASHBTN_DISABLE_OFF;
                break;
            case FLASH_MODE_ON:
                path = this.oldFlashModeOn ? BG_DEF_FLASHBTN_ENABLE_ON : BG_DEF_FLASHBTN_DISABLE_ON;
                break;
            case FLASH_MODE_AUTO:
                path = this.oldFlashModeAuto ? BG_DEF_FLASHBTN_ENABLE_AUTO : BG_DEF_FLASHBTN_DISABLE_AUTO;
                break;
            default:
                break;
        }
        return path;
    }

    void setSealHandler(Handler handler, int msg)
    {
        this.sealHandler = handler;
        this.sealMessage = msg;
    }

    /**
     * Removal is posted so it runs on the UI thread after pending callbacks; it then drops the
     * preview, popup and ID dialog references.
     */
    @Override
    public void removeFromParent()
    {
        if(getParent() instanceof ViewGroup)
        {
            post(new Runnable()
            {

                @Override
                public void run()
                {
                    ViewGroup parentView = (ViewGroup) getParent();
                    if(parentView != null)
                    {
                        parentView.removeView(ICImagePickerWnd.this);
                    }
                    mPreview = null;
                    pw = null;
                    mIDPopupDlg = null;
                }
            });
        }
    }

    /**
     * Dismisses a popup still showing when the object is finalised; errors from the inherited
     * finaliser are ignored.
     */
    @Override
    public void finalize()
    {
        try
        {
            super.finalize();
        } catch(Throwable e)
        {
        }
        if(this.pw != null && this.pw.isShowing())
        {
            this.pw.dismiss();
            this.pw = null;
        }
        this.isShow = false;
    }

    /**
     * Appends to the parallel id and text lists, creating them on first use.
     */
    protected void addPaperIdText(int id, String text)
    {
        if(this.paperIds == null)
        {
            this.paperIds = new ArrayList();
        }
        if(this.paperTexts == null)
        {
            this.paperTexts = new ArrayList();
        }
        this.paperIds.add(id);
        this.paperTexts.add(text);
    }

    /**
     * Shows the ID paper choice. With bMtUIOnName false it goes straight to realOnClick and clears
     * both lists. Otherwise, with entries present, it marks the field opened, adds the selection
     * status bit and keeps that status to restore on selection; popup as text gives a plain list
     * dialog, anything else a custom dialog.
     */
    protected void addPaperIdTextFlush(String title, boolean bMtUIOnName, String text)
    {
        if(bMtUIOnName == false)
        {
            this.realOnClick();
            if(this.paperIds != null)
            {
                this.paperIds.clear();
            }
            if(this.paperTexts != null)
            {
                this.paperTexts.clear();
            }
            return;
        }
        // forceShutter is recorded even when the lists are empty, and this path does not clear the
        // lists.
        this.forceShutter = bMtUIOnName;
        if(this.paperIds != null && this.paperIds.size() > 0)
        {

            this.isClicked = true;
            // isIDflag stays true until the dialog is built, so its buttons use the inherited
            // layout.
            this.isIDflag = true;
            this.addStatus(Integer.MIN_VALUE);
            final int status = this.getStatus();

            final String[] array = new String[this.paperTexts.size()];
            this.paperTexts.toArray(array);

            if(!"popup".equals(text))
            {
                final OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
                builder.setUseCustomView(true);
                builder.setMinWidth(OZStorage.DpToPx(getContext(), 550.0F, true, true, true));

                builder.setTitle(title);
                if(isEnablePrevNext())
                {
                	nativeFindPrevNextComponent();
                    if(isShowPrevNextBtn())
                    {
                        // Prev and next save through native code first, then move to the adjacent
                        // field.
                        builder.addPrevNextButton(getPrevButton(), getNextButton(), OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_LEFT, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                nativeOnSaveImagePicker(true);
                                showPrevNextComp(getPrevCompId(), true);
                            }
                        }, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                nativeOnSaveImagePicker(true);
                                showPrevNextComp(getNextCompId(), false);
                            }
                        });
                    }
                }

                builder.addButton(getCancelButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        closeAction();
                    }
                });

                ListView listView = new ListView(getContext());
                listView.setBackgroundColor(Color.WHITE);
                listView.setScrollingCacheEnabled(false);
                listView.setDivider(new ColorDrawable(Color.GRAY));
                listView.setDividerHeight(1);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, array)
                {

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent)
                    {
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        return view;
                    }
                };
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // Restores the status captured above before telling native code which row
                        // was chosen, then cancels the dialog.
                        setStatus(status);
                        nativeOnSelectePaperIds(position);
                        if(mIDPopupDlg != null)
                        {
                            mIDPopupDlg.cancel();
                        }
                    }
                });
                builder.addView(listView, OZCommonDialogBuilder.ID_CONTENT);

                this.mIDPopupDlg = builder.create();
                this.isIDflag = false;
                this.mIDPopupDlg.show();
                onDialogChangeOrientation(this.mIDPopupDlg);
            } else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(title);
                builder.setItems(array, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int item)
                    {
                        setStatus(status);
                        nativeOnSelectePaperIds(item);
                        dialog.cancel();
                    }
                });
                this.mIDPopupDlg = builder.create();
                this.mIDPopupDlg.show();
            }
            // Both cancel and dismiss clear the open dialog marker, so any way of closing releases
            // it.
            this.mIDPopupDlg.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    clearOpenDialogComponent();
                }
            });
            this.mIDPopupDlg.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    clearOpenDialogComponent();
                }
            });
        }
    }

    /**
     * Starts the system image chooser. Both gallery flags are set first, changing how
     * sendImageBitmap, closeWindow and animation behave while the chooser is out; crop sizes are
     * computed when a preview exists and native code learns the field size. The context must be an
     * Activity.
     */
    public void showGallery()
    {
        ICImagePickerWnd.isStartGallay = true;
        ICImagePickerWnd.isStartGallayForNotClosePopup = true;
        int width = (int) (m_right - m_left);
        int height = (int) (m_bottom - m_top);
        if(this.mPreview != null)
        {
            computeAllSize();
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        nativeOnSelectedGallery(width, height);
        ((Activity) getContext()).startActivityForResult(Intent.createChooser(intent, "Select picture"), REQ_OZ_IMAGEPICKER_PICK_IMAGE);
    }

    /**
     * Opened from the ID choice while the field is already being opened, it only clears the
     * no-close flag. Otherwise it closes the window and shows the gallery 5 ms later.
     */
    public void clickForGallery(boolean isFromID)
    {
        if(isFromID && this.isClicked)
        {
            ICImagePickerWnd.isStartGallayForNotClosePopup = false;
            return;
        }
        this.closeWindow(false);
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showGallery();
            }
        }, 5L);

    }

    /**
     * Empty test for callers: seal and ID types never report empty here.
     */
    public boolean isNullBitmap()
    {
        return this.isNullBitmap(true);
    }

    /**
     * Empty only when no bitmap is loaded and the value is marked empty; a value kept without a
     * loaded bitmap, with isValueEmpty false, does not count as empty.
     */
    public boolean isNullBitmap(boolean isBitmap)
    {
        if(isBitmap)
        {
            if(getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID)
            {
                return false;
            }
        }
        return (this.bitmap == null && this.isValueEmpty) ? true : false;
    }

    /**
     * Saves the current image to a timestamped file in a DCIM subfolder through nativeSave,
     * registers it with the media scanner, and shows a success or failure message whose closing
     * closes the window. Does nothing when empty.
     */
    public void showSave()
    {
        if(this.isNullBitmap(false))
        {
            return;
        }
        ICImagePickerWnd.isStartGallay = true;
        ICImagePickerWnd.isStartGallayForNotClosePopup = true;
        // File stem like yyyyMMdd_HHmmss in the viewer locale; nativeSave receives the path stem
        // and returns the final name, and an empty name selects the failure message.
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMdd_HHmmss", OZStorage.getViewerLocale());
        String time = sdfNow.format(new Date());
        String fileName = "";
        String savePath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DCIM + "/OZ Mobile";
        File dirs = new File(savePath);
        if(!dirs.isDirectory() || !dirs.exists())
        {
            dirs.mkdirs();
        }
        fileName = nativeSave(savePath + "/" + time);
        String key = "";
        if(!"".equals(fileName))
        {
            new ICImagePickerWnd$MediaScannerNotifier(getContext(), fileName, null);
            key = "camera.save.success.msg";
        } else
        {
            key = "camera.save.fail.msg";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(OZAndroidResource.getResource(key)).setPositiveButton(OZAndroidResource.getResource(60014), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.dismiss();
            }
        });
        final Dialog optionDlg = builder.create();
        optionDlg.show();

        optionDlg.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                closeWindow(false);
            }

        });
    }

    public void showMessageBox(String mes)
    {
        MainFrameView.AlertDialog("", mes, new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dlg)
            {
                closeAction();
            }
        });
    }

    /**
     * Records the popup size. When the size really changes while the popup shows, it closes the
     * popup and, if the page view reports a device rotation, marks rotationPending.
     */
    public void onGingerbreadSizeChanged(int w, int h, int oldw, int oldh)
    {
        this.pickerWidth = w;
        this.pickerHeight = h;
        if(w != oldw || h != oldh)
        {
            if(this.pw != null && this.pw.isShowing())
            {
                closeWindow(false);

                try
                {
                    ViewParent parent = getParent();
                    if(parent instanceof FrameLayout)
                    {
                        FrameLayout parentLayout = (FrameLayout) parent;
                        int count = parentLayout.getChildCount();
                        for(int x = 0; x < count; x++)
                        {
                            View view = parentLayout.getChildAt(x);
                            if(view instanceof OZPageView)
                            {
                                this.isDeviceRotation = ((OZPageView) view).isDeviceRotation;
                                break;
                            }
                        }
                    }
                } catch(Throwable e)
                {
                    Log.e("OZViewer", "Rotation Error : " + e.getLocalizedMessage(), e);
                }

                if(this.isDeviceRotation)
                {
                    this.rotationPending = true;
                }
            }
        }
    }

    /**
     * Size tracking runs only from Honeycomb on.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
        {
            onGingerbreadSizeChanged(w, h, oldw, oldh);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Camera callback. Frames are ignored unless the popup shows and the preview runs. With a
     * handler and a live picker thread, the frame is copied into previewBuffer and posted. With no
     * handler or a stopping thread, and no shot under way, it stops the camera and takes an ID
     * picture on the UI thread.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera arg1)
    {
        if(!this.isShow)
        {
            return;
        }
        if(!this.previewRunning)
        {
            return;
        }
        final Handler runHandler = this.sealHandler;
        if(runHandler != null && !threadBusy)
        {
            try
            {
                // tryLock() returns at once, so a frame arriving while another one is being processed is dropped
                if(this.frameLock.tryLock())
                {
                    try
                    {
                        // data must fit previewBuffer, which startCameraPreview sized at width ×
                        // height × 2.
                        System.arraycopy(data, 0, previewBuffer, 0, data.length);
                        runHandler.obtainMessage(this.sealMessage, previewBuffer).sendToTarget();
                    } finally
                    {
                        this.frameLock.unlock();
                    }
                } else
                {
                    Log.w("OZViewer", "[WARN] deplicate call on preview frame.");
                }
            } catch(RuntimeException re)
            {
            }
        } else if(!this.shutterBusy)
        {
            post(new Runnable()
            {
                @Override
                public void run()
                {
                    stopPreview(false);
                    takeID_Picture();
                }
            });
        }
    }

    /**
     * Posts takePicture to the UI thread; if the camera was released before it runs, nothing
     * happens.
     */
    final void postCameraPicture()
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                if(camera != null)
                {
                    camera.takePicture(ICImagePickerWnd.this.mShutterListener, null, null, ICImagePickerWnd.this.mPictureListener);
                }
            }
        });
    }

    /**
     * Renders one preview frame for seal and ID types under the object lock and frameLock, the
     * former shared with the synchronized focus-flag accessors and SetIDGuideInfo. It creates
     * preview_bitmap on the first frame, then either fires a forced ID shot or renders normally
     * and repaints.
     */
    public void onPreviewFrameInternal(final byte[] data)
    {
        if(!this.isShow)
        {
            return;
        }
        if(!this.previewRunning)
        {
            return;
        }
        if(this.mPreview == null || this.mPreview.previewSize == null || this.preview_close)
        {
            return;
        }

        // Geometry of the visible part: pScale converts view pixels to preview pixels, and the
        // view offset is removed on both sides. With previewWidth 1280, scaledChildWidth 640 and
        // posLeft 40, pScale is 2, the offset 80 and the bitmap width 1280 − 160 = 1120.
        if(this.preview_bitmap == null)
        {
            this.preview_width = this.mPreview.previewWidth;
            this.preview_height = this.mPreview.previewHeight;

            float pScale = this.mPreview.previewWidth / this.mPreview.scaledChildWidth;
            int tt = (int) (this.mPreview.posLeft * pScale);
            float r = this.mPreview.previewWidth;
            int rr = (int) (this.mPreview.posTop * pScale);
            float b = this.mPreview.previewHeight;

            this.previewOffsetLeft = tt;
            this.previewOffsetTop = rr;

            this.preview_bitmap_width = (int) (r - (tt + tt));
            this.preview_bitmap_height = (int) (b - (rr + rr));
            // For 90 or 270 degrees the frame width and height passed to native code are swapped;
            // the bitmap size above is computed before this swap.
            if(this.mPreview.rotationResult == 90 || this.mPreview.rotationResult == 270)
            {
                this.preview_width = this.mPreview.previewHeight;
                this.preview_height = this.mPreview.previewWidth;
            }

            this.preview_bitmap = Bitmap.createBitmap(this.preview_bitmap_width, this.preview_bitmap_height, Bitmap.Config.RGB_565);

            Log.d("OZViewer", "preview_bitmap_width=" + this.preview_bitmap_width + ", preview_bitmap_height=" + this.preview_bitmap_height);
        }

        // A guide state of 1 goes to this frame only and is then reset.
        int frameGuideState = this.m_isGuideState;
        if(frameGuideState == 1)
        {
            this.m_isGuideState = 0;
        }
        final int isForceShutter = this.forceShutterState;
        synchronized(ICImagePickerWnd.this)
        {
            boolean isRefresh = true;
            ICImagePickerWnd.this.frameLock.lock();
            try
            {
                boolean isForceShutter2 = false;

                if(getCameraType() == CAMERA_STYLE_ID && isForceShutter == 1)
                {
                    isForceShutter2 = true;
                }
                // A forced ID shot fires only when nativeGetForceShutterResult returns 1 for this
                // frame.
                if(isForceShutter2)
                {
                    isForceShutter2 = nativeGetForceShutterResult(ICImagePickerWnd.this.preview_bitmap_width, ICImagePickerWnd.this.preview_bitmap_height) == 1 ? true : false;
                    System.out.println("Force Shutter Flag====" + isForceShutter2);
                }
                ICImagePickerWnd.this.m_bIdShutterPending = isForceShutter2;
                // Forced shot: stop the camera but keep previewRunning, render the frame with the
                // force state and camera flag 0, drop the frame bitmap, stop the picker thread,
                // run action() to take the picture, then reset guide and force state.
                if(isForceShutter2)
                {
                    ICImagePickerWnd.this.stopPreview(false);
                    System.out.println("ID shutter action begin");
                    nativeCameraPreview(ICImagePickerWnd.this.preview_bitmap, data, ICImagePickerWnd.this.preview_width, ICImagePickerWnd.this.preview_height, ICImagePickerWnd.this.previewOffsetLeft, ICImagePickerWnd.this.previewOffsetTop, ICImagePickerWnd.this.preview_bitmap_width, ICImagePickerWnd.this.preview_bitmap_height, ICImagePickerWnd.this.mPreview.rotationResult, ICImagePickerWnd.this.getCameraType(), ICImagePickerWnd.this.m_isFoundCode, frameGuideState, isForceShutter, 0);
                    if(ICImagePickerWnd.this.preview_bitmap != null)
                    {
                        ICImagePickerWnd.this.preview_bitmap.recycle();
                    }
                    ICImagePickerWnd.this.preview_bitmap = null;
                    ICImagePickerWnd.this.shutterBusy = true;
                    ICImagePickerWnd.this.setAutoFocusCallBackFlag(false);
                    ICImagePickerWnd.this.closeHandler();
                    action();
                    IDGuideInit();
                    ICImagePickerWnd.this.setAutoFocusCallBackFlag(false);
                    ICImagePickerWnd.this.forceShutterState = 0;
                    System.out.println("ID shutter action end");
                    return;
                }
                // Normal frames pass force state 0 and camera flag 1.
                nativeCameraPreview(ICImagePickerWnd.this.preview_bitmap, data, ICImagePickerWnd.this.preview_width, ICImagePickerWnd.this.preview_height, ICImagePickerWnd.this.previewOffsetLeft, ICImagePickerWnd.this.previewOffsetTop, ICImagePickerWnd.this.preview_bitmap_width, ICImagePickerWnd.this.preview_bitmap_height, ICImagePickerWnd.this.mPreview.rotationResult, ICImagePickerWnd.this.getCameraType(), ICImagePickerWnd.this.m_isFoundCode, frameGuideState, 0, 1);

                // A seal frame accepted by native code is kept for the automatic seal shot.
                if(getCameraType() == CAMERA_STYLE_SEAL)
                {
                    if(nativeIsSealOK())
                    {
                        ICImagePickerWnd.this.sealFrame = data;
                    }
                } else if(getCameraType() == CAMERA_STYLE_ID)
                {
                    // After a successful ID shot the frame bitmap is dropped and no repaint is
                    // posted, though repaint still runs below.
                    if(m_bPictureSuccess)
                    {
                        if(ICImagePickerWnd.this.preview_bitmap != null)
                        {
                            ICImagePickerWnd.this.preview_bitmap.recycle();
                        }
                        ICImagePickerWnd.this.preview_bitmap = null;
                        isRefresh = false;
                    }
                }
            } finally
            {
                ICImagePickerWnd.this.frameLock.unlock();
            }
            if(isRefresh)
            {
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        repaint();
                    }
                });
            }
        }
        this.repaint();
    }

    /**
     * Order: the buffered callback is cleared first, then shutter sound restored for seal and ID,
     * the camera released, the picker thread stopped, and preview_bitmap recycled under frameLock
     * so it does not overlap native rendering. The later closeHandler call returns early once the
     * first has set threadBusy.
     */
    public void releaseCamera()
    {
        // 가지고 있던 카메라를 해제한다
        // 안드로이드 시스템 전체 카메라를 사용할 수 있으므로, 반드시 해제할 것
        if(this.camera != null)
        {
            if(getCameraType() == CAMERA_STYLE_CENTER || getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID)
            {
                this.callbackBuffer = null;
                this.previewBuffer = null;
                this.camera.setPreviewCallbackWithBuffer(null);
            }

            if(getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID)
            {
                setCameraShutterSound(true);
            }
            this.camera.release();
            this.camera = null;
            if(getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID)
            {
                closeHandler();
            }
            this.frameLock.lock();
            try
            {
                if(this.preview_bitmap != null)
                {
                    this.preview_bitmap.recycle();
                }
                this.preview_bitmap = null;
            } finally
            {
                this.frameLock.unlock();
            }
        }

        if(getCameraType() == CAMERA_STYLE_SEAL || getCameraType() == CAMERA_STYLE_ID)
        {
            closeHandler();
        }

        this.previewRunning = false;
    }

    /**
     * Full teardown: preview view, camera, both bitmaps and flags, then the page clip.
     */
    public void removeAllObject()
    {
        if(this.mPreview != null)
        {
            this.mPreview.removeAllObject();
        }
        this.mPreview = null;

        if(this.camera != null)
        {
            this.releaseCamera();
        }
        if(this.bitmap != null)
        {
            this.bitmap.recycle();
        }
        this.bitmap = null;
        if(this.preview_bitmap != null)
        {
            this.preview_bitmap.recycle();
        }
        this.preview_bitmap = null;
        this.onShutter = false;
        this.previewRunning = false;
        this.setClipping(false);
    }

    /**
     * Starts a focus request with the flag set first, so autoFocusCallback accepts the result, and
     * resets the found code; a throwing autoFocus clears the flag again. With no camera the flag
     * stays set.
     */
    final void autoFocus()
    {
        this.m_isFoundCode = 0;
        this.setAutoFocusCallBackFlag(true);
        try
        {
            if(this.camera != null)
            {
                this.camera.autoFocus(this.autoFocusCallback);
            }
        } catch(Throwable e)
        {
            System.out.println("autoFocus() failed :" + e.getLocalizedMessage());
            this.setAutoFocusCallBackFlag(false);
        }
    }

    public synchronized boolean isAutoFocusCallBackFlag()
    {
        return this.__autoFocusCallBackFlag;
    }

    public synchronized void setAutoFocusCallBackFlag(boolean value)
    {
        this.__autoFocusCallBackFlag = value;
    }

    /**
     * Native found notice. Option 999 starts the guide's picture display and stops there; 998
     * stops it with the success flag and continues. The found code is stored, and in ID mode a
     * posted task beeps and, for option 1 with arg1 above 0, marks a shot pending and arms the
     * forced shot when nativeGetForceShutterResult returns 0.
     */
    protected void SetFound(int nOption, int arg1, int isFoundCode)
    {
        if(nOption == 999)
        {
            if(this.idGuideView != null)
            {
                this.idGuideView.startPictures();
            }
            return;
        } else if(nOption == 998)
        {
            if(this.idGuideView != null)
            {
                this.idGuideView.stopPictures(this.m_bPictureSuccess);
            }
        }

        this.m_isFoundCode = isFoundCode;

        final int _nOption = nOption;
        final int _arg1 = arg1;
        post(new Runnable()
        {
            @Override
            public void run()
            {
                if(getCameraType() == CAMERA_STYLE_ID)
                {
                    if(getContext() != null)
                    {
                        if(beepManager != null)
                        {
                            beepManager.playBeepSoundAndVibrate();
                        }

                        if(_nOption == 1 && _arg1 > 0)
                        {
                            m_bIdShutterPending = true;

                            int isMosaic = ICImagePickerWnd.this.nativeGetForceShutterResult(ICImagePickerWnd.this.preview_bitmap_width, ICImagePickerWnd.this.preview_bitmap_height);
                            if(isMosaic == 0)
                            {
                                forceShutterState = 1;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Scales the guide rectangle from preview pixels to view pixels: with a 640-pixel child and a
     * 1280-pixel preview the scale is 0.5, so x1 200 becomes 100. A colour code of 3 clears the
     * focus flag; nothing changes without a preview.
     */
    protected synchronized void SetIDGuideInfo(int x1, int y1, int x2, int y2, int gcolor)
    {
        if(this.mPreview == null)
        {
            return;
        }
        float scale = this.mPreview.scaledChildWidth / this.mPreview.previewWidth;
        this.gX1 = (int) (x1 * scale);
        this.gY1 = (int) (y1 * scale);
        this.gX2 = (int) (x2 * scale);
        this.gY2 = (int) (y2 * scale);
        this.gcolor = gcolor;
        if(gcolor == 3)
        {
            this.setAutoFocusCallBackFlag(false);
        }
        View guideView = this.idGuideView;
        if(guideView != null)
        {
            guideView.postInvalidate();
        }
    }

    /**
     * Reads count groups of x, y, width and height from a comma list and scales them like
     * SetIDGuideInfo: count 1 with 10,20,30,40 at scale 0.5 gives 5,10,15,20. mPreview must exist
     * and values must hold 4 × count integers.
     */
    protected synchronized void SetIDGuideMosaicInfo(int count, String values)
    {
        float scale = this.mPreview.scaledChildWidth / this.mPreview.previewWidth;
        this.gmX = new int[count];
        this.gmY = new int[count];
        this.gmW = new int[count];
        this.gmH = new int[count];
        // values holds x,y,width,height for each mosaic area
        String[] tokens = values.split(",");
        int index = 0;
        for(int n = 0; n < count; n++)
        {
            this.gmX[n] = (int) (Integer.parseInt(tokens[index++]) * scale);
            this.gmY[n] = (int) (Integer.parseInt(tokens[index++]) * scale);
            this.gmW[n] = (int) (Integer.parseInt(tokens[index++]) * scale);
            this.gmH[n] = (int) (Integer.parseInt(tokens[index++]) * scale);
        }
    }

    /**
     * Takes an ID picture: stops the preview, clears the guide, re-lays out the preview, beeps if
     * a pending shot succeeded, clears the busy and pending flags, then posts takePicture.
     */
    protected void takeID_Picture()
    {
        System.out.println("takeID_Picture call!");
        this.stopPreview();
        this.IDGuideInit();
        if(this.mPreview != null)
        {
            this.mPreview.layoutResizeWithID(false);
        }
        if(this.isUserShutterClicking)
        {
            this.isUserShutterClicking = false;
        }
        if(this.m_bIdShutterPending && this.m_bPictureSuccess)
        {
            if(beepManager != null)
            {
                beepManager.playBeepSoundAndVibrate();
            }
        }
        this.shutterBusy = false;
        this.m_bIdShutterPending = false;
        this.postCameraPicture();
    }

    /**
     * Accepts a focus result only while the flag is set, then clears it. Focus requests that were
     * not user presses stop here; ID presses continue through takeID_Picture and others take the
     * picture directly, clearing onShutter if that throws.
     */
    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback()
    {
        @Override
        public void onAutoFocus(boolean success, Camera camera)
        {
            System.out.println("autoFocusCallback call! success=" + success + ", isUserShutterClicking=" + isUserShutterClicking);

            if(!isAutoFocusCallBackFlag())
            {
                System.out.println("onAutoFocus() wrong flow. return!!");

                return;
            }
            setAutoFocusCallBackFlag(false);

            if(!isUserShutterClicking)
            {
                System.out.println("autoFocusCallback call! dont takePicture call!!!");
                return;
            }
            if(getCameraType() == CAMERA_STYLE_ID)
            {
                takeID_Picture();
                return;
            }
            try
            {
                ICImagePickerWnd.this.onShutter = true;
                camera.takePicture(mShutterListener, null, null, mPictureListener);
            } catch(Throwable e)
            {
                System.out.println("take picture failed :" + e.getLocalizedMessage());
                ICImagePickerWnd.this.onShutter = false;
            }
        }
    };

    /**
     * Only logs the shutter moment.
     */
    public Camera.ShutterCallback mShutterListener = new Camera.ShutterCallback()
    {
        @Override
        public void onShutter()
        {
            System.out.println("ShutterCallback onShutter() call.");
        }
    };

    /**
     * Receives the JPEG. It records success, marks the shutter busy and clears guide and found
     * state. With data and a preview, it computes the crop, ALL from the field frame and other
     * types as a centred crop, and passes everything to nativeCameraPicture; onShutter clears only
     * after that call returns, so canCloseAction refuses to close during the save.
     */
    public Camera.PictureCallback mPictureListener = new Camera.PictureCallback()
    {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera)
        {
            System.out.println("onPictureTaken call!");

            setCameraShutterSound(true);
            m_isGuideState = 0;
            m_isFoundCode = 0;
            m_bPictureSuccess = true;
            shutterBusy = true;
            forceShutter = false;

            if(data == null || mPreview == null)
            {
                onShutter = false;
                return;
            }

            Camera.Size picSize = camera.getParameters().getPictureSize();
            if(getCameraType() == CAMERA_STYLE_ALL)
            {
                computeAllSize();
            } else
            {
                computeCenterSize();
            }

            nativeCameraPicture(data, picSize.width, picSize.height, drawLeft, drawTop, drawWidth, drawHeight, (int) pictureWidth, (int) pictureHeight, mPreview.rotationResult, getCameraType(), m_quality, m_dpi, false);
            onShutter = false;
        }
    };

    /**
     * Copies the crop into drawLeft through drawHeight and sets the output size to the picture
     * size, swapped for 90 or 270 degrees.
     */
    protected void computeAllSize()
    {
        Rect rect = this.computeAllSize(this.mPreview.pictureSize, this.mPreview.previewSize);
        drawLeft = rect.left;
        drawTop = rect.top;
        drawWidth = rect.width();
        drawHeight = rect.height();
        if(mPreview.rotationResult == 90 || mPreview.rotationResult == 270)
        {
            pictureWidth = mPreview.pictureSize.height;
            pictureHeight = mPreview.pictureSize.width;
        } else
        {
            pictureWidth = mPreview.pictureSize.width;
            pictureHeight = mPreview.pictureSize.height;
        }
    }

    /**
     * Maps the field's on-screen frame into picture pixels. rate scales the preview to the picture
     * and half the leftover centres it; __zoom converts view pixels to picture pixels. The field's
     * offset from the preview shifts the origin unless the preview starts right of or below the
     * field, where the full picture extent is used. Negative origins shrink the size, and the
     * result is clipped to the picture.
     */
    protected Rect computeAllSize(Camera.Size pictures, Camera.Size previews)
    {
        float frameWidth = m_right - m_left;
        float frameHeight = m_bottom - m_top;

        float saveW = pictures.width;
        float saveH = pictures.height;
        float previewW = previews.width;
        float previewH = previews.height;
        int mRotationRes = mPreview.rotationResult;
        if(mRotationRes == 90 || mRotationRes == 270)
        {
            saveW = pictures.height;
            saveH = pictures.width;
            previewW = previews.height;
            previewH = previews.width;
        }

        float rate = 1;
        float rate_w = (saveW) / (previewW);
        float rate_h = (saveH) / (previewH);
        rate = Math.min(rate_w, rate_h);

        float _posi_l = saveW - (previewW * rate);
        float _posi_h = saveH - (previewH * rate);

        boolean bNoBackBound = false;
        if(mPreview.posLeft > 0 && (int) m_left < (int) mPreview.posLeft)
        {
            bNoBackBound = true;
        }
        boolean bNoBackBound2 = false;
        if(mPreview.posTop > 0 && (int) m_top < (int) mPreview.posTop)
        {
            bNoBackBound2 = true;
        }
        float __zoom = Math.min(saveW / mPreview.scaledChildWidth, saveH / mPreview.scaledChildHeight);
        float _posi_x = _posi_l / 2;
        float _posi_y = _posi_h / 2;
        float _posi_l2 = (bNoBackBound ? saveW : frameWidth * __zoom) - _posi_x;
        float _posi_h2 = (bNoBackBound2 ? saveH : frameHeight * __zoom) - _posi_y;


        if(!bNoBackBound)
        {
            _posi_x += ((m_left - mPreview.posLeft) / mPreview.scaledChildWidth) * saveW;
        }
        if(!bNoBackBound2)
        {
            _posi_y += ((m_top - mPreview.posTop) / mPreview.scaledChildHeight) * saveH;
        }

        if(_posi_x < 0)
        {
            _posi_l2 += _posi_x;
            _posi_x = 0;
        }
        if(_posi_y < 0)
        {
            _posi_h2 += _posi_y;
            _posi_y = 0;
        }

        // Example: picture 4000×3000, preview 800×600 (rate 5, no leftover), child 1000×750
        // (__zoom 4), field 500×375 at 100,50 from the preview: x 400, y 200, size 2000×1500,
        // giving Rect(400,200,2400,1700).
        int x = (int) _posi_x;
        int y = (int) _posi_y;
        int width = (int) (_posi_l2);
        int height = (int) (_posi_h2);
        int cropWidth = x + width > (int) saveW ? (int) saveW - x : width;
        int cropHeight = y + height > (int) saveH ? (int) saveH - y : height;

        Rect rect = new Rect(x, y, x + cropWidth, y + cropHeight);
        return rect;
    }

    /**
     * Centred crop with the field's aspect inside the scaled preview area of the picture; visibleW
     * and visibleH equal the scaled preview size, and half the margins centre it. Example: visible
     * 3000×4000, margins 0, square field: 300×4000 > 300×3000, so cropH = 3000, cropW = 3000, x =
     * 0 and y = 500.
     */
    protected void computeCenterSize()
    {
        float frameWidth = m_right - m_left;
        float frameHeight = m_bottom - m_top;
        if(getCameraType() == CAMERA_STYLE_SEAL)
        {
            // the seal area is square
            if(frameWidth > frameHeight)
            {
                frameWidth = frameHeight;
            } else if(frameWidth < frameHeight)
            {
                frameHeight = frameWidth;
            }
        }
        float ratio = Math.min(this.mPreview.pictureRatioW, this.mPreview.pictureRatioH);
        float scaledPreviewW = this.mPreview.previewWidth * ratio;
        float scaledPreviewH = this.mPreview.previewHeight * ratio;
        this.pictureWidth = this.mPreview.pictureWidth;
        this.pictureHeight = this.mPreview.pictureHeight;
        if(this.mPreview.rotationResult == 90 || this.mPreview.rotationResult == 270)
        {
            this.pictureWidth = this.mPreview.pictureHeight;
            this.pictureHeight = this.mPreview.pictureWidth;
        }
        float picW = this.pictureWidth;
        float picH = this.pictureHeight;
        float marginW = picW - scaledPreviewW;
        float marginH = picH - scaledPreviewH;
        float visibleW = picW - marginW;
        float visibleH = picH - marginH;
        float cropW;
        float cropH;
        if(frameWidth * visibleH > frameHeight * visibleW)
        {
            cropH = frameHeight * visibleW / frameWidth;
            cropW = visibleW;
        } else
        {
            cropW = frameWidth * visibleH / frameHeight;
            cropH = visibleH;
        }
        float x = (visibleW - cropW) / 2.0F + marginW / 2.0F;
        float y = (visibleH - cropH) / 2.0F + marginH / 2.0F;
        if(x < 0.0F)
        {
            cropW += x;
            x = 0.0F;
        }
        if(y < 0.0F)
        {
            cropH += y;
            y = 0.0F;
        }
        int left = (int) x;
        int top = (int) y;
        int width = (int) cropW;
        int height = (int) cropH;
        this.drawLeft = left;
        this.drawTop = top;
        // Clips the crop to the picture.
        this.drawWidth = left + width > (int) picW ? (int) picW - left : width;
        this.drawHeight = top + height > (int) picH ? (int) picH - top : height;
    }

    /**
     * Draws the stored image by the native image style. During a page animation it draws into a
     * held bitmap, capped at 1280 pixels on its longer side and reused while the image is
     * unchanged; otherwise it computes source and destination rectangles and draws directly.
     * Zero-sized images or fields draw nothing.
     */
    public void drawImageStyle(Canvas canvas, Bitmap bitmap, float left, float top, float right, float bottom)
    {
        RectF dstRect = new RectF(left, top, right, bottom);
        int style = this.nativeGetImageStyle();

        if(bitmap.getHeight() == 0 || bitmap.getWidth() == 0 || dstRect.width() == 0.0f || dstRect.height() == 0.0f)
        {
            return;
        }

        boolean nowAnimation;
        boolean validAnimationBitmap;
        float viewerZoom;
        Bitmap animationBitmap;
        // Animation cases: the input layer draws nothing; an unchanged image reuses the held
        // bitmap as is; a changed one gets a new held bitmap, scaled so 2560×1000 becomes
        // 1280×500.
        if(getPageView() != null)
        {
            nowAnimation = getPageView().isNowAnimation();
            if(nowAnimation)
            {
                if(this.isInputRender())
                {
                    animationBitmap = null;
                    validAnimationBitmap = true;
                } else
                {
                    animationBitmap = this.getPageView().getNowAnimationHoldBitmap(this);
                    if(animationBitmap != null && !this.bitmap_changed)
                    {
                        validAnimationBitmap = false;
                    } else
                    {
                        float sacle = 1.0f;
                        float size = Math.max((int) dstRect.width(), (int) dstRect.height());
                        if(size > 1280.0f)
                        {
                            sacle = 1280.0f / size;
                        }
                        Bitmap tempBitmap = Bitmap.createBitmap((int) (dstRect.width() * sacle), (int) (dstRect.height() * sacle), Bitmap.Config.ARGB_8888);
                        this.getPageView().setNowAnimationHoldBitmap(this, tempBitmap);
                        animationBitmap = bitmap;
                        validAnimationBitmap = true;
                    }
                }
            } else
            {
                animationBitmap = bitmap;
                validAnimationBitmap = false;
            }
            viewerZoom = this.getPageView().getZoomScale();
        } else
        {
            animationBitmap = bitmap;
            nowAnimation = false;
            validAnimationBitmap = false;
            viewerZoom = 1.0f;
        }

        // Null only when the input layer renders during an animation, so nothing is drawn.
        if(animationBitmap == null)
        {
            return;
        }

        Rect src = new Rect(0, 0, animationBitmap.getWidth(), animationBitmap.getHeight());
        float w = dstRect.width();
        float h = dstRect.height();
        Bitmap drawBitmap;

        if(validAnimationBitmap && !this.isInputRender() || !nowAnimation)
        {
            // Layout uses the native pre-sampling size times 0.75, or the bitmap size when native
            // code reports none; image_zoom_ratio converts those units back to bitmap pixels.
            float original_bitmap_width = nativeGetWidthBeforeSampling();
            original_bitmap_width = (original_bitmap_width <= 0 ? src.width() : original_bitmap_width) * 0.75f;

            float original_bitmap_height = nativeGetHeightBeforeSampling();
            original_bitmap_height = (original_bitmap_height <= 0 ? src.height() : original_bitmap_height) * 0.75f;

            float image_zoom_ratio_w = original_bitmap_width / src.width();
            float image_zoom_ratio_h = original_bitmap_height / src.height();

            // zoomedW and zoomedH are the field size at zoom 1; extraW and extraH the spare room
            // there, negative when the image is larger; marginW and marginH are half that room in
            // screen units.
            float zoomedW = w / viewerZoom;
            float zoomedH = h / viewerZoom;
            float fitRatioW = w / original_bitmap_width;
            float fitRatioH = h / original_bitmap_height;
            float zoomedFitRatioW = zoomedW / original_bitmap_width;
            float zoomedFitRatioH = zoomedH / original_bitmap_height;
            float extraW = zoomedW - original_bitmap_width;
            float extraH = zoomedH - original_bitmap_height;
            float marginW = extraW * viewerZoom / 2.0f;
            float marginH = extraH * viewerZoom / 2.0f;
            float halfExtraW = extraW / 2.0f;
            float halfExtraH = extraH / 2.0f;

            switch(style)
            {
                case OZIMAGEPICKER_IMAGE_STYLE_NORMAL:
                case OZIMAGEPICKER_IMAGE_STYLE_CENTERED:
                case OZIMAGEPICKER_IMAGE_STYLE_TOPCENTER:
                case OZIMAGEPICKER_IMAGE_STYLE_TOPRIGHT:
                case OZIMAGEPICKER_IMAGE_STYLE_MIDDLELEFT:
                case OZIMAGEPICKER_IMAGE_STYLE_MIDDLERIGHT:
                case OZIMAGEPICKER_IMAGE_STYLE_BOTTOMLEFT:
                case OZIMAGEPICKER_IMAGE_STYLE_BOTTOMCENTER:
                case OZIMAGEPICKER_IMAGE_STYLE_BOTTOMRIGHT:
                {
                    // weights of the free space put on each side
                    int rightWeight;
                    int leftWeight;
                    if(style == OZIMAGEPICKER_IMAGE_STYLE_MIDDLELEFT || style == OZIMAGEPICKER_IMAGE_STYLE_BOTTOMLEFT || style == OZIMAGEPICKER_IMAGE_STYLE_NORMAL)
                    {
                        rightWeight = 2;
                        leftWeight = 0;
                    } else if(style == OZIMAGEPICKER_IMAGE_STYLE_MIDDLERIGHT || style == OZIMAGEPICKER_IMAGE_STYLE_BOTTOMRIGHT || style == OZIMAGEPICKER_IMAGE_STYLE_TOPRIGHT)
                    {
                        rightWeight = 0;
                        leftWeight = 2;
                    } else
                    {
                        rightWeight = 1;
                        leftWeight = 1;
                    }
                    int topWeight;
                    int bottomWeight;
                    if(style == OZIMAGEPICKER_IMAGE_STYLE_BOTTOMLEFT || style == OZIMAGEPICKER_IMAGE_STYLE_BOTTOMCENTER || style == OZIMAGEPICKER_IMAGE_STYLE_BOTTOMRIGHT)
                    {
                        topWeight = 2;
                        bottomWeight = 0;
                    } else if(style == OZIMAGEPICKER_IMAGE_STYLE_TOPCENTER || style == OZIMAGEPICKER_IMAGE_STYLE_TOPRIGHT || style == OZIMAGEPICKER_IMAGE_STYLE_NORMAL)
                    {
                        topWeight = 0;
                        bottomWeight = 2;
                    } else
                    {
                        topWeight = 1;
                        bottomWeight = 1;
                    }
                    // Positive spare room shrinks the destination by weight × margin; negative
                    // room crops the source instead. Centred with extraW 100 at zoom 2 gives
                    // marginW 100, so 100 comes off each side.
                    if(extraW > 0.0f)
                    {
                        dstRect.left += leftWeight * marginW;
                        dstRect.right -= marginW * rightWeight;
                    } else
                    {
                        src.left = (int) (-halfExtraW * leftWeight / image_zoom_ratio_w);
                        src.right = (int) ((original_bitmap_width + rightWeight * halfExtraW) / image_zoom_ratio_w);
                    }
                    if(extraH > 0.0f)
                    {
                        dstRect.top += topWeight * marginH;
                        dstRect.bottom -= marginH * bottomWeight;
                    } else
                    {
                        src.top = (int) (-halfExtraH * topWeight / image_zoom_ratio_h);
                        src.bottom = (int) ((original_bitmap_height + halfExtraH * bottomWeight) / image_zoom_ratio_h);
                    }
                    drawBitmap = animationBitmap;
                    break;
                }
                // Scaled to fit: the whole image is stretched over the field.
                case OZIMAGEPICKER_IMAGE_STYLE_SCALED_TO_FIT:
                    drawBitmap = animationBitmap;
                    break;
                // Tiles at the image's layout size times zoom, column by column: the inner loop
                // walks down, and the offset by −y returns to the top of the next column. Into a
                // held bitmap the tile size is scaled to that bitmap; drawing to the canvas
                // offsets tiles to the field origin.
                case OZIMAGEPICKER_IMAGE_STYLE_TILED:
                {
                    float tileW = original_bitmap_width * viewerZoom;
                    float tileH = original_bitmap_height * viewerZoom;
                    Canvas tileCanvas;
                    if(!validAnimationBitmap)
                    {
                        tileCanvas = canvas;
                        drawBitmap = animationBitmap;
                    } else
                    {
                        drawBitmap = this.getPageView().getNowAnimationHoldBitmap(this);
                        tileCanvas = new Canvas(drawBitmap);
                        tileW *= drawBitmap.getWidth() / w;
                        tileH *= drawBitmap.getHeight() / h;
                        animationBitmap = bitmap;
                    }
                    RectF tile = new RectF(0.0f, 0.0f, tileW, tileH);
                    if(!validAnimationBitmap && drawBitmap == bitmap)
                    {
                        tile.offset(left, top);
                    }
                    for(float x = 0.0f; x < dstRect.width(); x += tileW)
                    {
                        float y;
                        for(y = 0.0f; y < dstRect.height(); y += tileH)
                        {
                            tileCanvas.drawBitmap(animationBitmap, src, tile, this.bitmapPaint);
                            tile.offset(0.0f, tileH);
                        }
                        tile.offset(tileW, -y);
                    }
                    break;
                }
                // Fit width: fitHeight is the image height at field width. If it fits, the
                // destination shrinks, centred or top-aligned; if not, the source bottom is cut,
                // or both ends equally for the centred style.
                case OZIMAGEPICKER_IMAGE_STYLE_FIT_WIDTH:
                case OZIMAGEPICKER_IMAGE_STYLE_FIT_WIDTH_CENTER:
                {
                    float fitHeight = fitRatioW * original_bitmap_height;
                    float zoomedFitHeight = zoomedFitRatioW * original_bitmap_height;
                    float srcBottom;
                    if(style == OZIMAGEPICKER_IMAGE_STYLE_FIT_WIDTH_CENTER)
                    {
                        if(fitHeight < h)
                        {
                            float gap = (h - fitHeight) / 2.0f;
                            dstRect.top += gap;
                            dstRect.bottom -= gap;
                            drawBitmap = animationBitmap;
                            break;
                        }
                        float cut = (zoomedFitHeight - zoomedH) / zoomedFitHeight * original_bitmap_height / 2.0f;
                        src.top = (int) (cut / image_zoom_ratio_w);
                        srcBottom = (original_bitmap_height - cut) / image_zoom_ratio_w;
                    } else
                    {
                        if(fitHeight < h)
                        {
                            dstRect.bottom = dstRect.top + fitHeight;
                            drawBitmap = animationBitmap;
                            break;
                        }
                        srcBottom = (original_bitmap_height - (zoomedFitHeight - zoomedH) / zoomedFitHeight * original_bitmap_height) / image_zoom_ratio_h;
                    }
                    src.bottom = (int) srcBottom;
                    drawBitmap = animationBitmap;
                    break;
                }
                // Same for fit height along the width.
                case OZIMAGEPICKER_IMAGE_STYLE_FIT_HEIGHT:
                case OZIMAGEPICKER_IMAGE_STYLE_FIT_HEIGHT_CENTER:
                {
                    float fitWidth = fitRatioH * original_bitmap_width;
                    float zoomedFitWidth = zoomedFitRatioH * original_bitmap_width;
                    float srcRight;
                    if(style == OZIMAGEPICKER_IMAGE_STYLE_FIT_HEIGHT_CENTER)
                    {
                        if(fitWidth < w)
                        {
                            float gap = (w - fitWidth) / 2.0f;
                            dstRect.left += gap;
                            dstRect.right -= gap;
                            drawBitmap = animationBitmap;
                            break;
                        }
                        float cut = (zoomedFitWidth - zoomedW) / zoomedFitWidth * original_bitmap_width / 2.0f;
                        src.left = (int) (cut / image_zoom_ratio_w);
                        srcRight = (original_bitmap_width - cut) / image_zoom_ratio_w;
                    } else
                    {
                        if(fitWidth < w)
                        {
                            dstRect.right = dstRect.left + fitWidth;
                            drawBitmap = animationBitmap;
                            break;
                        }
                        srcRight = (original_bitmap_width - (zoomedFitWidth - zoomedW) / zoomedFitWidth * original_bitmap_width) / image_zoom_ratio_h;
                    }
                    src.right = (int) srcRight;
                    drawBitmap = animationBitmap;
                    break;
                }
                // Isotropic fit anchored at the top-left: the spare side of the destination is
                // trimmed to the image aspect.
                case OZIMAGEPICKER_IMAGE_STYLE_FIT_ISOTROPIC:
                    if((right - left) * bitmap.getHeight() < (bottom - top) * bitmap.getWidth())
                    {
                        dstRect.bottom -= h - original_bitmap_height * w / original_bitmap_width;
                    } else
                    {
                        dstRect.right -= w - original_bitmap_width * h / original_bitmap_height;
                    }
                    drawBitmap = animationBitmap;
                    break;
                // Default, centred aspect fit: for a 200×100 field and a 400×400 layout size,
                // 200×400 > 100×400, so gap = (200 − 100) / 2 = 50 on the left and right.
                default:
                {
                    float scaledW = w * original_bitmap_height;
                    float scaledH = h * original_bitmap_width;
                    if(scaledW < scaledH)
                    {
                        float gap = (h - scaledW / original_bitmap_width) / 2.0f;
                        dstRect.top += gap;
                        dstRect.bottom -= gap;
                    } else
                    {
                        float gap = (w - scaledH / original_bitmap_height) / 2.0f;
                        dstRect.left += gap;
                        dstRect.right -= gap;
                    }
                    drawBitmap = animationBitmap;
                    break;
                }
            }
        } else
        {
            drawBitmap = animationBitmap;
        }

        // When a held bitmap was rebuilt, the computed rectangle is scaled into it and the image
        // drawn there.
        if(validAnimationBitmap && style != OZIMAGEPICKER_IMAGE_STYLE_TILED)
        {
            drawBitmap = this.getPageView().getNowAnimationHoldBitmap(this);
            float scale_x = drawBitmap.getWidth() / w;
            float scale_y = drawBitmap.getHeight() / h;

            RectF iconsize = new RectF(
                    (dstRect.left - left) * scale_x,
                    (dstRect.top - top) * scale_y,
                    (dstRect.right - left) * scale_x,
                    (dstRect.bottom - top) * scale_y
            );
            new Canvas(drawBitmap).drawBitmap(bitmap, src, iconsize, this.bitmapPaint);
        }

        // The image itself is drawn directly except in tiled mode, which already drew it; a held
        // bitmap is stretched over the field unless the input layer renders.
        if(drawBitmap == bitmap)
        {
            if(style != OZIMAGEPICKER_IMAGE_STYLE_TILED)
            {
                canvas.drawBitmap(bitmap, src, dstRect, this.bitmapPaint);
            }
        } else if(!this.isInputRender())
        {
            canvas.drawBitmap(drawBitmap, new Rect(0, 0, drawBitmap.getWidth(), drawBitmap.getHeight()), new RectF(left, top, right, bottom), this.bitmapPaint);
        }
    }

    /**
     * Native methods bound through JNI; the calls here pass frames, JPEG data, crop rectangles and
     * sizes, and read back styles, sizes and flags.
     */
    public native Bitmap nativeApplyImageFilter(byte[] buffer, int width, int height);

    /**
     * Receives the JPEG bytes, picture size, crop rectangle, output size, rotation, camera type,
     * quality and dpi from mPictureListener.
     */
    public native void nativeCameraPicture(byte[] buffer, int width, int height, int x, int y, int outWidth, int outHeight, int pictureWidth, int pictureHeight, int rotation, int cameraType, int quality, int dpi, boolean ignoreEdit);

    /**
     * Called per preview frame with the target bitmap and raw frame; the last two arguments are
     * the force-shutter state and 1 for normal frames or 0 for the forced-shot frame.
     */
    public native void nativeCameraPreview(Bitmap sealBitmap, byte[] sealBuffer, int sealWidth, int sealHeight, int previewOffsetLeft, int previewOffsetTop, int preview_bitmap_width, int preview_bitmap_height, int rotation, int cameraType, int isFoundCode, int isGuideState, int forceShutterState, int isCamera);

    protected native void nativeChoiceID();

    public native void nativeClearInputImage();

    public native void nativeCloseToolbars();

    public native String nativeGetCompJson();

    public native int nativeGetFacingMode();

    public native int nativeGetFlashMode();

    /**
     * onPreviewFrameInternal shoots when this returns 1, and SetFound arms the forced shot when it
     * returns 0.
     */
    public native int nativeGetForceShutterResult(int bitmap_width, int bitmap_height);

    public native int nativeGetHeightBeforeSampling();

    public native int nativeGetImageStyle();

    public native int nativeGetWidthBeforeSampling();

    public native void nativeImageFilterBitmapClear();

    public native boolean nativeIsSealOK();

    public native void nativeOnBeginZoomSignButton();

    public native void nativeOnImageBitmap(Bitmap bitmap);

    public native void nativeOnMoveComponent();

    public native void nativeOnSaveImagePicker(boolean isFromIPWND);

    public native void nativeOnSelectePaperIds(int idChoice);

    public native void nativeOnSelectedGallery(int width, int height);

    /**
     * Given a path stem, returns the saved file name; showSave treats an empty result as failure.
     */
    public native String nativeSave(String filePath);

    public native void nativeSetComponentBounds();

    public native void nativeSetIgnoreDrawing(boolean onNativeDrawing);

    public native void nativeSetImagePickerFacingMode(int mode);

    public native void nativeSetImagePickerFlashMode(int mode);

    public native void nativeSetJsonObject(String jsonString);

    public native void nativeShowEditMode();

    public native void nativeUpdateValue();

    /**
     * Opens the prev/next target; when the field has no bounds yet, all four zero, it waits 300 ms
     * once before opening.
     */
    @Override
    protected void OnShowPrevNextClick()
    {
        nativeGetTooltipText();
        if(this.m_left == 0 && this.m_right == 0 && this.m_top == 0 && this.m_bottom == 0)
        {
            postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    OpenPrevNext();
                }
            }, 300L);
        } else
        {
            OpenPrevNext();
        }
    }

    /**
     * Runs the normal tap handling again after a gallery return.
     */
    public void OnClickByGallery()
    {
        this.onClick();
    }
}
