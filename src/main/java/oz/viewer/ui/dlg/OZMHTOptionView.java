/*
 * Builds a scrolling options panel with a font-name spinner, a font-size spinner and two password
 * boxes, and reads or writes their values through small integer component IDs. The constructor
 * only creates the empty vertical root layout. init must run next, because getComponentText,
 * setComponentText, addComponentText and showDialog all use the controls it creates. showDialog
 * then places those controls into the root layout. Font names come from the .ttf files in the
 * system fonts directory, after an empty first entry, and sizes come from a fixed list that
 * addComponentText can extend.
 */
package oz.viewer.ui.dlg;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import oz.resource.OZAndroidResource;

public class OZMHTOptionView extends ScrollView{
	/**
	 * Declared native, so its body lives in native code and must be registered before any call, or
	 * the call throws UnsatisfiedLinkError.
	 */
	native public boolean nativeOnOK();

	/**
	 * Component IDs taken by the get, set and add methods; any other value falls through their
	 * switches, so get returns "" and set and add do nothing.
	 */
	private static final int i_ctrlFont = 1;
	private static final int i_ctlFontSize = 2;
	private static final int i_ctrlPassword1 = 3;
	private static final int i_ctrlPassword2 = 4;

	Context context;
	OZSpinner fontNameSpinner;
	OZSpinner fontSizeSpinner;
	OZEditText passwordEdit;
	OZEditText passwordConfirmEdit ;
	/**
	 * Filled by the first init call; index i matches position i of the font-name spinner, and
	 * index 0 holds the empty entry.
	 */
	List fontNames = null;
	/**
	 * Index i matches position i of the size spinner; entry 0 is an empty string, so a spinner
	 * left at its default position reports "".
	 */
	String fontSizes[] = {
			"", "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28", "36", "48", "72"};

	/**
	 * A ScrollView hosts a single direct child, so every row showDialog builds goes into this
	 * vertical layout.
	 */
	LinearLayout rootLayout = null;
	
	public OZMHTOptionView(Context c) {
		super(c);

		this.context = c;
		this.setBackgroundColor(Color.rgb(222,222,222));
		
		rootLayout = new LinearLayout(c);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		this.addView(rootLayout);
	}

	public void init(){
		// The null check makes the directory scan run once; a later init rebuilds the controls but
		// reuses the names already found.
		if(fontNames == null){
			fontNames = new ArrayList();
			fontNames.add("");
			
			// Only names ending in ".ttf" pass, with case counted, so fonts in other formats never
			// reach the list.
			File fonts[] = new File("/system/fonts/").listFiles(new FilenameFilter(){
				public boolean accept(File dir, String filename){
					return filename.endsWith(".ttf") ;
				}
			});
			
			for(File file : fonts){
				String fontName = file.getName();
				// Cuts at the last ".ttf", so "MyFont.ttf" becomes "MyFont" and "a.ttf.ttf"
				// becomes "a.ttf".
				fontName = (String)fontName.subSequence(0, fontName.lastIndexOf(".ttf"));
				fontNames.add(fontName);
			}
		}
		
		// The adapter wraps fontNames itself, so spinner positions line up with the list indexes
		// that getComponentText reads.
		ArrayAdapter fontAdapter = OZUtilView.getArrayAdapterDefaultSetting(context, fontNames);
		fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fontNameSpinner = new OZSpinner(context);
		fontNameSpinner.setAdapter(fontAdapter);
		fontNameSpinner.setTitleText(OZAndroidResource.getResource("excel.option.dlg.label29"));
		
		ArrayAdapter fontSizeAdapter = OZUtilView.getArrayAdapterDefaultSetting(context, fontSizes);
		fontSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fontSizeSpinner = new OZSpinner(context);
		fontSizeSpinner.setAdapter(fontSizeAdapter);
		fontSizeSpinner.setTitleText(OZAndroidResource.getResource("excel.option.dlg.labe130"));
		
		passwordEdit = new OZEditText(context);
		passwordEdit.setTitleText(OZAndroidResource.getResource("mht.save.option.user.password"));
		passwordConfirmEdit = new OZEditText(context);
		passwordConfirmEdit.setTitleText(OZAndroidResource.getResource("mht.save.option.user.password.confirm"));
	}
	
	/**
	 * Maps the spinner's selected position back to its backing list or array, so init must have
	 * run first.
	 */
	public String getComponentText(int componentID){
		switch(componentID){
		case i_ctrlFont:
			return (String)fontNames.get(fontNameSpinner.getSelectedItemPosition());
		case i_ctlFontSize:
			return fontSizes[fontSizeSpinner.getSelectedItemPosition()];
		case i_ctrlPassword1:
			return passwordEdit.getText().toString();
		case i_ctrlPassword2:
			return passwordConfirmEdit.getText().toString();
		}
		
		return "";
	}

	/**
	 * Selects the first entry equal to value and leaves the selection as it was if none matches;
	 * value must be non-null for the font cases because equals is called on it.
	 */
	public void setComponentText(int componentID, String value){
	    switch (componentID) { 
	    case i_ctrlFont:
	    	for (int i = 0; i < fontNames.size(); i++) {
		          if (value.equals((String) fontNames.get(i))) { 
		        	  fontNameSpinner.setSelection(i); 
		              break; 
		          } 
	    	    } 
	    	break;
	    case i_ctlFontSize:
	    	for (int i = 0; i < fontSizes.length; i++) { 
	    		if(value.equals(fontSizes[i])){
	    			fontSizeSpinner.setSelection(i);
	    			break;
	    		}
	    	}
	    	break;
	    case i_ctrlPassword1:
	    	passwordEdit.setText(value);
	    	break;
	    case i_ctrlPassword2:
	    	passwordConfirmEdit.setText(value);
	    	break;
	    }
	}
	
	/**
	 * Only the font-size ID does anything here: the array is copied into one a slot longer, with
	 * value at the end, so the 17 starting entries become 18 with value at index 17. A fresh
	 * spinner is then built on the new array, so any earlier selection is lost. showDialog places
	 * whichever spinner the field holds at that moment, so this must run before showDialog for the
	 * added size to show up.
	 */
	public void addComponentText(int componentID, String value){
		switch(componentID){
		case i_ctlFontSize:
			String newFontSizes[] = new String[fontSizes.length + 1];
	        for (int i = 0; i < fontSizes.length; i++) {
	            newFontSizes[i] = fontSizes[i];
	        }
	        newFontSizes[newFontSizes.length - 1] = value;
	        
	        fontSizes = newFontSizes;
	        
	        ArrayAdapter fontSizeAdapter = OZUtilView.getArrayAdapterDefaultSetting(context, fontSizes);
			fontSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fontSizeSpinner = new OZSpinner(context);
			fontSizeSpinner.setAdapter(fontSizeAdapter);
			
	        break;
		}
	}
	
	/**
	 * Views are appended, not replaced, so this runs once per instance after init: a title, a row
	 * with both spinners, an empty row, a separator, a security title and a row with both password
	 * boxes.
	 */
	public void showDialog(){
		TextView fontNameTitle = new OZTextView(context);
		fontNameTitle.setText(OZAndroidResource.getResource("excel.option.dlg.label29"));
		rootLayout.addView(fontNameTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout charLayout = new OZLinearLayout(context, true);
		rootLayout.addView(charLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		charLayout.addView(OZUtilView.getSpinner(this.context, fontNameSpinner), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		OZUtilView.addComponentSeperaterView(context, charLayout);
		
		charLayout.addView(OZUtilView.getSpinner(this.context, fontSizeSpinner), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		OZLinearLayout buttonLayout = new OZLinearLayout(context, false);
		rootLayout.addView(buttonLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		OZUtilView.addSeperaterView(context, rootLayout);
		
		TextView securityTitle = new OZTextView(context);
		securityTitle.setText(OZAndroidResource.getResource("mht.save.option.security"));
		rootLayout.addView(securityTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout passwordLayout = new OZLinearLayout(context, true);
		rootLayout.addView(passwordLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// Asks the input method, through a private option string, to start in English mode.
		passwordEdit.setPrivateImeOptions("defaultInputmode=english");
		ViewGroup passwordView = OZUtilView.getEditBox(context, passwordEdit);
		OZUtilView.event(passwordEdit,true,context);
		passwordLayout.addView(passwordView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) );
		
		OZUtilView.addComponentSeperaterView(context, passwordLayout);
		
		passwordConfirmEdit.setPrivateImeOptions("defaultInputmode=english");
		ViewGroup passwordView1 = OZUtilView.getEditBox(context, passwordConfirmEdit);
	    OZUtilView.event(passwordConfirmEdit,true,context);
		passwordLayout.addView(passwordView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) );

	}
}
