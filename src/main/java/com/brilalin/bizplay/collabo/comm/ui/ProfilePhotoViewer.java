/*
 * Shows one profile photo full screen, with zoom and a close button. onCreate inflates the layout
 * and binds the views through ButterKnife. On API 21 and above it also paints the status bar
 * black. It then calls initViewer, which loads the URL from the "PRFL_PHTG" intent extra with
 * Glide. A PhotoViewAttacher is attached only once Glide reports the image ready, and its tap
 * listeners toggle the top menu bar. Rotation also drives that bar: it is shown in portrait and
 * hidden in landscape.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.R;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ProfilePhotoViewer extends BaseActivity {

	/*	==================================================================================================
	 *	VARIABLE
	 * =================================================================================================*/

	// Inject
	@BindView(R.id.ivUserPhoto) 			ImageView 		ivUserPhoto;
	/**
	 * The bar holding the close button. Its visibility is the one piece of state shared by the tap
	 * listeners and the rotation handler.
	 */
	@BindView(R.id.topMenuBar) 				RelativeLayout 	topMenuBar;
	@BindView(R.id.swipe_layout) 			SwipeBackLayout swipeBackLayout;

	// private
	private PhotoViewAttacher photoViewAttacher;


	/*	==================================================================================================
	 *	ACTIVITY METHOD
	 * =================================================================================================*/
	/**
	 *	Configuration Change 처리
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Any orientation other than portrait or landscape, such as undefined, matches neither
		// branch and leaves the bar as it was.
		int orientation = newConfig.orientation;

		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			topMenuBar.setVisibility(View.VISIBLE);
		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			topMenuBar.setVisibility(View.GONE);
		}
	}

	/*	==================================================================================================
	 *	INITIALIZE METHOD
	 * =================================================================================================*/
	/**
	 * onCreate 함수
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile_photo_viewer);
		// Binding must come after setContentView, because the bound views are looked up in the
		// layout that call inflates.
		ButterKnife.bind(this);

		// setStatusBarColor exists only from Lollipop onward, hence the version guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// The system-bar-background flag is needed for setStatusBarColor to take effect.
			// Translucent status is cleared so that the solid black colour is drawn.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(Color.BLACK);
		}

		initViewer();
	}

	/**
	 * 	프로필 이미지 뷰어
	 */
	private void initViewer(){
		swipeBackLayout.setEnableFlingBack(false);
		// If the extra is missing or empty, nothing is loaded: the image view stays blank and
		// photoViewAttacher stays null, so taps do not toggle the bar.
		String photoUrl = getIntent().getStringExtra("PRFL_PHTG");
		// DiskCacheStrategy.DATA keeps the original downloaded data on disk rather than the
		// transformed result.
		if (!TextUtils.isEmpty(photoUrl)) {
			// Glide Image Cache Policy
			Glide.with(this).load(photoUrl)
					.diskCacheStrategy(DiskCacheStrategy.DATA)
					.listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							// Returning false lets Glide go on with its normal failure handling.
							// No attacher is made on failure, so zoom and the tap toggles stay
							// off.
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							// The attacher is created only on a successful load, and a new one is
							// made each time this callback fires.
							photoViewAttacher = new PhotoViewAttacher(ivUserPhoto);
							// Allows zooming up to 12 times the base scale.
							photoViewAttacher.setMaximumScale(12);
							// Fires for taps that land inside the displayed photo.
							photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener(){
								@Override
								public void onPhotoTap(View view, float x, float y) {
									if(topMenuBar.getVisibility() == View.VISIBLE){
										topMenuBar.setVisibility(View.GONE);
									}else{
										topMenuBar.setVisibility(View.VISIBLE);
									}
								}
							});
							// Fires for taps outside the photo's bounds. Together with the photo
							// tap listener, this means a tap anywhere on the view flips the bar.
							photoViewAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener(){
								@Override
								public void onViewTap(View view, float x, float y) {
									if(topMenuBar.getVisibility() == View.VISIBLE){
										topMenuBar.setVisibility(View.GONE);
									}else{
										topMenuBar.setVisibility(View.VISIBLE);
									}
								}
							});
							// Returning false still lets Glide put the drawable into ivUserPhoto
							// itself.
							return false;
						}
					})
					.into(ivUserPhoto);
		}
	}

	/**
	 * 	닫기 버튼 클릭 이벤트
	 */
	@OnClick({R.id.btnClose})
	public void viewOnClick(View v) {
		// @OnClick routes only btnClose here, so any other id falls through and does nothing.
		switch (v.getId()) {
			case R.id.btnClose:
				finish();
				break;
		}
	}
}
