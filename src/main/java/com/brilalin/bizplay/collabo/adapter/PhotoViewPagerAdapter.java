/*
 * Builds one ViewPager page per ProjectFileData, each showing a picture and an "n/total" label.
 * instantiateItem inflates the page, picks a full image or a thumbnail URL by file size, loads it
 * with Glide, adds the page to the pager and returns it as the page's key. destroyItem removes
 * that same view, and isViewFromObject matches on it. Tapping a picture opens either a restriction
 * screen or a full picture viewer. The files list is shared state: it backs the page count and is
 * handed to the activity's shared data before the viewer opens, which requires the activity to be
 * a BaseActivity.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class PhotoViewPagerAdapter extends PagerAdapter {
    private Activity activity;
    /**
     * Replaced wholesale by setFiles. getCount and every page read from whatever list is current.
     */
    private ArrayList<ProjectFileData> files = new ArrayList<>();

    public PhotoViewPagerAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    public void setFiles(ArrayList<ProjectFileData> files) {
        // Stored by reference, not copied.
        this.files = files;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        String strThumbnailPath = "";

        View itemView = View.inflate(activity, R.layout.content_detail_view_photo_item, null);
        ImageView photoView = (ImageView) itemView.findViewById(R.id.iv_Photo);
        TextView pageView = (TextView) itemView.findViewById(R.id.tv_ImagePage);

        // Positions start at 0, so the first of 5 files reads "1/5".
        pageView.setText(String.valueOf(position+1) + "/" + files.size());

        long fileSize = 0;
        // The size arrives as a string. If it cannot be parsed, the exception is logged and
        // fileSize stays 0, which selects the full image URL.
        try {
            fileSize = Long.parseLong(files.get(position).getFileSize());
        }
        catch (Exception e)
        {
            PrintLog.printException(e);
        }

        // 1024*1024 is 1,048,576 bytes. A file of 800,000 bytes loads its full image URL, while
        // one of 2,000,000 bytes loads its thumbnail URL.
        if(fileSize <= 1024*1024)
        {
            strThumbnailPath = files.get(position).getImageUrl();
        }
        else
        {
            strThumbnailPath = files.get(position).getThumbnailUrl();
        }

        // CenterCrop fills the view, and DATA keeps the downloaded source in the disk cache.
        Glide.with(activity).load(strThumbnailPath)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, so the default image
                        // view stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Hides the default image under the photo once the picture is ready.
                        // Returning false still lets Glide set the drawable into photoView.
                        itemView.findViewById(R.id.iv_default).setVisibility(View.INVISIBLE);
                        return false;
                    }
                })
                .into(photoView);

        // The position is kept in the view's tag, and the click handler reads it back as the
        // viewer's starting index.
        photoView.setTag(R.id.list_index, position);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Files flagged "Y" open the restriction screen with a fixed image, a title and a
                // description with part of it highlighted, instead of the viewer.
                if (files.get(position).getRestrictionYn().equals("Y")) {
                    Intent intent = new Intent(activity , RestrictionActivity.class);
                    intent.putExtra("RESTRICTION_IMAGE" , R.drawable.img_floky_05);
                    intent.putExtra("RESTRICTION_NAME" , activity.getString(R.string.UPGRADE_A_006));
                    intent.putExtra("RESTRICTION_DESCRIPTION" , UIUtils.getHighlightedText(
                            activity.getString(R.string.UPGRADE_A_007) ,
                            activity.getString(R.string.UPGRADE_A_008) ,
                            "#216DD9"
                            )
                    );

                    activity.startActivity(intent);
                } else {

                    ((BaseActivity)activity).getSharedData().setProjectFiles(files);

                    // The line just above passes the full file list through the activity's shared
                    // data, so this intent carries only the start index and the total.
                    Intent intent = new Intent(activity, ProjectPictureView.class);
                    Extra_ProjectPicture extra = new Extra_ProjectPicture(activity);
                    // The tag holds an Integer, and it is turned back into an int through its
                    // string form.
                    extra.param.setPhotoCurrentNum(Integer.parseInt(v.getTag(R.id.list_index).toString()));
                    extra.param.setPhotoTotalNum(files.size());
                    intent.putExtras(extra.getBundle());

                    activity.startActivity(intent);
                }
            }
        });

        ((ViewPager) container).addView(itemView, 0);

        // The page view itself is the key object that destroyItem and isViewFromObject later
        // receive.
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores whatever it is given.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
