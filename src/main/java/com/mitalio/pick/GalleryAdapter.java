package com.mitalio.pick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import team.flow.flowEnt.R;

public class GalleryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Never null; setItems and clearItems change its contents instead of replacing the list. The
     * entries are the caller's objects, so selection changes show in the caller's copies too.
     */
    private ArrayList<CustomGallery> items = new ArrayList<>();
    private boolean multiSelectMode;

    ImageLoader imageLoader;

    public GalleryAdapter(Context context, ImageLoader imageLoader) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /**
     * If items is null, addAll throws after clear, which is caught and logged, so the adapter ends
     * up empty and still refreshes.
     */
    public void setItems(ArrayList<CustomGallery> items) {
        try {
            this.items.clear();
            this.items.addAll(items);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Flips the flag and sets the mark on the given row directly, with no full refresh. v must
     * come from getView so that its tag is a ViewHolder.
     */
    public void toggleItemSelected(View v, int position) {

        if (items.get(position).selected) {
            items.get(position).selected = false;

        } else {
            items.get(position).selected = true;
        }

        if (items.get(position).selected) {
            ((ViewHolder) v.getTag()).selectedMark.setVisibility(View.VISIBLE);

        } else {
            ((ViewHolder) v.getTag()).selectedMark.setVisibility(View.GONE);
        }

    }

    public void clearItems() {
        items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Empties both the disk and memory caches of the loader passed to the constructor.
     */
    public void releaseImageLoader() {
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CustomGallery getItem(int position) {
        return items.get(position);
    }

    /**
     * Builds a new list on each call, in adapter order; it is empty when nothing is selected.
     */
    public ArrayList<CustomGallery> getSelectedItems() {
        ArrayList<CustomGallery> selected = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).selected) {
                selected.add(items.get(i));
            }
        }

        return selected;
    }

    /**
     * Returns true for an empty list, because no entry fails the check.
     */
    public boolean isAllSelected() {
        boolean isAllSelected = true;

        for (int i = 0; i < items.size(); i++) {

            if (!items.get(i).selected) {
                isAllSelected = false;
                break;
            }
        }

        return isAllSelected;
    }

    /**
     * The id is the position, so ids change whenever setItems reorders or replaces the entries.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.gallery_item, null);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.imgQueue);
            holder.selectedMark = (ImageView) convertView.findViewById(R.id.imgQueueMultiSelected);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.image.setTag(position);

        try {
            imageLoader.displayImage("file://" + items.get(position).path,
                    holder.image, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // Shows a plain colour while loading, so a reused row does not keep the
                    // previous entry's image.
                    holder.image
                            .setImageResource(R.color.color_noresult);
                    super.onLoadingStarted(imageUri, view);
                }
            });

            // With multi-select off, the mark's visibility is left unchanged, so a reused row
            // keeps its previous state.
            if (multiSelectMode) {
                if (items.get(position).selected) {
                    holder.selectedMark.setVisibility(View.VISIBLE);

                } else {
                    holder.selectedMark.setVisibility(View.GONE);
                }
            }


        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return convertView;
    }

    /**
     * Returns false for an empty list and stops at the first selected entry.
     */
    public boolean hasSelectedItems() {
        boolean hasSelected = false;

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).selected) {
                hasSelected = true;
                break;
            }
        }

        return hasSelected;
    }

    /**
     * Sets every flag and then refreshes once, so the marks update on the next getView.
     */
    public void selectAll(boolean check) {

        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = check;
        }

        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        ImageView image;
        ImageView selectedMark;
    }

    /**
     * Does not refresh the views; marks change only on the next getView or toggle.
     */
    public void setMultiSelectMode(boolean selectMode) {
        multiSelectMode = selectMode;
    }
}
