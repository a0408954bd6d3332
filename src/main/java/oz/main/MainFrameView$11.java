/*
 * Click handler for one of the four tab buttons at the bottom of the ETC menu dialog, chosen by
 * the asset path it was created with. The file, search and setting tabs refill the shared
 * menuItems list with that tab's entries, show the list, and empty and hide the about container.
 * The info tab instead sends event 21, the info entry's code, and shows aboutView in place of the
 * list, which is hidden rather than reloaded. Each branch then highlights its own tab through
 * setBackground, and the adapter is told the list changed.
 */
package oz.main;

import android.view.View;
import android.widget.LinearLayout;

class MainFrameView$11
  implements View.OnClickListener
{
  final MainFrameView owner;
  final String menuKey;
  final LinearLayout buttonLayout;

  MainFrameView$11(MainFrameView view, String key, LinearLayout layout)
  {
    this.owner = view;
    this.menuKey = key;
    this.buttonLayout = layout;
  }

  @Override
  public void onClick(View v)
  {
    LinearLayout aboutLayout = (LinearLayout)this.owner.etcMenuLayout.findViewById(this.owner.ID_ETC_ABOUT);

    if (this.menuKey.equalsIgnoreCase("resource/etc_file@2x.png"))
    {
      this.owner.setListFile(false);

      if (aboutLayout.getChildCount() > 0)
      {
        aboutLayout.removeAllViews();
      }

      this.owner.etcMenuList.setVisibility(View.VISIBLE);
      aboutLayout.setVisibility(View.GONE);
      this.owner.setBackground(this.owner.ID_MENU_FILE, this.buttonLayout);
    }
    else if (this.menuKey.equalsIgnoreCase("resource/etc_search@2x.png"))
    {
      this.owner.setListSearch(false);

      if (aboutLayout.getChildCount() > 0)
      {
        aboutLayout.removeAllViews();
      }

      this.owner.etcMenuList.setVisibility(View.VISIBLE);
      aboutLayout.setVisibility(View.GONE);
      this.owner.setBackground(this.owner.ID_MENU_SEARCH, this.buttonLayout);
    }
    else if (this.menuKey.equalsIgnoreCase("resource/etc_setting@2x.png"))
    {
      this.owner.setListSetting(false);

      if (aboutLayout.getChildCount() > 0)
      {
        aboutLayout.removeAllViews();
      }

      this.owner.etcMenuList.setVisibility(View.VISIBLE);
      aboutLayout.setVisibility(View.GONE);
      this.owner.setBackground(this.owner.ID_MENU_SETTING, this.buttonLayout);
    }
    else if (this.menuKey.equalsIgnoreCase("resource/etc_info@2x.png"))
    {
      // The flag tells AboutDialog to only build aboutView and skip showing a dialog of its own.
      this.owner.setFromETCMenu(true);

      this.owner.nativeOnEtcEvent(21);
      aboutLayout.setVisibility(View.VISIBLE);
      // aboutView is added only the first time, because a view can have just one parent at a time.
      if (aboutLayout.getChildCount() == 0)
      {
        aboutLayout.addView(this.owner.aboutView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
      }

      this.owner.etcMenuList.setVisibility(View.GONE);
      this.owner.setBackground(this.owner.ID_MENU_INFO, this.buttonLayout);
    }

    MainFrameView$EtcMenuInfoAdapter adapter = (MainFrameView$EtcMenuInfoAdapter)this.owner.etcMenuList.getAdapter();
    adapter.notifyDataSetChanged();
  }
}
