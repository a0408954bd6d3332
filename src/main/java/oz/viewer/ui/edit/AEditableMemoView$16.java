/*
 * Text watcher for the font size field. It clamps the typed value and then highlights the preset
 * size button that matches the result, where a button's id minus 2000 is the size it stands for.
 * Each change is rewritten with setText, which fires this watcher again; the fontSizeTextChanges
 * counter makes that nested call return at once.
 */
package oz.viewer.ui.edit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextWatcher;

import oz.util.OZButton;

class AEditableMemoView$16 implements TextWatcher {
    final AEditableMemoView memoView;
    
    AEditableMemoView$16(final AEditableMemoView memoView) {
        this.memoView = memoView;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }
    
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Skip the callback triggered by our own setText below
        if (this.memoView.fontSizeTextChanges != 0) {
            // Resetting to 0 re-arms the watcher for the next edit by the user.
            this.memoView.fontSizeTextChanges = 0;
            return;
        }
        // Set before any setText below, because setText calls this method again before it returns.
        ++this.memoView.fontSizeTextChanges;
        // When the stored fontSize is 120 or more, it acts as the upper bound. An entry below it
        // is kept, any other number becomes fontSize, and an empty field becomes 1.
        if (120 <= this.memoView.fontSize) {
            if (s.toString().equals("")) {
                this.memoView.fontSizeEdit.setText("1");
            }
            else if (Integer.parseInt(s.toString()) < this.memoView.fontSize) {
                this.memoView.fontSizeEdit.setText(s.toString());
            }
            else {
                this.memoView.fontSizeEdit.setText(Integer.toString(this.memoView.fontSize));
            }
        }
        else if (s.toString().equals("")) {
            this.memoView.fontSizeEdit.setText("1");
        }
        else if (120 >= Integer.parseInt(s.toString())) {
            this.memoView.fontSizeEdit.setText(s.toString());
        }
        else {
            this.memoView.fontSizeEdit.setText("120");
        }
        // array[0] is the gray base layer reused for every button's LayerDrawable. Layers 1 and 2
        // are filled in per button inside the loop.
        final Drawable[] array = new Drawable[3];
        array[0] = new ColorDrawable(Color.GRAY);
        for (int i = 0; i < this.memoView.fontSizeButtons.size(); ++i) {
            final OZButton ozButton = this.memoView.fontSizeButtons.get(i);
            // The field is read again after clamping, so a field of 24 matches the button whose id
            // is 2024.
            if (this.memoView.fontSizeButtons.get(i).getId() - 2000 == Integer.parseInt(this.memoView.fontSizeEdit.getText().toString())) {
                ozButton.setTextColor(Color.WHITE);
                final Drawable drawable = new ColorDrawable(-16424211);
                array[0] = new ColorDrawable(Color.GRAY);
                drawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
                array[1] = new InsetDrawable(new ColorDrawable(-16424211), 1);
                array[2] = new InsetDrawable(drawable, 1);
                // A matching button gets white text, the layered inset background and action 0.
                ozButton.setBackgroundDrawable(new LayerDrawable(array), true);
                ozButton.setAction(0);
            }
            else {
                // Every non-matching button is reset to white inset layers, action -1 and black
                // text, which clears any earlier highlight.
                array[1] = new InsetDrawable(new ColorDrawable(Color.WHITE), 1);
                array[2] = new InsetDrawable(new ColorDrawable(Color.WHITE), 1);
                ozButton.setBackgroundDrawable(new LayerDrawable(array));
                ozButton.setAction(-1);
                ozButton.setTextColor(Color.BLACK);
            }
        }
    }
}
