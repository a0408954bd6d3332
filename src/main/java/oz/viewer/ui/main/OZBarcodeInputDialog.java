/*
 * Shows a modal text-entry dialog for an ICEditWnd barcode field and commits the result back to
 * it. show() builds an EditText inside an OZScrollableDialogBuilder dialog with a clear button and
 * a confirm button. Each keystroke goes to editWnd.nativeOnChange, and the field is forced back to
 * editWnd.m_text whenever the two differ. Dismissing the dialog copies the text into
 * editWnd.m_cap, repoints editWnd.m_barcodeEditText at the capture's result field and runs its
 * onClick. The dialog closes on configuration changes. The ScrollView itself holds a vertical
 * contentLayout sized from an icon height.
 */
package oz.viewer.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import oz.client.shape.ui.ICEditWnd;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;
import oz.util.OZButton;
import oz.util.OZCommonDialogBuilder;
import oz.util.OZScrollableDialogBuilder;

public class OZBarcodeInputDialog extends ScrollView implements View.OnClickListener {

    // Variable
    int alpha = 0;		// 투명도
    int toolbarColor = 0;	// 배경색
    /**
     * When false, line breaks are stripped from the initial text and Enter is swallowed both in
     * the field and in the dialog.
     */
    boolean multiLine = false; // 여러줄 Text 입력 여

    EditText barcodeEditText;
    ICEditWnd editWnd = null;

    Dialog menuDialog = null;

    // TextView
    TextView titleView = null;
    TextView messageView = null;

    Context context = null;

    LinearLayout contentLayout = null;

    /**
     * Height of one button row in pixels; 40 unless the icon below loads, and used by
     * setResizeLayerTop.
     */
    int buttonHeight = 40;

    String iconPath = "resource/comment05@2x.png";

    private final int ICON_ID_MEMO_LABEL = 1000;
    private final int ICON_ID_MEMO_INIT = 1001;
    private final int ICON_ID_MEMO_COMPLETE = 1002;

    public OZBarcodeInputDialog(Context context, ICEditWnd editWnd_, boolean multiLine_, String text_) {
        super(context);
        this.context = context;
        editWnd = editWnd_;
        text = text_;
        multiLine = multiLine_;

        // If the icon asset cannot be opened or decoded, buttonHeight keeps its default.
        try {
            Drawable btnDrawable = OZStorage.getDrawable(getResources().getAssets().open(OZStorage.getImagePath(iconPath)));

            buttonHeight = OZStorage.getButtonSizeWithScreen(btnDrawable);
        }catch (java.lang.Exception e){ }

        contentLayout = new LinearLayout(context);
        LinearLayout.LayoutParams contentslayoutParams =  new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.TOP);

        contentLayout.setLayoutParams(contentslayoutParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Returning false lets touches on the content pass on to other handlers.
        contentLayout.setOnTouchListener(new ScrollView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return false;
            }
        });
        // Both calls dereference contentLayout, so they must run after it is created above.
        inits();
        setResizeLayerTop();
    }

    //<editor-fold desc="메뉴 만들기">
    private void addMenuLayout(LinearLayout menuListLayout, View view, LinearLayout.LayoutParams lparam, int gravity)
    {
        LinearLayout buttonLayout = new LinearLayout(getContext());
        menuListLayout.addView(buttonLayout, lparam);
        buttonLayout.addView(view);
        buttonLayout.setGravity(gravity);
    }

    /**
     * Both buttons go on the right of the dialog's button row. If the second button or its
     * listener is null, an empty TextView as wide as the first button's background takes its
     * place.
     */
    private OZScrollableDialogBuilder createBuilder(OZButton btn1, OZButton btn2, View.OnClickListener listener1, View.OnClickListener listener2)
    {
        final OZScrollableDialogBuilder builder = new OZScrollableDialogBuilder(getContext());

        builder.setUseCustomView(true);

        builder.setMinWidth(OZStorage.DpToPx(getContext(), 550.0f, true, true, true));
        builder.addButton(btn1, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, listener1);
        builder.setUseCustomTitle(15);

        if( btn2 == null || listener2 == null )
        {
            // placeholder with the button's width in place of the missing second button
            Drawable temp = OZStorage.getResourceDrawable(btn1.getBackground());
            TextView t = new TextView(getContext());
            t.setWidth(temp.getIntrinsicWidth());
            builder.addView(t, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 0);
        }
        else{ builder.addButton(btn2, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, listener2); }

        return builder;
    }

    public void btnInvalidate()
    {

    }

    /**
     * Loads an image asset as the button background. When isResource is true the image is tinted
     * with a new TextView's default text color. An IOException leaves the background unchanged.
     */
    protected void changeDrawable(OZButton btn, String resource_path, boolean isResource)
    {
        try
        {
            InputStream assetManager = getContext().getResources().getAssets().open(OZStorage.getImagePath(resource_path));
            Drawable drawable = OZStorage.getDrawable(assetManager);

            if( isResource == true )
            {
                TextView temp = new TextView(getContext());
                int color = temp.getTextColors().getDefaultColor();

                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            }

            btn.setBackgroundDrawable(drawable, isResource);
        }
        catch (IOException e)
        {

        }
    }
    //</editor-fold>

    //<editor-fold desc="텍스트 new">
    private void dialogLabelCreate()
    {
        // The clear button empties the field and notifies the edit window, keeping the dialog
        // open.
        final View.OnClickListener cancelListener = new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                performInitBtnClick();
            }
        };
        // Confirm only dismisses; committing the text happens in the dismiss listener below.
        final View.OnClickListener listener = new OnClickListener()
        {
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        };

        final LinearLayout topLayout = new LinearLayout(getContext());
        topLayout.setPadding(0, OZStorage.padding_10, 0, OZStorage.padding_10);

        // 줄바꿈 사용 불가에서 복사되었을경우 뛰어쓰기 제거.
        if( !multiLine && text.length() > 0 ) {

            text = text.replaceAll("[\n\r]", "");
        }

        OZButton btn1 = getMenuButton("resource/default_btn_empty@2x.png", 1001, false);
        OZButton btn2 = getMenuButton("resource/default_btn_confirm_icon@2x.png", 1002, false);
        OZScrollableDialogBuilder builder = createBuilder(btn1, btn2, cancelListener, listener);

        barcodeEditText = new EditText(getContext());

        // The edit window decides the keyboard type and input filters, so the dialog field accepts
        // the same input as the field it replaces.
        editWnd.keyboardTypeSetting_Normal(barcodeEditText);

        editWnd.setFilters(barcodeEditText);
        barcodeEditText.setHeight(300);
        barcodeEditText.setGravity(Gravity.TOP);
        barcodeEditText.setText(text);
        barcodeEditText.setTextColor(Color.BLACK);
        barcodeEditText.setBackgroundColor(Color.WHITE);
        // Above API 10 the fullscreen editor is suppressed, on older versions the extract UI is;
        // either flag is combined with the Done action.
        int IME = 0;
        if( Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 )
        {
            IME = EditorInfo.IME_FLAG_NO_FULLSCREEN;
        }
        else
        {
            IME = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        }
        barcodeEditText.setImeOptions(IME | EditorInfo.IME_ACTION_DONE);

        // While the dialog is open the edit window points at this field; the dismiss listener
        // repoints it to the capture controller's result field.
        editWnd.m_barcodeEditText = barcodeEditText;
        barcodeEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    // keep the field in sync with the text accepted by the edit window
                    if(!barcodeEditText.getText().toString().equals(editWnd.m_text))
                    {
                        int start = barcodeEditText.getSelectionStart();
                        int end = barcodeEditText.getSelectionEnd();

                        barcodeEditText.setText(editWnd.m_text);
                        barcodeEditText.setSelection(start, end);
                    }
                }
                catch( Exception e )
                {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(s != null)
                {
                    // Filters are reapplied and the raw text goes to native code, which may update
                    // editWnd.m_text before the comparison below.
                    editWnd.setFilters(barcodeEditText);

                    String text = s.toString();
                    editWnd.nativeOnChange(text);



                    if(text.equals(editWnd.m_text) == false){

                        // The caret goes just after the inserted characters, or to the end of
                        // m_text. Example: m_text "ABC", typing X at start 1 with count 1 gives
                        // "AXBC", so sel is 2. Since 2 is below length 3 and not equal to 4, the
                        // caret is set to min(2, 4) = 2.
                        int sel = start + count;

                        int textLength = editWnd.m_text.length();
                        if(text.length() == sel || sel < 0 || sel >= textLength )
                        {
                            sel = textLength;
                        }

                        int edittextSelect = barcodeEditText.getSelectionEnd();
                        if( edittextSelect != sel )
                        {
                            barcodeEditText.setSelection(Math.min(sel, text.length()));
                        }

                    }
                }
            }
        });

        barcodeEditText.setOnKeyListener(new OnKeyListener()
        {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // In single-line mode Enter is consumed so no newline reaches the field.
                if(keyCode == KeyEvent.KEYCODE_ENTER)
                    if(!multiLine) return true;
                return false;
            }
        });

        builder.addView(barcodeEditText, OZCommonDialogBuilder.ID_CONTENT_BELOW);

        dialog = builder.create();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // While the dialog shows, Enter is consumed in single-line mode and passed on in
                // multi-line mode; every other key goes to editWnd.onKeyPress.
                if(keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    if(OZBarcodeInputDialog.this.dialog != null && OZBarcodeInputDialog.this.dialog.isShowing())
                    {
                        if(!multiLine) return true;
                        else return false;
                    }
                }
                return editWnd.onKeyPress(keyCode, event);
            }
        });

        // 다이얼로그 닫을 때 처리
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // 값을 들고있는 controller EditText를 지정하고 OZEditWnd의 onClick()을 실행
                editWnd.m_cap.setText(editWnd.m_barcodeEditText.getText().toString());
                editWnd.m_barcodeEditText = editWnd.m_cap.getResultEdit();
                editWnd.m_cap.onClick(null);
                editWnd.m_text = barcodeEditText.getText().toString();

                // 텍스트가 비었을 경우 메시지 출력처리
                if(editWnd.m_barcodeEditText.getText().toString().equals(""))
                {
                    editWnd.m_barcodeEditText.setGravity(Gravity.CENTER);
                    editWnd.m_barcodeEditText.setText(OZAndroidResource.getResource("barcode.scanning.msg"));
                }
                else
                {
                    editWnd.m_barcodeEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        });
        dialog.show();

        barcodeEditText.requestFocus();

        // The soft keyboard is requested 100 ms after the focus request rather than at once.
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(barcodeEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

    }

    /**
     * Whatever is passed as et is replaced by a new field. It shows val right-aligned in grey,
     * cannot be focused by touch, and is 70 by 40 padding units.
     */
    private EditText getEditText(EditText et, int val)
    {
        et = new EditText(getContext());
        et.setFocusableInTouchMode(false);
        et.setGravity(Gravity.RIGHT);
        et.setText(Integer.toString(val));
        et.setLayoutParams(new LayoutParams(OZStorage.getPaddingInt(70f), OZStorage.getPaddingInt(40f)));
        et.setTextColor(0xFF808080);
        et.setBackgroundColor(Color.WHITE);
        return et;
    }

    /**
     * With basicResource false the button gets setOZButtonCommonInit sizing. With true it gets two
     * thirds of its image size and a blue tint: a 90x60 image gives 60x40. The click listener set
     * here does nothing.
     */
    private OZButton getMenuButton(String res_img, int id, boolean basicResource)
    {
        String resource = "OZInputComponentConfirmButton.Resource";

        String[] items = { resource };

        OZButton btn = getOZButtonFromResouce(items, res_img, null, true);

        if( basicResource == false )
        {
            setOZButtonCommonInit(btn);
        }
        else
        {
            float resource_height = btn.getBackground().getIntrinsicHeight();
            float resource_width = btn.getBackground().getIntrinsicWidth();
            btn.setLayoutParams(new LinearLayout.LayoutParams((int)resource_width*2/3,(int)resource_height*2/3));
            btn.getBackground().setColorFilter(new PorterDuffColorFilter(0xFF3A669B,
                    PorterDuff.Mode.SRC_ATOP));
        }

        btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            }

        });

        return btn;
    }

    /**
     * Reuses the given button or creates one. The label is localized only for buttons not backed
     * by a resource. The image goes through changeDrawable, and the button is then marked as not a
     * resource.
     */
    private OZButton getOZButtonFromResouce(OZButton view, String[] keys, String res_image, String label, boolean useResouce)
    {
        if( view == null )
        {
            view = new OZButton(getContext());
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if( label != null && view.isResource() == false )
        {
            // The label is treated as a resource key and replaced by its localized text.
            label = OZAndroidResource.getResource(label);
            view.setText(label);
        }
        if( res_image != null )
        {
            try
            {
                changeDrawable(view, res_image, useResouce);
                view.setResource(false);
            }
            catch(Exception e)
            {
                // Image failures are logged and the button is returned without that background.
                e.printStackTrace();
                Log.e(toString(), "Failed get image : " + res_image);
            }

        }
        return view;
    }

    private OZButton getOZButtonFromResouce(String[] keys, String res_image, String label, boolean useResouce)
    {
        return getOZButtonFromResouce(null, keys, res_image, label, useResouce);
    }

    private TextView getTextView(String text)
    {
        TextView tv = new TextView(getContext());
        tv.setBackgroundColor(0xffd9d9d9);
        tv.setPadding(OZStorage.padding_10, OZStorage.padding_5, OZStorage.padding_10,
                OZStorage.padding_5);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);

        return tv;
    }

    private void setOZButtonCommonInit(OZButton btn)
    {
        // Non-resource buttons get zero padding and a density-adjusted image size; resource
        // buttons take the drawable's intrinsic size.
        if( btn != null )
        {
            if( btn.isResource() == false )
            {
                btn.setPadding(0, 0, 0, 0);
                setOZButtonLayout(btn);
            }
            else
            {
                LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(
                        btn.getBackground().getIntrinsicWidth(),
                        btn.getBackground().getIntrinsicHeight() );

                btn.setLayoutParams(layoutParams);
            }
        }
    }

    private void setOZButtonLayout(OZButton btn)
    {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
            btn.setAllCaps(false);
        float resource_height = btn.getBackground().getIntrinsicHeight();
        float resource_width = btn.getBackground().getIntrinsicWidth();

        // DensityDPI가 1.5이하의 경우는 이미지 확대율 처리
        if( OZStorage.getDensityDPI() <= 1.5f ) 		// hdpi, tvdpi, mdpi, ldpi
        {
            resource_height *= OZStorage.getDensityDPI();
            resource_width *= OZStorage.getDensityDPI();
        }

        LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(
                (int)resource_width,
                (int)resource_height);

        btn.setLayoutParams(layoutParams);
    }
    //</editor-fold>

    //<editor-fold desc="기능">
    public void closeShowingDialog()
    {
        // dismiss fires the dismiss listener, so the text is committed; clearing the reference
        // makes isShowingDialog return false.
        if(dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    String text = "";
    Dialog dialog = null;

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        // The dialog is closed before the base class handles the new configuration.
        closeShowingDialog();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {

        // The ScrollView still processes the event, but it is always reported unconsumed.
        super.onTouchEvent(ev);
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="기본">
    public void dispose()
    {
        // Clears child views and drops view references; the dialog field is not cleared here.
        if ( contentLayout != null && contentLayout.getChildCount() > 0 )
        {
            contentLayout.removeAllViews();
        }
        contentLayout = null;
        if(menuDialog != null)
        {
            menuDialog = null;
        }

        titleView = null;
        messageView = null;

    }


    public EditText getBarcodeInputEditText() {

        return barcodeEditText;
    }

    public void inits()
    {
        removeAll();
    }

    public boolean isShowingDialog()
    {
        if(dialog != null && dialog.isShowing() == true) return true;

        return false;
    }

    public void performInitBtnClick(){

        // setText("") also fires onTextChanged, so native code receives the empty text from there
        // as well as from the explicit call below.
        barcodeEditText.setText("");
        editWnd.nativeOnChange("");
    }

    public void removeAll()
    {
        if ( contentLayout.getChildCount() > 0 )
        {
            contentLayout.removeAllViews();
        }
    }

    public void setAddView()
    {
        // Adds contentLayout only while the scroll view has no child, since a ScrollView can hold
        // just one.
        if ( this.getChildCount() == 0)
        {
            addView(contentLayout);
            postInvalidate();
        }
    }

    public void setResizeLayerTop()
    {
        // Height is one button row more than the content's children. Example: buttonHeight 40 with
        // 2 children gives 120, and the content is padded down by one row.
        LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0+(buttonHeight*(contentLayout.getChildCount()+1)), Gravity.LEFT);
        params.topMargin = 0;
        setLayoutParams(params);

        contentLayout.setPadding(contentLayout.getPaddingLeft() , getPaddingTop() + buttonHeight, getPaddingRight(), getPaddingBottom());

    }

    public void setToolbarBackgroundColor(int color)
    {
        // Any color with the top bit set, such as one with alpha 0xFF, is negative and ignored.
        if( color < 0 ) return;

        int red	= Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Red and blue are swapped: input 0x00112233 yields rgb(0x33, 0x22, 0x11).
        toolbarColor = Color.rgb(blue, green, red);
        contentLayout.setBackgroundColor(Color.argb(alpha, blue, green, red));
    }

    public void show()
    {
        // Each call builds a new field and dialog.
        dialogLabelCreate();
    }
    //</editor-fold>

}
