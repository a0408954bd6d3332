/*
 * Builds a scrolling panel of save options as titled sections of check boxes, radio buttons and
 * text fields, and lets callers read and drive them through integer control codes. The expected
 * order is construction, then init() to create the widgets and their defaults, then setSaveView()
 * to attach the owning save view, then a single showDialog() call to lay them out and wire
 * listeners and ids. After that, the get, set and enable methods turn a control code into the
 * matching widget, so code that holds only the codes can work the panel. Changes on the range
 * radios and on the bundle, by-page, one-file and multi-document boxes are reported through
 * argument-less native hooks. The one-file and multi-document boxes also change the save view's
 * tab state and folder flag.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.resource.OZAndroidResource;

/**
 * Acts as the checked-change listener for most of its own check boxes and radio buttons. The
 * ScrollView base lets the column of sections scroll when it is taller than the view.
 */
public class OZBasicOptionView extends ScrollView implements CompoundButton.OnCheckedChangeListener {

    /**
     * Control codes taken by the get, set and enable methods below; each code selects one widget
     * in their switches. Codes 17 and 18 are not assigned, and i_ctrlPassword1, i_ctrlPassword2
     * and i_editRange name text fields, not check boxes.
     */
    public static final int i_ctrlPdf417 = 2;
    public static final int i_ctrlBarcode = 1;
    public static final int i_ctrlDMBarcode = 25;
    public static final int i_ctrlQRBarcode = 3;
    public static final int i_ctrlChart = 4;
    public static final int i_ctrlCircle = 5;
    public static final int i_ctrlImage = 6;
    public static final int i_ctrlLabel = 7;
    public static final int i_ctrlHTML = 8;
    public static final int i_ctrlLine = 9;
    public static final int i_ctrlArrow = 10;
    public static final int i_ctrlRect = 11;
    public static final int i_ctrlLargeBundleExport = 12;
    public static final int i_ctrlSaveByPage = 13;
    public static final int i_ctrlSaveAndRun = 14;
    public static final int i_ctrlSaveOneFile = 15;
    public static final int i_ctrlSaveMultiDoc = 16;
    public static final int i_ctrlSaveAll = 19;
    public static final int i_ctrlSaveCurrentPage = 20;
    public static final int i_ctrlAveSelected = 21;
    public static final int i_ctrlPage = 22;
    public static final int i_ctrlSaveLinkURL = 23;
    public static final int i_ctrlSaveLinkToc = 24;
    public static final int i_compressAfterSave = 26;
    public static final int i_ctrlPassword1 = 27;
    public static final int i_ctrlPassword2 = 28;
    public static final int i_editRange = 29;

    /**
     * Save-mode check boxes. Changes on the bundle, by-page, one-file and multi-document boxes
     * call native hooks in onCheckedChanged; the save-and-run box has no branch there.
     */
    OZCheckBox m_LargeBundleCheckBox;
    OZCheckBox m_SaveByPageCheckBox;
    OZCheckBox m_SaveAndRunCheckbox;
    OZCheckBox m_SaveOneFileCheckBox;
    OZCheckBox m_SaveMultiDocCheckBox;
    /**
     * Page-scope choices. A change on any of these four calls nativeOnRangeEnable, whether the
     * button was checked or cleared.
     */
    OZRadioButton m_SaveAllRadio;
    OZRadioButton m_CurrentPageRadio;
    OZRadioButton m_SelectedRadio;
    OZRadioButton m_PageRangeRadio;
    /**
     * Element-type boxes, mapped by the switches as follows: 4 label, 5 image, 6 barcode, 7
     * PDF417, 8 DM barcode, 9 line, 10 circle, 11 rect, 12 arrow, 13 HTML, 14 chart, 15 QR. init()
     * sets all twelve checked.
     */
    OZCheckBox m_CheckBox4;
    OZCheckBox m_CheckBox5;
    OZCheckBox m_CheckBox6;
    OZCheckBox m_CheckBox7;
    OZCheckBox m_CheckBox8;
    OZCheckBox m_CheckBox9;
    OZCheckBox m_CheckBox10;
    OZCheckBox m_CheckBox11;
    OZCheckBox m_CheckBox12;
    OZCheckBox m_CheckBox13;
    OZCheckBox m_CheckBox14;
    OZCheckBox m_CheckBox15;
    OZCheckBox m_SaveLinkULRCheckBox;
    OZCheckBox m_SaveLinkTOCCheckBox;
    OZCheckBox m_CompressAfterSaveCheckBox;
    /**
     * m_PageRangeEdit holds the page list for the range option and is guarded by an input filter.
     * The two password fields are enabled and disabled together by the compress check box.
     */
    OZEditText m_PageRangeEdit;
    OZEditText m_UserPasswordEditText;
    OZEditText m_UserPasswordEditText2;
    /**
     * Kept so widgets can be created later in init() and showDialog(), and so the listeners can
     * look up the input method service.
     */
    Context context;
    /**
     * A ScrollView accepts only one direct child, so every section goes into this vertical column,
     * not into the view itself.
     */
    LinearLayout m_RootLayout;
    /**
     * True only while setComponentText writes the range box, so the input filter passes text set
     * by code through unchanged.
     */
    boolean m_SkipEditRangeFilter;
    /**
     * Owning save view, whose tabs and m_isFolder follow the one-file and multi-document boxes. It
     * stays null until setSaveView, and those two branches of onCheckedChanged dereference it
     * without a check.
     */
    private OZSaveView m_sView = null;

    /**
     * Only the scroll container and its root column are made here. The widgets come from init()
     * and are placed by showDialog().
     */
    public OZBasicOptionView(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.rgb(222, 222, 222));
        m_RootLayout = new LinearLayout(context);
        m_RootLayout.setOrientation(LinearLayout.VERTICAL);
        addView(m_RootLayout);
    }

    public void UpdateData(boolean bSave) {
    }

    /**
     * Dispatch compares view ids, not objects, so the branch taken depends on the ids set in
     * showDialog. A toggle whose id matches none of the compared ids does nothing here. Every
     * compared field must already exist, so init() must have run before any listener fires.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Within a RadioGroup, one user switch changes two buttons: one gains its check and one
        // loses it. Each change reaches this listener, so nativeOnRangeEnable usually runs twice
        // per switch.
        if (m_CurrentPageRadio.getId() == buttonView.getId() || m_SaveAllRadio.getId() == buttonView.getId() || m_PageRangeRadio.getId() == buttonView.getId() || m_SelectedRadio.getId() == buttonView.getId()) {
            nativeOnRangeEnable();
        } else if (m_LargeBundleCheckBox.getId() == buttonView.getId()) {
            nativeOnCheckLargeBundle();
        } else if (m_SaveByPageCheckBox.getId() == buttonView.getId()) {
            nativeOnCheckSaveByPage();
        } else if (m_SaveOneFileCheckBox.getId() == buttonView.getId()) {
            nativeOnCheckSaveOneFile();
            // Saving to one file turns the save view's tabs off, and clearing the box turns them
            // back on.
            if (isChecked)
                m_sView.setTabEnable(false);
            else
                m_sView.setTabEnable(true);
        } else if (m_SaveMultiDocCheckBox.getId() == buttonView.getId()) {
            nativeOnCheckSaveMultiDoc();
            // This branch only turns tabs on. Clearing the multi-document box leaves the tabs in
            // whatever state they already had.
            if (isChecked) {
                m_sView.setTabEnable(true);
            }
            // The folder flag copies the box's new state on every change, checked or cleared.
            m_sView.m_isFolder = isChecked;
        }
    }

    /**
     * These are supplied by native code through JNI naming, and calling one before its library is
     * loaded throws UnsatisfiedLinkError. They take no arguments, so they carry no information
     * about which control changed or its new state.
     */
    public native void nativeOnRangeEnable();
    public native void nativeOnCheckLargeBundle();
    public native void nativeOnCheckSaveByPage();
    public native void nativeOnCheckSaveOneFile();
    public native void nativeOnCheckSaveMultiDoc();

    /**
     * Reads the check state for a control code. Any code without a case, including the text-field
     * codes 27 to 29, yields false. Example: getComponentChecked(7), which is i_ctrlLabel, reads
     * m_CheckBox4.
     */
    public boolean getComponentChecked(int nCtrlID) {
        switch (nCtrlID) {
            case i_ctrlLine:
                return m_CheckBox9.isChecked();//i_ctrlLine

            case i_ctrlCircle:
                return m_CheckBox10.isChecked();//i_ctrlCircle

            case i_ctrlRect:
                return m_CheckBox11.isChecked();//i_ctrlRect

            case i_ctrlArrow:
                return m_CheckBox12.isChecked();//i_ctrlArrow

            case i_ctrlHTML:
                return m_CheckBox13.isChecked();//i_ctrlHTML

            case i_ctrlChart:
                return m_CheckBox14.isChecked();//i_ctrlChart

            case i_ctrlImage:
                return m_CheckBox5.isChecked();//i_ctrlImage

            case i_ctrlLabel:
                return m_CheckBox4.isChecked();//i_ctrlLabel

            case i_ctrlBarcode:
                return m_CheckBox6.isChecked();//i_ctrlBarcode

            case i_ctrlPdf417:
                return m_CheckBox7.isChecked();//i_ctrlPdf417

            case i_ctrlDMBarcode:
                return m_CheckBox8.isChecked();//i_ctrlDMBarcode

            case i_ctrlQRBarcode:
                return m_CheckBox15.isChecked();//i_ctrlQRBarcode

            case i_ctrlSaveLinkURL:
                return m_SaveLinkULRCheckBox.isChecked();//i_ctrlSaveLinkURL

            case i_ctrlSaveLinkToc:
                return m_SaveLinkTOCCheckBox.isChecked();//i_ctrlSaveLinkToc

            case i_ctrlLargeBundleExport:
                return m_LargeBundleCheckBox.isChecked();

            case i_ctrlSaveByPage:
                return m_SaveByPageCheckBox.isChecked();

            case i_ctrlSaveAndRun:
                return m_SaveAndRunCheckbox.isChecked();

            case i_ctrlSaveOneFile:
                return m_SaveOneFileCheckBox.isChecked();

            case i_ctrlSaveMultiDoc:
                return m_SaveMultiDocCheckBox.isChecked();

            case i_ctrlSaveAll:
                return m_SaveAllRadio.isChecked();

            case i_ctrlSaveCurrentPage:
                return m_CurrentPageRadio.isChecked();

            case i_ctrlAveSelected:
                return m_SelectedRadio.isChecked();

            case i_ctrlPage:
                return m_PageRangeRadio.isChecked();

            case i_compressAfterSave:
                return m_CompressAfterSaveCheckBox.isChecked();

            default:
                return false;
        }
    }

    /**
     * Writes a check state by code and ignores unknown codes. CompoundButton.setChecked notifies
     * listeners only when the state actually changes. So setting i_ctrlSaveOneFile to true here
     * from false also calls nativeOnCheckSaveOneFile and turns the save view's tabs off, just as a
     * tap would.
     */
    public void setComponentChecked(int nCtrlID, boolean b) {
        switch (nCtrlID) {
            case i_ctrlLine:
                m_CheckBox9.setChecked(b);//i_ctrlLine
                break;

            case i_ctrlCircle:
                m_CheckBox10.setChecked(b);//i_ctrlCircle
                break;

            case i_ctrlRect:
                m_CheckBox11.setChecked(b);//i_ctrlRect
                break;

            case i_ctrlArrow:
                m_CheckBox12.setChecked(b);//i_ctrlArrow
                break;

            case i_ctrlHTML:
                m_CheckBox13.setChecked(b);//i_ctrlHTML
                break;

            case i_ctrlChart:
                m_CheckBox14.setChecked(b);//i_ctrlChart
                break;

            case i_ctrlImage:
                m_CheckBox5.setChecked(b);//i_ctrlImage
                break;

            case i_ctrlLabel:
                m_CheckBox4.setChecked(b);//i_ctrlLabel
                break;

            case i_ctrlBarcode:
                m_CheckBox6.setChecked(b);//i_ctrlBarcode
                break;

            case i_ctrlPdf417:
                m_CheckBox7.setChecked(b);//i_ctrlPdf417
                break;

            case i_ctrlQRBarcode:
                m_CheckBox15.setChecked(b);//i_ctrlQRBarcode
                break;

            case i_ctrlDMBarcode:
                m_CheckBox8.setChecked(b);//i_ctrlDMBarcode
                break;


            case i_ctrlSaveLinkURL:
                m_SaveLinkULRCheckBox.setChecked(b);//i_ctrlSaveLinkURL
                break;

            case i_ctrlSaveLinkToc:
                m_SaveLinkTOCCheckBox.setChecked(b);//i_ctrlSaveLinkToc
                break;

            case i_ctrlLargeBundleExport:
                m_LargeBundleCheckBox.setChecked(b);
                break;

            case i_ctrlSaveByPage:
                m_SaveByPageCheckBox.setChecked(b);
                break;

            case i_ctrlSaveAndRun:
                m_SaveAndRunCheckbox.setChecked(b);
                break;

            case i_ctrlSaveOneFile:
                m_SaveOneFileCheckBox.setChecked(b);
                break;

            case i_ctrlSaveMultiDoc:
                m_SaveMultiDocCheckBox.setChecked(b);
                break;

            // For a radio inside the RadioGroup, checking it makes the group clear the one checked
            // before. That fires onCheckedChanged for both buttons.
            case i_ctrlSaveAll:
                m_SaveAllRadio.setChecked(b);
                break;

            case i_ctrlSaveCurrentPage:
                m_CurrentPageRadio.setChecked(b);
                break;

            case i_ctrlAveSelected:
                m_SelectedRadio.setChecked(b);
                break;

            case i_ctrlPage:
                m_PageRangeRadio.setChecked(b);
                break;

            case i_compressAfterSave:
                m_CompressAfterSaveCheckBox.setChecked(b);
                break;

            default:
                break;
        }
    }

    /**
     * Returns the text of the range or password field for the matching code, and an empty string
     * for every other code. A caller therefore cannot tell an unknown code from an empty field.
     */
    public String getComponentText(int nCtrlID) {
        if (nCtrlID == i_editRange) {
            return m_PageRangeEdit.getText().toString();  //i_editRange

        } else if (nCtrlID == i_ctrlPassword1) {
            return m_UserPasswordEditText.getText().toString();
        } else if (nCtrlID == i_ctrlPassword2) {
            return m_UserPasswordEditText2.getText().toString();
        }
        return "";
    }

    /**
     * The skip flag is raised only around setText, which runs the input filters synchronously, so
     * text set by code keeps characters that typing would strip. Example: "1, 3" is stored as
     * given here, but typed it becomes "1,3". Unknown codes are ignored.
     */
    public void setComponentText(int nCtrlID, String text) {
        if (nCtrlID == i_editRange) {
            m_SkipEditRangeFilter = true;
            m_PageRangeEdit.setText(text);
            m_SkipEditRangeFilter = false;
        } else if (nCtrlID == i_ctrlPassword1) {
            m_UserPasswordEditText.setText(text);
        } else if (nCtrlID == i_ctrlPassword2) {
            m_UserPasswordEditText2.setText(text);
        }
    }

    /**
     * Unlike the check methods, this also covers the three text fields. A code with no case falls
     * through the switch with no effect. Password fields enabled here are switched again whenever
     * the compress box changes.
     */
    public void setComponentEnable(int nCtrlID, boolean b) {
        switch (nCtrlID) {

            case i_ctrlLine:
                m_CheckBox9.setEnabled(b);
                break;
            case i_ctrlCircle:
                m_CheckBox10.setEnabled(b);
                break;
            case i_ctrlRect:
                m_CheckBox11.setEnabled(b);
                break;
            case i_ctrlArrow:
                m_CheckBox12.setEnabled(b);
                break;
            case i_ctrlHTML:
                m_CheckBox13.setEnabled(b);
                break;
            case i_ctrlChart:
                m_CheckBox14.setEnabled(b);
                break;
            case i_ctrlImage:
                m_CheckBox5.setEnabled(b);
                break;
            case i_ctrlLabel:
                m_CheckBox4.setEnabled(b);
                break;
            case i_ctrlBarcode:
                m_CheckBox6.setEnabled(b);
                break;
            case i_ctrlPdf417:
                m_CheckBox7.setEnabled(b);
                break;
            case i_ctrlDMBarcode:
                m_CheckBox8.setEnabled(b);
                break;
            case i_ctrlQRBarcode:
                m_CheckBox15.setEnabled(b);
                break;
            case i_ctrlSaveLinkURL:
                m_SaveLinkULRCheckBox.setEnabled(b);
                break;
            case i_ctrlSaveLinkToc:
                m_SaveLinkTOCCheckBox.setEnabled(b);
                break;
            case i_ctrlLargeBundleExport:
                m_LargeBundleCheckBox.setEnabled(b);
                break;
            case i_ctrlSaveByPage:
                m_SaveByPageCheckBox.setEnabled(b);
                break;

            case i_ctrlSaveAndRun:
                m_SaveAndRunCheckbox.setEnabled(b);
                break;
            case i_ctrlSaveOneFile:
                m_SaveOneFileCheckBox.setEnabled(b);
                break;
            case i_ctrlSaveMultiDoc:
                m_SaveMultiDocCheckBox.setEnabled(b);
                break;
            case i_ctrlSaveAll:
                m_SaveAllRadio.setEnabled(b);
                break;
            case i_ctrlSaveCurrentPage:
                m_CurrentPageRadio.setEnabled(b);
                break;
            case i_ctrlAveSelected:
                m_SelectedRadio.setEnabled(b);
                break;
            case i_ctrlPage:
                m_PageRangeRadio.setEnabled(b);
                break;
            case i_compressAfterSave:
                m_CompressAfterSaveCheckBox.setEnabled(b);
                break;
            case i_editRange:
                m_PageRangeEdit.setEnabled(b);
                break;
            case i_ctrlPassword1:
                m_UserPasswordEditText.setEnabled(b);
                break;
            case i_ctrlPassword2:
                m_UserPasswordEditText2.setEnabled(b);
                break;
        }
    }

    /**
     * Gives an EditText the same lazy keyboard setup that showDialog gives the range box. The
     * caller chooses the input type applied on the first touch.
     */
    private void event(final EditText edit, final int inputType) {
        edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On the first press the field becomes touch-focusable and gets its real input
                // type. Any soft keyboard that was shown implicitly is dismissed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    edit.setFocusableInTouchMode(true);
                    edit.setInputType(inputType);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still happen normally.
                return false;
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, or Enter, on an enabled field hides the keyboard and consumes the action.
                // The event argument is null when the action comes from the IME, hence the null
                // check before reading its key code.
                if (edit.isEnabled() && (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Must run before showDialog and before any get, set or enable call, because they all
     * dereference these fields. Only the element-type boxes are explicitly set checked here; every
     * other widget keeps the default its constructor gives.
     */
    public void init() {

        m_LargeBundleCheckBox = new OZCheckBox(context);
        m_SaveByPageCheckBox = new OZCheckBox(context);
        m_SaveAndRunCheckbox = new OZCheckBox(context);
        m_SaveOneFileCheckBox = new OZCheckBox(context);
        m_SaveMultiDocCheckBox = new OZCheckBox(context);

        m_SaveAllRadio = new OZRadioButton(context);
        m_CurrentPageRadio = new OZRadioButton(context);
        m_SelectedRadio = new OZRadioButton(context);
        m_PageRangeRadio = new OZRadioButton(context);

        m_PageRangeEdit = new OZEditText(context, true);
        OZUtilView.setEditTextDefaultSetting(m_PageRangeEdit);

        m_CheckBox4 = new OZCheckBox(context);
        m_CheckBox4.setChecked(true);
        m_CheckBox5 = new OZCheckBox(context);
        m_CheckBox5.setChecked(true);
        m_CheckBox6 = new OZCheckBox(context);
        m_CheckBox6.setChecked(true);
        m_CheckBox7 = new OZCheckBox(context);
        m_CheckBox7.setChecked(true);
        m_CheckBox15 = new OZCheckBox(context); //QR
        m_CheckBox15.setChecked(true);
        m_CheckBox8 = new OZCheckBox(context);
        m_CheckBox8.setChecked(true);
        m_CheckBox13 = new OZCheckBox(context);
        m_CheckBox13.setChecked(true);
        m_CheckBox14 = new OZCheckBox(context);
        m_CheckBox14.setChecked(true);
        m_CheckBox9 = new OZCheckBox(context);
        m_CheckBox9.setChecked(true);
        m_CheckBox10 = new OZCheckBox(context);
        m_CheckBox10.setChecked(true);
        m_CheckBox11 = new OZCheckBox(context);
        m_CheckBox11.setChecked(true);
        m_CheckBox12 = new OZCheckBox(context);
        m_CheckBox12.setChecked(true);

        m_SaveLinkULRCheckBox = new OZCheckBox(context);
        m_SaveLinkTOCCheckBox = new OZCheckBox(context);
        m_CompressAfterSaveCheckBox = new OZCheckBox(context);

        m_UserPasswordEditText = new OZEditText(context, true);
        m_UserPasswordEditText2 = new OZEditText(context, true);
    }


    /**
     * Must be called before the one-file or multi-document box can change, because
     * onCheckedChanged uses m_sView with no null check.
     */
    public void setSaveView(OZSaveView sView) {
        m_sView = sView;
    }

    /**
     * Builds seven titled sections in the root column, in this order: save method, save-and-run,
     * multi-document, page range, element types, link saving, and compression with passwords. Each
     * section is a title followed by a container, with separator rows between sections. It adds
     * the widgets from init() as children, so it must run only once: a second call would add views
     * that already have a parent, which Android rejects with IllegalStateException.
     */
    public void showDialog() {
        TextView title;
        title = new OZTextView(context);
        title.setText(OZAndroidResource.getResource("save.method.label"));
        m_RootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZLinearLayout ll = new OZLinearLayout(context, true);
        m_RootLayout.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        m_LargeBundleCheckBox.setText(OZAndroidResource.getResource("base.option.dlg.label3"));
        // OZUtilView.getCheckBox returns a wrapping layout, and the wrapper, not the box, is what
        // goes into the section.
        ViewGroup layout = OZUtilView.getCheckBox(context, m_LargeBundleCheckBox);

        // The id matters because onCheckedChanged finds the branch by comparing ids.
        m_LargeBundleCheckBox.setId(OZOnCheckedChangeListener.CHECK1);
        m_LargeBundleCheckBox.setOnCheckedChangeListener(this);
        ll.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZUtilView.addComponentSeperaterView(context, ll);

        m_SaveByPageCheckBox.setText(OZAndroidResource.getResource("base.option.dlg.label4"));
        ViewGroup layout2 = (ViewGroup) OZUtilView.getCheckBox(context, m_SaveByPageCheckBox);

        m_SaveByPageCheckBox.setId(OZOnCheckedChangeListener.CHECK2);
        m_SaveByPageCheckBox.setOnCheckedChangeListener(this);
        ll.addView(layout2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        // A separator is its own layout added to the root column, not a child of the section
        // container above it.
        OZLinearLayout seperaterLayout = new OZLinearLayout(context, false);
        OZUtilView.addSeperaterView(context, seperaterLayout);
        m_RootLayout.addView(seperaterLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        title = new OZTextView(context);
        title.setText(OZAndroidResource.getResource("base.option.dlg.label5"));
        m_RootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ll = new OZLinearLayout(context, true);
        m_RootLayout.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        m_SaveAndRunCheckbox.setText(OZAndroidResource.getResource("base.option.dlg.label6"));
        ViewGroup layout3 = (ViewGroup) OZUtilView.getCheckBox(context, m_SaveAndRunCheckbox);
        // This box gets an id and this listener, but onCheckedChanged has no branch for it. Its
        // state is seen only through getComponentChecked.
        m_SaveAndRunCheckbox.setId(OZOnCheckedChangeListener.CHECK3);
        m_SaveAndRunCheckbox.setOnCheckedChangeListener(this);
        ll.addView(layout3, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        seperaterLayout = new OZLinearLayout(context, false);
        OZUtilView.addSeperaterView(context, seperaterLayout);
        m_RootLayout.addView(seperaterLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        title = new OZTextView(context);
        title.setText(OZAndroidResource.getResource("multi.document.text"));
        m_RootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ll = new OZLinearLayout(context, true);
        m_RootLayout.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        m_SaveOneFileCheckBox.setText(OZAndroidResource.getResource("base.option.dlg.label8"));
        ViewGroup layout4 = (ViewGroup) OZUtilView.getCheckBox(context, m_SaveOneFileCheckBox);

        m_SaveOneFileCheckBox.setId(OZOnCheckedChangeListener.CHECK4);
        m_SaveOneFileCheckBox.setOnCheckedChangeListener(this);
        ll.addView(layout4, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZUtilView.addComponentSeperaterView(context, ll);

        m_SaveMultiDocCheckBox.setText(OZAndroidResource.getResource("base.option.dlg.label9"));
        ViewGroup layout5 = OZUtilView.getCheckBox(context, m_SaveMultiDocCheckBox);
        // the id and listener go on the check box held inside the returned layout
        layout5.getChildAt(1).setId(OZOnCheckedChangeListener.CHECK5);
        ((CheckBox) layout5.getChildAt(1)).setOnCheckedChangeListener(this);

        ll.addView(layout5, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        seperaterLayout = new OZLinearLayout(context, false);
        OZUtilView.addSeperaterView(context, seperaterLayout);
        m_RootLayout.addView(seperaterLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        title = new OZTextView(context);
        title.setText(OZAndroidResource.getResource("base.option.dlg.label10"));
        m_RootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ll = new OZLinearLayout(context, true);
        m_RootLayout.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The group holds m_SaveAllRadio, m_CurrentPageRadio and m_PageRangeRadio and keeps at
        // most one of them checked.
        RadioGroup rGroup = new RadioGroup(context);

        m_SaveAllRadio.setTextColor(Color.BLACK);
        m_SaveAllRadio.setId(OZOnCheckedChangeListener.R1);
        m_SaveAllRadio.setText(OZAndroidResource.getResource("base.option.dlg.label11"));
        m_SaveAllRadio.layout(10, 0, 0, 0);
        m_SaveAllRadio.setOnCheckedChangeListener(this);

        m_CurrentPageRadio.setTextColor(Color.BLACK);
        m_CurrentPageRadio.setId(OZOnCheckedChangeListener.R2);
        m_CurrentPageRadio.setText(OZAndroidResource.getResource("base.option.dlg.label12"));
        m_CurrentPageRadio.setOnCheckedChangeListener(this);

        m_SelectedRadio.setTextColor(Color.BLACK);
        m_SelectedRadio.setId(OZOnCheckedChangeListener.R3);
        m_SelectedRadio.setText(OZAndroidResource.getResource("base.option.dlg.label13"));
        m_SelectedRadio.setOnCheckedChangeListener(this);

        m_PageRangeRadio.setTextColor(Color.BLACK);
        m_PageRangeRadio.setId(OZOnCheckedChangeListener.R4);
        m_PageRangeRadio.setText(OZAndroidResource.getResource("IDC_RADIO_PAGE_RANGE"));
        m_PageRangeRadio.setOnCheckedChangeListener(this);

        // The frame stacks two layers, so the range edit box can sit on top of the radio group
        // instead of below it.
        FrameLayout fLayout = new FrameLayout(getContext());

        LinearLayout linearLayoutRadio = new LinearLayout(context);
        linearLayoutRadio.setOrientation(LinearLayout.HORIZONTAL);

        rGroup.addView(m_SaveAllRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        OZUtilView.addComponentSeperaterView(context, rGroup);
        rGroup.addView(m_CurrentPageRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        OZUtilView.addComponentSeperaterView(context, rGroup);
        rGroup.addView(m_PageRangeRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The box starts with no input type and cannot take focus from touch, so no keyboard
        // appears until the user actually presses it.
        m_PageRangeEdit.setSingleLine(true);
        m_PageRangeEdit.setHint("1,3,5-12");
        m_PageRangeEdit.setHintTextColor(Color.GRAY);
        m_PageRangeEdit.setInputType(InputType.TYPE_NULL);
        m_PageRangeEdit.setFocusableInTouchMode(false);
        m_PageRangeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The first press turns on touch focus, sets plain text input without suggestions,
                // and hands the keyboard a private option for numeric default mode. Keyboards that
                // do not recognise that option ignore it. Any implicitly shown keyboard is then
                // dismissed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    m_PageRangeEdit.setFocusableInTouchMode(true);
                    m_PageRangeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    m_PageRangeEdit.setPrivateImeOptions("defaultInputmode=numeric;");
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(m_PageRangeEdit.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                return false;
            }
        });

        // only digits, commas and hyphens are accepted in the page range
        m_PageRangeEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Text written through setComponentText passes through untouched.
                if (m_SkipEditRangeFilter)
                    return source;

                // For typed or pasted text, every character other than a digit, comma or hyphen is
                // dropped from the inserted span. Example: pasting "p.1-3, 7" inserts "1-3,7". An
                // empty source, as on a deletion, returns null, which InputFilter treats as
                // accepting the change as is.
                if (source.length() > 0) {
                    CharSequence inputPage = source.subSequence(start, end);
                    return inputPage.toString().replaceAll("[^-,0-9]", "");
                } else
                    return null;
            }
        }});

        // Same Done and Enter handling as event(), tied to this box.
        m_PageRangeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (m_PageRangeEdit.isEnabled() && (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(m_PageRangeEdit.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });


        // invisible placeholder that pushes the range edit box to the right half
        OZRadioButton dummy = new OZRadioButton(getContext());
        dummy.setText("Dummy");
        dummy.setVisibility(INVISIBLE);

        // The dummy and the edit box each get zero width and weight 0.5, so they split the row
        // width evenly whatever their content.
        linearLayoutRadio.addView(dummy, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));

        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the group reports its natural
        // height before any layout pass. A third of that becomes the edit box height, about one of
        // the three radio rows. Example: a group measuring 150 pixels gives a 50-pixel box.
        rGroup.measure(0, 0);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, rGroup.getMeasuredHeight() / 3, 0.5f);
        linearLayoutRadio.addView(m_PageRangeEdit, param);

        fLayout.addView(rGroup, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Bottom gravity pins the row to the frame's last line, level with m_PageRangeRadio, the
        // last button in the group. The invisible dummy covers the left half, where the radio
        // labels show.
        fLayout.addView(linearLayoutRadio, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        ll.addView(fLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        seperaterLayout = new OZLinearLayout(context, false);
        OZUtilView.addSeperaterView(context, seperaterLayout);
        m_RootLayout.addView(seperaterLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        title = new OZTextView(context);
        title.setText(OZAndroidResource.getResource("base.option.dlg.label15"));
        m_RootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ll = new OZLinearLayout(context, true);
        m_RootLayout.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Element-type boxes are added in pairs through getTwinCheckBox. Each one gets an id and
        // this listener, but onCheckedChanged has no branch for them, so their state matters only
        // through getComponentChecked.
        m_CheckBox4.setText(OZAndroidResource.getResource("base.option.dlg.label17"));
        m_CheckBox4.setId(OZOnCheckedChangeListener.CHECK6);
        m_CheckBox4.setOnCheckedChangeListener(this);

        m_CheckBox5.setText(OZAndroidResource.getResource("base.option.dlg.label18"));
        m_CheckBox5.setId(OZOnCheckedChangeListener.CHECK7);
        m_CheckBox5.setOnCheckedChangeListener(this);
        layout = OZUtilView.getTwinCheckBox(context, m_CheckBox4, m_CheckBox5);
        ll.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZUtilView.addComponentSeperaterView(context, ll);

        m_CheckBox6.setText(OZAndroidResource.getResource("base.option.dlg.label19"));
        m_CheckBox6.setId(OZOnCheckedChangeListener.CHECK8);
        m_CheckBox6.setOnCheckedChangeListener(this);

        m_CheckBox7.setText(OZAndroidResource.getResource("base.option.dlg.label20"));
        m_CheckBox7.setId(OZOnCheckedChangeListener.CHECK9);
        m_CheckBox7.setOnCheckedChangeListener(this);
        ViewGroup layout6 = OZUtilView.getTwinCheckBox(context, m_CheckBox6, m_CheckBox7);
        ll.addView(layout6, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        OZUtilView.addComponentSeperaterView(context, ll);

        m_CheckBox15.setText(OZAndroidResource.getResource("base.option.dlg.label27"));
        m_CheckBox15.setId(OZOnCheckedChangeListener.CHECK10);
        m_CheckBox15.setOnCheckedChangeListener(this);
        m_CheckBox8.setText(OZAndroidResource.getResource("base.option.dlg.label28"));
        m_CheckBox8.setId(OZOnCheckedChangeListener.CHECK25);
        m_CheckBox8.setOnCheckedChangeListener(this);

        ViewGroup layout7 = OZUtilView.getTwinCheckBox(context, m_CheckBox15, m_CheckBox8);
        ll.addView(layout7, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZUtilView.addComponentSeperaterView(context, ll);

        m_CheckBox13.setText(OZAndroidResource.getResource("base.option.dlg.label21"));
        m_CheckBox13.setId(OZOnCheckedChangeListener.CHECK11);
        m_CheckBox13.setOnCheckedChangeListener(this);

        m_CheckBox14.setText(OZAndroidResource.getResource("base.option.dlg.label22"));
        m_CheckBox14.setId(OZOnCheckedChangeListener.CHECK12);
        m_CheckBox14.setOnCheckedChangeListener(this);
        ViewGroup layout8 = OZUtilView.getTwinCheckBox(context, m_CheckBox13, m_CheckBox14);
        ll.addView(layout8, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZUtilView.addComponentSeperaterView(context, ll);

        m_CheckBox9.setText(OZAndroidResource.getResource("base.option.dlg.label23"));
        m_CheckBox9.setId(OZOnCheckedChangeListener.CHECK12);
        m_CheckBox9.setOnCheckedChangeListener(this);

        m_CheckBox10.setText(OZAndroidResource.getResource("base.option.dlg.label24"));
        m_CheckBox10.setId(OZOnCheckedChangeListener.CHECK13);
        m_CheckBox10.setOnCheckedChangeListener(this);
        ViewGroup layout9 = OZUtilView.getTwinCheckBox(context, m_CheckBox9, m_CheckBox10);

        ll.addView(layout9, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZUtilView.addComponentSeperaterView(context, ll);

        m_CheckBox11.setText(OZAndroidResource.getResource("base.option.dlg.label25"));
        m_CheckBox11.setId(OZOnCheckedChangeListener.CHECK14);
        m_CheckBox11.setOnCheckedChangeListener(this);

        m_CheckBox12.setText(OZAndroidResource.getResource("base.option.dlg.label26"));
        m_CheckBox12.setId(OZOnCheckedChangeListener.CHECK15);
        m_CheckBox12.setOnCheckedChangeListener(this);
        ViewGroup layout10 = OZUtilView.getTwinCheckBox(context, m_CheckBox11, m_CheckBox12);
        ll.addView(layout10, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        /* 링크 저장 */
        seperaterLayout = new OZLinearLayout(context, false);
        OZUtilView.addSeperaterView(context, seperaterLayout);
        m_RootLayout.addView(seperaterLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        title = new OZTextView(context);
        title.setText(OZAndroidResource.getResource("base.save.option.link.info.save"));
        m_RootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ll = new OZLinearLayout(context, true);
        m_RootLayout.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        m_SaveLinkULRCheckBox.setText(OZAndroidResource.getResource("base.save.option.link.url"));
        ViewGroup layout11 = OZUtilView.getCheckBox(context, m_SaveLinkULRCheckBox);

        m_SaveLinkULRCheckBox.setId(OZOnCheckedChangeListener.CHECK16);
        m_SaveLinkULRCheckBox.setOnCheckedChangeListener(this);
        ll.addView(layout11, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        OZUtilView.addComponentSeperaterView(context, ll);

        m_SaveLinkTOCCheckBox.setText(OZAndroidResource.getResource("base.save.option.link.toc"));
        ViewGroup layout12 = OZUtilView.getCheckBox(context, m_SaveLinkTOCCheckBox);

        m_SaveLinkTOCCheckBox.setId(OZOnCheckedChangeListener.CHECK17);
        m_SaveLinkTOCCheckBox.setOnCheckedChangeListener(this);
        ll.addView(layout12, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        /* 압축 암호 */
        seperaterLayout = new OZLinearLayout(context, false);
        m_RootLayout.addView(seperaterLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        OZUtilView.addSeperaterView(context, seperaterLayout);

        title = new OZTextView(context);
        title.setText(OZAndroidResource.getResource("base.option.dlg.compress.save"));


        // Password titles are set on the OZEditText itself, before getEditBox wraps each field for
        // the container.
        m_UserPasswordEditText.setTitleText(OZAndroidResource.getResource("html.option.dlg.user.password"));
        m_UserPasswordEditText2.setTitleText(OZAndroidResource.getResource("html.option.dlg.user.password.confirm"));
        m_RootLayout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ll = new OZLinearLayout(context, true);
        m_RootLayout.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ll.addView(OZUtilView.getCheckBox(context, m_CompressAfterSaveCheckBox), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.addView(OZUtilView.getEditBox(context, m_UserPasswordEditText), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.addView(OZUtilView.getEditBox(context, m_UserPasswordEditText2), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        m_CompressAfterSaveCheckBox.setText(OZAndroidResource.getResource("base.option.dlg.compress"));
        // This box gets its own listener instead of this, and no id. Its changes never reach
        // onCheckedChanged or a native hook; each change enables both password fields when checked
        // and disables them when cleared.
        m_CompressAfterSaveCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                m_UserPasswordEditText.setEnabled(isChecked);
                m_UserPasswordEditText2.setEnabled(isChecked);
            }
        });

        // Each password field asks the keyboard for an English default mode through a private
        // option, and then OZUtilView.event attaches its handling.
        m_UserPasswordEditText.setPrivateImeOptions("defaultInputmode=english");
        OZUtilView.event(m_UserPasswordEditText, true, context);
        m_UserPasswordEditText2.setPrivateImeOptions("defaultInputmode=english");
        OZUtilView.event(m_UserPasswordEditText2, true, context);


    }

    /**
     * Native method returning a boolean. Like the hooks above, it is supplied through JNI and
     * needs its library loaded before the first call.
     */
    public native boolean nativeOnOK();
}
