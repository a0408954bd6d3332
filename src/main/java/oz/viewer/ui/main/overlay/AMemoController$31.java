/*
 * Click listener for formatting buttons: it first calls changeDrawable with the selected flag,
 * then routes by view id. Ids 1111 to 1125 go to the paragraph setter and 1211 or 1212 to the font
 * style setter. Ids 1213, 1221 and 1222 go to the extended style setter with the button's action,
 * and 2008 to 2060 go to the font size setter.
 */
package oz.viewer.ui.main.overlay;

import android.os.Build;
import android.view.View;

import oz.util.OZButton;

class AMemoController$31 implements View.OnClickListener {
	final AMemoController outer;
	final boolean selected;
	AMemoController$31(AMemoController iam,boolean selected){
		this.outer=iam;
		this.selected=selected;
	}
	
	@Override
	public void onClick(View v) {
		outer.changeDrawable(v, selected);
		if (v.getId() >= 1111 && v.getId() <= 1125) {
			outer.setMemoParagraph(v.getId());
		} else if (v.getId() == 1211 || v.getId() == 1212) {
			outer.setMemoFontStyle(v);
		} else if (v.getId() == 1213 || v.getId() == 1221 || v.getId() == 1222) {
			outer.setMemoFontStyleEx(v, v.getId(), ((OZButton) v).getAction());
		} else if (v.getId() >= 2008 && v.getId() <= 2060) {
			outer.setMemoFontSize(v.getId());
			// The size is the id minus 2000, e.g. id 2012 gives 12; it goes through the picker on
			// Ice Cream Sandwich and later and into m_et otherwise.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				outer._horizontalPicker.setValue(v.getId() - 2000);
			} else {
				outer.m_et.setText(Integer.toString(v.getId() - 2000));
			}
		}
	}
}
