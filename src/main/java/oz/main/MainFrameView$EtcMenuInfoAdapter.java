/*
 * ArrayAdapter over the shared menuItems list that draws each ETC menu entry as one text row. Each
 * row shows an inline icon loaded through MainFrameView$ImageGetter followed by the entry name, in
 * black when enabled and gray when disabled. Because the adapter wraps the same list object, the
 * tab handlers can clear and refill menuItems and then call notifyDataSetChanged.
 */
package oz.main;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

class MainFrameView$EtcMenuInfoAdapter extends ArrayAdapter
{
  final MainFrameView owner;
  ArrayList items;

  public MainFrameView$EtcMenuInfoAdapter(MainFrameView view, Context context, int textViewResourceId, ArrayList items)
  {
    super(context, textViewResourceId, items);
    this.owner = view;
    this.items = items;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View v = convertView;

    // A recycled row is reused as is; only a fresh row is inflated from the platform's
    // simple_list_item_1.
    if (v == null) {
      LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      v = vi.inflate(android.R.layout.simple_list_item_1, null);
    }

    String name = ((MainFrameView$EtcMenuInfo)this.items.get(position)).m_name;

    TextView itemTxt = (TextView)v.findViewById(android.R.id.text1);
    // Row height is 45 scaled by density; at density 2.0 that is 90 pixels.
    itemTxt.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.owner.getWeightHeightSize(45)));
    itemTxt.setTextSize(this.owner.getWeightTextSize(10));
    MainFrameView$ImageGetter imageGetter = null;

    if (itemTxt != null)
    {
      itemTxt.setTextColor(((MainFrameView$EtcMenuInfo)this.items.get(position)).m_isEnable ? -16777216 : -7829368);

      imageGetter = new MainFrameView$ImageGetter(this.owner, ((MainFrameView$EtcMenuInfo)this.items.get(position)).m_path);
      // The img tag's source "icon" is the only one MainFrameView$ImageGetter resolves; two
      // non-breaking spaces separate the icon from the name.
      itemTxt.setText(Html.fromHtml("<img src=\"icon\" /> &nbsp;&nbsp;" + name, imageGetter, null));
      itemTxt.setTextSize(17.0F);
    }

    ((ListView)parent).setOnItemClickListener(new MainFrameView$EtcMenuInfoAdapter$1(this));
    return v;
  }
}
