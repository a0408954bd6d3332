/*
 * Builds and runs the export dialog: a format spinner, a radio group of output directions, a path
 * field with a browse button, and a tabbed options sub-dialog for the chosen format. init() must
 * run first to create the widgets and lists. The native side then fills the lists through
 * addComponentText and sets state through the setComponent* methods before showDialog() or
 * showDataDialog() lays the dialog out. Format changes, direction changes, option opening, OK and
 * cancel are all reported to native methods. OK goes through the title bar's listener, an optional
 * overwrite prompt, then ok(), which dismisses the dialog and calls nullInit() only when the save
 * succeeds. Email and share results leave through ACTION_SEND_MULTIPLE chooser intents.
 */
package oz.viewer.ui.dlg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oz.main.MainFrameView;
import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

/**
 * Serves as the item-selected listener for formatSpinner and the checked-change listener for
 * directionGroup. The dialogs show a separate ScrollView built in showDialog and showDataDialog.
 */
public class OZSaveView extends ScrollView implements AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Integer codes that the get/setComponent* methods and addComponentText switch on to pick a
	 * control; any code they do not list is ignored or yields false, -1 or "".
	 */
	private static final int i_ctlFormat = 1;
	private static final int i_ctrlDirection = 2;
	private static final int i_ctrlDirection1 = 3;
	private static final int i_ctrlDirection2 = 4;
	private static final int i_ctrlPath = 5;
	private static final int i_ctrlExportOption = 6;
	private static final int i_ctrlBrowse = 7;
	private static final int i_ctrlDirection3 = 8;
	private static final int i_ctrlDirection4 = 9;
	
	/**
	 * Passed to setHideControls, this code drops the direction, path and option sections from
	 * showDialog.
	 */
	private static final int i_ctrlAll = 20;
	/**
	 * Computed once, when the class loads, from the external storage directory.
	 */
	public static String fileBrowserPath = Environment.getExternalStorageDirectory().getPath();
	/**
	 * Each row is {display name, extension}. setComponentText matches column 0 case-insensitively,
	 * then looks for a formatExtensions entry that column 1 ends with, so the dotless "hdm" row
	 * still matches "hdm".
	 */
	private static final String FORMAT_EXTENTION[][] = {
		{"Microsoft Excel 97-2003 File(*.xls)",  ".xls"},
		{"Microsoft Excel File(*.xlsx)",  ".xlsx"},
		{"Microsoft Presentation(*.ppt)",  ".ppt"},
		{"Microsoft Word Document(*.doc)",  ".doc"},
		{"Adobe PDF File(*.pdf)",  ".pdf"},
		{"Tab Separated(*.txt)",  ".txt"},
		{"Comma Separated Values File(*.csv)",  ".csv"},
		{"Scalable Vector Graphics(*.svg)",  ".svg"},
		{"Web Page(*.html)",  ".html"},
		{"JPEG Image(*.jpg)",  ".jpg"},
		{"PNG Image(*.png)",  ".png"},
		{"TIFF Image(*.tif)",  ".tif"},
		{"HDM",  "hdm"},
		{"Hangul File(*.hwp)",  ".hwp"},
		{"Hangul97 File(*.hml)",  ".hml"},
		{"Haansoft Nexcel File(*.nxl)",  ".nxl"},
		{"Web Page Save File(*.mht)",  ".mht"},
		{"OZ Report Data File(*.ozd)",  ".ozd"}
    };
	
	/**
	 * These values double as the radio buttons' view ids, so getCheckedRadioButtonId() returns one
	 * of them directly.
	 */
	public static final int DIRECTION_EMAIL = 1;
	public static final int DIRECTION_OZMAIL = 2;
	public static final int DIRECTION_FILE = 0;
	public static final int DIRECTION_SHARE = 3;
	/**
	 * Not final: showDialog increments it to give each custom user direction its own id, then sets
	 * it back to 4.
	 */
	public static int DIRECTION_USER = 4;
	
	Context context;
	
	TabHost tabHost = null; 
	
	public boolean m_ShowOverwrite = false;
	
	/**
	 * Static, so it is shared by every instance. It lets onConfigurationChanged resize every open
	 * email dialog, and lets EmailDialog's dismiss listener find and remove the entry for a closed
	 * one.
	 */
	static ArrayList emailDlgArray= new ArrayList();        
	
	MainFrameView m_mfView;
	
	/**
	 * True while the data-save dialog from showDataDialog is open. It routes OK to hdmOptionView,
	 * makes the overwrite check use the HDM view's path, and makes cancel call nativeOnCancel.
	 */
	public boolean m_isDataSave = false;
	/**
	 * Filled from nativeIsSaveMultiDoc 500 ms after init. When true, OK adds no extension to the
	 * path, and overwriteSave deletes the existing file before saving.
	 */
	public boolean m_isFolder = false;
	/**
	 * Set by the title bar's cancel button and cleared by the dismiss listener after it runs the
	 * ETC menu cleanup.
	 */
	boolean dialogCancelled;
	
	String tooltipText = "";
	
	/**
	 * formatExtensions and formatNames are parallel lists filled in the same order by
	 * addComponentText, so one spinner position indexes both.
	 */
	List formatExtensions = null;
	List formatNames = null;
	List directionLabels = null;
	/**
	 * Id of the currently checked direction radio; onCheckedChanged compares against it to skip
	 * repeated notifications.
	 */
	int directionIndex = -1;
	/**
	 * Direction set by native or chosen as default when the dialog opens; the cancel listener puts
	 * the radio back to it.
	 */
	int savedDirectionIndex = -1;
	/**
	 * Mirrors the spinner position, so that onItemSelected reports only real changes to native.
	 */
	int formatIndex = 0;
	Spinner formatSpinner;
	/**
	 * Set by FilterSelect to "." plus the selected extension, or to ".zip" when zipping; the OK
	 * handler appends it to the path and hands it to the file browser.
	 */
	String fileExtension = "";
	
	/**
	 * -1 means show everything; i_ctrlAll or i_ctrlExportOption hide sections in showDialog.
	 */
	int hideControlsCode = -1;
	
	RadioGroup directionGroup = null;
	EditText pathEditText = null;
	TextView optionTextView = null;
	OZRadioButton diskRadio = null;
	OZRadioButton emailRadio = null;
	OZRadioButton ozmailRadio = null;
	OZRadioButton shareRadio = null;
	Button browseButton = null;
	OZOZDView ozdOptionView = null;
	OZBasicOptionView basicOptionView = null;
	Dialog mainDialog, optionDialog;
	private OZSaveViewFlipper viewFlipper;
	
	Dialog fileBrowserDialog;
	
	/**
	 * When set by setUserDirection before init(), the four fixed radios are never created and
	 * showDialog builds radios from userDirections instead. The fixed-radio branches of the
	 * component methods are then skipped.
	 */
	boolean userDirectionMode;
	
	String zipFileName;
	String zipEntryName;
	String zipPassword;
	String zipDefaultPath;
	boolean zipEnabled;
	
	/**
	 * Per-direction text stored by setDirectionDefaultText, keyed by DIRECTION_* constant.
	 */
	String diskDefaultText;
	String emailDefaultText;
	String ozmailDefaultText;
	String shareDefaultText;
	
	/**
	 * Direction names from setUserDirection, and the one to check by default, compared
	 * case-insensitively in showDialog.
	 */
	String[] userDirections;
	String userDirection;
	
	/**
	 * The flipper argument must be an OZSaveViewFlipper, or the cast throws ClassCastException.
	 */
	public OZSaveView(Context context,  ViewFlipper viewFlipper) {
		super(context);
		
		this.context= context;
		this.viewFlipper = (OZSaveViewFlipper) viewFlipper;
		// A Handler made with no Looper argument binds to the constructing thread's Looper, so
		// SpinnerInfoHandler's posted work runs on that thread, which must be the UI thread for
		// the spinner updates.
		spinnerInfoHandler = new SpinnerInfoHandler();
	}
	
	/**
	 * Title bar for the options sub-dialog. Cancel just dismisses it. OK first asks the basic
	 * option view, then forces a format-change notification, then asks the option view picked by
	 * the selected extension's icon number. It closes only when both return true, and an icon
	 * number with no case leaves isDialogClose true.
	 */
	final void addSubTitleView(ViewGroup rootLayout, String title) {
		
		OZUtilView.addTitleView(rootLayout, title, new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				optionDialog.dismiss();
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				boolean okBtn = true;
				okBtn = basicOptionView.nativeOnOK();
				
				if(okBtn){
					boolean isDialogClose = true;
					// Called with force true before the format-specific view commits its values.
					nativeOnSelchangeFormat(true);
					String selectedFormat = "";
					int selectedIndex = formatSpinner.getSelectedItemPosition();
					// -1 means no spinner item is selected, so the options dialog stays open.
					if(selectedIndex != -1) {
						selectedFormat = (String)formatExtensions.get(selectedIndex);
						switch (OZUtilView.getIconNumberFromExtention(selectedFormat)) {
						case 54:
						case 51:
						case 27:
							isDialogClose = excelOptionView.nativeOnOK();
							break;
						case 35:
							isDialogClose = svgOptionView.nativeOnOK();
							break;
						case 28:
							isDialogClose = wordOptionView.nativeOnOK();
							break;
						case 38:
							isDialogClose = hmlOptionView.nativeOnOK();
							break;
						case 29:
							isDialogClose = pptOptionView.nativeOnOK();
							break;
						case 36:
							isDialogClose = hwpOptionView.nativeOnOK();
							break;
						case 45:
							isDialogClose = mhtOptionView.nativeOnOK();
							break;
						case 30:
							isDialogClose = htmlOptionView.nativeOnOK();
							break;
						case 34:
							isDialogClose = tiffOptionView.nativeOnOK();
							break;
						case 33:
							isDialogClose = jpgOptionView.nativeOnOK();
							break;
						case 52:
							isDialogClose = pngOptionView.nativeOnOK();
							break;
						case 26:
							isDialogClose = pdfOptionView.nativeOnOK();
							break;
						case 31:
						case 32:
							isDialogClose = textCsvOptionView.nativeOnOK();
							break;
						}
					} else {
						isDialogClose = false;
					}
					if(okBtn && isDialogClose) {
						optionDialog.dismiss();
					}
				}
			}
		});
	}
	
	/**
	 * Title bar for the main dialog. Cancel sets dialogCancelled for the dismiss listener, tells
	 * native only in data-save mode, and uses cancel() rather than dismiss(), so showDialog's
	 * OnCancelListener also restores the saved direction before the option views are dropped.
	 */
	private void addTitleView(ViewGroup rootLayout, String title){ 
		OZUtilView.addTitleView(rootLayout, title, new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialogCancelled = true;
				if (m_isDataSave) {
					nativeOnCancel();
				}
				m_isDataSave = false;
				if (mainDialog != null)
					mainDialog.cancel();
				nullInit();
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Hides the soft keyboard before the path is read.
				InputMethodManager imembr = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
                imembr.hideSoftInputFromWindow(pathEditText.getWindowToken(), 0);
				
                String path = pathEditText.getText().toString();
				// In normal mode, any direction other than disk skips the path and overwrite
				// handling and goes straight to ok(); data-save mode always checks the path.
				if(!diskRadio.isChecked()) {
					if (!m_isDataSave) {
						ok();
						return;
					}
				}
				
				// Refreshes fileExtension from the current spinner selection, since the format may
				// have changed after the last browse.
				if (!m_isDataSave) {
					FilterSelect();
				}
				
				// The comparison is lowercased: "/sdcard/out/report" with ".pdf" becomes
				// "/sdcard/out/report.pdf", while "/sdcard/out/REPORT.PDF" is left as typed.
				// Folder saves keep the path unchanged.
				if(!path.toLowerCase().endsWith(fileExtension.toLowerCase()) && !m_isFolder) 
					path += fileExtension.toLowerCase();
				// In data-save mode the file checked is the HDM view's own path field; the path
				// built above is not used.
				File f = new File(m_isDataSave ? getHDMOptionView().pathEdit.getText().toString() : path);
				// Kept so overwriteSave can delete this file if the user chooses to overwrite.
				savedFile = f;
				// The prompt appears only for an existing regular file with m_ShowOverwrite on; in
				// every other case ok() runs at once.
				if (f.exists() && !f.isDirectory() && m_ShowOverwrite) {
					new AlertDialog.Builder(context)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(OZAndroidResource.getResource("export.msg.confirm.save"))
					.setMessage(f.getPath() + "\n" 
							+OZAndroidResource.getResource("export.msg.confirm.fileAleadyExist") + "\n" 
							+OZAndroidResource.getResource("export.msg.confirm.whatDoYouWant"))
					
							.setPositiveButton(OZAndroidResource.getResource("export.msg.confirm.overwrite"), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// Overwrite: in folder mode the existing file is deleted
									// first, then ok() runs.
									overwriteSave();
								}
							})
							.setNeutralButton(OZAndroidResource.getResource("export.msg.confirm.notSave"), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// "Not save" tears down like cancel but calls dismiss(), so
									// the direction-restore cancel listener does not run and
									// dialogCancelled is not set.
									if (m_isDataSave) {
										nativeOnCancel();
									}
									m_isDataSave = false;
									if (mainDialog != null) {
										mainDialog.dismiss();
									}
									nullInit();
								}
							})
							.setNegativeButton(OZAndroidResource.getResource("export.msg.confirm.saveAsDifferentName"), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// "Save as different name" reopens a file browser bound to
									// pathEditText so a new name can be picked; the user must
									// press OK again afterwards.
									fileBrowserDialog = new Dialog(context);
									fileBrowserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									if (!m_isDataSave) {
										FilterSelect();
									}else{
										
										// In data-save mode the filter comes from the HDM view's
										// format, not from the spinner.
										fileExtension = hdmOptionView.m_format;
										
									}

									// Zipping overrides either choice, so the browser filters on
									// ".zip".
									if(zipEnabled)
										fileExtension = ".zip";
									
									fileBrowserDialog.setContentView(new OZFileBrowserView(context, fileBrowserDialog,pathEditText, fileExtension, m_isFolder, false, OZSaveView.this, zipEnabled), 
											new FrameLayout.LayoutParams(
													FrameLayout.LayoutParams.FILL_PARENT,
													FrameLayout.LayoutParams.FILL_PARENT));
									
									dialogSizeSetting(fileBrowserDialog);
									
									fileBrowserDialog.show();
								}
							})
							.show();

				}else {
					ok();
				}
			}
		});
	}
	
	/**
	 * Sizes a dialog from the screen: width is the shorter side minus 30, height is the full
	 * height minus 100. A 1080x1920 screen gives 1050x1820, and 1920x1080 gives 1050x980. Null
	 * dialogs are ignored.
	 */
	final void dialogSizeSetting(Dialog dialog){
		if(dialog == null) return;
		
		// 현재 화면의 크기값을 가지고 있는 point객체
		Point size = OZStorage.getScreenSize(getContext());
		
		// 다이얼로그의 크기를 지정할 layoutparameter객체
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		
		lp.width = Math.min(size.x, size.y) - 30;
		lp.height = size.y - 100;
		
		dialog.getWindow().setAttributes(lp);
	}
	
	/**
	 * Maps the extension's icon number to the title of the second options tab. Two icon numbers
	 * use numeric resource ids and the rest use string keys. Any other icon number gives "", which
	 * makes tab() add no second tab.
	 */
	private String getTabNameReosurce(String format){
		String extResourceString = "";
		int resourceIndex = -1;
		switch (OZUtilView.getIconNumberFromExtention(format)) {
		case 26:
			resourceIndex = 61119;
			break;
		case 27:
			extResourceString = "excel.option.dlg.tab.title";
			break;
		case 28:
			extResourceString = "word.save.option.tab.title";
			break;
		case 29:
			extResourceString = "IDS_PPT_SAVE_OPTION";
			break;
		case 30:
			extResourceString = "html.option.dlg.tab.title";
			break;
		case 31:
			resourceIndex = 61118;
			break;
		case 32:
			extResourceString = "text.save.option.tab.title";
			break;
		case 33:
			extResourceString = "jpg.option.dlg.tab.title";
			break;
		case 34:
			extResourceString = "tiff.save.option.tab.title";
			break;
		case 35:
			extResourceString = "svg.save.option.tab.title";
			break;
		case 36:
			extResourceString = "hangul.option.dlg.tab.title";
			break;
		case 38:
			extResourceString = "hangul97.option.dlg.tab.title";
			break;
		case 45:
			extResourceString = "mht.save.option.tab.title";
			break;
		case 51:
			extResourceString = "nxl.save.option.tab.title";
			break;
		case 52:
			extResourceString = "png.option.dlg.tab.title";
			break;
		case 54:
			extResourceString = "excel.option.dlg.tab.title";
			break;
		default:
			break;
		}
		// A numeric id takes precedence; the empty-string check works because every branch either
		// leaves extResourceString at the initial "" or sets a key.
		if(resourceIndex != -1){
			return OZAndroidResource.getResource(resourceIndex);	
		}else if(extResourceString != ""){
			return OZAndroidResource.getResource(extResourceString);
		}else{
			return "";
		}
	}
	
	public static native String nativeGetUIResource(String iDSAVEOPTION);
	
	public static native String nativeGetCResource(int i);
	
	/**
	 * Builds a TabHost by hand. The first tab always holds the basic options, and a second tab
	 * holds the selected format's options when getTabNameReosurce gives a title. Tab contents come
	 * from content factories, which call the lazy getters when the tab content is created.
	 */
	final ViewGroup tab() {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);

		tabHost = new TabHost(context,null);
		tabHost.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
        TabWidget  widget = new TabWidget(context);
        // TabHost.setup() looks children up by android.R.id.tabs and android.R.id.tabcontent, so
        // both ids are required. The tab strip is added after the content, which puts it at the
        // bottom.
        widget.setId(android.R.id.tabs);
        RelativeLayout.LayoutParams wlp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        wlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        widget.setLayoutParams(wlp);

        FrameLayout tabcontent = new FrameLayout(context);
        tabcontent.setId(android.R.id.tabcontent);
        tabcontent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)); 

        LinearLayout rl = new LinearLayout(context);
        rl.setOrientation(LinearLayout.VERTICAL);
        rl.addView(tabcontent, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1.0f));
        rl.addView(widget, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        tabHost.addView(rl, new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));    
		
		// setup() has to run after the tabs and content views are attached and before any addTab
		// call.
		tabHost.setup();
		String resoureValue = OZAndroidResource.getResource("base.option.dlg.tab.title");
		TabHost.TabSpec tabSpec1 = tabHost.newTabSpec(resoureValue);
		tabSpec1.setIndicator(resoureValue);
		tabSpec1.setContent(new TabHost.TabContentFactory() {
			@Override
			public View createTabContent(String arg0) {
				return getBasicOptionView();
			}
		});
		tabHost.addTab(tabSpec1);
		
		// The second tab's presence and title follow the spinner selection at the time the dialog
		// is built.
		int selectedIndex = formatSpinner.getSelectedItemPosition();
		if(selectedIndex != -1) {
			resoureValue = getTabNameReosurce((String)formatExtensions.get(selectedIndex));
		}else{
			resoureValue = "";
		}
		// No title, or no selection, means the format has no extra options, so only the basic tab
		// exists.
		if(resoureValue != null && !("".equals(resoureValue))) {
			TabHost.TabSpec tabSpec2 = tabHost.newTabSpec(resoureValue);	
			tabSpec2.setIndicator(resoureValue);
			tabSpec2.setContent(new TabHost.TabContentFactory() {
				@Override
				public View createTabContent(String arg0) {
					// The spinner is read again when the content is created, and any unmatched
					// icon number or missing selection yields an empty TextView.
					int selectedIndex = formatSpinner.getSelectedItemPosition();
						View retView = new TextView(context);
					if(selectedIndex != -1) {
						switch (OZUtilView.getIconNumberFromExtention((String)formatExtensions.get(selectedIndex))) {
						case 54:
						case 51:
						case 27:
							retView= getExcelOptionView();
							break;
						case 28:
							retView= getWordOptionView();
							break;
						case 29:
							retView= getPPTOptionView();
							break;
						case 38:
							retView= getHMLOptionView();
							break;
						case 36:
							retView= getHWPOptionView();
							break;
						case 35:
							retView= getSVGOptionView();
							break;
						case 45:
							retView= getMHTOptionView();
							break;
						case 30:
							retView= getHTMLOptionView();
							break;
						case 34:
							retView= getTIFFOptionView();
							break;
						case 33:
							retView= getJPGOptionView();
							break;
						case 52:
							retView= getPNGOptionView();
							break;
						case 26:
							retView= getPDFOptionView();
							break;
						case 31:
						case 32:
							retView= getTextCSVOptionView();
							break;
						}
					}
					return retView;
				}
			});
			tabHost.addTab(tabSpec2);
		}
		
        // Each tab indicator is set to 60 times OZStorage.getDensityDPI() in height.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
        {
     	   TabWidget mTabWidget = tabHost.getTabWidget();
     	   mTabWidget.getChildAt(i).getLayoutParams().height = (int) (OZStorage.getDensityDPI() * 60f); 
        }
		layout.addView(tabHost, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return layout;
	}
	
	/**
	 * Shows the dialog prepared by getEmailDlg in a fresh untitled window, then clears emailDlg,
	 * so a second call does nothing until getEmailDlg runs again.
	 */
	public void EmailDialog(){
		if(emailDlg!=null){
			
			Dialog emailavDialog;
			emailavDialog= new Dialog(context);
			emailavDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The email view keeps its window so the dismiss listener and onConfigurationChanged
			// can match and resize it.
			emailDlg.setDialog(emailavDialog);
			emailavDialog.setContentView(emailDlg, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
			dialogSizeSetting(emailavDialog);
			// On dismiss, the entry whose dialog equals the closed one is told through
			// nativeOnDismiss and removed from the shared list, and the search stops there.
			emailavDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					for(int i=0; i< emailDlgArray.size(); ++i){
						if(((OZEmailDlg)emailDlgArray.get(i)).getDialog() != null && ((OZEmailDlg)emailDlgArray.get(i)).getDialog().equals(dialog)){
							((OZEmailDlg) emailDlgArray.get(i)).nativeOnDismiss();
							emailDlgArray.remove(i);
							break;
						}
					}
				}
			});
			emailavDialog.show();
			emailDlg = null;
		}
	}
	
	/**
	 * For selection "pdf" the extension becomes ".pdf". With nothing selected, the previous
	 * fileExtension is kept.
	 */
	public void FilterSelect() {
		// file extension filter select
		int selectedIndex = this.formatSpinner.getSelectedItemPosition();
		if(selectedIndex != -1) {
			String selectedType = (String)formatExtensions.get(selectedIndex);
			fileExtension = "."+selectedType;
		}
	}
	
	/**
	 * Has no effect; isFromDialog is ignored.
	 */
	public void UpdateData(boolean isFromDialog) {
	}
	
	/**
	 * Called, typically from native, to fill the lists in display order; init() must have created
	 * them first.
	 */
	public void addComponentText (int componentCode, String itemData, String itemText){
		switch (componentCode) {
		case i_ctlFormat:
			// The alias "han97" is stored as the "hml" extension. Extensions are lowercased and
			// display names are kept as given.
			if("han97".equalsIgnoreCase(itemData)){
				itemData="hml";
			}
			formatExtensions.add(itemData.toLowerCase());
			formatNames.add(itemText);
			break;
		case i_ctrlDirection: // direction
			// showDialog reads labels 0 to 3 for disk, email, ozmail and share, so at least four
			// must be added in that order.
			directionLabels.add(itemText);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Null text fields become "". When newFileName is given, files in defaultPath whose names
	 * start with oldFileName are renamed and the attachment list is updated to match. A missing
	 * source or an existing target returns without sending anything. oldFileName is matched
	 * literally, and only the file name part is renamed.
	 */
	public void emailToSend(String to, String subject, String message, String bcc, String cc, String attach, String newFileName, String oldFileName, String defaultPath){
		// Null text fields become empty strings so the replace and split calls below work on them.
		to = (to == null? "" : to);
		cc = (cc == null? "" : cc);
		subject = (subject == null? "" : subject);
		message = (message == null? "" : message);
		bcc = (bcc == null? "" : bcc);
		attach = (attach == null? "" : attach);
		
		// Renaming example: oldFileName "report", newFileName "sales", file "report_1.pdf" becomes
		// "sales_1.pdf", and "/x/report_1.pdf" in attach becomes "/x/sales_1.pdf".
		if(newFileName != null && !newFileName.equals("")) {
			defaultPath = defaultPath.replace('\\', '/');
			File mediaDir = new File(defaultPath);
			
			File[] tempFiles = mediaDir.listFiles();
			for(int i = 0 ; i < tempFiles.length ; i++) {
				File here = tempFiles[i];
				if(here == null) continue;
				
				// Directories are skipped, and the prefix match means "report" also matches
				// "report_2.pdf" or "reports.pdf".
				if(!here.isDirectory() && here.getName().startsWith(oldFileName)) {
					File prevFile = null;
					File newFile = null;
					try {
						prevFile = new File(here.getCanonicalPath());
						// The new name keeps everything after the old prefix, and the file stays
						// in the same directory.
						newFile = new File(prevFile.getParentFile(), newFileName + here.getName().substring(oldFileName.length()));
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					if( !(prevFile.exists()) )
						return;
					else if(newFile.exists())
						return;
					else {
						prevFile.renameTo(newFile);
						// The attachment list is normalized to forward slashes before the name
						// swap, so Windows-style separators still match.
						attach = attach.replace('\\', '/').replace("/" + here.getName(), "/" + newFile.getName());
					}
				}
			}
		}
		
		// Needed again for attachments not touched by the renaming loop.
		attach = attach.replace('\\', '/');

 		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
		sendIntent.setType("text/plain");
		to = to.replace(',', ';');
		String[] toStrs = OZUtilView.split(to,";");
		
		bcc = bcc.replace(',', ';');
		String[] bccStrs = OZUtilView.split(bcc,";");
		
		cc = cc.replace(',', ';');
		String[] ccStrs = OZUtilView.split(cc,";");
		
		String[] attachStrs = OZUtilView.split(attach,"$OZ$");
		ArrayList uris = new ArrayList();
		for(int i = 0; i < attachStrs.length ; ++i) {
			uris.add(Uri.parse("file://" + attachStrs[i]));
		}

		sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, toStrs);
		sendIntent.putExtra(android.content.Intent.EXTRA_BCC, bccStrs);
		sendIntent.putExtra(android.content.Intent.EXTRA_CC, ccStrs);
		sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

		sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,uris);

		// A chooser lets the user pick the mail app.
		context.startActivity(Intent.createChooser(sendIntent, "Email Send:"));
	}
	
	public void filesToShare(String[] fileNames) {
		if(fileNames == null || fileNames.length <= 0) 
			return;
		
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
		shareIntent.setType("*/*");
		
		ArrayList uris = new ArrayList();
		for(int i = 0; i < fileNames.length ; ++i) {
			uris.add(Uri.parse(fileNames[i]));
		}
		shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,uris);

		context.startActivity(Intent.createChooser(shareIntent, "Share:"));
	}
	
	/**
	 * Every option getter follows this pattern: the view is created on first use and reused until
	 * nullInit clears the field, so the next dialog gets a fresh view. This one also gets a
	 * back-reference to the save view.
	 */
	public OZBasicOptionView getBasicOptionView(){
		if(basicOptionView == null){
			basicOptionView = new OZBasicOptionView(context);	
			basicOptionView.setSaveView(this);
		}
		return basicOptionView;
	}
	
	/**
	 * In user-direction mode it always returns false, since the fixed radios are not used.
	 */
	public boolean getComponentChecked (int componentCode){
		if(!userDirectionMode){
		switch (componentCode) {
		case i_ctrlDirection1:
			return diskRadio.isChecked();
		case i_ctrlDirection2:
			return emailRadio.isChecked();
		case i_ctrlDirection3:
			return ozmailRadio.isChecked();
		case i_ctrlDirection4:
			return shareRadio.isChecked();
		}
		}
		return false;
	}
	
	/**
	 * Reports a control's enabled state; codes not listed return false.
	 */
	public boolean getComponentEnable (int componentCode){
		switch (componentCode) {
		case i_ctlFormat:
			return formatSpinner.isEnabled();
		case i_ctrlDirection:
			return directionGroup.isEnabled();
		case i_ctrlDirection1:
			return diskRadio.isEnabled();
		case i_ctrlDirection2:
			return emailRadio.isEnabled();
		case i_ctrlExportOption:
			return optionTextView.isEnabled();
		case i_ctrlPath:
			return pathEditText.isEnabled();
		case i_ctrlBrowse:
			return browseButton.isEnabled();
		case i_ctrlDirection3:
			return ozmailRadio.isEnabled();
		case i_ctrlDirection4:
			return shareRadio.isEnabled();
		}
		return false;
	}
	
	/**
	 * Every direction code returns the same directionIndex. In user mode the checked radio id is
	 * returned, with custom ids collapsed to 4: a radio with id 6 reports 4, and no checked radio
	 * reports -1.
	 */
	public int getComponentIndex(int componentCode){
		if(!userDirectionMode){
		switch (componentCode) {
		case i_ctlFormat:
			return formatIndex;
		case i_ctrlDirection:
			return directionIndex;
		case i_ctrlDirection1:
			return directionIndex;
		case i_ctrlDirection2:
			return directionIndex;
		case i_ctrlDirection3:
			return directionIndex;
		case i_ctrlDirection4:
			return directionIndex;
		}		
		}else{
			// Custom directions get ids from 4 up, so this cap gives native one value for all of
			// them.
			if(directionGroup.getCheckedRadioButtonId() <= 4)
				return directionGroup.getCheckedRadioButtonId();
			else
				return 4;
		}
		return -1;
	}
	
	/**
	 * For the path, strips everything from the last dot in the file name. "C:\out\report.pdf" gives
	 * "C:/out/report".
	 */
	public String getComponentText (int componentCode){
		String str = "";
		switch (componentCode) {
		case i_ctlFormat:
			// Display name at the spinner position; the lists must be filled and an item selected.
			str = (String)formatNames.get(formatSpinner.getSelectedItemPosition());
			break;
		case i_ctrlPath:
			str = pathEditText.getText().toString().replace("\\", "/");
			int point = -1;
			// A dot that sits before the last slash is kept: "/sdcard/a.b/report" is returned
			// unchanged.
			if((point = str.lastIndexOf(".")) > str.lastIndexOf("/") ) 
				str = str.substring(0, point);
			break;
		}
		return str;
	}
	
	OZEmailDlg emailDlg = null;
	/**
	 * Replaces any pending email dialog, closing its window if showing and removing it from the
	 * shared list. The new one is registered for EmailDialog to show.
	 */
	public OZEmailDlg getEmailDlg(){
		
		if (emailDlg != null && emailDlg.getDialog() != null) {
			if (emailDlg.getDialog().isShowing()) {
				emailDlg.getDialog().dismiss();
			}
			emailDlgArray.remove(emailDlg);
			emailDlg = null;
		}
		emailDlg = new OZEmailDlg(context);
		emailDlgArray.add(emailDlg);
		return emailDlg;
	}
	
	OZExcelOptionView excelOptionView = null;
	public OZExcelOptionView getExcelOptionView(){
		if(excelOptionView==null){
			excelOptionView = new OZExcelOptionView(context);
		}
		return excelOptionView;
	}
	
	OZHDMOptionView hdmOptionView = null;
	/**
	 * The HDM view gets this instance so it can call back into the save view.
	 */
	public OZHDMOptionView getHDMOptionView(){
		if(hdmOptionView == null){
			hdmOptionView = new OZHDMOptionView(context, this);
		}
		return hdmOptionView;
	}
	
	OZHMLOptionView hmlOptionView = null;
	public OZHMLOptionView getHMLOptionView(){
		if(hmlOptionView==null){
			hmlOptionView = new OZHMLOptionView(context);
		}
		return hmlOptionView;
	}
	
	OZHTMLOptionView htmlOptionView = null;
	public OZHTMLOptionView getHTMLOptionView(){
		if(htmlOptionView==null){
			htmlOptionView = new OZHTMLOptionView(context);
		}
		return htmlOptionView;
	}
	
	OZHWPOptionView hwpOptionView = null;
	public OZHWPOptionView getHWPOptionView(){
		if(hwpOptionView==null){
			hwpOptionView = new OZHWPOptionView(context);
		}
		return hwpOptionView;
	}
	
	OZJPGOptionView jpgOptionView = null;
	public OZJPGOptionView getJPGOptionView(){
		if(jpgOptionView==null){
			jpgOptionView = new OZJPGOptionView(context);
		}
		return jpgOptionView;
	}
	
	OZMHTOptionView mhtOptionView = null;
	public OZMHTOptionView getMHTOptionView(){
		if(mhtOptionView==null){
			mhtOptionView = new OZMHTOptionView(context);
		}
		return mhtOptionView;
	}
	
	public OZOZDView getOZDView(){
		if(ozdOptionView==null){
			ozdOptionView= new OZOZDView(context);
		}
		return ozdOptionView;
	}
	
	/**
	 * Returns a DIRECTION_* id, a custom id in user mode, or -1 when nothing is checked.
	 */
	public int getOutputChecked() {									
		return directionGroup.getCheckedRadioButtonId();			
	}
	
	OZPDFOptionView pdfOptionView = null;
	public OZPDFOptionView getPDFOptionView(){
		if(pdfOptionView == null){
			pdfOptionView = new OZPDFOptionView(context);
		}
		return pdfOptionView;
	}
	
	OZPNGOptionView pngOptionView = null;
	public OZPNGOptionView getPNGOptionView(){
		if(pngOptionView==null){
			pngOptionView = new OZPNGOptionView(context);
		}
		return pngOptionView;
	}
	
	OZPPTOptionView pptOptionView = null;
	public OZPPTOptionView getPPTOptionView(){
		if(pptOptionView == null){
			pptOptionView = new OZPPTOptionView(context);
		}
		return pptOptionView;
	}
	
	OZSVGOptionView svgOptionView = null;
	public OZSVGOptionView getSVGOptionView() {
		if(svgOptionView==null){
			svgOptionView = new OZSVGOptionView(context);
		}
		return svgOptionView;
	}
	
	OZTIFFOptionView tiffOptionView = null;
	public OZTIFFOptionView getTIFFOptionView(){
		if(tiffOptionView==null){
			tiffOptionView = new OZTIFFOptionView(context);
		}
		return tiffOptionView;
	}
	
	OZTextCSVOptionView textCsvOptionView = null;
	public OZTextCSVOptionView getTextCSVOptionView(){
		if(textCsvOptionView == null){
			textCsvOptionView = new OZTextCSVOptionView(context);
		}
		return textCsvOptionView;
	}
	
	OZWordOptionView wordOptionView = null;
	public OZWordOptionView getWordOptionView(){
		if(wordOptionView == null){
			wordOptionView = new OZWordOptionView(context);
		}
		return wordOptionView;
	}
	
	/**
	 * Must run before showDialog and before any component method. It makes fresh lists and
	 * widgets, resets the indices and drops cached option views.
	 */
	public void init() {
		tooltipText = OZAndroidResource.getResource("save.tooltip");
		formatExtensions = new ArrayList(); // file types
		formatNames = new ArrayList();
		directionLabels = new ArrayList(); // send type list
		directionIndex = -1;
		savedDirectionIndex = -1;
		formatIndex = 0;

		// spinner
		formatSpinner = new Spinner(context);
		directionGroup = new RadioGroup(context);

		// path
		pathEditText = new EditText(context);
		OZUtilView.setEditTextDefaultSetting(pathEditText);

		// option
		optionTextView = new TextView(context);
		OZUtilView.setBackGround(optionTextView, "resource/option@1.5.png");

		// Fixed radios get DIRECTION_* constants as view ids, which the checked-change logic and
		// getOutputChecked rely on.
		if(!userDirectionMode){
		// radio buttons (file, email, ozmail, share)
		diskRadio = new OZRadioButton(context);
		diskRadio.setTextColor(Color.BLACK);
		diskRadio.setId(DIRECTION_FILE);

		emailRadio = new OZRadioButton(context);
		emailRadio.setTextColor(Color.BLACK);
		emailRadio.setId(DIRECTION_EMAIL);

		ozmailRadio = new OZRadioButton(context);
		ozmailRadio.setTextColor(Color.BLACK);
		ozmailRadio.setId(DIRECTION_OZMAIL);

		shareRadio = new OZRadioButton(context);
		shareRadio.setTextColor(Color.BLACK);
		shareRadio.setId(DIRECTION_SHARE);
		}
		
		// button (...)
		browseButton = new Button(context);
		browseButton.setText("...");
		browseButton.setTextColor(Color.BLACK);

		nullInit();
		
		m_isDataSave = false;
		
		// Queued on this view with a 500 ms delay, so m_isFolder stays false until the native
		// answer arrives.
		this.postDelayed(new Runnable() {
			@Override
			public void run() {
				m_isFolder = nativeIsSaveMultiDoc();
			}
		}, 500);
	}
	
	public native boolean nativeIsSaveMultiDoc();
	
	public native void nativeOnCancel(); 
	
	public native boolean nativeOnOK();	
	
	public native void nativeOnOption(); 
	
	public native void nativeOnSelchangeDirection(int itemIndex, String itemData);		
	
	public native void nativeOnSelchangeFormat( boolean force);
	
	public native void nativeViewRelease(View view);
	
	/**
	 * Only drops the references; open dialogs are not dismissed, and the next getter call builds a
	 * new view.
	 */
	public void nullInit(){
		ozdOptionView = null;
		basicOptionView = null;
		pdfOptionView = null;
		htmlOptionView = null;
		jpgOptionView = null;
		pngOptionView = null;
		pptOptionView = null;
		wordOptionView = null;
		mhtOptionView = null;
		hmlOptionView = null;
		hwpOptionView = null;
		tiffOptionView = null;
		excelOptionView = null;
		textCsvOptionView = null;
		hdmOptionView = null;
		svgOptionView = null;
	}
	
	/**
	 * In data-save mode the HDM view decides. Otherwise native OK runs, and any Throwable is
	 * logged and keeps the dialog open. On success, data mode is cleared and the dialog is
	 * dismissed (not cancelled, so no direction restore). Option views are dropped only when a
	 * main dialog exists.
	 */
	public void ok() {
		
		boolean isCloseDialog = true;
		if (m_isDataSave) {
			isCloseDialog = hdmOptionView.nativeOnOK(); 
		} else {
			try {
				isCloseDialog = nativeOnOK(); 
			} catch (Throwable err) {
				Log.e("OZViewer", "error :" + err.getLocalizedMessage(), err);
				isCloseDialog = false;
			}
		}
		if (isCloseDialog) {
			m_isDataSave = false;
			if(mainDialog != null){
				mainDialog.dismiss();
				nullInit();
				}
		}
		
	}

	@Override 
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Repeated callbacks for the already recorded id are ignored, which also silences
		// programmatic checks where directionIndex was set first.
		if(directionIndex != group.getCheckedRadioButtonId()) {
			directionIndex = group.getCheckedRadioButtonId();
			
			OZRadioButton selected = null;
			// Finds the radio carrying the new id; separators in the group are not OZRadioButtons
			// and are skipped.
			for(int i = 0 ; i < group.getChildCount() ; i++) {
				if(group.getChildAt(i) instanceof OZRadioButton) {
					if(directionIndex == ((OZRadioButton)group.getChildAt(i)).getId()) {
						selected = ((OZRadioButton)group.getChildAt(i));
						break;
					}
				}
			}
			
			String userId = "";
			// Fixed mode maps ids to fixed names, with any unknown id reported as "disk". User
			// mode uses the name stored on the radio.
			if(!userDirectionMode){
			switch (directionIndex) {
			case DIRECTION_FILE:
			default:
				userId = "disk";
				break;
			case DIRECTION_EMAIL:
				userId = "email";
				break;
			case DIRECTION_OZMAIL:
				userId = "ozmail";
				break;
			case DIRECTION_SHARE:
				userId = "share";
				break;
			}
			} else
				userId = selected.getUserId();
			
			// Native gets both the numeric id and the direction name.
			nativeOnSelchangeDirection(directionIndex, userId);
		}
	}
	
	/**
	 * Runs its own Looper on a daemon thread to show a spinner progress dialog that cannot be
	 * cancelled.
	 */
	private class ProgressThread extends Thread {
		String title = "Please wait.";
		String message = "OZViewer is Exporting...";
		Looper looper;
		ProgressDialog progressDialog;
		Context context;

		ProgressThread(Context tt) {
			super();
			this.context = tt;
			setDaemon(true);
		}

		/**
		 * Dismisses the dialog, waits 100 ms, then quits the looper so run() returns and the
		 * thread ends.
		 */
		public void end() {
			if (progressDialog != null)
				progressDialog.dismiss();
			try {
				Thread.sleep(100);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (looper != null)
				looper.quit();
		}

		public void run() {
			Looper.prepare();

			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setTitle(title);
			progressDialog.setMessage(message);
			progressDialog.setCancelable(false);
			progressDialog.show();
			// The looper is stored before loop() blocks, so end() can quit it from another thread.
			looper = Looper.myLooper();
			Looper.loop();
		}
	}
	
	
	/**
	 * Re-applies dialogSizeSetting to each visible dialog after a configuration change such as
	 * rotation.
	 */
	public void onConfigurationChanged() {
        if(mainDialog != null && mainDialog.isShowing()){
        	dialogSizeSetting(mainDialog);
        }
        
        if(optionDialog != null && optionDialog.isShowing()){
        	dialogSizeSetting(optionDialog);
        }
        
        // An email dialog's option dialog is resized only while its parent email dialog is
        // showing.
        for(int i = 0 ; i < emailDlgArray.size(); i++){
        	 OZEmailDlg emailDlg = (OZEmailDlg)emailDlgArray.get(i);
        	 if(emailDlg.getDialog() != null && emailDlg.getDialog().isShowing()){
        		 dialogSizeSetting(emailDlg.getDialog());
        		 if(emailDlg.optionDialog != null && emailDlg.optionDialog.isShowing()){
        			 dialogSizeSetting(emailDlg.optionDialog);
        		 }
        	 }
         }

        if(fileBrowserDialog != null && fileBrowserDialog.isShowing()){
        	dialogSizeSetting(fileBrowserDialog);
        }
        
        if(hdmOptionView != null){
        	 if(hdmOptionView.browseDialog != null && hdmOptionView.browseDialog.isShowing()){
        		 dialogSizeSetting(hdmOptionView.browseDialog);
        	 }
        }
        
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long row_id) {
		// setComponentIndex, setComponentText and SpinnerInfoHandler set formatIndex before
		// selecting, so their selections do not echo back to native; only user changes are
		// reported, with force false.
		if(this.formatIndex != position) {
			formatIndex = position;
			nativeOnSelchangeFormat( false);
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView arg0) {
	}
	
	/**
	 * Set by the OK handler just before the overwrite prompt.
	 */
	File savedFile;
	/**
	 * In folder mode the existing file is deleted first. If deleting fails, an alert is shown and
	 * nothing is saved. In every other case ok() runs.
	 */
	public void overwriteSave() {
		if (m_isFolder) {
			// File.delete() returns false on failure instead of throwing, so the return value is
			// the only failure signal.
			if( !savedFile.delete() ) {
				new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(OZAndroidResource.getResource("export.msg.delete.confirm"))
						.setMessage(savedFile.getName() + OZAndroidResource.getResource("export.msg.delete.confirm"))
						.setPositiveButton(OZAndroidResource.getResource(60014), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					}).show();
				return;
			}
		} 
		// For single-file saves, ok() runs with the existing file still in place.
		ok();
			
	}
	

	/**
	 * Has no effect in user-direction mode.
	 */
	public void setComponentChecked (int componentCode, boolean check){
		if(!userDirectionMode){
		switch (componentCode) {
		case i_ctrlDirection1:
			diskRadio.setChecked(check);
			break;
		case i_ctrlDirection2:
			emailRadio.setChecked(check);
			break;
		case i_ctrlDirection3:
			ozmailRadio.setChecked(check);
			break;
		case i_ctrlDirection4:
			shareRadio.setChecked(check);
			break;
		}
		}
	}
	
	/**
	 * The direction code switches the group and every radio together. Disabled path text turns
	 * light gray and a disabled browse label turns gray.
	 */
	public void setComponentEnable(int componentCode, boolean enable){
		switch (componentCode) {
		case i_ctlFormat:
			formatSpinner.setEnabled(enable);
			break;
		case i_ctrlDirection:
			if(!userDirectionMode){
				directionGroup.setEnabled(enable);
				diskRadio.setEnabled(enable);
				emailRadio.setEnabled(enable);
				ozmailRadio.setEnabled(enable);
				shareRadio.setEnabled(enable);
			}else {
				// In user mode the group's children are walked, since the radios exist only as
				// children.
				directionGroup.setEnabled(enable);
				for(int i = 0 ; i < directionGroup.getChildCount() ; i++) {
					((OZRadioButton)directionGroup.getChildAt(i)).setEnabled(enable);
				}
			}
			break;
		case i_ctrlDirection1:
			diskRadio.setEnabled(enable);
			break;
		case i_ctrlDirection2:
			emailRadio.setEnabled(enable);
			break;
		case i_ctrlExportOption:
			optionTextView.setEnabled(enable);
			break;
		case i_ctrlPath:
			pathEditText.setEnabled(enable);
			// Text color is changed by hand so the enabled state is visible.
			if(enable){
				pathEditText.setTextColor(Color.BLACK);
			}else{
				pathEditText.setTextColor(Color.LTGRAY);
			}
			break;
		case i_ctrlBrowse:
			browseButton.setEnabled(enable);
			if(enable){
				browseButton.setTextColor(Color.BLACK);
			}else{
				browseButton.setTextColor(Color.GRAY);
			}
			break;
		case i_ctrlDirection3:
			ozmailRadio.setEnabled(enable);
			break;
		case i_ctrlDirection4:
			shareRadio.setEnabled(enable);
			break;	
		}

	}
	
	/**
	 * Selects a format or direction from native.
	 */
	public void setComponentIndex(int componentCode, int index) {
		switch (componentCode) {
		case i_ctlFormat:
			formatIndex = index;
			formatSpinner.setSelection(index);
			break;
		case i_ctrlDirection:
			if(!userDirectionMode){
			// directionIndex is set before the radios are checked, so onCheckedChanged sees the
			// same id and does not report the change back to native. savedDirectionIndex becomes
			// the value the cancel listener restores.
			directionIndex = index;
			savedDirectionIndex = directionIndex;
			switch (index) {
			case DIRECTION_FILE:
				diskRadio.setChecked(true);
				emailRadio.setChecked(false);
				ozmailRadio.setChecked(false);
				shareRadio.setChecked(false);
				break;
			case DIRECTION_EMAIL:
				diskRadio.setChecked(false);
				emailRadio.setChecked(true);
				ozmailRadio.setChecked(false);
				shareRadio.setChecked(false);
				break;
			case DIRECTION_OZMAIL:
				diskRadio.setChecked(false);
				emailRadio.setChecked(false);
				ozmailRadio.setChecked(true);
				shareRadio.setChecked(false);
				break;
			case DIRECTION_SHARE:
				diskRadio.setChecked(false);
				emailRadio.setChecked(false);
				ozmailRadio.setChecked(false);
				shareRadio.setChecked(true);
				break;
			}
			}
			break;
		}
	}
	
	/**
	 * Sets the format by display name, or sets the path with its extension fixed up.
	 */
	public void setComponentText(int componentCode, String str) {
		switch (componentCode) {
		case i_ctlFormat:
			int selectIndex = 0;
			// Display names are matched case-insensitively: "Comma Separated Values File(*.csv)"
			// gives ".csv", and the first formatExtensions entry that ".csv" ends with, such as
			// "csv", is selected. If several rows match, the last one wins; with no match index 0
			// is selected.
			for(int i=0;i<FORMAT_EXTENTION.length;i++){
				if(FORMAT_EXTENTION[i][0].equalsIgnoreCase(str)){
					for(int j=0;j<formatExtensions.size();j++){
						String name = (String)formatExtensions.get(j);
						if(FORMAT_EXTENTION[i][1].endsWith(name.toLowerCase())){
							selectIndex = j;
							break;
						}
					}
				}
			}
			formatSpinner.setSelection(selectIndex);
			formatIndex = selectIndex;
			break;
		case i_ctrlPath:
			// A non-empty zip default path replaces the given path when zipping.
			if(zipEnabled && !"".equals(zipDefaultPath))
				str = zipDefaultPath;
			str = str.replace("\\", "/");
			// A path ending in "/" names a directory and gets no extension; an empty path is left
			// empty.
			if (!"".equals(str) && !str.endsWith("/")) { // 마지막에 "/" 가 있으면 extension을 붙이지 않음
				int pointIndex = str.lastIndexOf(".");
				String nowFormat = (String) formatExtensions.get(formatIndex);
				String extension;
				// Zipping forces ".zip" unless the format's icon number is 25. Otherwise the
				// extension comes from the round trip extension, icon number, extension.
				if(zipEnabled && OZUtilView.getIconNumberFromExtention(nowFormat) != 25 )
					extension = ".zip";
				else
					extension = OZUtilView.getExtensionFromIconNumber(OZUtilView.getIconNumberFromExtention(nowFormat));
				
				// The text after the last dot is compared case-insensitively.
				// "/sdcard/v1.2/report" has ".2/report" there, so the extension is still appended,
				// while "/sdcard/report.PDF" with a ".pdf" extension is kept.
				if(pointIndex != -1) {
					String getExtension = str.substring(pointIndex, str.length()); 
					if(!getExtension.equalsIgnoreCase(extension)) {
						str += extension;
					} 
				}else {
					str += extension;
				}
			}
			pathEditText.setText(str);
			break;
		}
	}
	
	/**
	 * Stores the text for the DIRECTION_* constant given; other values are ignored.
	 */
	public void setDirectionDefaultText(int direction, String str){
		switch (direction) {
		case DIRECTION_FILE:
			diskDefaultText = str;
			break;
		case DIRECTION_EMAIL:
			emailDefaultText = str;
			break;
		case DIRECTION_OZMAIL:
			ozmailDefaultText = str;
			break;
		case DIRECTION_SHARE:
			shareDefaultText = str;
			break;
		}
	}
	
	
	/**
	 * Once i_ctrlAll is set, later codes are ignored until showDialog's dismiss listener resets it
	 * to -1, which happens only when the dialog was opened from the ETC menu.
	 */
	public void setHideControls(int code) {
		if(hideControlsCode != i_ctrlAll)
			hideControlsCode = code; 
	}
	
	public void setShowOverwriteMessageParam(boolean por){
		m_ShowOverwrite = por;
	}
	
	/**
	 * Affects only the second, format-specific tab, and tab() must already have built tabHost. The
	 * original background is saved on disable and restored on enable.
	 */
	public void setTabEnable(boolean enabled){
		if(tabHost.getTabWidget().getChildAt(1) != null){
			tabHost.getTabWidget().getChildAt(1).setEnabled(enabled);
			if(enabled){
				if(savedTabBackground != null)
					tabHost.getTabWidget().getChildAt(1).setBackgroundDrawable(savedTabBackground);
			}else{
				// Overwritten on every disable, so two disables in a row save the gray color and a
				// later enable restores that.
				savedTabBackground = tabHost.getTabWidget().getChildAt(1).getBackground();
				tabHost.getTabWidget().getChildAt(1).setBackgroundColor(Color.LTGRAY);
			}
		}
	}
	
	public void setTitleText(String title) {
		tooltipText = title;
	}
	
	/**
	 * Must be called before init() so the fixed radios are skipped; the array is cloned, so later
	 * changes by the caller do not affect it.
	 */
	public void setUserDirection(String[] direction, String defaultDirection){
		userDirectionMode = true;
		userDirections = direction.clone();
		this.userDirection = defaultDirection;
	}
	
	/**
	 * Stores the zip settings read by setComponentText, the browse button and the overwrite flow.
	 */
	public void setZipParam(boolean isZipEnabled, String zipFileName, String zipEntryName, String zipPassword, String zipDefaultPath ){
		this.zipEnabled = isZipEnabled;
		this.zipFileName = zipFileName;
		this.zipEntryName = zipEntryName; 
		this.zipPassword = zipPassword;
		this.zipDefaultPath = zipDefaultPath;
	}
	
	/**
	 * Background of the second tab, saved by setTabEnable when it grays the tab out.
	 */
	Drawable savedTabBackground = null;
	/**
	 * Opens the data-save variant: only a title bar and the HDM option view. Returns at once if a
	 * main dialog is already showing, so a second call does not stack windows.
	 */
	public void showDataDialog() {
		if(mainDialog != null && mainDialog.isShowing()) {
			return;
		}
		
		m_isDataSave = true;
		
		// The context is cast to Activity, so this dialog can be opened only from an Activity
		// context.
		View frameview = ((Activity)context).findViewById(MainFrameView.ID_MAINFRAME);
		if(frameview != null && frameview instanceof MainFrameView){
			m_mfView = (MainFrameView) frameview;
		}
		
		// A new Dialog is built on every open, so the dismiss listener always closes over the
		// current state.
		mainDialog = new Dialog(context);
		mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface arg0) {
						// Runs the ETC menu cleanup only when this save view's dialog was opened
						// from that menu and closed with cancel, then clears the menu flag and
						// dialogCancelled.
						if(m_mfView !=null){
							if(m_mfView.isFromETCMenu()){
								if(dialogCancelled){
									// ETC MENU를  DISMISS 시킴
									m_mfView.m_selectedMenuIndex = 0;
									m_mfView.nativeOnEtcEvent(50);
									m_mfView.setFromETCMenu(false);
									dialogCancelled = false;
								}
							}
						}
					}
				});

		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.rgb(222, 222, 222));

		addTitleView(linearLayout, OZAndroidResource.getResource("data.tooltip"));

		OZHDMOptionView hdmView = getHDMOptionView();
		linearLayout.addView(hdmView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));		
		
		TextView lastSpace = new TextView(context);
		linearLayout.addView(lastSpace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 30));

		ScrollView svView = new ScrollView(context);
		svView.setBackgroundColor(Color.rgb(222, 222, 222));
		svView.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mainDialog.setContentView(svView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

		dialogSizeSetting(mainDialog);
		mainDialog.show();
	}
	
	/**
	 * Refills the format spinner from formatNames. The worker thread only posts back, so the
	 * adapter work runs on this handler's thread after showDialog has returned.
	 */
	private class SpinnerInfoHandler extends Handler {
		public void setData()
		{
			// The spinner is filled asynchronously after the main dialog is built.
			Thread t = new Thread(new Runnable() {
				public void run() {
					post(new Runnable() {
						public void run() {
							try {
								ArrayAdapter<String> adapter = OZUtilView.getArrayAdapterDefaultSetting(context, formatNames);
								adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								formatSpinner.setAdapter(adapter);

								// Restores formatIndex, which was set earlier by native, without
								// triggering a notification in onItemSelected.
								formatSpinner.setSelection(formatIndex);
								// setAlpha exists from API 11; a disabled spinner is dimmed to
								// 0.3.
								if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
									formatSpinner.setAlpha(formatSpinner.isEnabled() ? 1.0f : 0.3f);
								}
							} catch (Exception e) {
								Log.e("OZViewer", "SpinnerInfoHandler Error:" + e.getLocalizedMessage(), e);
							}
						}
					});
				}
			});
			
			t.start();
		}
	}
	
	SpinnerInfoHandler spinnerInfoHandler = null;
	/**
	 * Builds and shows the main dialog after init() and after native has filled the lists; at
	 * least four direction labels are read. The format section is always shown. Direction and path
	 * are hidden by i_ctrlAll, and options by i_ctrlAll or i_ctrlExportOption.
	 */
	public void showDialog() {
		if(mainDialog != null && mainDialog.isShowing()) {
			return;
		}
		
		m_isDataSave = false;
		
		View frameview = ((Activity)context).findViewById(MainFrameView.ID_MAINFRAME);
		if(frameview != null && frameview instanceof MainFrameView){
			m_mfView = (MainFrameView) frameview;
		}
		
		mainDialog = new Dialog(context);
		mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface arg0) {
						if(m_mfView !=null){
							if(m_mfView.isFromETCMenu()){
								if(dialogCancelled){
									// ETC MENU를  DISMISS 시킴
									m_mfView.m_selectedMenuIndex = 0;
									m_mfView.nativeOnEtcEvent(50);
									m_mfView.setFromETCMenu(false);
									dialogCancelled = false;
								}
								// The hide code is reset only for dialogs opened from the ETC
								// menu; otherwise it persists to the next showDialog.
								hideControlsCode = -1;
							}
						}
					}
				});
		
		
		
		// Starts the async spinner refill before the layout is built.
		spinnerInfoHandler.setData();
		
		// Fixed radios take labels 0 to 3 in the order disk, email, ozmail, share.
		if(!userDirectionMode){
		diskRadio.setText(directionLabels.get(0).toString());
		emailRadio.setText(directionLabels.get(1).toString());
		ozmailRadio.setText(directionLabels.get(2).toString());
		shareRadio.setText(directionLabels.get(3).toString());
		}
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		linearLayout.setBackgroundColor(Color.rgb(222, 222, 222));

		addTitleView(linearLayout, tooltipText);
		
		//File Format
		TextView formatTextView = new OZTextView(context);
		formatTextView.setText(OZAndroidResource.getResource("file.List.label"));
		linearLayout.addView(formatTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout itemFormatLayout = new OZLinearLayout(context, false);
		linearLayout.addView(itemFormatLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		itemFormatLayout.addView(formatSpinner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		formatSpinner.setOnItemSelectedListener(this);

		OZUtilView.addSeperaterView(context, itemFormatLayout);
		
		// Export
		if(hideControlsCode != i_ctrlAll) {
			// Skipped entirely when i_ctrlAll is set.
			TextView directionTextView = new OZTextView(context);
			directionTextView.setText(OZAndroidResource.getResource("export.List.label"));
			linearLayout.addView(directionTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			
			LinearLayout itemDirectionLayout = new OZLinearLayout(context, true);
			linearLayout.addView(itemDirectionLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			// The listener is attached before radios are checked below; directionIndex is set to
			// the default's id first, so that check produces no native call.
			directionGroup.setOnCheckedChangeListener(this);
			if(!userDirectionMode){

			directionGroup.addView(diskRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			OZUtilView.addComponentSeperaterView(context, directionGroup);
			directionGroup.addView(emailRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			OZUtilView.addComponentSeperaterView(context, directionGroup);
			directionGroup.addView(ozmailRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			OZUtilView.addComponentSeperaterView(context, directionGroup);
			directionGroup.addView(shareRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}else{
				
				OZRadioButton defaultRadio = null;
				boolean isDefaultButton = false;
				
				// Known names take fixed ids and localized labels, other names use their own text
				// and ids counting up from 4. Example {"disk", "fax", "print"} gives ids 0, 4 and
				// 5.
				for(int i = 0 ; i < userDirections.length ; i++) {
					OZRadioButton tmpRadio = new OZRadioButton(context);
					
					if(userDirections[i].equalsIgnoreCase("disk")) {
						tmpRadio.setText(directionLabels.get(0).toString());
						tmpRadio.setUserId(userDirections[i]);
						tmpRadio.setId(DIRECTION_FILE);
					}else if(userDirections[i].equalsIgnoreCase("email")) {
						tmpRadio.setText(directionLabels.get(1).toString());
						tmpRadio.setUserId(userDirections[i]);
						tmpRadio.setId(DIRECTION_EMAIL);
					}else if(userDirections[i].equalsIgnoreCase("ozmail")) {
						tmpRadio.setText(directionLabels.get(2).toString());
						tmpRadio.setUserId(userDirections[i]);
						tmpRadio.setId(DIRECTION_OZMAIL);
					}else if(userDirections[i].equalsIgnoreCase("share")) {
						tmpRadio.setText(directionLabels.get(3).toString());
						tmpRadio.setUserId(userDirections[i]);
						tmpRadio.setId(DIRECTION_SHARE);
					}else {
						tmpRadio.setText(userDirections[i]);
						tmpRadio.setUserId(userDirections[i]);
						// Post-increment: the first custom radio takes 4 and the next takes 5.
						tmpRadio.setId(DIRECTION_USER++);
					}
					
					// If several entries match the default name, the last one becomes the default.
					if(userDirection.equalsIgnoreCase(userDirections[i])) {
						isDefaultButton = true;
						directionIndex = tmpRadio.getId();
						savedDirectionIndex = directionIndex;
						defaultRadio = tmpRadio;
					}
					
					directionGroup.addView(tmpRadio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					if(i != userDirections.length - 1)
						OZUtilView.addComponentSeperaterView(context, directionGroup);
				}
				// Reset so the next showDialog numbers custom radios from 4 again.
				DIRECTION_USER = 4;
				
				// With no match, the first child radio is checked and recorded as both current and
				// saved direction.
				if(isDefaultButton) {
					defaultRadio.setChecked(true);
				}else {
					((OZRadioButton)directionGroup.getChildAt(0)).setChecked(true);
					
					directionIndex = ((OZRadioButton)directionGroup.getChildAt(0)).getId();
					savedDirectionIndex = directionIndex;
				}
			}
			itemDirectionLayout.addView(directionGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			// The variable is reused as a separator row placed above the path section.
			itemFormatLayout = new OZLinearLayout(context, false);
			OZUtilView.addSeperaterView(context, itemFormatLayout);
		}
		
		// save path
		if(hideControlsCode != i_ctrlAll) {
			// Path section, hidden like the direction section when i_ctrlAll is set.
			linearLayout.addView(itemFormatLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			
			TextView pathTextView = new OZTextView(context);
			pathTextView.setText(OZAndroidResource.getResource("save.path.label"));
			linearLayout.addView(pathTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			
			LinearLayout itemPathLayout = new OZLinearLayout(context, false);
			
			// The field starts non-editable, so the keyboard does not pop up when the dialog
			// opens.
			pathEditText.setSingleLine(true);
			pathEditText.setPrivateImeOptions("defaultInputmode=english");
			pathEditText.setInputType(InputType.TYPE_NULL);
			pathEditText.setFocusableInTouchMode(false);
				
			pathEditText.setOnTouchListener(new View.OnTouchListener(){	
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The first touch-down on an enabled field makes it editable text; returning
					// false lets normal touch handling place the cursor.
					if(event.getAction() == MotionEvent.ACTION_DOWN && pathEditText.isEnabled()) {
						// 터치 시 편집 가능하도록 InputType 변경
						pathEditText.setFocusableInTouchMode(true);
						pathEditText.setInputType(InputType.TYPE_CLASS_TEXT);
						InputMethodManager imembr = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
	                    imembr.hideSoftInputFromWindow(pathEditText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
					}
					return false;
				}
			});
			
			// Opens the browser on touch-down rather than click, using the current format's
			// extension or ".zip".
			browseButton.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					if(event.getAction() == MotionEvent.ACTION_DOWN) {
						
						// A new browser dialog is created on each touch; the field keeps the
						// latest one for onConfigurationChanged.
						fileBrowserDialog = new Dialog(context);
						fileBrowserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						
						FilterSelect();
						if(zipEnabled)
							fileExtension = ".zip";
						
						fileBrowserDialog.setContentView(new OZFileBrowserView(context,fileBrowserDialog,pathEditText, fileExtension, m_isFolder, true, OZSaveView.this, zipEnabled),
								new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
						
						dialogSizeSetting(fileBrowserDialog);
						
						fileBrowserDialog.show();
						
					}
					return false;
				}
			});
			
			// add pathView 
			linearLayout.addView(itemPathLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			// path
			LinearLayout pathLayout = new LinearLayout(context);
    		pathLayout.setOrientation(LinearLayout.HORIZONTAL);
    		pathLayout.setGravity(Gravity.TOP);
    		// Row height is 55 at a scaled density of 1 or less, otherwise 55 times the density
    		// DPI, for example 110 at a DPI factor of 2.
    		if(OZStorage.m_scaledDensity <= 1.0){
    			pathLayout.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 55));
			}else {
				float height = 55f;
				height *= OZStorage.getDensityDPI();
				pathLayout.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int)height));
			}
    		
    		// add pathLayout 
    		pathLayout.addView(pathEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.15f));
    		pathLayout.addView(browseButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.85f));
    		
    		// add pathView 
    		itemPathLayout.addView(pathLayout);

			// Done or Enter hides the keyboard and consumes the event.
			pathEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {
					if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
						InputMethodManager imembr = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
	                    imembr.hideSoftInputFromWindow(pathEditText.getWindowToken(), 0);
	                    return true;
					}
					return false;
				}
			});
			
			OZUtilView.addSeperaterView(context, itemPathLayout);
		}
		
		// exporting option
		if(hideControlsCode != i_ctrlAll && hideControlsCode != i_ctrlExportOption) {
			// Options row, shown unless i_ctrlAll or i_ctrlExportOption is set.
			ViewGroup layout = OZUtilView.getDialogLogLinkView(context, OZAndroidResource.getResource("option.text"), optionTextView);
			// The click listener is attached only if the option text is enabled when the dialog is
			// built; enabling it later does not add one.
			if(optionTextView.isEnabled()) {
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Drops cached option views so the options dialog starts from fresh instances.
					nullInit();
					optionDialog = new Dialog(context);
					optionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					optionLayout = new LinearLayout(context);
					optionLayout.setOrientation(LinearLayout.VERTICAL);
					optionLayout.setBackgroundColor(Color.rgb(222, 222, 222));

					String selectedFormat = formatSpinner.getSelectedItem().toString();

					// The ozd format is recognized by its spinner display name and shows only the
					// OZD view, without tabs or the sub-title bar.
					if (selectedFormat.equals("OZ Report Data File(*.ozd)")) {
						optionLayout.addView(getOZDView());
						getOZDView().setOptionDialog(optionDialog);
					}else {
						addSubTitleView(optionLayout, OZAndroidResource.getResource(61079));
						optionLayout.addView(tab(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
					}

					// Makes the path field non-editable again and hides the keyboard before the
					// options open.
					pathEditText.setInputType(InputType.TYPE_NULL);
					pathEditText.setFocusableInTouchMode(false);
					InputMethodManager imembr = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
                    imembr.hideSoftInputFromWindow(pathEditText.getWindowToken(), 0);

					// Native is told after the option views exist and before the dialog shows.
					nativeOnOption();
					optionDialog.setContentView(optionLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
					dialogSizeSetting(optionDialog);
					optionDialog.show();
				}
			});
			}
			LinearLayout itemOptionsLayout = new OZLinearLayout(context, true);
			linearLayout.addView(itemOptionsLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			
			// Same density-based 55 height rule as the path row.
			if(OZStorage.m_scaledDensity <= 1.0){
				itemOptionsLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 55));
			}else {
				float height = 55f;
				height *= OZStorage.getDensityDPI();
				itemOptionsLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)height));
			}
			
			TextView lastSpace = new TextView(context);
			linearLayout.addView(lastSpace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 30));
		}

		ScrollView svView = new ScrollView(context);
		svView.setBackgroundColor(Color.rgb(222, 222, 222));
		svView.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mainDialog.setContentView(svView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

		dialogSizeSetting(mainDialog);
		// Cancel (back key or the cancel button) puts back the direction saved when the dialog
		// opened. Checking that radio changes directionIndex, so onCheckedChanged reports the
		// restored direction to native.
		mainDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				// restore the direction that was selected before the dialog was opened
				if(directionIndex != savedDirectionIndex) {
					// Fixed mode checks the matching fixed radio, while user mode searches the
					// children for the saved id.
					if(!userDirectionMode) {
					switch (savedDirectionIndex) {
					case DIRECTION_FILE:
						diskRadio.setChecked(true);
						break;
					case DIRECTION_EMAIL:
						emailRadio.setChecked(true);
						break;
					case DIRECTION_OZMAIL:
						ozmailRadio.setChecked(true);
						break;
					case DIRECTION_SHARE:
						shareRadio.setChecked(true);
						break;
					}
					}else{
						// Separators are skipped by the instanceof check.
						for(int i=0; i<directionGroup.getChildCount(); i++) {
							if(directionGroup.getChildAt(i) instanceof OZRadioButton) {
								if(savedDirectionIndex == ((OZRadioButton)directionGroup.getChildAt(i)).getId()) {
									((OZRadioButton)directionGroup.getChildAt(i)).setChecked(true);
								}
							}
						}
					}
				}
			}
		});
		
		// Shown last, after size and both listeners are set.
		mainDialog.show();
	}
	
	/**
	 * Root of the options dialog; rebuilt on each click of the options row.
	 */
	LinearLayout optionLayout;
}
