/*
 * Custom LinearLayout showing one link preview card from a LinkPreviewData. It inflates a hidden
 * layout holding both a small and a big card. showPreview picks one card via bindViews, fills its
 * text, image and icons via bindData, then shows it. Callers set the data, view type and remove
 * listener first, since showPreview reads all three. The data fields follow the mapping written by
 * GetLinkPreviewDataFromWebProgram, for example getDescription is the image URL and getTitle the
 * size class.
 */
package com.brilalin.bizplay.collabo.comm.ui.LinkPreview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

public class LinkPreviewLayout extends LinearLayout{

	/**
	 * Set only when the context is an Activity; it feeds the finishing check and the click span,
	 * and stays null otherwise.
	 */
	@Nullable
	private Activity activity;
	private Context context;
	private View rootView;
	private ImageView closeButton;
	private ImageView imageView;
	private ImageView playIconView;
	private TextView urlView;
	private TextView titleView;
	private TextView descriptionView;
	/**
	 * Must be set before showPreview; null keeps the card hidden.
	 */
	private LinkPreviewData previewData;
	private ImageView failImageView;
	private OnRemoveLinkPreviewLayoutListener removeListener;

	private FrameLayout imageGroup;
	/**
	 * Defaults to CONTENT, the read mode.
	 */
	private ViewTYPE viewType = ViewTYPE.CONTENT;


	public LinkPreviewLayout(Context context){
		super(context);
		init(context);
	}

	public LinkPreviewLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		init(context);
	}

	public LinkPreviewLayout(Context context, AttributeSet attrs, int defStyles){
		super(context, attrs, defStyles);
		init(context);
	}


	/**
	 * The card is inflated without a parent and stays GONE until showPreview binds data, so an
	 * empty preview takes no space.
	 */
	private void init(Context context){
		if(context instanceof Activity){
			activity = (Activity) context;
			this.context = context;
		}else
			this.context = context;

		rootView = View.inflate(context, R.layout.comm_link_preview_layout, null);
		rootView.setVisibility(GONE);

		addView(rootView);
	}

	/**
	 * True when no image was loaded or the image was rated "size2"; either case uses the small
	 * card.
	 */
	private boolean shouldHideImage() {
		if(TextUtils.isEmpty(previewData.getDescription())) {
			return true;
		} else if("size2".equals(previewData.getTitle())){
			return true;
		} else
			return false;
	}

	private void bindViews() {
		// The view fields are re-pointed on each call, so bindData works on whichever card is
		// visible; write mode always uses the small card, and the close button is hidden in both.
		if(viewType == ViewTYPE.WRITE || shouldHideImage()){
			closeButton = rootView.findViewById(R.id.iv_SmallViewClose);
			imageView = rootView.findViewById(R.id.iv_SmallViewImage);
			imageGroup = rootView.findViewById(R.id.fl_SmallViewImageGroup);
			titleView = rootView.findViewById(R.id.tv_SmallViewTitle);
			descriptionView = rootView.findViewById(R.id.tv_SmallViewDescription);
			urlView = rootView.findViewById(R.id.tv_SmallViewUrl);
			playIconView = rootView.findViewById(R.id.iv_SmallViewPlay);
			failImageView = rootView.findViewById(R.id.iv_SmallFailImg);

			rootView.findViewById(R.id.fl_smallView).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.fl_bigView).setVisibility(View.GONE);
		}else{
			closeButton = rootView.findViewById(R.id.iv_BigViewClose);
			imageView = rootView.findViewById(R.id.iv_BigViewImage);
			imageGroup = rootView.findViewById(R.id.fl_BigViewImageGroup);
			titleView = rootView.findViewById(R.id.tv_BigViewTitle);
			descriptionView = rootView.findViewById(R.id.tv_BigViewDescription);
			urlView = rootView.findViewById(R.id.tv_BigViewUrl);
			playIconView = rootView.findViewById(R.id.iv_BigViewPlay);
			failImageView = rootView.findViewById(R.id.iv_BigFailImg);


			rootView.findViewById(R.id.fl_smallView).setVisibility(View.GONE);
			rootView.findViewById(R.id.fl_bigView).setVisibility(View.VISIBLE);
		}

		closeButton.setVisibility(View.GONE);
	}

	/** 데이터 비긴딩 **/
	private void bindData() {
		// getDescription carries the image URL, so an empty one hides the whole image area.
		titleView.setText(previewData.getSiteName());
		descriptionView.setText(previewData.getUrl());
		urlView.setText(previewData.getImageUrl());

		if (TextUtils.isEmpty(previewData.getDescription())) {
			imageGroup.setVisibility(GONE);
		} else {
			failImageView.setVisibility(View.INVISIBLE);
			imageGroup.setVisibility(VISIBLE);
			// Loads at half size with a tenth-size thumbnail first and caches the original data on
			// disk; both listener methods return false so Glide still sets the result into
			// imageView, and they only toggle the fail image.
			Glide.with(context)
					.load(previewData.getDescription())
					.sizeMultiplier(0.5f)
					.thumbnail(0.1f)
					.diskCacheStrategy(DiskCacheStrategy.DATA)
					.centerCrop()
					.listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							failImageView.setVisibility(View.VISIBLE);
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							failImageView.setVisibility(View.INVISIBLE);
							return false;
						}
					})
					.into(imageView);
		}

		// Runs after the image request has started. The request listener sets the fail image's
		// visibility again when the load ends later; a load from the memory cache has already
		// ended inside into(), and its image keeps the fail image hidden here.
		updateMediaVisibility();

		// 쓰기, 읽기 구분
		if(viewType == ViewTYPE.WRITE){
			// In write mode the click span also receives the remove listener.
			rootView.setOnClickListener(new UIUtils.UrlClickableSpan(activity, previewData.getImageUrl(), removeListener));
		}else{
			rootView.setOnClickListener(new UIUtils.UrlClickableSpan(activity, previewData.getImageUrl()));
		}
	}


	private void updateMediaVisibility() {
		// For type "video" the play icon shows and the fail image is hidden even if no picture
		// loaded; otherwise the fail image shows while imageView has no drawable.
		if("video".equals(previewData.getHost())){
			failImageView.setVisibility(INVISIBLE);
			playIconView.setVisibility(VISIBLE);
		}else{
			failImageView.setVisibility(imageView.getDrawable() == null ? VISIBLE : INVISIBLE);
			playIconView.setVisibility(GONE);
		}
	}


	public void showPreview(){

		// Skips all binding, including the Glide request, while the host activity is finishing.
		if (activity != null && activity.isFinishing())
			return;

		if(previewData == null){
			rootView.setVisibility(GONE);
		}else{

			// bindViews must run before bindData, which writes into the views it selects.
			bindViews();
			bindData();
			rootView.setVisibility(VISIBLE);
		}
	}


	public void setLinkPreviewData(LinkPreviewData previewData){
		this.previewData = previewData;
	}

	public void setOnRemoveLinkPreviewLayout(OnRemoveLinkPreviewLayoutListener mOnRemoveLinkPreviewLayoutListener){
		removeListener = mOnRemoveLinkPreviewLayoutListener;
	}

	public void setViewType(ViewTYPE type){
		viewType = type;
	}

	public interface OnRemoveLinkPreviewLayoutListener{
		public void onRemove();
	}

	public enum ViewTYPE{
		WRITE,
		CONTENT;
	}


}
