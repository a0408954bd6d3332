/*
 * Builds a grey, vertically scrolling panel of Word save-option checkboxes whose states are read
 * and written through small integer control IDs. init() must run first, because it creates the
 * three OZCheckBox fields that getComponentChecked, setComponentChecked, setComponentEnable and
 * showDialog all dereference. showDialog() then appends rows to the single inner vertical layout:
 * a heading and the save-as-table checkbox, a separator row, then a band heading and the page-band
 * checkbox. nativeOnOK is declared native, so its body is not written in Java.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZWordOptionView extends ScrollView {

	/**
	 * The only child of this ScrollView; every row built in showDialog is added here.
	 */
	LinearLayout layout;

	OZCheckBox checkBoxSaveAsXml = null;
	OZCheckBox checkBoxSaveAsTable = null;

	OZCheckBox checkBoxPageBand = null;

	Context context;

	/**
	 * These are constant variables, so they can serve as switch case labels below; being private,
	 * callers pass the raw values 1, 2 and 3.
	 */
	private final int i_ctrlSaveAsXml = 1;
	private final int i_ctrlSaveAsTable = 2;
	private final int i_ctrlPageBand = 3;

	public OZWordOptionView(Context context) {
		super(context);
		this.context = context;

		setBackgroundColor(Color.rgb(222, 222, 222));
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A ScrollView accepts a single direct child, so all content goes through layout rather
		// than into this view.
		addView(layout);

	}

	/**
	 * Maps the ID to its checkbox and returns that box's state; an ID outside 1–3 returns false
	 * before any checkbox is touched.
	 */
	public boolean getComponentChecked(int controlID) {
		boolean nRet = false;
		CheckBox objCheckBox = null;
		switch (controlID) {
		case i_ctrlSaveAsXml:
			objCheckBox = checkBoxSaveAsXml;
			break;
		case i_ctrlSaveAsTable:
			objCheckBox = checkBoxSaveAsTable;
			break;
		case i_ctrlPageBand:
			objCheckBox = checkBoxPageBand;
			break;
		default:
			return false;
		}
		nRet = objCheckBox.isChecked();
		return nRet;
	}

	/**
	 * Creates the checkboxes and sets their labels from resource keys; only the XML box is set
	 * checked here.
	 */
	public void init() {
		checkBoxSaveAsXml = new OZCheckBox(context);
		checkBoxSaveAsXml.setChecked(true);
		checkBoxSaveAsXml.setText(OZAndroidResource
				.getResource("word.save.option.save.type.label"));

		checkBoxSaveAsTable = new OZCheckBox(context);
		checkBoxSaveAsTable.setText(OZAndroidResource
				.getResource("IDC_CHECK_CSV_SAVEASTABLE"));

		// The locale match ignores case, so "JA_JP" also qualifies; with a scaled density above
		// 1.0 the page-band box gets 11 instead of 14 as its second constructor argument.
		if (OZStorage.m_strLan.equalsIgnoreCase("ja_jp")
				&& OZStorage.m_scaledDensity > 1.0) {
			checkBoxPageBand = new OZCheckBox(
					context, 11);

		} else {
			checkBoxPageBand = new OZCheckBox(
					context, 14);
		}
		checkBoxPageBand.setText(OZAndroidResource
				.getResource("word.save.option.save.band.label"));

	}

	native public boolean nativeOnOK();

	/**
	 * The check argument takes effect only for IDs 2 and 3; an ID outside 1–3 returns without any
	 * change.
	 */
	public void setComponentChecked(int controlID, boolean check) {
		CheckBox objCheckBox = null;
		switch (controlID) {
		case i_ctrlSaveAsXml:
			// the XML option always stays checked
			objCheckBox = checkBoxSaveAsXml;
			objCheckBox.setChecked(true);
			return;
		case i_ctrlSaveAsTable:
			objCheckBox = checkBoxSaveAsTable;
			break;
		case i_ctrlPageBand:
			objCheckBox = checkBoxPageBand;
			break;
		default:
			return;
		}
		objCheckBox.setChecked(check);
	}

	/**
	 * Enables or disables the box for IDs 1–3, including the XML box that setComponentChecked will
	 * not uncheck; other IDs are ignored.
	 */
	public void setComponentEnable(int controlID, boolean enable) {
		OZCheckBox objCheckBox = null;
		switch (controlID) {
		case i_ctrlSaveAsXml:
			objCheckBox = checkBoxSaveAsXml;
			break;
		case i_ctrlSaveAsTable:
			objCheckBox = checkBoxSaveAsTable;
			break;
		case i_ctrlPageBand:
			objCheckBox = checkBoxPageBand;
			break;
		default:
			return;
		}
		objCheckBox.setEnabled(enable);

	}

	public void showDialog() {
		TextView textview_save_as_type = new OZTextView(context);
		textview_save_as_type.setText(OZAndroidResource
				.getResource("hangul.option.dlg.table.save.type"));
		layout.addView(
				textview_save_as_type,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout Layout_save_as_table = new OZLinearLayout(context, true);
		layout.addView(
				Layout_save_as_table,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
		// The checkbox is wrapped by OZUtilView.getCheckBox, and the wrapper rather than the
		// checkbox goes into the row; the ID is set on the inner checkbox.
		ViewGroup checkbox_save_as_table = OZUtilView.getCheckBox(context,
				checkBoxSaveAsTable);
		checkBoxSaveAsTable
				.setId(OZOnCheckedChangeListener.WORD_CHECK2);
		Layout_save_as_table
				.addView(
						checkbox_save_as_table,
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT));

		// This row is created with false instead of true and filled by addSeperaterView,
		// separating the table section from the band section.
		LinearLayout Layout_save_band = new OZLinearLayout(context, false);
		layout.addView(
				Layout_save_band,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, Layout_save_band);

		TextView textview_save_band = new OZTextView(context);
		textview_save_band.setText(OZAndroidResource
				.getResource("word.save.option.save.band.title"));
		layout.addView(
				textview_save_band,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout Layout_save_band2 = new OZLinearLayout(context, true);
		layout.addView(
				Layout_save_band2,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
		ViewGroup checkbox_save_band = OZUtilView.getCheckBox(context,
				checkBoxPageBand);
		checkBoxPageBand
				.setId(OZOnCheckedChangeListener.WORD_CHECK3);
		Layout_save_band2
				.addView(
						checkbox_save_band,
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT));

	}
}
