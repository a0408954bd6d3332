/*
 * Feeds a ViewPager with pages built from a list of collaboration items, each page showing an
 * image loaded by Glide and a title. getCount reports a count far larger than the list, and
 * instantiateItem maps each virtual position back onto a real item with a modulo. The view that
 * instantiateItem adds to the container is also the key object it returns, which isViewFromObject
 * compares and destroyItem removes.
 */
package com.brilalin.bizplay.collabo.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CollaboListItem;

import java.util.ArrayList;

public class RecommendFlowListAutoScrollAdapter extends PagerAdapter {
    private ArrayList<CollaboListItem> items = new ArrayList<>();
    private Activity activity;

    public RecommendFlowListAutoScrollAdapter(Activity activity, ArrayList<CollaboListItem> items) {
        this.activity = activity;
        this.items = items;
    }

    // Large virtual count so the pager can scroll endlessly over the items
    @Override
    public int getCount() {
        // For 3 items this gives 300000 pages, and an empty list gives 0, so instantiateItem is
        // never asked for a page and its modulo never divides by zero.
        return items.size() * 100000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Virtual position 7 with 3 items maps to item 1 (7 % 3), so each item reappears on every
        // third page.
        CollaboListItem item = items.get(position % items.size());
        // Every call inflates a new view; pages are not reused.
        View view = LayoutInflater.from(activity).inflate(R.layout.recommend_flow_list_item, null);
        ImageView ivProjectImage = view.findViewById(R.id.iv_ProjectImage);
        TextView tvProjectTitle = view.findViewById(R.id.tv_ProjectTitle);

        Glide.with(activity)
                .load(item.getFileUrls())
                .centerCrop()
                .into(ivProjectImage);

        tvProjectTitle.setText(item.getRgsrIdUnescaped());

        // The page has to be added to the container here; destroyItem later removes this same
        // view.
        container.addView(view);

        return view;
    }
}
