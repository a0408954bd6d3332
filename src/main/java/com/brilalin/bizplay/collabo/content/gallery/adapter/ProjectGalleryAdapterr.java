/*
 * Supplies thumbnail views for a list of ProjectFileData and opens the tapped picture. Each row
 * loads its thumbnail URL through one Glide RequestManager tied to the activity. A tap leads to
 * one of three screens, depending on the item and on Conf.useBrowserViewer: a restriction screen,
 * the attachment in BizBrowser, or ProjectPictureView with the tapped index and the stored start
 * position. The chatting and collect flags set in the constructor are only forwarded to
 * ProjectPictureView, and setItems swaps the whole list and redraws.
 */
package com.brilalin.bizplay.collabo.content.gallery.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class ProjectGalleryAdapterr extends BaseAdapter {

	private Activity activity=null;
	private RequestManager glideManager;
	/**
	 * The constructor replaces this with the caller's list, kept by reference rather than copied,
	 * so changes the caller makes to that list show here after the next notifyDataSetChanged.
	 */
	private ArrayList<ProjectFileData> items = new ArrayList<ProjectFileData>();
	private LayoutInflater inflater=null;

	/**
	 * Forwarded unchanged as the start position extra when ProjectPictureView is opened; it stays
	 * 0 until setStartPosition is called.
	 */
	private int startPosition = 0;
	private boolean isFromChatting = false; //  이미지 채팅보기로 접근했는지
	private boolean isCollectMenu = false; //  콜렉트에서 사진 보기를 누른건지

	public ProjectGalleryAdapterr(Activity mActivity, ArrayList<ProjectFileData> mGalleryList, boolean pisFromChatting, boolean pIsCollectMenu){
		activity = mActivity;
		items = mGalleryList;

        // Glide requests made through this manager follow the activity's lifecycle.
        glideManager = Glide.with( activity );

        this.isFromChatting = pisFromChatting;
		this.isCollectMenu = pIsCollectMenu;

		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public class ProjectGalleryViewHolder {
		private ImageView thumbImage;
		private ImageView multiSelectedImage; // 다중선택 이미지
	}
	
	public void setStartPosition(int mStartPosition){
		startPosition = mStartPosition;
	}

	public void setItems( ArrayList<ProjectFileData> mItems ){
		items = mItems;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ProjectGalleryViewHolder holder;
    View mView = convertView;
    if( mView == null ){

			// Inflating with a null parent means the item root's layout params are not resolved
			// against the parent.
			mView = inflater.inflate(R.layout.project_gallery_item, null);
			holder = new ProjectGalleryViewHolder();
			holder.thumbImage = (ImageView) mView.findViewById(R.id.imgQueue);
			holder.multiSelectedImage = (ImageView) mView.findViewById(R.id.imgQueueMultiSelected);
			// Storing the holder in the tag lets a recycled convertView skip the findViewById
			// lookups.
			mView.setTag(holder);

		} else {
			holder = (ProjectGalleryViewHolder) mView.getTag();
		}


		final ProjectFileData item = items.get( position );
    // DATA caches the original downloaded bytes on disk, and the loading drawable shows until the
    // thumbnail arrives, including while a recycled view is being refilled.
    String logoThumbImgUrl = item.getThumbnailUrl();
    ( glideManager.load( logoThumbImgUrl )
        .diskCacheStrategy( DiskCacheStrategy.DATA ) ).placeholder( R.drawable.img_thumb_loading )
        .into( holder.thumbImage);

		// The listener is replaced on every bind, so a recycled view always opens the item it
		// currently shows; the GA close event at the end is logged on each tap, whichever screen
		// was opened.
		holder.thumbImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

        // Only the exact value Y counts as restricted; in that case the restriction screen opens
        // and no picture viewer is shown.
        if(item.getRestrictionYn().equals("Y")) {
          Intent intent = new Intent ( activity, RestrictionActivity.class );
          intent.putExtra( "RESTRICTION_IMAGE", R.drawable.img_floky_05);
          intent.putExtra( "RESTRICTION_NAME", activity.getString(R.string.UPGRADE_A_006));
          intent.putExtra( "RESTRICTION_DESCRIPTION", UIUtils.getHighlightedText( activity.getString(R.string.UPGRADE_A_007),
              activity.getString(R.string.UPGRADE_A_008), "#216DD9"));
          activity.startActivity(intent);
        }else {
					// Conf.useBrowserViewer picks the viewer for every unrestricted item.
					// BizBrowser gets the attachment URL, fid, a parcelable attachment item and
					// the title, while the picture view gets only indexes and flags.
					if( Conf.useBrowserViewer  ) {
						PrintLog.printSingleLog("dev", "mGalleryList.get(position).getATCH_URL() >>> " + items.get(position).getAtchUrl());
            Intent intent = new Intent(activity, BizBrowser.class);
            intent.putExtra("URL", items.get(position).getAtchUrl());
            intent.putExtra("FID", items.get(position).getFid());
            intent.putExtra("FILE_ITEM", (Parcelable) CommonUtil.toAttachFileItemFromData(items.get(position)));
            intent.putExtra("TITLE", items.get(position).getTitle());
            activity.startActivity(intent);
          }else {
            Intent intent = new Intent(activity, ProjectPictureView.class);
            Extra_ProjectPicture extra = new Extra_ProjectPicture(activity);
            // For example, a tap on position 3 after setStartPosition(20) sends photo number 3 and
            // start position 20; the detail view is hidden when the screen was reached from
            // chatting.
            extra.param.setPhotoCurrentNum(position);
						extra.param.setStartPosition(startPosition);
            extra.param.setShowDetailView(!isFromChatting);
						intent.putExtras(extra.getBundle());
            intent.putExtra("IS_FROM_CHATTING", isFromChatting);
						intent.putExtra("IS_COLLECT_MENU", isCollectMenu);
            activity.startActivity(intent);
          }
        }

        // -----------------------------------------------
        // GA close
        // -----------------------------------------------
        GAUtils.logScreenEvent( activity, GAEventsConstants.IMG_COL.closeClickEvent );
        // -----------------------------------------------
			}
		});
		
		return mView;
	}

}
