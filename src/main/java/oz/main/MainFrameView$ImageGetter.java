/*
 * Html image source that resolves only the "icon" tag, loading the asset at the entry's path and
 * sizing it to its intrinsic bounds. Any other source, or any failure while opening or decoding,
 * yields null.
 */
package oz.main;

import android.graphics.drawable.Drawable;
import android.text.Html;

class MainFrameView$ImageGetter
  implements Html.ImageGetter
{
  final MainFrameView owner;
  private String m_path;

  public MainFrameView$ImageGetter(MainFrameView view, String path)
  {
    this.owner = view;
    this.m_path = path;
  }

  @Override
  public Drawable getDrawable(String source) {
    Drawable drawable = null;
    if (source.equals("icon"))
      try {
        drawable = OZStorage.getDrawable(this.owner.getResources().getAssets().open(OZStorage.getImagePath(this.m_path)));
      }
      catch (Exception e)
      {
      }
    if (drawable != null)
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

    return drawable;
  }
}
