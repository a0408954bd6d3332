/*
 * Next button handler: commits the pending check value like the confirm button, then moves to the
 * next input component and closes this dialog.
 */
package oz.client.shape.ui;

import android.view.View;

class ICCheckWnd$4 implements View.OnClickListener {
  final ICCheckWnd owner;
  ICCheckWnd$4(ICCheckWnd owner) {
    this.owner = owner;
  }
  
  public void onClick(View view) {
        if (owner.isShowNextBtn() && view.isClickable()) {
          view.setClickable(false);
          if (owner.checked != owner.committedChecked)
            owner.isUpdateValue = true;
          owner.nativeOnCheck(owner.checked);
          owner.committedChecked = owner.checked;

          String nextId = owner.getNextCompId();
          // The false flag selects the next direction; the previous button passes true.
          owner.showPrevNextComp(nextId, false);
          owner.closeInputComponentDialog();
        }
       }
}
