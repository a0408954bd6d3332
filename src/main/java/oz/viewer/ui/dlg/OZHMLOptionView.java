/*
 * A scrollable option panel holding one "save as table" checkbox. The constructor calls init(), so
 * the checkbox exists and the accessors work before showDialog() places it under a title in
 * rootLayout. Component ID 1 is the only ID the get and set methods handle; any other ID is
 * ignored or reads as false.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import oz.resource.OZAndroidResource;

public class OZHMLOptionView extends ScrollView{
	 OZCheckBox saveAsTableCheckBox = null;
	 /**
	  * The only component ID that the switch statements below recognise.
	  */
	 private final static int i_ctrlSaveAsTable           = 1 ;  
	Context 	context;
	LinearLayout rootLayout;
	public native boolean nativeOnOK();
	
	public OZHMLOptionView(Context context) {
		super(context);	
		this.context = context;
		setBackgroundColor(Color.rgb(222, 222, 222));
		rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		addView(rootLayout);
		// init() runs in the constructor, so saveAsTableCheckBox is never null once the view
		// exists.
		init();
	}

	/**
	 * Returns the checkbox state for ID 1 and false for every other ID.
	 */
	public boolean getComponentChecked(int componentID)
	{
		switch (componentID) {
		case i_ctrlSaveAsTable:
			return saveAsTableCheckBox.isChecked();			
		default:
			break;
		}
		return false;
		
	}
	public void init()
	{
		saveAsTableCheckBox  = new OZCheckBox(context);
		saveAsTableCheckBox.setText(OZAndroidResource.getResource("IDC_CHECK_CSV_SAVEASTABLE"));
	}
	
	public void setComponentChecked(int componentID, boolean checkStatus)
	{
		switch (componentID) {
		case i_ctrlSaveAsTable:
			saveAsTableCheckBox.setChecked(checkStatus);
			break;
		default:
			break;
		}
	}
	
	public void setComponentEnable(int componentID, boolean bEnable)
	{
		switch (componentID) {
		case i_ctrlSaveAsTable:
			saveAsTableCheckBox.setEnabled(bEnable);
			break;
		default:
			break;
		}
	}
	/**
	 * Builds the single section, a title row followed by the checkbox wrapped by OZUtilView, and
	 * adds both to rootLayout.
	 */
	public void showDialog()
	{
		OZTextView saveAsTableViewTitle = new OZTextView(context);
		saveAsTableViewTitle.setText(OZAndroidResource.getResource("hangul.option.dlg.table.save.type"));
		rootLayout.addView(saveAsTableViewTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

	    LinearLayout saveAsTableLayout = new OZLinearLayout(context,true);
        rootLayout.addView(saveAsTableLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        saveAsTableLayout.addView(OZUtilView.getCheckBox(context, saveAsTableCheckBox), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}
}
