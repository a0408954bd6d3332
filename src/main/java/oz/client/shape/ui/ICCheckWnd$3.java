/*
 * Previous button handler: commits the pending check value the same way the confirm button does,
 * then moves to the previous input component and closes this dialog.
 */
package oz.client.shape.ui;

import android.view.View;

class ICCheckWnd$3 implements View.OnClickListener {
  final ICCheckWnd owner;
  ICCheckWnd$3(ICCheckWnd owner) {
    this.owner = owner;
  }
  
  public void onClick(View view) {
        if (owner.isShowPrevBtn() && view.isClickable()) {
          // The click is dropped once the view is no longer clickable, so a quick second tap
          // cannot run the move twice.
          view.setClickable(false);
          if (owner.checked != owner.committedChecked)
            owner.isUpdateValue = true;
          owner.nativeOnCheck(owner.checked);
          owner.committedChecked = owner.checked;

          String nextId = owner.getPrevCompId();
          owner.showPrevNextComp(nextId, true);
          owner.closeInputComponentDialog();
        }
       }
}
