/*
 * Runnable posted by AlertDialogOKCancel that builds and shows a two-button alert from the fields
 * the owner stored just before posting. The title and both button IDs are looked up through
 * OZAndroidResource, while the message and icon are used as stored. Each button's answer goes to
 * native code through nativeOKCancel.
 */
package oz.main;

import android.app.AlertDialog;

import oz.resource.OZAndroidResource;

class MainFrameView$7
  implements Runnable
{
  final MainFrameView owner;

  MainFrameView$7(MainFrameView view)
  {
    this.owner = view;
  }

  @Override
  public void run()
  {
    new AlertDialog.Builder(MainFrameView.s_context).setIcon(this.owner.iconDrawable).setTitle(OZAndroidResource.getResource(this.owner.alertTitle)).setMessage(this.owner.alertMessage).setPositiveButton(OZAndroidResource.getResource(this.owner.positiveButtonTextId), new MainFrameView$7$2(this)).setNegativeButton(OZAndroidResource.getResource(this.owner.negativeButtonTextId), new MainFrameView$7$1(this)).show();
  }
}
