/*
 * Close-button handler for the title bar built by addTitleView. It dismisses the given dialog,
 * marks the owner as canceled for the dismiss listeners to read, and drops aboutView so that
 * AboutDialog builds a new one.
 */
package oz.main;

import android.app.Dialog;
import android.view.View;

class MainFrameView$12
  implements View.OnClickListener
{
  final MainFrameView owner;
  final Dialog dialog;

  MainFrameView$12(MainFrameView view, Dialog dialog)
  {
    this.owner = view;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v)
  {
    if (this.dialog != null)
    {
      this.dialog.dismiss();
      this.owner.m_isCanceled = true;
      this.owner.aboutView = null;
    }
  }
}
