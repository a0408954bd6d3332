/*
 * Builds a scrollable panel of Excel export options and exposes each control to callers through
 * integer keys. The constructor creates only the empty root layout. init() then creates every
 * widget and the font list. showDialog() arranges the widgets into titled sections and wires the
 * listeners that enable, disable or uncheck related controls. The get/set methods dereference the
 * widget fields, so they need init() first. setFormatXlsx() must come before showDialog(), because
 * showDialog() reads formatXlsx to decide whether the save-by-HTML section is added.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import oz.resource.OZAndroidResource;

/**
 * ScrollView accepts a single direct child. That is why every section goes into rootLayout rather
 * than into this view, and the whole stack scrolls when it is taller than the screen.
 */
public class OZExcelOptionView  extends ScrollView {
	/**
	 * Form-style save mode, view id 1. When typeGroup reports it checked, the list check is
	 * disabled and remove-blank and the minimum cell size fields are enabled.
	 */
	OZRadioButton saveAsFormRadio;
	/**
	 * 交叉表形式保存
	 */
	OZRadioButton saveAsCrossTabRadio;
	/**
	 * 列表形式保存
	 */
	OZCheckBox saveAsListCheck;
	
	/**
	 * Save unit choices managed by unitGroup. Choosing the page unit enables pageColumnRadio and
	 * pageRowRadio; choosing the column unit disables them.
	 */
	OZRadioButton unitColumnRadio;
	OZRadioButton unitPageRadio;
	/**
	 * Sub-options of the page unit. Both are handed to OZUtilView.getRadioButton, which returns
	 * one wrapper view for them.
	 */
	OZRadioButton pageColumnRadio;
	OZRadioButton pageRowRadio;
	
	/**
	 * 空白セルを削除
	 */
	OZCheckBox removeBlankCheck;
	/**
	 * フォント
	 */
	OZSpinner fontSpinner;
	/**
	 * サイズ
	 */
	OZSpinner fontSizeSpinner;
	/**
	 * 罫線を削除
	 */
	OZCheckBox removeLineCheck;
	/**
	 * 範囲
	 */
	OZEditText removeRangesEdit;

	
	/**
	 * Scope radios inside scopeGroup. removeLineCheck's listener switches them on and off together
	 * with removeRangesEdit.
	 */
	OZRadioButton firstExceptRadio;
	OZRadioButton firstOnlyRadio;
	OZRadioButton allRadio;
	/**
	 * Excel
	 */
	OZTextView excelCommentView;
	
	/**
	 * 数値フォーマット
	 * 整数に変換
	 */
	OZCheckBox saveToIntCheck;
	/**
	 * 数値フォーマット
	 * 桁区切りを保存
	 */
	OZCheckBox saveNumberFormatCheck;
	/**
	 * 数値フォーマット
	 * 書式:
	 */
	OZEditText formatEdit;
	/**
	 * 数値フォーマット
	 * 標準に変換
	 */
	OZCheckBox saveToGeneralCheck;
	/**
	 * 最小セルサイズ
	 * 横幅
	 */
	OZEditText cellMinWidthEdit;
	/**
	 * 最小セルサイズ
	 * 縦幅
	 */
	OZEditText cellMinHeightEdit;
	/**
	 * Created by init() in every case but placed on screen only when formatXlsx is false at
	 * showDialog time. The get/set methods still reach it when it is not shown.
	 */
	OZCheckBox saveByHtmlCheck;
	
	
	
	/**
	 * Used to build every widget and, in event(), to look up the input method service.
	 */
	Context context;
	/**
	 * Only child of this ScrollView. showDialog appends each section here in order, so on-screen
	 * order follows the order of the addView calls.
	 */
	LinearLayout rootLayout;
	/**
	 * Raw list filled lazily by init(). Index 0 is an empty string, followed by one name per .ttf
	 * file. Spinner positions index into it directly, so its order must match the adapter built
	 * from it.
	 */
	List fontNames = null;
	/**
	 * Seventeen size choices with an empty entry at index 0. The spinner position maps straight to
	 * this array: position 5 is "12" and position 0 is "".
	 */
	String[] fontSizes = new String[]{"", "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28", "36", "48", "72"};
	
	/**
	 * Defaults to false, which makes showDialog add the save-by-HTML section. It is read only
	 * while showDialog runs.
	 */
	boolean formatXlsx;
	
	/**
	 * When checked, widthEdit and heightEdit are enabled. This check and removeBlankCheck disable
	 * each other through their listeners.
	 */
	OZCheckBox autoSelectCheck;
	OZEditText widthEdit;
	OZEditText heightEdit;
	OZCheckBox showGridLinesCheck;
	OZCheckBox shrinkToFitCheck;
	
	/**
	 * Numeric field whose title is assigned in showDialog, not in init().
	 */
	OZEditText zoomEdit;
	
	/**
	 * The row field takes numeric input and the column field takes plain text. Both titles are
	 * assigned in showDialog.
	 */
	OZEditText freezePanesRowEdit;
	OZEditText freezePanesColumnEdit;
	
	/**
	 * Keys 1 to 31 select a control in the get/set switch methods. Each value must stay unique,
	 * because duplicate case labels would not compile. Some keys double as view ids set in init(),
	 * and the radio group listeners compare those ids.
	 */
	private final int i_ctrlSaveModeForm			= 1;
	private final int i_ctrlSaveModeCrossTab		= 2;
	private final int i_ctrlSaveModeList			= 3;
	private final int i_ctrlSaveunitColumn			= 4;
	private final int i_ctrlSaveunitPage			= 5;
	private final int i_ctrlSaveunitPageColum		= 6;
	private final int i_ctrlSaveunitPageRow			= 7;
	private final int i_ctrlRemoveBlank				= 8;
	private final int i_ctrlFont					= 9;
	private final int i_ctlFontSize					= 10;
	private final int i_ctrlRemoveLine				= 11;
	private final int i_ctrlRemoveRanges			= 12;
	private final int i_ctrlFirstExcept				= 13;
	private final int i_ctrlFirstOnly				= 14;
	private final int i_ctrlAll						= 15;
	private final int i_ctrlExcelComment			= 16;
	private final int i_ctrlSaveToInt				= 17;
	private final int i_ctrlSaveNumberFormat		= 18;
	private final int i_ctrlFormat					= 19;
	private final int i_ctrlSaveToGeneral			= 20;
	private final int i_checkAutoSelect				= 21;
	private final int i_ctrlWidth					= 22;
	private final int i_ctrlHeight					= 23;
	/**
	 * Keys for cellMinWidthEdit and cellMinHeightEdit, which are edit fields, so they have no
	 * checked state.
	 */
	private final int i_spinCellMinWidth			= 24;
	private final int i_spinCellMinHeight			= 25;
	private final int i_checkSaveByHtml				= 26;
	private final int i_textshrinktofit				= 27;
	
	private final int i_ctrlShowGridLines           = 28;
	
	private final int i_zoom                        = 29;
	private final int i_freezepanesRow              = 30;
	private final int i_freezepanesColumn           = 31;
	
	/**
	 * Creates only the light gray background and the empty vertical root. No option widget exists
	 * until init() runs, so get/set calls made before that hit null fields.
	 */
	public OZExcelOptionView( Context context_ ){
		super(context_);
		this.context = context_;
		this.setBackgroundColor(Color.rgb(222, 222, 222));
		 
		rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		this.addView(rootLayout);
	}
	
	/**
	 * Attaches keyboard handling to one edit field. On each touch-down it makes the field
	 * focusable in touch mode, reapplies inputType and hides the keyboard only if it was shown
	 * implicitly. On Done or Enter it hides the keyboard, but only while the field is enabled.
	 */
	private void event(final EditText text, final int inputType) {
		text.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				if( action == MotionEvent.ACTION_DOWN ){
					// Reapplied on every touch, so a field only becomes focusable by touch, and
					// takes its input type, once the user presses it.
					text.setFocusableInTouchMode(true);
					text.setInputType(inputType);
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
				}
				// Returning false leaves the touch unconsumed, so the field's own handling (focus,
				// cursor, keyboard) still runs after this listener.
				return false;
			}});
		
		text.setOnEditorActionListener(new OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The soft keyboard's Done arrives as IME_ACTION_DONE with a null event, and a
				// hardware Enter key arrives through the KeyEvent branch. A disabled field falls
				// through to return false.
				if( text.isEnabled() && (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ) {
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					// Flag 0 hides the keyboard however it was shown, unlike the implicit-only
					// flag used on touch.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					return true;
				}	
				// Other editor actions return false, so the default editor behavior proceeds.
				return false;
			}
		});
	}
	
	/**
	 * Returns the isChecked state for check box and radio keys. Spinner, edit field and comment
	 * view keys, and any unknown value, reach default and give false, so false cannot tell
	 * "unchecked" from "not a checkable control".
	 */
	public boolean getComponentChecked( int i_id ){
		switch( i_id ){
		case i_ctrlSaveModeForm			: return saveAsFormRadio.isChecked();
		case i_ctrlSaveModeCrossTab		: return saveAsCrossTabRadio.isChecked();
		case i_ctrlSaveModeList			: return saveAsListCheck.isChecked();
		case i_ctrlSaveunitColumn		: return unitColumnRadio.isChecked();
		case i_ctrlSaveunitPage			: return unitPageRadio.isChecked();
		case i_ctrlSaveunitPageColum	: return pageColumnRadio.isChecked();
		case i_ctrlSaveunitPageRow		: return pageRowRadio.isChecked();
		case i_ctrlRemoveBlank			: return removeBlankCheck.isChecked();
		case i_ctrlRemoveLine			: return removeLineCheck.isChecked();
		case i_ctrlFirstExcept			: return firstExceptRadio.isChecked();
		case i_ctrlFirstOnly			: return firstOnlyRadio.isChecked();
		case i_ctrlAll					: return allRadio.isChecked();
		case i_ctrlSaveToInt			: return saveToIntCheck.isChecked();
		case i_ctrlSaveNumberFormat		: return saveNumberFormatCheck.isChecked();
		case i_ctrlSaveToGeneral		: return saveToGeneralCheck.isChecked();
		case i_checkAutoSelect			: return autoSelectCheck.isChecked();
		case i_checkSaveByHtml			: return saveByHtmlCheck.isChecked();
		case i_textshrinktofit			: return shrinkToFitCheck.isChecked(); 
		case i_ctrlShowGridLines		: return showGridLinesCheck.isChecked();
		
		default : return false;
		}
	}
	
	/**
	 * Handles every key from 1 to 31, including spinners, edit fields and the comment view. Only a
	 * value outside that set gives false.
	 */
	public boolean getComponentEnable( int i_id ){
		switch( i_id ){
		case i_ctrlSaveModeForm			: return saveAsFormRadio.isEnabled();
		case i_ctrlSaveModeCrossTab		: return saveAsCrossTabRadio.isEnabled();
		case i_ctrlSaveModeList			: return saveAsListCheck.isEnabled();
		case i_ctrlSaveunitColumn		: return unitColumnRadio.isEnabled();
		case i_ctrlSaveunitPage			: return unitPageRadio.isEnabled();
		case i_ctrlSaveunitPageColum	: return pageColumnRadio.isEnabled();
		case i_ctrlSaveunitPageRow		: return pageRowRadio.isEnabled();
		case i_ctrlRemoveBlank			: return removeBlankCheck.isEnabled();
		case i_ctrlFont					: return fontSpinner.isEnabled();
		case i_ctlFontSize				: return fontSizeSpinner.isEnabled();
		case i_ctrlRemoveLine			: return removeLineCheck.isEnabled();
		case i_ctrlRemoveRanges			: return removeRangesEdit.isEnabled();
		case i_ctrlFirstExcept			: return firstExceptRadio.isEnabled();
		case i_ctrlFirstOnly			: return firstOnlyRadio.isEnabled();
		case i_ctrlAll					: return allRadio.isEnabled();
		case i_ctrlExcelComment			: return excelCommentView.isEnabled();
		case i_ctrlSaveToInt			: return saveToIntCheck.isEnabled();
		case i_ctrlSaveNumberFormat		: return saveNumberFormatCheck.isEnabled();
		case i_ctrlFormat				: return formatEdit.isEnabled();
		case i_ctrlSaveToGeneral		: return saveToGeneralCheck.isEnabled();
		case i_checkAutoSelect			: return autoSelectCheck.isEnabled();
		case i_textshrinktofit			: return shrinkToFitCheck.isEnabled(); 
		case i_ctrlWidth				: return widthEdit.isEnabled();
		case i_ctrlHeight				: return heightEdit.isEnabled();
		case i_spinCellMinWidth			: return cellMinWidthEdit.isEnabled();
		case i_spinCellMinHeight		: return cellMinHeightEdit.isEnabled();
		case i_checkSaveByHtml			: return saveByHtmlCheck.isEnabled();
		case i_ctrlShowGridLines		: return showGridLinesCheck.isEnabled();
		case i_zoom						: return zoomEdit.isEnabled();
		case i_freezepanesRow			: return freezePanesRowEdit.isEnabled();
		case i_freezepanesColumn		: return freezePanesColumnEdit.isEnabled();

		default : return false;
		}
	}
	
	/**
	 * Returns the label text for check boxes and radios, the typed text for edit fields, and for
	 * the two spinners the array or list entry at the selected position.
	 */
	public String getComponentText( int i_id ){
		switch( i_id ){
		case i_ctrlSaveModeForm			: return saveAsFormRadio.getText().toString();
		case i_ctrlSaveModeCrossTab		: return saveAsCrossTabRadio.getText().toString();
		case i_ctrlSaveModeList			: return saveAsListCheck.getText().toString();
		case i_ctrlSaveunitColumn		: return unitColumnRadio.getText().toString();
		case i_ctrlSaveunitPage			: return unitPageRadio.getText().toString();
		case i_ctrlSaveunitPageColum	: return pageColumnRadio.getText().toString();
		case i_ctrlSaveunitPageRow		: return pageRowRadio.getText().toString();
		case i_ctrlRemoveBlank			: return removeBlankCheck.getText().toString();
		// Position 0 holds the empty entry added in init(), so a spinner left at its first item
		// returns an empty string rather than a font name.
		case i_ctrlFont					: return (String)fontNames.get(fontSpinner.getSelectedItemPosition());
		// Example: selected position 3 returns "10", and position 0 returns "".
		case i_ctlFontSize				: return fontSizes[fontSizeSpinner.getSelectedItemPosition()];
		case i_ctrlRemoveLine			: return removeLineCheck.getText().toString();
		case i_ctrlRemoveRanges			: return removeRangesEdit.getText().toString();
		case i_ctrlFirstExcept			: return firstExceptRadio.getText().toString();
		case i_ctrlFirstOnly			: return firstOnlyRadio.getText().toString();
		case i_ctrlAll					: return allRadio.getText().toString();
		case i_ctrlExcelComment			: return excelCommentView.getText().toString();
		case i_ctrlSaveToInt			: return saveToIntCheck.getText().toString();
		case i_ctrlSaveNumberFormat		: return saveNumberFormatCheck.getText().toString();
		case i_ctrlFormat				: return formatEdit.getText().toString();
		case i_ctrlSaveToGeneral		: return saveToGeneralCheck.getText().toString();
		case i_checkAutoSelect			: return autoSelectCheck.getText().toString();
		case i_textshrinktofit			: return shrinkToFitCheck.getText().toString(); 
		case i_ctrlWidth				: return widthEdit.getText().toString();
		case i_ctrlHeight				: return heightEdit.getText().toString();
		case i_spinCellMinWidth			: return cellMinWidthEdit.getText().toString();
		case i_spinCellMinHeight		: return cellMinHeightEdit.getText().toString();
		case i_checkSaveByHtml			: return saveByHtmlCheck.getText().toString();
		case i_ctrlShowGridLines		: return showGridLinesCheck.getText().toString();
		case i_zoom						: return zoomEdit.getText().toString();
		case i_freezepanesRow			: return freezePanesRowEdit.getText().toString();
		case i_freezepanesColumn		: return freezePanesColumnEdit.getText().toString();

		// Unknown keys return an empty string, never null.
		default : return "";
		}
	}
	
	/**
	 * Declared native, so the JVM binds it to a function in a loaded native library. Calling it
	 * before that library is loaded throws UnsatisfiedLinkError.
	 */
	public native boolean nativeOnOK();
	
	public boolean getFormatXlsx() {
		return formatXlsx;
	}

	/**
	 * Creates each option widget and sets its label from OZAndroidResource and, for radio buttons,
	 * its view id. Nothing is added to the layout here. Only removeBlankCheck gets its listener in
	 * this method. Values set through setComponentChecked between init() and showDialog()
	 * therefore do not yet enable or disable dependent controls, except through that one listener.
	 */
	public void init(){
		// The removeBlankCheck listener below reads this field whenever it fires, so the field
		// must already be assigned by the time a check change happens.
		autoSelectCheck	= new OZCheckBox(context);
		autoSelectCheck.setText(OZAndroidResource.getResource("excel.option.dlg.label22-1"));
		
		widthEdit	= new OZEditText(context);
		widthEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label23"));
		
		heightEdit	= new OZEditText(context);
		heightEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label24"));
		
		showGridLinesCheck = new OZCheckBox(context);
		showGridLinesCheck.setText(OZAndroidResource.getResource("excel.option.dlg.label.showgridlines"));
		
		shrinkToFitCheck = new OZCheckBox(context);
		shrinkToFitCheck.setText(OZAndroidResource.getResource("excel.option.dlg.label32"));
		
		// zoomEdit and the two freeze panes fields get their titles later, in showDialog.
		zoomEdit = new OZEditText(context);
		
		freezePanesRowEdit = new OZEditText(context);
		freezePanesColumnEdit = new OZEditText(context);

		saveAsFormRadio = new OZRadioButton( context );
		// The view id equals the key i_ctrlSaveModeForm. typeGroup's listener compares checkedId
		// with getId(), so the two type radios must have distinct ids.
		saveAsFormRadio.setId( i_ctrlSaveModeForm );
		saveAsFormRadio.setTextColor( Color.BLACK );
		saveAsFormRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label2") );
		saveAsCrossTabRadio	= new OZRadioButton( context );
		saveAsCrossTabRadio.setId( i_ctrlSaveModeCrossTab );
		saveAsCrossTabRadio.setTextColor( Color.BLACK );
		saveAsCrossTabRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label3") );
		saveAsListCheck	= new OZCheckBox(context);
		saveAsListCheck.setText( OZAndroidResource.getResource("excel.option.dlg.label4") );
		
		unitColumnRadio = new OZRadioButton( context );
		// The unit radios use literal ids 3 to 6 rather than their keys 4 to 7. The ids only need
		// to differ within unitGroup for its getId() comparison; the get/set switches never use
		// view ids.
		unitColumnRadio.setId( 3 );
		unitColumnRadio.setTextColor( Color.BLACK );
		unitColumnRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label6") );
		unitPageRadio = new OZRadioButton( context );
		unitPageRadio.setId( 4 );
		unitPageRadio.setTextColor( Color.BLACK );
		unitPageRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label7") );
		
		pageColumnRadio	= new OZRadioButton( context );
		pageColumnRadio.setId( 5 );
		// The page sub-options use 12f text, smaller than the other radios, which keep the default
		// size.
		pageColumnRadio.setTextSize( 12f );
		pageColumnRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label8") + "     " );
		pageRowRadio	= new OZRadioButton( context );
		pageRowRadio.setId( 6 );
		pageRowRadio.setTextSize( 12f );
		pageRowRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label9") );
		
		removeBlankCheck = new OZCheckBox( context );
		removeBlankCheck.setText( OZAndroidResource.getResource("excel.option.dlg.label11") );
		
		//当空白セルを削除有效时，自动选择无效。
		removeBlankCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				autoSelectCheck.setEnabled(!isChecked);
			}
		});
		
		// Built only once per instance. A repeated init() reuses the existing list, so positions
		// stay stable for both spinner reads and writes.
		if (fontNames == null) {
			fontNames = new ArrayList();
			// The empty first entry gives the spinner a blank default at position 0, which
			// getComponentText reports as "".
			fontNames.add("");
			
			// Lists the device's system font directory and keeps only names ending in .ttf.
			// listFiles guarantees no order, so the spinner follows whatever order the file system
			// returns.
			File fontsFile = new File("/system/fonts/");
			File[] files = fontsFile.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					return filename.endsWith(".ttf");
				}
			});
			for( File file : files ) {
				String name = file.getName();
				// Cuts the name at the last ".ttf": "Sample-Bold.ttf" becomes "Sample-Bold". Files
				// with other extensions were already filtered out and never reach the list.
				fontNames.add(name.subSequence(0, name.lastIndexOf(".ttf")).toString());
			}
		}
		// The same local adapter variable is reused for the size list below. Each spinner keeps
		// the adapter instance it was given.
		ArrayAdapter adapter = OZUtilView.getArrayAdapterDefaultSetting(context, fontNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		fontSpinner	= new OZSpinner(context);
		fontSpinner.setAdapter(adapter);
		fontSpinner.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label29"));
		
		adapter = OZUtilView.getArrayAdapterDefaultSetting(context, fontSizes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fontSizeSpinner	= new OZSpinner(context);
		fontSizeSpinner.setAdapter(adapter);
		fontSizeSpinner.setTitleText(OZAndroidResource.getResource("excel.option.dlg.labe130"));
		
		removeLineCheck	= new OZCheckBox(context);
		removeLineCheck.setText( OZAndroidResource.getResource("excel.option.dlg.label15") );
		
		removeRangesEdit = new OZEditText(context);
		// Private IME options are handed to the input method unchanged. Their effect on the
		// keyboard depends on the input method in use. formatEdit receives the same string.
		removeRangesEdit.setPrivateImeOptions("defaultInputmode=symbol=true");
		
		excelCommentView = new OZTextView(context);
		
		firstExceptRadio = new OZRadioButton( context );
		firstExceptRadio.setId( i_ctrlFirstExcept );
		firstExceptRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label16") );
		firstOnlyRadio = new OZRadioButton( context );
		firstOnlyRadio.setId( i_ctrlFirstOnly );
		firstOnlyRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label17") );
		allRadio = new OZRadioButton( context );
		allRadio.setId( i_ctrlAll );
		allRadio.setText( OZAndroidResource.getResource("excel.option.dlg.label18") );
		
		saveToIntCheck = new OZCheckBox( context );
		saveToIntCheck.setText( OZAndroidResource.getResource("excel.option.dlg.label20") );
		
		saveNumberFormatCheck = new OZCheckBox( context );
		// This check box is later added to the layout directly, not through the
		// OZUtilView.getCheckBox wrapper used for the others.
		saveNumberFormatCheck.setLeftCheck(true);
		saveNumberFormatCheck.setText( OZAndroidResource.getResource("excel.option.dlg.label21") );
		
		formatEdit = new OZEditText(context);
		formatEdit.setPrivateImeOptions("defaultInputmode=symbol=true");
		
		saveToGeneralCheck = new OZCheckBox( context );
		saveToGeneralCheck.setText( OZAndroidResource.getResource("excel.option.dlg.label28") );
		
		cellMinWidthEdit = new OZEditText(context);
		cellMinWidthEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label23-1"));
		
		cellMinHeightEdit = new OZEditText(context);
		cellMinHeightEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label24-1"));
		
		saveByHtmlCheck = new OZCheckBox( context );
		saveByHtmlCheck.setText( OZAndroidResource.getResource("excel.option.dlg.label27") );
	}
	

	/**
	 * Sets the checked state for check box and radio keys and ignores all other keys. Once
	 * showDialog has wired the listeners, a call here cascades. For example, checking key 20
	 * (saveToGeneralCheck) unchecks saveToIntCheck, which disables and unchecks
	 * saveNumberFormatCheck and disables formatEdit.
	 */
	public void setComponentChecked( int i_id, boolean b_check ){
		switch( i_id ){
		case i_ctrlSaveModeForm			:
			// For a radio that showDialog placed directly in a RadioGroup, setChecked(true) also
			// updates the group. The group's listener then applies the paired enable states of the
			// other controls.
			saveAsFormRadio.setChecked(b_check);break;
		case i_ctrlSaveModeCrossTab		:
			saveAsCrossTabRadio.setChecked(b_check);break;
		case i_ctrlSaveModeList			: 
			saveAsListCheck.setChecked(b_check);break;
		case i_ctrlSaveunitColumn		:
			unitColumnRadio.setChecked(b_check);break;
		case i_ctrlSaveunitPage			: 
			unitPageRadio.setChecked(b_check);break;
		case i_ctrlSaveunitPageColum	:
			pageColumnRadio.setChecked(b_check);break;
		case i_ctrlSaveunitPageRow		:
			pageRowRadio.setChecked(b_check);break;
		case i_ctrlRemoveBlank			: 
			removeBlankCheck.setChecked(b_check);break;
		case i_ctrlRemoveLine			: 
			removeLineCheck.setChecked(b_check);break;
		case i_ctrlFirstExcept			:
			firstExceptRadio.setChecked(b_check);break;
		case i_ctrlFirstOnly			: 
			firstOnlyRadio.setChecked(b_check);break;
		case i_ctrlAll					:
			allRadio.setChecked(b_check);break;
		case i_ctrlSaveToInt			: 
			saveToIntCheck.setChecked(b_check);break;
		case i_ctrlSaveNumberFormat		:
			saveNumberFormatCheck.setChecked(b_check);break;
		case i_ctrlSaveToGeneral		:
			saveToGeneralCheck.setChecked(b_check);break;
		case i_checkAutoSelect			:
			autoSelectCheck.setChecked(b_check);break;
		case i_checkSaveByHtml			:
			saveByHtmlCheck.setChecked(b_check);break;
		case i_textshrinktofit			:
			shrinkToFitCheck.setChecked(b_check);break;
		case i_ctrlShowGridLines		:
			showGridLinesCheck.setChecked(b_check);break;
		default : break;
		}
	}
	
	/**
	 * Enables or disables one widget. The only exception is the ranges key, which also switches
	 * excelCommentView, keeping the two in step just as removeLineCheck's listener does.
	 */
	public void setComponentEnable( int i_id, boolean b_enable ){
		switch( i_id ){
		case i_ctrlSaveModeForm			:
			saveAsFormRadio.setEnabled(b_enable);break;
		case i_ctrlSaveModeCrossTab		:
			saveAsCrossTabRadio.setEnabled(b_enable);break;
		case i_ctrlSaveModeList			:
			saveAsListCheck.setEnabled(b_enable);break;
		case i_ctrlSaveunitColumn		:
			unitColumnRadio.setEnabled(b_enable);break;
		case i_ctrlSaveunitPage			: 
			unitPageRadio.setEnabled(b_enable);break;
		case i_ctrlSaveunitPageColum	:
			pageColumnRadio.setEnabled(b_enable);break;
		case i_ctrlSaveunitPageRow		:
			pageRowRadio.setEnabled(b_enable);break;
		case i_ctrlRemoveBlank			: 
			removeBlankCheck.setEnabled(b_enable);break;
		case i_ctrlFont					: 
			fontSpinner.setEnabled(b_enable);break;
		case i_ctlFontSize				: 
			fontSizeSpinner.setEnabled(b_enable);break;
		case i_ctrlRemoveLine			: 
			removeLineCheck.setEnabled(b_enable);break;
		case i_ctrlRemoveRanges			: 
			// Setting the ranges field alone would leave the comment view in its old state, so
			// both are switched here.
			removeRangesEdit.setEnabled(b_enable);
			excelCommentView.setEnabled(b_enable);
			break;
		case i_ctrlFirstExcept			: 
			firstExceptRadio.setEnabled(b_enable);break;
		case i_ctrlFirstOnly			: 
			firstOnlyRadio.setEnabled(b_enable);break;
		case i_ctrlAll					:
			allRadio.setEnabled(b_enable);break;
		case i_ctrlExcelComment			: 
			excelCommentView.setEnabled(b_enable);break;
		case i_ctrlSaveToInt			: 
			saveToIntCheck.setEnabled(b_enable);break;
		case i_ctrlSaveNumberFormat		: 
			saveNumberFormatCheck.setEnabled(b_enable);break;
		case i_ctrlFormat				: 
			formatEdit.setEnabled(b_enable);break;
		case i_ctrlSaveToGeneral		:
			saveToGeneralCheck.setEnabled(b_enable);break;
		case i_checkAutoSelect			: 
			autoSelectCheck.setEnabled(b_enable);break;
		case i_ctrlWidth				: 
			widthEdit.setEnabled(b_enable);break;
		case i_ctrlHeight				: 
			heightEdit.setEnabled(b_enable);break;
		case i_spinCellMinWidth			: 
			cellMinWidthEdit.setEnabled(b_enable);break;
		case i_spinCellMinHeight		: 
			cellMinHeightEdit.setEnabled(b_enable);break;
		case i_checkSaveByHtml			: 
			saveByHtmlCheck.setEnabled(b_enable);break;
		case i_ctrlShowGridLines		: 
			showGridLinesCheck.setEnabled(b_enable);break;
		case i_zoom						: 
			zoomEdit.setEnabled(b_enable);break;
		case i_freezepanesRow			: 
			freezePanesRowEdit.setEnabled(b_enable);break;
		case i_freezepanesColumn			: 
			freezePanesColumnEdit.setEnabled(b_enable);break;
		case i_textshrinktofit			:
			shrinkToFitCheck.setEnabled(b_enable);break;
		default : break;
		}
	}
	
	/**
	 * Sets label or field text. For the two spinner keys it instead selects the first entry equal
	 * to s and leaves the selection unchanged when nothing matches. For example, "12" selects size
	 * position 5, while "13" changes nothing. s must not be null for those two keys, because it is
	 * the receiver of equals.
	 */
	public void setComponentText( int i_id, String s ){
		switch( i_id ){
		case i_ctrlSaveModeForm			: 
			saveAsFormRadio.setText(s);break;
		case i_ctrlSaveModeCrossTab		: 
			saveAsCrossTabRadio.setText(s);break;
		case i_ctrlSaveModeList			: 
			saveAsListCheck.setText(s);break;
		case i_ctrlSaveunitColumn		:
			unitColumnRadio.setText(s);break;
		case i_ctrlSaveunitPage			: 
			unitPageRadio.setText(s);break;
		case i_ctrlSaveunitPageColum	: 
			pageColumnRadio.setText(s);break;
		case i_ctrlSaveunitPageRow		: 
			pageRowRadio.setText(s);break;
		case i_ctrlRemoveBlank			: 
			removeBlankCheck.setText(s);break;
		case i_ctrlFont					: 
			// Linear search that stops at the first hit. If two font files share a base name, the
			// earlier one is always selected.
			for( int j = 0; j < fontNames.size(); j++ ){
				if( s.equals((String)fontNames.get(j)) ){
					fontSpinner.setSelection(j);
					break;
				}
			}
			break;
		case i_ctlFontSize				: 
			// The same search over the fixed size array. Passing "" selects position 0, the empty
			// entry.
			for( int j = 0; j < fontSizes.length; j++ ){
				if( s.equals(fontSizes[j]) ){
					fontSizeSpinner.setSelection(j);
					break;
				}
			}
			break;
		case i_ctrlRemoveLine			: 
			removeLineCheck.setText(s);break;
		case i_ctrlRemoveRanges			: 
			removeRangesEdit.setText(s);break;
		case i_ctrlFirstExcept			: 
			firstExceptRadio.setText(s);break;
		case i_ctrlFirstOnly			: 
			firstOnlyRadio.setText(s);break;
		case i_ctrlAll					:
			allRadio.setText(s);break;
		case i_ctrlExcelComment			: 
			excelCommentView.setText(s);break;
		case i_ctrlSaveToInt			:
			saveToIntCheck.setText(s);break;
		case i_ctrlSaveNumberFormat		:
			saveNumberFormatCheck.setText(s);break;
		case i_ctrlFormat				:
			formatEdit.setText(s);break;
		case i_ctrlSaveToGeneral		:
			saveToGeneralCheck.setText(s);break;
		case i_checkAutoSelect			: 
			autoSelectCheck.setText(s);break;
		case i_ctrlWidth				: 
			widthEdit.setText(s);break;
		case i_ctrlHeight				: 
			heightEdit.setText(s);break;
		case i_spinCellMinWidth			: 
			cellMinWidthEdit.setText(s);break;
		case i_spinCellMinHeight		: 
			cellMinHeightEdit.setText(s);break;
		case i_checkSaveByHtml			: 
			saveByHtmlCheck.setText(s);break;
		case i_ctrlShowGridLines		: 
			showGridLinesCheck.setText(s);break;
		case i_zoom						: 
			zoomEdit.setText(s);break;
		case i_freezepanesRow			: 
			freezePanesRowEdit.setText(s);break;
		case i_freezepanesColumn			: 
			freezePanesColumnEdit.setText(s);break;
		case i_textshrinktofit			:
			shrinkToFitCheck.setText(s);break;

		default : break;
		}
	}
	
	/**
	 * Takes effect only if called before showDialog. Changing it afterwards neither adds nor
	 * removes the save-by-HTML section.
	 */
	public void setFormatXlsx(boolean formatXlsx) {
		this.formatXlsx = formatXlsx;
	}

	@SuppressWarnings("deprecation")
	public void showDialog(){
		LinearLayout linearLayout;

		// The auto-select explanation is the first view in rootLayout and has no separator above
		// it.
		OZTextView autoSelectMessage = new OZTextView(context);
		autoSelectMessage.setText(OZAndroidResource.getResource("excel.option.dlg.label22"));
		rootLayout.addView(autoSelectMessage, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Checking auto-select enables width and height, and unchecking disables them. After that,
		// remove-blank is enabled only when form mode is checked and auto-select is off. For
		// example, form checked and auto-select unchecked enables remove-blank, while cross-tab
		// checked disables it either way.
		autoSelectCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {	
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				OZEditText enableTrue = null;
				if(isChecked) {
					enableTrue = widthEdit;
					enableTrue.setEnabled(true);
					
					enableTrue = heightEdit;
					enableTrue.setEnabled(true);
				} else {
					enableTrue = widthEdit;
					enableTrue.setEnabled(false);
					
					enableTrue = heightEdit;
					enableTrue.setEnabled(false);
					
				}
				// This condition matches the typeGroup listener, which also disables remove-blank
				// outside form mode, so toggling auto-select never re-enables it in cross-tab
				// mode.
				if (saveAsFormRadio.isChecked()&&(!isChecked)) {
					removeBlankCheck.setEnabled(true);
				} else {
					removeBlankCheck.setEnabled(false);
				}
			}
		});
		
		linearLayout.addView(OZUtilView.getCheckBox(context, autoSelectCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		
		linearLayout.addView(OZUtilView.getEditBox(context, widthEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The input type set here must match the value passed to event(), because event()
		// reapplies that value on every touch.
		widthEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		event(widthEdit,InputType.TYPE_CLASS_NUMBER);
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		
		linearLayout.addView(OZUtilView.getEditBox(context, heightEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		heightEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		event(heightEdit,InputType.TYPE_CLASS_NUMBER);
		
		
		//设定显示选项
		linearLayout = new OZLinearLayout(context, false);
		// A section opens with this separator-only layout, and the title is added straight to
		// rootLayout before the section's content layout.
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		OZTextView optionTag = new OZTextView(context);
		optionTag.setText(OZAndroidResource.getResource("excel.option.dlg.group.displayoption"));
		rootLayout.addView(optionTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout.addView(OZUtilView.getCheckBox(context, showGridLinesCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		optionTag = new OZTextView(context);
		optionTag.setText(OZAndroidResource.getResource("excel.option.dlg.label31"));
		rootLayout.addView(optionTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout.addView(OZUtilView.getCheckBox(context, shrinkToFitCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		optionTag = new OZTextView(context);
		optionTag.setText(OZAndroidResource.getResource("excel.option.dlg.ratio.title"));
		rootLayout.addView(optionTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// The title is assigned here, so the field shows no title between init() and showDialog.
		zoomEdit.setTitleText(OZAndroidResource.getResource("jpg.option.dlg.ratio.label"));
		linearLayout.addView(OZUtilView.getEditBox(context, zoomEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		zoomEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		event(zoomEdit,InputType.TYPE_CLASS_NUMBER);
		
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		optionTag = new OZTextView(context);
		optionTag.setText(OZAndroidResource.getResource("excel.option.dlg.freeze.panes.title"));
		rootLayout.addView(optionTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		freezePanesRowEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.freeze.panes.row"));
		linearLayout.addView(OZUtilView.getEditBox(context, freezePanesRowEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		freezePanesRowEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		event(freezePanesRowEdit,InputType.TYPE_CLASS_NUMBER);
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		
		freezePanesColumnEdit.setTitleText(OZAndroidResource.getResource("excel.option.dlg.freeze.panes.column"));
		linearLayout.addView(OZUtilView.getEditBox(context, freezePanesColumnEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The column field uses text input, unlike the numeric row field, and event() reapplies
		// the text type on each touch.
		freezePanesColumnEdit.setInputType(InputType.TYPE_CLASS_TEXT);
		event(freezePanesColumnEdit,InputType.TYPE_CLASS_TEXT);
		
		//保存方法设定
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		OZTextView methodTag = new OZTextView(context);
		methodTag.setText(OZAndroidResource.getResource("save.method.label"));
		rootLayout.addView(methodTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Holds the form and cross-tab radios. As a RadioGroup, it unchecks the previous radio
		// when another is checked.
		RadioGroup typeGroup = new RadioGroup(context);
		
		// Any checkedId other than the form radio's id takes the cross-tab branch. That includes
		// -1, which RadioGroup reports when its check is cleared. Form mode disables the list
		// check and enables remove-blank and both minimum cell size fields; cross-tab mode does
		// the reverse.
		typeGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (saveAsFormRadio.getId() == checkedId) {
					OZRadioButton enableCheck = saveAsFormRadio;
					// Each setChecked here targets a radio already in the requested state, so it
					// changes nothing and does not fire the group listener again.
					enableCheck.setChecked(true);
					enableCheck = saveAsCrossTabRadio;
					enableCheck.setChecked(false);
					
					OZCheckBox disableCheck = saveAsListCheck;
					disableCheck.setEnabled(false);
					OZCheckBox enableCheck1 = removeBlankCheck;
					enableCheck1.setEnabled(true);
					OZEditText enableCheck2 = cellMinWidthEdit;
					enableCheck2.setEnabled(true);
					enableCheck2 = cellMinHeightEdit;
					enableCheck2.setEnabled(true);
				} else {
					OZRadioButton disableCheck = saveAsFormRadio;
					disableCheck.setChecked(false);
					disableCheck = saveAsCrossTabRadio;
					disableCheck.setChecked(true);
					
					OZCheckBox enableCheck = saveAsListCheck;
					enableCheck.setEnabled(true);
					OZCheckBox disableCheck1 = removeBlankCheck;
					disableCheck1.setEnabled(false);
					OZEditText disableCheck2 = cellMinWidthEdit;
					disableCheck2.setEnabled(false);
					disableCheck2 = cellMinHeightEdit;
					disableCheck2.setEnabled(false);
				}
			}} );
		
		// Separators and the list-check wrapper also go inside the RadioGroup. RadioGroup tracks
		// only RadioButton children, so those views do not take part in the selection.
		typeGroup.addView( saveAsFormRadio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		OZUtilView.addComponentSeperaterView(context, typeGroup);
		typeGroup.addView( saveAsCrossTabRadio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		OZUtilView.addComponentSeperaterView(context, typeGroup);
		typeGroup.addView( OZUtilView.getCheckBox( context, saveAsListCheck ), 
				new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) );
		
		linearLayout.addView(typeGroup, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context,linearLayout);
		
		OZTextView unitTag = new OZTextView(context);
		unitTag.setText(OZAndroidResource.getResource("excel.option.dlg.label5"));
		rootLayout.addView(unitTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		RadioGroup unitGroup = new RadioGroup( context );
		
		// Selecting the column unit disables both page sub-options. Any other checkedId, including
		// -1 on a cleared group, checks the page unit and enables them.
		unitGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (unitColumnRadio.getId()== checkedId) {
					OZRadioButton enableCheck = unitColumnRadio;
					enableCheck.setChecked(true);
					enableCheck = unitPageRadio;
					enableCheck.setChecked(false);
					
					OZRadioButton disableCheck = pageColumnRadio;
					disableCheck.setEnabled(false);
					disableCheck = pageRowRadio;
					disableCheck.setEnabled(false);
				} else {
					OZRadioButton disableCheck = unitColumnRadio;
					disableCheck.setChecked(false);
					disableCheck = unitPageRadio;
					disableCheck.setChecked(true);
					
					OZRadioButton enableCheck = pageColumnRadio;
					enableCheck.setEnabled(true);
					enableCheck = pageRowRadio;
					enableCheck.setEnabled(true);
				}
			}} );
		
		unitGroup.addView( unitColumnRadio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		OZUtilView.addComponentSeperaterView(context, unitGroup);
		unitGroup.addView( unitPageRadio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		OZUtilView.addComponentSeperaterView(context, unitGroup);
		// Both page sub-options enter unitGroup as one wrapper view rather than as two separate
		// children.
		unitGroup.addView( OZUtilView.getRadioButton( context, pageColumnRadio, pageRowRadio ), 
				new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		linearLayout.addView(unitGroup, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		//空白セルを削除
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		OZTextView removeBlankTag = new OZTextView(context);
		removeBlankTag.setText(OZAndroidResource.getResource("excel.option.dlg.label10"));
		rootLayout.addView(removeBlankTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// removeBlankCheck's enabled state is driven by the typeGroup and auto-select listeners
		// and by setComponentEnable.
		linearLayout.addView(OZUtilView.getCheckBox(context, removeBlankCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	
		
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		OZTextView fontTag = new OZTextView(context);
		fontTag.setText(OZAndroidResource.getResource("excel.option.dlg.label12"));
		rootLayout.addView(fontTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Each spinner is added through OZUtilView.getSpinner, with a separator between font and
		// size.
		linearLayout.addView(OZUtilView.getSpinner(context, fontSpinner), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		linearLayout.addView(OZUtilView.getSpinner(context, fontSizeSpinner), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		OZTextView removeLineTag = new OZTextView(context);
		removeLineTag.setText(OZAndroidResource.getResource("excel.option.dlg.label14"));
		rootLayout.addView(removeLineTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Switches the range field, its comment text and the three scope radios together with the
		// check state. Until the first change fires, those controls keep whatever enabled state
		// they already had.
		removeLineCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				OZEditText switchRemove = removeRangesEdit;
				switchRemove.setEnabled(isChecked ? true : false);
				OZTextView switchExcel = excelCommentView;
				switchExcel.setEnabled(isChecked ? true : false);
				
				OZRadioButton switchExcept = firstExceptRadio;
				switchExcept.setEnabled(isChecked ? true : false);
				OZRadioButton switchFirst = firstOnlyRadio;
				switchFirst.setEnabled(isChecked ? true : false);
				OZRadioButton switchAsk = allRadio;
				switchAsk.setEnabled(isChecked ? true : false);
			}});
		
		linearLayout.addView(OZUtilView.getCheckBox(context, removeLineCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// The range field and the comment view are added directly, without an OZUtilView wrapper,
		// and the range field keeps text input.
		linearLayout.addView(removeRangesEdit, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		event(removeRangesEdit,InputType.TYPE_CLASS_TEXT);
		
		linearLayout.addView(excelCommentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		
		// The three scope radios are its only children, so the group's selection covers exactly
		// these options.
		RadioGroup scopeGroup	= new RadioGroup( context );
		
		scopeGroup.addView( firstExceptRadio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		scopeGroup.addView( firstOnlyRadio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		scopeGroup.addView( allRadio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) );
		
		// Each branch checks the chosen radio and unchecks the other two. A checkedId that matches
		// none of them, such as -1 after a clear, leaves all three untouched.
		scopeGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (firstExceptRadio.getId() == checkedId) {
					OZRadioButton disableCheck = firstExceptRadio;
					disableCheck.setChecked(true);
					disableCheck = firstOnlyRadio;
					disableCheck.setChecked(false);
					disableCheck = allRadio;
					disableCheck.setChecked(false);
				} else if(firstOnlyRadio.getId() == checkedId) {
					OZRadioButton disableCheck = firstExceptRadio;
					disableCheck.setChecked(false);
					disableCheck = firstOnlyRadio;
					disableCheck.setChecked(true);
					disableCheck = allRadio;
					disableCheck.setChecked(false);
				} else if (allRadio.getId() == checkedId) {
					OZRadioButton enableCheck = firstExceptRadio;
					enableCheck.setChecked(false);
					enableCheck = firstOnlyRadio;
					enableCheck.setChecked(false);
					OZRadioButton disableCheck = allRadio;
					disableCheck.setChecked(true);
				}
			}} );
		
		linearLayout.addView(scopeGroup, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		OZTextView excelTag = new OZTextView(context);
		excelTag.setText(OZAndroidResource.getResource("excel.option.dlg.label19"));
		rootLayout.addView(excelTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Checking integer conversion enables the number-format check and format field and
		// unchecks general. Unchecking integer conversion disables and unchecks the number-format
		// check and disables the field. Unchecking general re-enters the general listener with
		// false, which does nothing.
		saveToIntCheck.setOnCheckedChangeListener( new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					OZCheckBox enableCheck = saveNumberFormatCheck;
					enableCheck.setEnabled(true);
					OZEditText enableCheck1 = formatEdit;
					enableCheck1.setEnabled(true);
					OZCheckBox disableCheck = saveToGeneralCheck;
					disableCheck.setChecked(false);
				} else {
					OZCheckBox disableCheck = saveNumberFormatCheck;
					disableCheck.setEnabled(false);
					disableCheck.setChecked(false);
					OZEditText disableCheck1 = formatEdit;
					disableCheck1.setEnabled(false);
				}
			}} );
		
		// Only the checked case acts. Trace with integer conversion on: checking general unchecks
		// saveToIntCheck. That fires the listener above, which disables and unchecks the
		// number-format check and disables the field, and then this branch disables the same two
		// again. Unchecking general changes nothing.
		saveToGeneralCheck.setOnCheckedChangeListener( new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					OZCheckBox enableCheck = saveToIntCheck;
					enableCheck.setChecked(false);
					OZCheckBox disableCheck = saveNumberFormatCheck;
					disableCheck.setEnabled(false);
					OZEditText disableCheck1 = formatEdit;
					disableCheck1.setEnabled(false);
				}
			}} );
		
		linearLayout.addView(OZUtilView.getCheckBox(context, saveToIntCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		// Added without the getCheckBox wrapper, directly after the integer conversion check it
		// depends on.
		linearLayout.addView(saveNumberFormatCheck, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The three-argument getEditBox variant is used only for the format field here.
		linearLayout.addView(OZUtilView.getEditBox(context, formatEdit, true), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		event(formatEdit,InputType.TYPE_CLASS_TEXT);
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		linearLayout.addView(OZUtilView.getCheckBox(context, saveToGeneralCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	
		//最小セルサイズ设定
		linearLayout = new OZLinearLayout(context, false);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, linearLayout);
		
		OZTextView cellSizeTag = new OZTextView(context);
		cellSizeTag.setText(OZAndroidResource.getResource("excel.option.dlg.label25"));
		rootLayout.addView(cellSizeTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		linearLayout = new OZLinearLayout(context, true);
		rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Both minimum size fields take numeric input and are disabled by the typeGroup listener
		// whenever cross-tab mode is chosen.
		linearLayout.addView(OZUtilView.getEditBox(context, cellMinWidthEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		cellMinWidthEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		event(cellMinWidthEdit,InputType.TYPE_CLASS_NUMBER);
		OZUtilView.addComponentSeperaterView(context, linearLayout);
		linearLayout.addView(OZUtilView.getEditBox(context, cellMinHeightEdit), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		cellMinHeightEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		event(cellMinHeightEdit,InputType.TYPE_CLASS_NUMBER);
		
		// The save-as-html option is not shown when saving in ".xlsx" format.
		if(!formatXlsx) {
			linearLayout = new OZLinearLayout(context, false);
			rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			OZUtilView.addSeperaterView(context, linearLayout);
			
			OZTextView cellByHtmlTag = new OZTextView(context);
			cellByHtmlTag.setText(OZAndroidResource.getResource("excel.option.dlg.label26"));
			rootLayout.addView(cellByHtmlTag,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			linearLayout = new OZLinearLayout(context, true);
			rootLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			// Placed only in this branch, yet its key still works through the get/set methods when
			// the section is absent.
			linearLayout.addView(OZUtilView.getCheckBox(context, saveByHtmlCheck), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}


}
