/*
 * Provides a file browser panel, shown inside a dialog, for choosing a folder and file name to
 * save to. The constructor takes its starting folder from the shared OZSaveView.fileBrowserPath.
 * It then builds a gray top bar (up button and path field) and a center area holding the directory
 * listing from getFileList, a file-name field and OK/Cancel buttons. Navigation changes
 * currentPath: prev() trims it and refresh() rebuilds the center area. On OK the chosen path goes
 * either to the owning OZSaveView or into targetText, parentDialog is dismissed, and currentPath
 * is written back to the shared static so the next browser opens in the same folder.
 */
package oz.viewer.ui.dlg;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.StringTokenizer;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZFileBrowserView extends RelativeLayout {

    Context context;
    Dialog parentDialog;
    Dialog browserDialog;
    /**
     * Supplies the initial file name and receives the chosen path whenever the save view is not
     * handling the result.
     */
    EditText targetText;
    LinearLayout listContainer;
    EditText pathText;
    EditText fileNameText;
    int defaultHeight = 400;
    ImageButton upButton;
    OZSaveView saveView;
    boolean folderOnly;
    String selectedPath;
    String savedName;
    boolean overwriteDisabled;
    /**
     * This initial value is replaced in the constructor by OZSaveView.fileBrowserPath.
     */
    String currentPath = Environment.getExternalStorageDirectory().getPath();
    boolean pendingFlag;
    /**
     * Extension suffix such as ".zip", compared case-insensitively; an empty filter lets every
     * file through because endsWith("") is true.
     */
    public String m_filter = "";
    /**
     * When set, the "save as different name" branch forces the filter to ".zip" before opening the
     * next browser.
     */
    boolean zipMode;
    LinearLayout rootLayout;

    public OZFileBrowserView(Context ctx, Dialog parentDialog, EditText targetText, String filter, boolean folderOnly, boolean overwriteDisabled, OZSaveView saveView, boolean zipMode2) {
        super(ctx);
        this.listContainer = null;
        this.pathText = null;
        this.fileNameText = null;
        this.upButton = null;
        this.saveView = null;
        this.folderOnly = false;
        this.selectedPath = "";
        this.savedName = "";
        this.overwriteDisabled = false;
        this.pendingFlag = false;
        this.context = ctx;
        this.parentDialog = parentDialog;
        this.targetText = targetText;
        this.m_filter = filter;
        this.folderOnly = folderOnly;
        this.overwriteDisabled = overwriteDisabled;
        this.zipMode = zipMode2;
        this.saveView = saveView;
        this.currentPath = OZSaveView.fileBrowserPath;
        if (!this.currentPath.equalsIgnoreCase(OZSaveView.fileBrowserPath)) {
            this.currentPath = OZSaveView.fileBrowserPath;
        }
        // The top bar must be added before the center view: addTopView creates upButton and
        // pathText, which prev() and refresh() use later.
        this.rootLayout = new LinearLayout(ctx);
        this.rootLayout.setBackgroundColor(Color.WHITE);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        addTopView(ctx, this.rootLayout);
        this.rootLayout.addView(centerView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.8f));
        addView(this.rootLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void addTopView(Context vtx, ViewGroup vg) {
        LinearLayout linearLayout = new LinearLayout(vtx);
        linearLayout.setBackgroundColor(Color.GRAY);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        vg.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.upButton = new ImageButton(this.context);
        OZUtilView.setBackGround(this.upButton, "resource/bt_up@2x.png");
        // The up button is disabled only at the root "/", because prev() has nothing to trim
        // there.
        if (this.currentPath.equalsIgnoreCase("/")) {
            this.upButton.setEnabled(false);
        } else {
            this.upButton.setEnabled(true);
        }
        this.upButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Navigation fires on ACTION_DOWN, and returning false leaves the event unconsumed
                // so the button still shows its pressed state.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    OZFileBrowserView.this.prev();
                }
                return false;
            }
        });
        this.pathText = new EditText(this.context);
        // Not focusable in touch mode, so the current path is shown but can't be edited by touch.
        this.pathText.setFocusableInTouchMode(false);
        this.pathText.setText(this.currentPath);
        this.pathText.setTextSize(12.0f);
        this.pathText.setTextColor(Color.DKGRAY);
        this.pathText.setBackgroundResource(android.R.drawable.editbox_background_normal);
        linearLayout.addView(this.upButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.addView(this.pathText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // One-pixel-high white strip that separates the top bar from the listing.
        TextView dummyText = new TextView(vtx);
        dummyText.setBackgroundColor(Color.WHITE);
        vg.addView(dummyText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Builds a new listContainer on every call and stores it in the field, so refresh() can remove
     * exactly the container it added last time.
     */
    private ViewGroup centerView() {
        this.listContainer = new LinearLayout(this.context);
        this.listContainer.setId(111);
        this.listContainer.setOrientation(LinearLayout.VERTICAL);
        this.listContainer.setBackgroundColor(Color.WHITE);
        OZFileBrowserListView fileListView = new OZFileBrowserListView(this.context, this);
        // The listing reflects currentPath at the moment this runs, which is why refresh() calls
        // centerView again after the path changes.
        fileListView.setData(getFileList());
        this.listContainer.addView(fileListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.8f));
        TextView dummyText1 = new TextView(this.context);
        dummyText1.setBackgroundColor(Color.rgb(66, 69, 74));
        this.listContainer.addView(dummyText1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        LinearLayout innerLayout1 = new LinearLayout(this.context);
        innerLayout1.setOrientation(LinearLayout.HORIZONTAL);
        innerLayout1.setBackgroundColor(Color.rgb(132, 138, 148));
        innerLayout1.setGravity(Gravity.CENTER_VERTICAL);
        this.fileNameText = new EditText(this.context);
        this.fileNameText.setFocusableInTouchMode(false);
        this.fileNameText.setBackgroundResource(android.R.drawable.editbox_background_normal);
        String str = this.targetText.getText().toString();
        // The empty check runs before replaceFileSeparator, which would fail on an empty string.
        // Example: "C:\docs\a.pdf" normalises to "C:/docs/a.pdf" and yields "a.pdf"; a value
        // without any separator leaves the field empty because idx is -1.
        if (str == null || "".equals(str)) {
            this.fileNameText.setText("");
        } else {
            int idx = replaceFileSeparator(str).lastIndexOf("/");
            if (idx >= 0) {
                this.fileNameText.setText(replaceFileSeparator(str).substring(idx + 1, replaceFileSeparator(str).length()));
            }
        }
        this.fileNameText.setBackgroundResource(android.R.drawable.editbox_background_normal);
        this.fileNameText.setTextColor(Color.BLACK);
        this.fileNameText.setSingleLine(true);
        this.fileNameText.setPrivateImeOptions("defaultInputmode=english");
        // Starts with no input type so no keyboard appears when the browser opens; the touch
        // handler below switches it to plain text input on first touch.
        this.fileNameText.setInputType(InputType.TYPE_NULL);
        this.fileNameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    OZFileBrowserView.this.fileNameText.setFocusableInTouchMode(true);
                    OZFileBrowserView.this.fileNameText.setInputType(InputType.TYPE_CLASS_TEXT);
                    ((InputMethodManager) OZFileBrowserView.this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(OZFileBrowserView.this.fileNameText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                return false;
            }
        });
        innerLayout1.addView(this.fileNameText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.2f));
        Button okButton = new Button(this.context);
        okButton.setText(" " + OZAndroidResource.getResource(60014) + " ");
        // Japanese on screens with scaled density above 1 gets weight 0.3 instead of 0.4, leaving
        // the file-name field more room.
        if (!OZStorage.m_strLan.equalsIgnoreCase("ja_jp") || OZStorage.m_scaledDensity <= 1.0d) {
            innerLayout1.addView(okButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f));
        } else {
            innerLayout1.addView(okButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f));
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String saveFileName = OZFileBrowserView.this.fileNameText.getText().toString();
                String right_ext = OZFileBrowserView.this.m_filter.toLowerCase();
                // Example: currentPath "/sdcard" and name "report" with filter ".pdf" give
                // "/sdcard/report.pdf"; "REPORT.PDF" is left as is because both sides are
                // lowercased; in folder-only mode no extension is added.
                String tmpPath = OZFileBrowserView.this.currentPath + "/" + saveFileName;
                if (!saveFileName.equals("") && !tmpPath.toLowerCase().endsWith(right_ext) && !OZFileBrowserView.this.folderOnly) {
                    tmpPath = tmpPath + right_ext;
                }
                // selectedPath is set before the empty-name check, so an empty name stores
                // "currentPath/" but then returns without closing anything.
                OZFileBrowserView.this.selectedPath = tmpPath;
                File oFile = new File(tmpPath);
                if (saveFileName == null || "".equals(saveFileName)) {
                    return;
                }
                // Names containing / \ : * ? < > | are rejected with an alert, and the browser
                // stays open for correction.
                if (saveFileName.indexOf('/') >= 0 || saveFileName.indexOf('\\') >= 0 || saveFileName.indexOf(':') >= 0 || saveFileName.indexOf('*') >= 0 || saveFileName.indexOf('?') >= 0 || saveFileName.indexOf('<') >= 0 || saveFileName.indexOf('>') >= 0 || saveFileName.indexOf('|') >= 0) {
                    Dialog dialog = new Dialog(OZFileBrowserView.this.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(new OZAlertMsgUI(OZFileBrowserView.this.context, dialog, OZAndroidResource.getResource("save.path.dlg.title.label"), OZAndroidResource.getResource("filename.invalid"), null));
                    dialog.show();
                    return;
                }
                // No confirmation is needed when nothing exists at the path, or when the path is a
                // directory.
                if (!oFile.exists() || oFile.isDirectory()) {
                    OZFileBrowserView browser = OZFileBrowserView.this;
                    // In overwrite mode the path goes into the save view's own path field (the HDM
                    // option view for data saves) and the save proceeds through ok(); otherwise
                    // the caller's targetText simply receives the path.
                    if (browser.saveView.m_ShowOverwrite && !browser.overwriteDisabled) {
                        OZSaveView sv = browser.saveView;
                        if (sv.m_isDataSave) {
                            sv.getHDMOptionView().pathEdit.setText(browser.selectedPath);
                        } else {
                            sv.pathEditText.setText(browser.selectedPath);
                        }
                        OZSaveView sv2 = browser.saveView;
                        if (sv2 != null) {
                            sv2.ok();
                        }
                    } else {
                        browser.targetText.setText(browser.selectedPath);
                    }
                    browser.parentDialog.dismiss();
                    // Remembers the folder for the next browser instance.
                    OZSaveView.fileBrowserPath = browser.currentPath;
                    return;
                }
                // An existing regular file needs confirmation. The positive button mirrors the
                // branch above but calls overwriteSave() instead of ok(); the negative button
                // closes only the confirmation and leaves the browser open.
                new AlertDialog.Builder(OZFileBrowserView.this.context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(OZAndroidResource.getResource("export.msg.confirm.title")).setMessage(oFile.getName() + OZAndroidResource.getResource("export.msg.confirm")).setPositiveButton(OZAndroidResource.getResource(61090), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OZFileBrowserView browser = OZFileBrowserView.this;
                        OZSaveView sv = browser.saveView;
                        if (sv.m_ShowOverwrite && !browser.overwriteDisabled) {
                            if (sv.m_isDataSave) {
                                sv.getHDMOptionView().pathEdit.setText(browser.selectedPath);
                            } else {
                                sv.pathEditText.setText(browser.selectedPath);
                            }
                            OZFileBrowserView.this.saveView.overwriteSave();
                        } else {
                            browser.targetText.setText(browser.selectedPath);
                        }
                        OZFileBrowserView.this.parentDialog.dismiss();
                        OZSaveView.fileBrowserPath = browser.currentPath;
                    }
                }).setNegativeButton(OZAndroidResource.getResource(61091), (DialogInterface.OnClickListener) null).show();
            }
        });
        Button cancelButton = new Button(this.context);
        // Sizing rules: ja_jp above density 1 gets 8sp text and weight 0.3; en_us at density
        // exactly 2.0 gets 9sp text without padding spaces; every other case gets padded text and
        // weight 0.4.
        if (!OZStorage.m_strLan.equalsIgnoreCase("ja_jp") || OZStorage.m_scaledDensity <= 1.0d) {
            if (!OZStorage.m_strLan.equalsIgnoreCase("en_us") || OZStorage.m_scaledDensity != 2.0d) {
                cancelButton.setText(" " + OZAndroidResource.getResource(60015) + " ");
                innerLayout1.addView(cancelButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f));
            } else {
                cancelButton.setTextSize(9.0f);
                cancelButton.setText(OZAndroidResource.getResource(60015));
                innerLayout1.addView(cancelButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f));
            }
        } else {
            cancelButton.setTextSize(8.0f);
            cancelButton.setText(OZAndroidResource.getResource(60015));
            innerLayout1.addView(cancelButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f));
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The browser closes first. Only in overwrite mode does a three-way prompt follow,
                // about the save view's savedFile: overwrite, don't save, or save under another
                // name.
                OZFileBrowserView.this.parentDialog.dismiss();
                OZFileBrowserView browser = OZFileBrowserView.this;
                if (browser.saveView.m_ShowOverwrite && !browser.overwriteDisabled) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(OZFileBrowserView.this.context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(OZAndroidResource.getResource("export.msg.confirm.save")).setMessage(browser.saveView.savedFile.getPath() + "\n" + OZAndroidResource.getResource("export.msg.confirm.fileAleadyExist") + "\n" + OZAndroidResource.getResource("export.msg.confirm.whatDoYouWant")).setPositiveButton(OZAndroidResource.getResource("export.msg.confirm.overwrite"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            OZFileBrowserView.this.saveView.overwriteSave();
                        }
                    });
                    // Not saving cancels a pending data save natively, clears m_isDataSave, closes
                    // the save view's main dialog and resets the save view through nullInit().
                    DialogInterface.OnClickListener notSaveListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            OZSaveView sv = OZFileBrowserView.this.saveView;
                            if (sv.m_isDataSave && sv != null) {
                                sv.nativeOnCancel();
                            }
                            OZSaveView sv2 = OZFileBrowserView.this.saveView;
                            sv2.m_isDataSave = false;
                            Dialog dialog2 = sv2.mainDialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            OZSaveView sv3 = OZFileBrowserView.this.saveView;
                            if (sv3 != null) {
                                sv3.nullInit();
                            }
                        }
                    };
                    builder.setNeutralButton(OZAndroidResource.getResource("export.msg.confirm.notSave"), notSaveListener).setNegativeButton(OZAndroidResource.getResource("export.msg.confirm.saveAsDifferentName"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens a fresh browser in a new dialog. Its target is this browser's
                            // fileNameText, and overwriteDisabled is false, so its OK button again
                            // routes the result through the save view.
                            OZFileBrowserView.this.browserDialog = new Dialog(OZFileBrowserView.this.context);
                            OZFileBrowserView.this.browserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            if (OZFileBrowserView.this.zipMode) {
                                OZFileBrowserView.this.m_filter = ".zip";
                            }
                            OZFileBrowserView.this.browserDialog.setContentView(new OZFileBrowserView(OZFileBrowserView.this.context, OZFileBrowserView.this.browserDialog, OZFileBrowserView.this.fileNameText, OZFileBrowserView.this.m_filter, OZFileBrowserView.this.folderOnly, false, OZFileBrowserView.this.saveView, OZFileBrowserView.this.zipMode), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                            // The size must be set before show() so the dialog opens at the
                            // intended dimensions.
                            OZFileBrowserView.this.dialogSizeSetting(OZFileBrowserView.this.browserDialog);
                            OZFileBrowserView.this.browserDialog.show();
                        }
                    }).show();
                }
            }
        });
        this.listContainer.addView(innerLayout1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return this.listContainer;
    }

    /**
     * Width is the shorter screen side minus 30 and height is the screen height minus 100; for a
     * 1080x1920 screen that gives 1050x1820. A null dialog is ignored.
     */
    final void dialogSizeSetting(Dialog dialog) {
        if (dialog != null) {
            Point p = OZStorage.getScreenSize(dialog.getContext());
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = Math.min(p.x, p.y) - 30;
            lp.height = p.y - 100;
            dialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Turns both '\' and '/' into '/', collapses runs of separators (StringTokenizer skips empty
     * tokens), keeps one leading '/' and drops a trailing one. Example: "\a\\b\" becomes "/a/b",
     * and "/" alone becomes "". The source must be non-empty because charAt(0) is read first.
     */
    private static String replaceFileSeparator(String source) {
        StringTokenizer tkn;
        StringBuffer path = new StringBuffer();
        if (source.charAt(0) == '\\' || source.charAt(0) == '/') {
            path.append('/');
            tkn = new StringTokenizer(source.substring(1, source.length()), "/\\");
        } else {
            tkn = new StringTokenizer(source, "/\\");
        }
        while (tkn.hasMoreTokens()) {
            path.append(tkn.nextToken() + "/");
        }
        // The buffer is never empty here, since a leading separator or at least one token was
        // appended.
        if (path.charAt(path.length() - 1) == '/') {
            int length = path.length();
            path.replace(length - 1, length, "");
        }
        return path.toString();
    }

    /**
     * Returns OZFileInfo entries, directories first and then files, each group in sorted name
     * order. Sorting is case-sensitive, so "B" comes before "a". The list is empty when the folder
     * is empty or unreadable, because list() returns null.
     */
    public ArrayList getFileList() {
        ArrayList file_list = new ArrayList();
        File iFile = new File(this.currentPath);
        String[] fileListNamesTemp = iFile.list();
        File[] fileList = iFile.listFiles();
        if (fileListNamesTemp != null) {
            if (fileListNamesTemp.length != 0) {
                Arrays.sort(fileListNamesTemp);
                // list() and listFiles() read the folder separately. The map pairs each sorted
                // name with its File, and names missing from the second read are skipped by the
                // null checks.
                HashMap map = new HashMap();
                for (int i = 0; i < fileList.length; i++) {
                    map.put(fileList[i].getName(), fileList[i]);
                }
                for (int i = 0; i < fileListNamesTemp.length; i++) {
                    File ioFile = (File) map.get(fileListNamesTemp[i]);
                    if (ioFile != null && ioFile.isDirectory()) {
                        file_list.add(new OZFileInfo(ioFile.getName(), ioFile.getAbsolutePath(), ioFile.isDirectory()));
                    }
                }
                // Files are added only when their lowercased name ends with the lowercased filter,
                // and never in folder-only mode.
                if (!this.folderOnly) {
                    for (int i = 0; i < fileListNamesTemp.length; i++) {
                        File ioFile = (File) map.get(fileListNamesTemp[i]);
                        if (ioFile != null && !ioFile.isDirectory() && ioFile.getName().toLowerCase().endsWith(this.m_filter.toLowerCase())) {
                            file_list.add(new OZFileInfo(ioFile.getName(), ioFile.getAbsolutePath(), ioFile.isDirectory()));
                        }
                    }
                }
            }
        }
        return file_list;
    }

    /**
     * Example: "/sdcard/Download" becomes "/sdcard"; "/sdcard" has its only slash at index 0 and
     * becomes "/". At "/" nothing happens.
     */
    public void prev() {
        if (!this.currentPath.equalsIgnoreCase("/")) {
            String filepath = this.currentPath;
            int idx = filepath.lastIndexOf("/");
            if (idx > 0) {
                this.currentPath = filepath.substring(0, idx);
            } else {
                this.currentPath = "/";
            }
            this.pathText.setText(this.currentPath);
            refresh();
        }
    }

    /**
     * The rebuilt center view re-reads the listing and re-seeds the file name from targetText, so
     * text typed into the old name field is not carried over.
     */
    public void refresh() {
        this.rootLayout.removeView(this.listContainer);
        this.listContainer.removeAllViews();
        this.rootLayout.addView(centerView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.8f));
        if (this.currentPath.equalsIgnoreCase("/")) {
            this.upButton.setEnabled(false);
        } else {
            this.upButton.setEnabled(true);
        }
    }
}
