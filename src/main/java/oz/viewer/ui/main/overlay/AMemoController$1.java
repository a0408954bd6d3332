/*
 * Keeps the font size field m_et within bounds as the user types and highlights the matching size
 * button. Each edit rewrites the field once, with m_count used to ignore the callback that the
 * rewrite itself raises. It then repaints every button in _btnSizeArray: the one whose id minus
 * 2000 equals the field value gets the selected look, and all others get the plain look.
 */
package oz.viewer.ui.main.overlay;

import android.graphics.PorterDuff;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import oz.util.OZButton;

class AMemoController$1 implements TextWatcher {
	final AMemoController outer;

	AMemoController$1(AMemoController iAMemoController) {
		this.outer = iAMemoController;
	}
	
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int i;
        // Skip the callback raised by the setText call made below.
        if (this.outer.m_count != 0) {
            this.outer.m_count = 0;
            return;
        }
        // The count is raised before any setText below, so the nested callback from that setText
        // sees a nonzero count and resets it instead of looping.
        this.outer.m_count++;
        // At 120 or more, the stored size becomes the upper limit, e.g. with m_fontSize 150,
        // typing 200 gives 150 and typing 90 keeps 90; empty text becomes 1.
        if (120 <= this.outer.m_fontSize) {
            if (s.toString().equals("")) {
                this.outer.m_et.setText("1");
            } else if (Integer.parseInt(s.toString()) < this.outer.m_fontSize) {
                this.outer.m_et.setText(s.toString());
            } else {
                EditText editText = this.outer.m_et;
                editText.setText(Integer.toString(this.outer.m_fontSize));
            }
        } else if (s.toString().equals("")) {
            this.outer.m_et.setText("1");
        } else if (120 >= Integer.parseInt(s.toString())) {
            this.outer.m_et.setText(s.toString());
        } else {
            this.outer.m_et.setText("120");
        }
        // Layer 0 is a gray base, and layers 1 and 2 are overwritten for each button; their
        // 1-pixel inset leaves the gray showing as a thin edge.
        Drawable[] drawableArr = new Drawable[3];
        drawableArr[0] = new ColorDrawable(Color.GRAY);
        int nextIndex = 0;
        while (true) {
            i = nextIndex;
            if (i >= this.outer._btnSizeArray.size()) {
                break;
            }
            OZButton button = this.outer._btnSizeArray.get(i);
            // The field is re-read after the rewrite above, e.g. button id 2012 matches a field
            // value of 12.
            if (this.outer._btnSizeArray.get(i).getId() - 2000 == Integer.parseInt(this.outer.m_et.getText().toString())) {
                button.setTextColor(Color.WHITE);
                Drawable colorDrawable = new ColorDrawable(-16424211);
                drawableArr[0] = new ColorDrawable(Color.GRAY);
                colorDrawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
                drawableArr[1] = new InsetDrawable(new ColorDrawable(-16424211), 1);
                drawableArr[2] = new InsetDrawable(colorDrawable, 1);
                button.setBackgroundDrawable(new LayerDrawable(drawableArr), true);
                button.setAction(0);
            } else {
                drawableArr[1] = new InsetDrawable(new ColorDrawable(Color.WHITE), 1);
                drawableArr[2] = new InsetDrawable(new ColorDrawable(Color.WHITE), 1);
                button.setBackgroundDrawable(new LayerDrawable(drawableArr));
                button.setAction(-1);
                button.setTextColor(Color.BLACK);
            }
            nextIndex = i + 1;
        }
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    }
}
