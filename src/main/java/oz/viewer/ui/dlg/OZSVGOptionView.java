/*
 * Builds a scrollable panel holding one SVG save option, a save-to-one-file checkbox, that native
 * code can read or change by an integer component id. Callers must run init() to create the
 * checkbox before showDialog() places it in the container and before any get or set method touches
 * it. Only id 3 is recognised; get returns false for any other id and the setters do nothing.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import oz.resource.OZAndroidResource;

public class OZSVGOptionView extends ScrollView {
	Context context;	
	LinearLayout container;

	
	OZCheckBox saveOneFileBox = null;
	
	
	/**
	 * Component id expected from callers of the get and set methods; the same value 3 names the
	 * save-one-file control in the TIFF panel.
	 */
	private final int i_ctrlSaveMultiPage = 3;
	
	

	boolean checked = false;

	public OZSVGOptionView(Context context) {
		super(context);
		this.context = context;
		
		this.setBackgroundColor(Color.rgb(222, 223, 222));
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container);
		
		
	}

	/**
	 * Native handler called when the dialog is confirmed.
	 */
	public native boolean nativeOnOK();

	/**
	 * @effect return whether a dialog component is checked
	 * 
	 */
	public boolean getComponentChecked(int componentId){
		boolean ret = false;
		
		
		// Any id other than 3 leaves ret at false, so an unknown control reads as unchecked.
		switch (componentId) {
		case i_ctrlSaveMultiPage:
			ret = saveOneFileBox.isChecked();
			break;
			

		default:
			break;
		}
		return ret;
	}

	/**
	 * Create init control of dialog.
	 * 
	 */
	public void init(){
		
		this.saveOneFileBox = new OZCheckBox(context);
		
		this.saveOneFileBox.setText(OZAndroidResource.getResource("svg.save.option.save.one.file"));
		
		
	}
	/**
	 * @effect check/uncheck dialog component
	 * 
	 */
	public void setComponentChecked(int componentId, boolean checked){
		
		switch (componentId) {
		case i_ctrlSaveMultiPage:
			saveOneFileBox.setChecked(checked);
			break;
		
		default:
			break;
		}
	}
	/**
	 * @effect enable/disable dialog component
	 * 
	 */
	public void setComponentEnable(int componentId, boolean enabled){
		
		switch (componentId) {
		case i_ctrlSaveMultiPage:
			saveOneFileBox.setEnabled(enabled);
			break;
		default:
			break;
		}
	}
	

	/**
	 * @effect show dialog
	 * 
	 */
	public void showDialog(){
		// Each call appends a fresh label, a checkbox row and a bottom row to container; the
		// checkbox is the one made by init(), wrapped by OZUtilView.getCheckBox.
		OZTextView staticTemp = new OZTextView(context);
		OZLinearLayout layoutTemp = new OZLinearLayout(context, true);
		LinearLayout.LayoutParams layoutParams;

		//Save option
		staticTemp = new OZTextView(context);
		staticTemp.setText(OZAndroidResource.getResource("svg.save.option.saveoption"));
		container.addView(staticTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));

		layoutTemp = new OZLinearLayout(context, true);
		container.addView(layoutTemp,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
						LayoutParams.WRAP_CONTENT));
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		layoutTemp.addView(OZUtilView.getCheckBox(context, saveOneFileBox), layoutParams);
		
		OZLinearLayout saveBottomLayout = new OZLinearLayout(context, false);
		container.addView(saveBottomLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 
				LayoutParams.WRAP_CONTENT));

	}
}
