/*
 * Builds a scrolling, light-gray panel of five labelled checkboxes whose states callers read and
 * set through small integer ids. The constructor creates only the empty vertical container. init()
 * then creates the checkboxes and their resource texts, and showDialog() lays them out in headed
 * sections. init() must run before getComponentChecked, setComponentChecked or showDialog, because
 * the checkbox fields stay null until it does.
 */
package oz.viewer.ui.dlg;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.resource.OZAndroidResource;

public class OZHWPOptionView extends ScrollView{
	Context context;
	LinearLayout container;

	/**
	 * Ids 1 to 5 are the only values the get/set switches accept, and each selects one checkbox
	 * field; for example, 4 selects backSaveCheck and 5 selects hfSaveCheck.
	 */
	private final static int i_ctrlSaveAsTable = 1;
	private final static int i_ctrlKeepSize = 2;
	private final static int i_ctrlVertRelToPara = 3;
	private final static int i_ctrlBackBand = 4;
	private final static int i_ctrlPageBand = 5;
	
	/**
	 * All five stay null until init() assigns them.
	 */
	OZCheckBox saveAsTableCheck = null;
	OZCheckBox keepSizeCheck = null;
	OZCheckBox vertRelToParaCheck = null;
	OZCheckBox backSaveCheck = null;
	OZCheckBox hfSaveCheck = null;
	
	
	public OZHWPOptionView(Context context) {
		super(context);
		this.context = context;
		OZHWPOptionView.this.setBackgroundColor(Color.rgb(222, 222, 222));
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		OZHWPOptionView.this.addView(container);
	}
	
	/**
	 * Declared native, so its body is supplied by a native library bound to this class rather than
	 * by Java.
	 */
	public native boolean nativeOnOK();
	
	public void init(){	
		saveAsTableCheck = new OZCheckBox(context);
		saveAsTableCheck.setText(OZAndroidResource.getResource("IDC_CHECK_CSV_SAVEASTABLE"));
		
		keepSizeCheck = new OZCheckBox(context);
		keepSizeCheck.setText(OZAndroidResource.getResource("IDC_CHECK_HWP_KEEPSIZE"));
		
		vertRelToParaCheck = new OZCheckBox(context);
		vertRelToParaCheck.setText(OZAndroidResource.getResource("IDC_CHECK_HWP_VERTRELTO_PARA"));
		
		backSaveCheck = new OZCheckBox(context);
		backSaveCheck.setText(OZAndroidResource.getResource("hangul.option.dlg.back.save"));
		
		hfSaveCheck = new OZCheckBox(context);
		hfSaveCheck.setText(OZAndroidResource.getResource("hangul.option.dlg.hf.save"));
	}
	
	/**
	 * Maps the id to one checkbox and returns its isChecked(); for example, id 3 reads
	 * vertRelToParaCheck. Any id outside 1 to 5 returns false without touching a field. A valid id
	 * before init() dereferences null and throws NullPointerException.
	 */
	public boolean getComponentChecked(int id) {
		OZCheckBox targetCheckBox = null;
		switch (id) {
		case i_ctrlSaveAsTable:
			targetCheckBox = saveAsTableCheck;
			break;
		case i_ctrlKeepSize:
			targetCheckBox = keepSizeCheck;
			break;
		case i_ctrlVertRelToPara:
			targetCheckBox = vertRelToParaCheck;
			break;
		case i_ctrlBackBand:
			targetCheckBox = backSaveCheck;
			break;
		case i_ctrlPageBand:
			targetCheckBox = hfSaveCheck;
			break;
		default:
			return false;
		}
		return targetCheckBox.isChecked();
	}

	/**
	 * Uses the same id mapping as getComponentChecked; an unknown id is ignored silently, and a
	 * valid id before init() throws NullPointerException.
	 */
	public void setComponentChecked(int id, boolean checked) {
		OZCheckBox targetCheckBox = null;
		switch (id) {
		case i_ctrlSaveAsTable:
			targetCheckBox = saveAsTableCheck;
			break;
		case i_ctrlKeepSize:
			targetCheckBox = keepSizeCheck;
			break;
		case i_ctrlVertRelToPara:
			targetCheckBox = vertRelToParaCheck;
			break;
		case i_ctrlBackBand:
			targetCheckBox = backSaveCheck;
			break;
		case i_ctrlPageBand:
			targetCheckBox = hfSaveCheck;
			break;
		default:
			return;
		}
		targetCheckBox.setChecked(checked);
	}

	/**
	 * Appends four sections to the container, each a heading, then a rounded box holding
	 * checkboxes, then a separator row. The last section holds two checkboxes divided by a
	 * component separator and has no trailing separator. Each call appends new views again.
	 */
	public void showDialog(){	
		TextView saveAsTableLabel = new OZTextView(context);
		saveAsTableLabel.setText(OZAndroidResource.getResource("hangul.option.dlg.table.save.type"));
		container.addView(saveAsTableLabel, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		
		// The true flag makes OZLinearLayout vertical and padded, and makes it paint a white
		// rounded box with a gray outline behind the checkbox.
		LinearLayout formLayout = new OZLinearLayout(context, true);
		container.addView(formLayout, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		{
			formLayout.addView(OZUtilView.getCheckBox(context, saveAsTableCheck), new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		}
		{
			// Separator rows pass false, so no rounded box is drawn behind the line.
			OZLinearLayout seperaterLayoutTop = new OZLinearLayout(context, false);
			container.addView(seperaterLayoutTop, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
			OZUtilView.addSeperaterView(context, seperaterLayoutTop);
		}
		
		TextView keepSizeLabel = new OZTextView(context);
		keepSizeLabel.setText(OZAndroidResource.getResource("IDC_STATIC_HAN97"));
		container.addView(keepSizeLabel, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

		LinearLayout formLayoutRV = new OZLinearLayout(context, true);
		container.addView(formLayoutRV, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		{
			formLayoutRV.addView(OZUtilView.getCheckBox(context, keepSizeCheck), new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		}
		{
			OZLinearLayout seperaterLayoutTherma = new OZLinearLayout(context, false);
			container.addView(seperaterLayoutTherma, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
			OZUtilView.addSeperaterView(context, seperaterLayoutTherma);
		}
		TextView vertRelToParaLabel = new OZTextView(context);
		vertRelToParaLabel.setText(OZAndroidResource.getResource("IDC_STATIC_VERTRELTO_PARA"));
		container.addView(vertRelToParaLabel, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

		LinearLayout formLayoutRT = new OZLinearLayout(context, true);
		container.addView(formLayoutRT, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		{
			formLayoutRT.addView(OZUtilView.getCheckBox(context, vertRelToParaCheck), new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		}
		{
			OZLinearLayout seperaterLayoutRE = new OZLinearLayout(context, false);
			container.addView(seperaterLayoutRE, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
			OZUtilView.addSeperaterView(context, seperaterLayoutRE);
		}
		TextView bandLabel = new OZTextView(context);
		bandLabel.setText(OZAndroidResource.getResource("IDC_STATIC_BAND"));
		container.addView(bandLabel, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

		LinearLayout formLayoutCOM = new OZLinearLayout(context, true);
		container.addView(formLayoutCOM, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		{
			formLayoutCOM.addView(OZUtilView.getCheckBox(context, backSaveCheck), new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		}
		{
			// This separator goes inside the same rounded box, between the two checkboxes, not in
			// the outer container.
			OZUtilView.addComponentSeperaterView(context, formLayoutCOM);
		}
		{
			formLayoutCOM.addView(OZUtilView.getCheckBox(context, hfSaveCheck), new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		}
	}
}
