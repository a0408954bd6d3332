/*
 * Click handler for the option buttons of the memo dialogs. It first updates the clicked button's
 * look with changeDrawable, then routes by view id: 1111 to 1123 to paragraph alignment, 1211 and
 * 1212 to font style, and 2008 to 2060 to preset font size. Any other id gets only the look
 * change.
 */
package oz.viewer.ui.edit;

import android.os.Build;
import android.view.View;

class AEditableMemoView$27 implements View.OnClickListener {
    final AEditableMemoView memoView;
    final boolean selected;
    
    AEditableMemoView$27(final AEditableMemoView memoView, final boolean selected) {
        this.memoView = memoView;
        this.selected = selected;
    }
    
    @Override
    public void onClick(final View v) {
        this.memoView.changeDrawable(v, this.selected);
        if (v.getId() >= 1111 && v.getId() <= 1123) {
            this.memoView.setMemoParagraph(v.getId());
        }
        else if (v.getId() == 1211 || v.getId() == 1212) {
            this.memoView.setMemoFontStyle(v);
        }
        else if (v.getId() >= 2008 && v.getId() <= 2060) {
            this.memoView.setMemoFontSize(v.getId());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                this.memoView.fontSizePicker.setValue(v.getId() - 2000);
            }
            else {
                this.memoView.fontSizeEdit.setText(Integer.toString(v.getId() - 2000));
            }
        }
    }
}
