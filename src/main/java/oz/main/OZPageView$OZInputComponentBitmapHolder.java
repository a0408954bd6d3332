/*
 * Pairs an input component with a bitmap; the caller fills both public fields after construction.
 */
package oz.main;

import android.graphics.Bitmap;

import oz.client.shape.ui.OZInputComponent;

class OZPageView$OZInputComponentBitmapHolder
{
  public Bitmap bitmap;
  public OZInputComponent comp;
  final OZPageView pageView;
  
  OZPageView$OZInputComponentBitmapHolder(OZPageView paramOZPageView)
  {
    this.pageView = paramOZPageView;
  }
}
