/*
 * Builds a one-option form for PPT export with a single save-as-table check box. The constructor
 * does not call init(), so saveAsTableCheck stays null until init() runs, and both showDialog()
 * and the accessors depend on that call. Only id 2 is recognised: getComponentChecked returns
 * false for any other id, and the setters ignore other ids.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oz.resource.OZAndroidResource;

public class OZPPTOptionView extends ScrollView {
	
	LinearLayout rootLayout;
	Context context;
	
	OZCheckBox saveAsTableCheck = null;
	
	//saveAsTableCheck
	private final int i_ctrlSaveAsTable = 2;
	
	public OZPPTOptionView(Context context) {
		super(context);
		this.context = context;
		setBackgroundColor(Color.rgb(222, 222, 222));
		
		this.rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);		
		addView(rootLayout);
	}

	public boolean getComponentChecked(int id) {
		switch( id ) {
		case i_ctrlSaveAsTable:
			return saveAsTableCheck.isChecked();
		}
		
		return false;
	}

	public void init() {
		saveAsTableCheck = new OZCheckBox(context);
		saveAsTableCheck.setText(OZAndroidResource.getResource("IDC_CHECK_CSV_SAVEASTABLE"));
	}

	public native boolean nativeOnOK();

	public void setComponentChecked(int id, boolean b) {
		switch( id ) {
		case i_ctrlSaveAsTable:
			saveAsTableCheck.setChecked(b);
			break;
		}
	}

	public void setComponentEnable(int id, boolean b) {
		switch( id ) {
		case i_ctrlSaveAsTable:
			saveAsTableCheck.setEnabled(b);
			break;
		}
	}
	
	public void showDialog() {
		TextView view;
		LinearLayout layout;
		
		view = new OZTextView(context);
		view.setText(OZAndroidResource.getResource("hangul.option.dlg.table.save.type"));
		rootLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		layout = new OZLinearLayout(context, true);
		rootLayout.addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		{
			// The box is given the PPT_CHECK2 id; no check-change listener is registered for it in
			// this view.
			ViewGroup checkBox = OZUtilView.getCheckBox(context, saveAsTableCheck);
			saveAsTableCheck.setId(OZOnCheckedChangeListener.PPT_CHECK2);
			layout.addView(checkBox, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));			
		}
	}

}
