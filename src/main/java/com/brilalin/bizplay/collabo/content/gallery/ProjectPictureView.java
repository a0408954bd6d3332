/*
 * Shows a full-screen, swipeable viewer for project or chat images. It supports zoom,
 * tap-to-toggle menu bars, manual downloads with progress for large images, and saving to the
 * device gallery. onCreate binds the views, initData fills galleryDataList from the project file
 * list or intent extras and attaches ImagePagerAdapter, and initViews picks the start page and
 * registers the page listener. galleryDataList is the shared state: the adapter keeps its own
 * copy, which setItems refreshes, and in chat mode reaching either end page fetches the
 * neighbouring chat message and splices its images in. Saving runs SaveToAlbum off the UI thread
 * over a snapshot of that list, after the checks in onViewClick, and bomb mode closes the screen
 * on a timer.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.custom.library.ui.DownloadProgressBar;
import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.CoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.NetworkUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_DOWN_HSTR_C001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.picture.HackyViewPager;
import com.brilalin.sws.comm.ui.DlgAlert;
import com.brilalin.sws.comm.util.Convert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ProjectPictureView extends BaseActivity {

    private Extra_ProjectPicture extras;

    /**
     * Relative to the public storage root. Only the pre-Android Q save path writes here; newer
     * versions save under Pictures through MediaStore.
     */
    private final String downloadFolder =  Environment.DIRECTORY_DOWNLOADS + "/FLOW";


    /**
     * Page order of the viewer. ViewPager positions, the group helpers and the save task all index
     * into it. Chat paging inserts and removes entries, so every change must be followed by
     * imagePagerAdapter.setItems.
     */
    private ArrayList<ProjectFileData> galleryDataList = new ArrayList<>();

    private ProjectPictureView.ImagePagerAdapter imagePagerAdapter;

    @BindView(R.id.viewPager) HackyViewPager mViewPager;
    @BindView(R.id.imgBtn_Close) ImageButton imgBtnClose;
    @BindView(R.id.tv_Page) TextView mTvPage;
    @BindView(R.id.imgBtn_SaveToAlbum) ImageButton imgBtnSaveToAlbum;
    @BindView(R.id.imgBtn_Collect) ImageButton imgBtnCollect;

    @BindView(R.id.ll_BottomMenuBar) LinearLayout mBottomMenuBar;
    @BindView(R.id.llTopMenuBar) LinearLayout mTopMenuBar;
    @BindView(R.id.swipe_layout) SwipeBackLayout swipeBackLayout;

    /**
     * Decides whether the bottom bar comes back as VISIBLE or INVISIBLE when the menus are shown
     * again. It is taken from the extras' detail-view flag.
     */
    private boolean showBottomMenu = false;
    /**
     * Shared by every page. Each tap on a large-image page flips it, and a page on Wi-Fi starts
     * its download by itself only while it is true.
     */
    private boolean areControlsVisible = true;

    /**
     * Position captured when the save button is pressed, so the save can carry on after the
     * permission dialog returns.
     */
    private int selectedPosition;

    private String roomSrno = ""; // 채팅방인 경우 설정
    private boolean isChatMode = false;    // 채팅방 여부
    private boolean isFromChatting;
    private boolean isBombMode = false;    // 폭탄메시지 모드
    private boolean isNextAvailable = false;
    /**
     * Read from extras. The previous flag picks the start page when the chat list holds exactly
     * two images and no start URL is given.
     */
    private boolean isPrevAvailable = false;
    /**
     * Page shown before the latest change. onPageSelected compares it with the new page to tell a
     * left swipe from a right one.
     */
    private int currentPageIndex = 0;

    /**
     * Added to zero-based pager positions for the one-based page text, e.g. position 2 shows as 3.
     */
    private final int defaultPage = 1;
    /**
     * Whole seconds as text, parsed in scheduleBombDismiss. In chat mode it is replaced by the
     * BOMB_TIMER extra.
     */
    private String bombTimerSeconds = "10";

    /**
     * Main-thread handler holding both bomb timers, so onDestroy can cancel them together.
     */
    private final Handler bombHandler = new Handler(Looper.getMainLooper());

    private boolean isCollectMenu = false;

    private boolean hasChatBotImage = false;
    private String chatBotImageUrl = "";
    /**
     * Start image in chat mode, matched against FILE_STRG_PATH in initViews.
     */
    private String currentImageUrl = "";

    /**
     * One manager serves all pages, so pausing requests for one page's download also pauses loads
     * on every other page.
     */
    RequestManager glideRequestManager;
    RequestOptions glideRequestOptions = null;

    /**
     * Builds one page per ProjectFileData from its own copy of the list. instantiateItem returns
     * the page view itself, and isViewFromObject matches pages by identity.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<ProjectFileData> items = new ArrayList<ProjectFileData>();
        private ProjectPictureView context = null;
        /**
         * The most recently created attacher, or the one zoomed last; onPhotoScaleChanged reads
         * its scale.
         */
        private PhotoViewAttacher photoViewAttacher;
        private boolean isInitialized = true;

        /**
         * Copies the given list, so later edits to galleryDataList reach the pages only through
         * setItems. A null list gives an empty adapter.
         */
        public ImagePagerAdapter(ArrayList items) {
            super();
            context = ProjectPictureView.this;
            if (items != null) {
                this.items.addAll(items);
            }
            else
                this.items = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages after
            // setItems, instead of keeping views whose positions have shifted.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = null;

            try {
                ProjectFileData data = items.get(position);
                // Items with LIMIT_YN "Y" get only a placeholder picture and no holder, so they
                // have no zoom, counter or download controls.
                if (data.getLIMIT_YN().equals("Y")) {
                    ImageView iv = new ImageView(ProjectPictureView.this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    iv.setImageResource(R.drawable.img_limit_full);
                    container.addView(iv, 0);
                    return iv;
                } else {
                    // The holder binds the inflated views, puts the progress controls into the
                    // idle state, starts image loading, and then sets the group counter.
                    view = View.inflate(ProjectPictureView.this, R.layout.project_custom_image_item, null);
                    ImageViewHolder holder = new ImageViewHolder(view);
                    holder.resetViews();
                    holder.bindImage(data);
                    holder.bindPhotoIndicator(position);
                    container.addView(view, 0);
                }
            } catch (Exception e) {
                ErrorUtils.logException(e);
            }

            return view;
        }

        /**
         * Holds one page's views, bound by ButterKnife in the constructor. The adapter's download
         * helpers take it as a parameter.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.downloadProgressbar) DownloadProgressBar mDownloadProgressBar;
            @BindView(R.id.iv_ImageView) ImageView mImageView;
            @BindView(R.id.tvPhotoIndicator) TextView tvPhotoIndicator;
            @BindView(R.id.cdPhotoIndicator) CardView cdPhotoIndicator;
            @BindView(R.id.iv_downloadStartImage) ImageView iv_downloadStartImage;
            @BindView(R.id.iv_downloadStopImage) ImageView iv_downloadStopImage;
            @BindView(R.id.tvProgressSize) TextView tvProgressSize;
            @BindView(R.id.tvProgressPercent) TextView tvProgressPercent;
            @BindView(R.id.ivLimit) ImageView ivLimit;

            ImageViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            private void bindPhotoIndicator(int position) {
                // first is the zero-based place within the message's image group and second is the
                // group size, so (1, 3) shows "2/3". A non-grouped item yields size 0, which hides
                // the counter.
                Pair<Integer, Integer> groupPosition = ProjectPictureView.this.getGroupPosition(position);

                int initPosition = groupPosition.first;
                int pagesCount = groupPosition.second;

                if (pagesCount > 1) {
                    tvPhotoIndicator.setText((initPosition + 1) + "/" + pagesCount);
                    cdPhotoIndicator.setVisibility(View.VISIBLE);
                }
                else
                    cdPhotoIndicator.setVisibility(View.GONE);
            }

            /**
             * 사진 이미지 표출
             */
            private void bindImage(ProjectFileData data) {

                // Loads in stages. GIFs load straight from the stored path. Other images show the
                // thumbnail first; once it is ready, the full image is fetched directly if it is
                // at most 3 << 20 = 3,145,728 bytes or of unknown size, and otherwise only from
                // Glide's cache. A cache miss turns the page into a manual download page with
                // progress controls.
                try {

                    // Falls back to IMG_URL and writes it back into the item, so later saves and
                    // group lookups see the same path.
                    if (TextUtils.isEmpty(data.getFILE_STRG_PATH()))
                        data.setFILE_STRG_PATH(data.getIMG_URL());

                    // Any path containing ".gif" anywhere takes this branch.
                    if (data.getFILE_STRG_PATH().contains(".gif")) {
                        glideRequestManager
                                .load(data.getFILE_STRG_PATH())
                                .into(mImageView);
                        attachPhotoViewer(mImageView);
                    } else {
                        // Holds -1 when FILE_SIZE is empty or not a number. -1 passes the size
                        // check below, so the full image loads at once.
                        final long size = parseFileSize(data.getFILE_SIZE(), data.getCONTENT_TYPE(), data.getFILE_STRG_PATH());

                        glideRequestManager
                                .load(data.getTHUMB_IMG_URL())
                                .apply(glideRequestOptions)
                                .dontAnimate()
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        mImageView.setImageDrawable(resource);

                                        // Stretches the image view to fill the page once a picture
                                        // is present.
                                        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                                        mImageView.setLayoutParams(lp);

                                        // Example: a FILE_SIZE of 2,000,000 loads directly, while
                                        // 5,000,000 goes to the cache-only request.
                                        if (size <= (3 << 20)) {
                                            glideRequestManager
                                                    .load(data.getFILE_STRG_PATH())
                                                    .apply(glideRequestOptions)
                                                    .into(new CustomTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                            mImageView.setImageDrawable(resource);
                                                            attachPhotoViewer(mImageView);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });
                                        } else {
                                            PrintLog.printSingleLog("img", "item.getFILE_STRG_PATH() >>> " + data.getFILE_STRG_PATH());
                                            glideRequestManager
                                                    .asBitmap()
                                                    .load(data.getFILE_STRG_PATH())
                                                    .apply(glideRequestOptions)
                                                    .onlyRetrieveFromCache(true)
                                                    .listener(new RequestListener<Bitmap>() {
                                                        @Override
                                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                                                            // Hands this page's progress bar and labels to
                                                            // GlideImageLoader for this file before the download
                                                            // controls appear.
                                                            GlideImageLoader glideImageLoader = new GlideImageLoader(mDownloadProgressBar, tvProgressSize, tvProgressPercent);
                                                            glideImageLoader.bindFileProgress(data);

                                                            bindDownloadProgress(size, data.getFILE_STRG_PATH(), ImageViewHolder.this);

                                                            // Returning false lets Glide carry on with its
                                                            // normal failure handling on the target.
                                                            return false;
                                                        }

                                                        @Override
                                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                            return false;
                                                        }
                                                    })
                                                    .into(new CustomTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            ProgressAppGlideModule.forget(data.getFILE_STRG_PATH());
                                                            mImageView.setImageBitmap(resource);
                                                            attachPhotoViewer(mImageView);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }

                                                    });
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
            }

            /**
             * 화면 View 초기화
             */
            private void resetViews() {
                // Puts every progress control and the dimming filter into the idle state before
                // the page is bound.
                mDownloadProgressBar.setVisibility(View.GONE);
                tvProgressSize.setVisibility(View.GONE);
                tvProgressPercent.setVisibility(View.GONE);
                iv_downloadStartImage.setVisibility(View.GONE);
                iv_downloadStopImage.setVisibility(View.GONE);
                cdPhotoIndicator.setVisibility(View.GONE);
                mImageView.clearColorFilter();
            }
        }

        /**
         * 이미지 다운로드 process
         */
        final void bindDownloadProgress(final long size, final String url, final ProjectPictureView.ImagePagerAdapter.ImageViewHolder holder){

            // Turns a page into a manual download page: it shows the file size, the progress bar
            // at 100 and a darkened thumbnail. A tap on the image then starts or pauses the
            // download. On Wi-Fi the download starts by itself while areControlsVisible is true.
            holder.mDownloadProgressBar.setVisibility(View.VISIBLE);
            holder.mDownloadProgressBar.setProgress(100);
            holder.tvProgressSize.setText(FormatUtil.formatFileSize(size));
            holder.tvProgressSize.setVisibility(View.VISIBLE);
            holder.tvProgressPercent.setVisibility(View.VISIBLE);
            holder.mImageView.setColorFilter(context.getResources().getColor(R.color.detail_thum_image), PorterDuff.Mode.MULTIPLY);

            // Keeps the start icon hidden when the stop icon shows, so the two icons never appear
            // together.
            if (holder.iv_downloadStopImage.getVisibility() == View.VISIBLE){
                holder.iv_downloadStartImage.setVisibility(View.GONE);
            } else {
                holder.iv_downloadStartImage.setVisibility(View.VISIBLE);
            }

            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDownload(holder, url);
                    areControlsVisible = !areControlsVisible;
                }
            });

            if (NetworkUtils.isWifiNetworkConnected(context)){
                if (areControlsVisible) toggleDownload(holder, url);
            }
        }

        /**
         * 다운로드 토글
         */
        private void toggleDownload(final ProjectPictureView.ImagePagerAdapter.ImageViewHolder holder, final String url){

            // A hidden start icon means a download is running, so this branch pauses it.
            // pauseRequests applies to every request of the shared manager, not just this page.
            if (holder.iv_downloadStartImage.getVisibility() == View.GONE){
                holder.iv_downloadStartImage.setVisibility(View.VISIBLE);
                holder.iv_downloadStopImage.setVisibility(View.GONE);
                glideRequestManager.pauseRequests();
            } else {

                holder.iv_downloadStartImage.setVisibility(View.GONE);
                holder.iv_downloadStopImage.setVisibility(View.VISIBLE);

                // A paused manager is resumed instead of starting a second load, so the earlier
                // request continues.
                if (glideRequestManager.isPaused())
                    glideRequestManager.resumeRequests();
                else {
                    // First start loads the full image as a bitmap. When it arrives, the progress
                    // controls are cleared, the bitmap is shown and zoom is attached.
                    glideRequestManager.asBitmap().load(url).apply(glideRequestOptions).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ProgressAppGlideModule.forget(url);
                            resetProgressViews(holder);
                            holder.mImageView.setImageBitmap(resource);
                            attachPhotoViewer(holder.mImageView);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        }

        private long parseFileSize(String fileSize, String contentType, String url) {
            // -1 stands for an unknown size. An empty or non-numeric FILE_SIZE leaves it
            // unchanged, and the parse error is only logged.
            long size = -1;
            try {
                if (!TextUtils.isEmpty(fileSize)) {
                    size = Long.parseLong(fileSize);
                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
            return size;
        }

        private void resetProgressViews(final ProjectPictureView.ImagePagerAdapter.ImageViewHolder holder) {
            // Returns early when the fields are null, as they are after the binding's unbind.
            if (holder.mDownloadProgressBar == null || holder.mImageView == null) return;

            holder.mDownloadProgressBar.setVisibility(View.GONE);
            holder.tvProgressSize.setVisibility(View.GONE);
            holder.tvProgressPercent.setVisibility(View.GONE);
            holder.iv_downloadStartImage.setVisibility(View.GONE);
            holder.iv_downloadStopImage.setVisibility(View.GONE);
            holder.mImageView.clearColorFilter();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object key) {
            // Pages are keyed by the view itself, which is what instantiateItem returns.
            return view == key;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            try {
                container.removeView((View) object);
            }catch(Exception e){
                ErrorUtils.logException(e);
            }
        }

        public void setItems(ArrayList<ProjectFileData> imgData) {
            // A null list is ignored and the current pages stay.
            if (imgData != null) {
                items.clear();
                items.addAll(imgData);
                // Because getItemPosition returns POSITION_NONE, every page is rebuilt here.
                notifyDataSetChanged();
            }
        }

        /**
         * Each call creates a new attacher. photoViewAttacher holds the latest one, or the one
         * whose scale last changed. Zoom is allowed up to 12x.
         */
        public void attachPhotoViewer(ImageView iv) {
            final PhotoViewAttacher attacher = new PhotoViewAttacher(iv);
            photoViewAttacher = attacher;
            photoViewAttacher.setZoomable(true);
            photoViewAttacher.setMaximumScale(12);

            // Reassigning here makes onPhotoScaleChanged read the scale of the view actually being
            // zoomed. Without it, the scale would come from whichever neighbouring page created
            // its attacher last.
            photoViewAttacher.setOnScaleChangeListener((scale, focusX, focusY) -> {
                photoViewAttacher = attacher;
                onPhotoScaleChanged(scale, focusX, focusY);
            });
            photoViewAttacher.setOnPhotoTapListener((view, x, y) -> onPhotoTapped(view, x, y));
            photoViewAttacher.setOnViewTapListener((view, x, y) -> onViewTapped(view, x, y));
        }

        private void onPhotoScaleChanged(float scale, float v1, float v2) {
            // Swipe-to-close works only at scale 1 or below, so dragging a zoomed image pans it
            // instead of closing the screen.
            if (photoViewAttacher.getScale() <= 1) {
                swipeBackLayout.setEnableBack(true);
            } else {
                swipeBackLayout.setEnableBack(false);
            }
        }

        private void onPhotoTapped(View view, float x, float y) {
            // The top and bottom bars hide together. When shown again, the bottom bar is INVISIBLE
            // rather than VISIBLE if showBottomMenu is false, so it still keeps its layout space.
            if (mTopMenuBar.getVisibility() == View.VISIBLE) {
                mTopMenuBar.setVisibility(View.GONE);
                mBottomMenuBar.setVisibility(View.GONE);
            } else {
                mTopMenuBar.setVisibility(View.VISIBLE);
                mBottomMenuBar.setVisibility(showBottomMenu ? View.VISIBLE : View.INVISIBLE);
            }
        }

        private void onViewTapped(View view, float x, float y) {
            // A tap outside the picture toggles the bars exactly like a tap on the picture.
            if (mTopMenuBar.getVisibility() == View.VISIBLE) {
                mTopMenuBar.setVisibility(View.GONE);
                mBottomMenuBar.setVisibility(View.GONE);
            } else {
                mTopMenuBar.setVisibility(View.VISIBLE);
                mBottomMenuBar.setVisibility(showBottomMenu ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Builds the page counter for a grouped item. second counts all items sharing its
     * ROOM_CHAT_SRNO, and first counts how many of those come before the item whose path matches.
     * E.g. srnos [5, 7, 7, 7] at position 2: the path matches at i = 2 after one group member was
     * counted, giving (1, 3). If the path appears twice, the last match wins, and non-grouped
     * items give (0, 0).
     */
    private Pair<Integer, Integer> getGroupPosition(int position) {
        int imageCount = 0;
        int initPosition = 0;

        if (isGroupedImage(position)) {
            String compareChatSrNo = galleryDataList.get(position).getROOM_CHAT_SRNO(); // 그룹 여부를 체크할 채팅방 일련번호
            String compareImageUrl = galleryDataList.get(position).getFILE_STRG_PATH();    // 그룹할 이미지 URL

            int groupCount = 0;
            for (int i = 0; i < galleryDataList.size(); i++) {
                if (compareImageUrl.equals(galleryDataList.get(i).getFILE_STRG_PATH())) {
                    initPosition = groupCount;
                }

                if (compareChatSrNo.equals(galleryDataList.get(i).getROOM_CHAT_SRNO())) {
                    imageCount++;
                    groupCount++;
                }
            }
        }

        return new Pair<>(initPosition, imageCount);
    }

    private ArrayList<ProjectFileData> getGroupItems(int position) {
        ArrayList<ProjectFileData> groupItems = new ArrayList<>();
        ArrayList<Integer> pagerPositions = getGroupIndices(position);

        for (int i = 0; i < pagerPositions.size(); i++) {
            groupItems.add(galleryDataList.get(i));
        }

        PrintLog.printSingleLog("pic", "picture // getCurrentPositionMultiImageList[" + position + "] // result size >> " + groupItems.size());

        return groupItems;
    }

    /**
     * Returns the index of every item with the same ROOM_CHAT_SRNO when the item is grouped, e.g.
     * srnos [5, 7, 7] at position 1 give [1, 2]. Otherwise it returns just [position]. The
     * save-all option uses it.
     */
    private ArrayList<Integer> getGroupIndices(int position) {
        ArrayList<Integer> groupPositions = new ArrayList<>();
        if (isGroupedImage(position)) {
            String compareChatSrNo = galleryDataList.get(position).getROOM_CHAT_SRNO(); // 그룹할 채팅방 일련번호
            for (int i = 0; i < galleryDataList.size(); i++) {
                if (compareChatSrNo.equals(galleryDataList.get(i).getROOM_CHAT_SRNO())) {
                    groupPositions.add(i);
                }
            }
        } else {
            groupPositions.add(position);
        }

        PrintLog.printSingleLog("pic", "picture // getCurrentPositionMultiImagePositionList[" + position + "] // result size >> " + groupPositions.size());

        return groupPositions;
    }

    /**
     * 현재 페이지가 그룹형 이미지인지 판별
     */
    private boolean isGroupedImage(int position) {
        // Compares with the constant first, so a null GROUP_TYPE counts as not grouped.
        return "G".equals(galleryDataList.get(position).getGROUP_TYPE());
    }


    private void closeActivity() {
        finish();  // 화면 닫기
    }

    private void showUnavailableToast() {
        UIUtils.CollaboToast.makeTextRes(this, R.string.CHAT_A_121, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the first and last pages trigger a fetch. The direction is worked out later by
     * comparing the two positions.
     */
    private void loadMoreImages(int position, int beforeOriginalPosition, int nowOriginalPosition) {
        String roomChatSrno = galleryDataList.get(position).getROOM_CHAT_SRNO();

        if (position == 0 || position == galleryDataList.size() - 1) {
            PrintLog.printSingleLog("pic", "picture // loadMoreImages // requestCHAT_MSG_R001");
            requestChatMessages(galleryDataList.get(position), beforeOriginalPosition, nowOriginalPosition, roomChatSrno);
        }
    }

    /**
     * roomSrno comes from the activity, while the chat serial number comes from the edge item. The
     * callback carries both positions and the edge srno, so the response can be spliced in
     * relative to the page the user moved to.
     */
    private void requestChatMessages(ProjectFileData item, int beforeOriginalPosition, int nowOriginalPosition, String roomChatSrno) {
        try {
            TX_COLABO2_CHAT_MSG_R001_REQ req = new TX_COLABO2_CHAT_MSG_R001_REQ(this, "COLABO2_CHAT_MSG_R001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            req.setRoomSrno(roomSrno);
            req.setRoomChatSrno(item.getROOM_CHAT_SRNO());
            req.setChatSrchGb("IC");

            ComTran comtran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String strCode, Object msg) {
                    super.msgTrRecv(strCode, msg);
                    handleChatMessageResponse(strCode, msg, beforeOriginalPosition, nowOriginalPosition, roomChatSrno);
                }
            });

            comtran.msgTrSend("COLABO2_CHAT_MSG_R001", req.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Splices neighbouring chat messages into galleryDataList, and does nothing unless the
     * response marks both next and previous as "Y". Record 0 is treated as the previous message
     * and used only after a left swipe. Record 1 is treated as the next message and used only
     * after a right swipe.
     */
    private void handleChatMessageResponse(String strCode, Object msg, int beforeOriginalPosition, int nowOriginalPosition, String nowRoomChatSRno) {
        try {
            TX_COLABO2_CHAT_MSG_R001_RES res = new TX_COLABO2_CHAT_MSG_R001_RES(this, msg, strCode);
            TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC msgRec = res.getMsgRec();

            String nextYn = res.getNextYn();
            String prevYn = res.getPrevYn();

            // Counted before any splice, so the trimming rules below see the list as it was.
            int chatMessageCount = countChatGroups();
            int addPosition = 0;

            PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // nextYn >> " + nextYn + " // prevYn >> " + prevYn + " // addPosition >> " + addPosition + " // msgRec size >> " + msgRec.getLength() + " // chatMessageCount >> " + chatMessageCount);

            if ("Y".equals(nextYn) && "Y".equals(prevYn)) {

                int imageGroupPosition = 1;


                // 이전 or 다음 갖는 채팅방이 하나일때
                if (galleryDataList.size() == 2 && chatMessageCount == 2) {
                    int index = 0;

                    /** 리시브 처리 메소드 */
                    for (msgRec.moveFirst(); !msgRec.isEOR(); msgRec.moveNext()) {
                        ArrayList<ProjectFileData> dataList = parseMessageImages(msgRec, nextYn, prevYn);

                        PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // index >> " + index + " // nowOriginalPosition >> " + nowOriginalPosition + " // beforeOriginalPosition size >> " + beforeOriginalPosition + " // mGalleryDataList size >> " + galleryDataList.size());
                        /** 이전 ProjectFileData List 전달 받은 경우 (왼쪽 스와이프 했을 경우) */
                        if (index == 0 && nowOriginalPosition < beforeOriginalPosition) {
                            imageGroupPosition = dataList.size() > 1 ? dataList.size() : 1;
                            galleryDataList.addAll(0, dataList);
                        }
                        /** 다음 ProjectFileData 전달 받은 경우 (오른쪽 스와이프 했을 경우) */
                        else if (index == 1 && nowOriginalPosition > beforeOriginalPosition) {
                            galleryDataList.addAll(dataList);
                        }
                        index++;
                    }
                    imagePagerAdapter.setItems(galleryDataList);

                    PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // setCurrentItem // nowOriginalPosition >> " + nowOriginalPosition + " // beforeOriginalPosition >> " + beforeOriginalPosition + " // mGalleryDataList size >> " + galleryDataList.size() + " // imageGroupPosition >> " + imageGroupPosition);
                    mViewPager.setCurrentItem(imageGroupPosition, false);
                    /** 이전 or 다음 갖는 채팅방이 두개이상일 때 */
                } else {
                    // Larger lists are kept as a sliding window. The new message is added at the
                    // swipe end, and when there were 3 or more message runs, the message at the
                    // far end is dropped. addPosition tracks how far the current page shifted.
                    int index = 0;
                    /** 리시브 처리 메소드 */
                    for (msgRec.moveFirst(); !msgRec.isEOR(); msgRec.moveNext()) {
                        ArrayList<ProjectFileData> dataList = parseMessageImages(msgRec, nextYn, prevYn);
                        PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // dataList size >> " + dataList.size() + " // index >> " + index + " // nowOriginalPosition >> " + nowOriginalPosition + " // beforeOriginalPosition >> " + beforeOriginalPosition + " // nowRoomChatSRno >> " + nowRoomChatSRno + " // getROOM_CHAT_SRNO >> " + msgRec.getRoomChatSrno());


                        /** 이전 ProjectFileData List 전달 받은 경우 (왼쪽 스와이프 했을 경우) */
                        if (index == 0 && nowOriginalPosition < beforeOriginalPosition) {
                            // Left swipe example: [A, B, C] with one image each, now 0, and
                            // previous P with 2 images. The list becomes [P1, P2, A, B, C] and
                            // addPosition is 2. C is not the message being viewed, so it is
                            // removed, leaving [P1, P2, A, B].
                            galleryDataList.addAll(0, dataList);
                            addPosition += dataList.size();
                            String lastRoomChatSrno = galleryDataList.get(galleryDataList.size() - 1).getROOM_CHAT_SRNO();//이전 추가한 보고있던 ProjectFileData List의 끝내 위치의 ROOM_CHAT_SRNO
                            PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // lastRoomChatSrno >> " + lastRoomChatSrno + " // nowRoomChatSRno >> " + nowRoomChatSRno + " // mGalleryDataList size 1 >> " + galleryDataList.size());
                            // The far end is kept when it is the message being viewed, or when
                            // fewer than 3 runs existed.
                            if (chatMessageCount >= 3 && !nowRoomChatSRno.equals(lastRoomChatSrno)) {

                                Iterator<ProjectFileData> iterator1 = galleryDataList.iterator();
                                while (iterator1.hasNext()) {
                                    ProjectFileData gallery = iterator1.next();
                                    PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // remove1 // gallery.getROOM_CHAT_SRNO() >> " + gallery.getROOM_CHAT_SRNO() + " // lastRoomChatSrno >> " + lastRoomChatSrno);
                                    if (lastRoomChatSrno.equals(gallery.getROOM_CHAT_SRNO())) {
                                        iterator1.remove();
                                    }
                                }
                            }
                            PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // lastRoomChatSrno >> " + lastRoomChatSrno + " // nowRoomChatSRno >> " + nowRoomChatSRno + " // mGalleryDataList size 2 >> " + galleryDataList.size() + " // addPosition >> " + addPosition);
                            /** 다음 ProjectFileData List 전달 받은 경우 (오른쪽 스와이프 했을 경우) */
                        } else if (index == 1 && nowOriginalPosition > beforeOriginalPosition) {
                            // Right swipe example: [A, B, C], now 2, and next N with 1 image. The
                            // list becomes [A, B, C, N], then A is removed and addPosition falls
                            // to -1, leaving [B, C, N].
                            galleryDataList.addAll(dataList);
                            //현재 보고있는 ProjectFileData List의 처음 위치의 ROOM_CHAT_SRNO
                            String firstRoomChatSrno = galleryDataList.get(0).getROOM_CHAT_SRNO();
                            PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // firstRoomChatSrno >> " + firstRoomChatSrno + " // nowRoomChatSRno >> " + nowRoomChatSRno + " // mGalleryDataList size 11 >> " + galleryDataList.size());

                            if (chatMessageCount >= 3 && !nowRoomChatSRno.equals(firstRoomChatSrno)) {

                                Iterator<ProjectFileData> iterator = galleryDataList.iterator();
                                while (iterator.hasNext()) {
                                    ProjectFileData gallery = iterator.next();
                                    PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // remove2 // gallery.getROOM_CHAT_SRNO() >> " + gallery.getROOM_CHAT_SRNO() + " // firstRoomChatSrno >> " + firstRoomChatSrno);

                                    if (firstRoomChatSrno.equals(gallery.getROOM_CHAT_SRNO())) {
                                        iterator.remove();
                                        // Each removed item sits before the current page, so each
                                        // removal shifts that page left by one.
                                        addPosition--;
                                    }
                                }
                            }
                            PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // firstRoomChatSrno >> " + firstRoomChatSrno + " // nowRoomChatSRno >> " + nowRoomChatSRno + " // mGalleryDataList size 22 >> " + galleryDataList.size() + " // addPosition >> " + addPosition);
                        }
                        index++;
                    }

                    // From the examples, the left swipe gives 0 + 2 = 2 (A) and the right swipe
                    // gives 2 - 1 = 1 (C).
                    imageGroupPosition = nowOriginalPosition + addPosition;
                    PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // nowOriginalPosition >> " + nowOriginalPosition + " // mGalleryDataList.size() >> " + galleryDataList.size());
                    // If the old position is past the end of the new list, the page is moved
                    // before the adapter gets the list. Otherwise the list goes first, so the
                    // target index already exists when the page is set.
                    if (nowOriginalPosition >= galleryDataList.size()) {
                        PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // setCurrentItem 1 // nowOriginalPosition >> " + nowOriginalPosition + " // beforeOriginalPosition >> " + beforeOriginalPosition + " // addPosition >> " + addPosition + " // set Position >> " + imageGroupPosition);
                        mViewPager.setCurrentItem(imageGroupPosition, false);

                        PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // setImageList 1 // mGalleryDataList size >> " + galleryDataList.size());
                        imagePagerAdapter.setItems(galleryDataList);
                    } else {

                        PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // setImageList 2 // mGalleryDataList size >> " + galleryDataList.size());
                        imagePagerAdapter.setItems(galleryDataList);

                        PrintLog.printSingleLog("pic", "picture // responseCHAT_MSG_R001 // setCurrentItem 2 // nowOriginalPosition >> " + nowOriginalPosition + " // beforeOriginalPosition >> " + beforeOriginalPosition + " // addPosition >> " + addPosition + " // set Position >> " + imageGroupPosition);
                        mViewPager.setCurrentItem(imageGroupPosition, false);
                    }
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Counts runs of neighbouring items with the same ROOM_CHAT_SRNO, e.g. [5, 5, 7, 7, 7, 9]
     * gives 3. A srno that reappears after a different one is counted again.
     */
    private int countChatGroups() {
        String checkRoomChatSrno = "";
        int chatMessageCount = 0;

        for (int i = 0; i < galleryDataList.size(); i++) {
            if (!checkRoomChatSrno.equals(galleryDataList.get(i).getROOM_CHAT_SRNO())) {
                checkRoomChatSrno = galleryDataList.get(i).getROOM_CHAT_SRNO();
                chatMessageCount++;
            }
        }
        return chatMessageCount;
    }

    /**
     * Makes one ProjectFileData per image record of the current message record. FILE_STRG_PATH and
     * IMG_URL are both set to the attachment URL, and the message's srno, date and next/prev flags
     * are copied onto each. On an exception, the images parsed so far are returned.
     */
    private ArrayList<ProjectFileData> parseMessageImages(TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC msgRec, String nextYn, String prevYn) {
        ArrayList<ProjectFileData> imageDataList = new ArrayList<>();

        try {
            TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC imgRec = msgRec.getImgRec();

            for (imgRec.moveFirst(); !imgRec.isEOR(); imgRec.moveNext()) {
                imageDataList.add(new ProjectFileData());
                imageDataList.get(imageDataList.size() - 1).setORCP_FILE_NM(imgRec.getOrcpFileNm());
                imageDataList.get(imageDataList.size() - 1).setFILE_STRG_PATH(imgRec.getAtchUrl());
                imageDataList.get(imageDataList.size() - 1).setIMG_URL(imgRec.getAtchUrl());
                imageDataList.get(imageDataList.size() - 1).setTHUMB_IMG_URL(imgRec.getThumImgPath());
                imageDataList.get(imageDataList.size() - 1).setFileSrno(imgRec.getAtchSrno());
                imageDataList.get(imageDataList.size() - 1).setROOM_CHAT_SRNO(msgRec.getRoomChatSrno());
                imageDataList.get(imageDataList.size() - 1).setNextYn(nextYn);
                imageDataList.get(imageDataList.size() - 1).setPrevYn(prevYn);
                imageDataList.get(imageDataList.size() - 1).setRgsnDttm(msgRec.getRgsnDttm());
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return imageDataList;
    }

    /**
     * Saves images off the UI thread. The Integer arguments are positions into listSnapshot, and
     * the Boolean result is true when any image failed.
     */
    private class SaveToAlbum extends CoroutineAsync<Integer, Void, Boolean> {

        private OkHttpClient httpClient = OkHttpClientUtils.getHeaderClient();
        /**
         * Taken when the task is created, so positions chosen at that moment still match if paging
         * changes galleryDataList during the download.
         */
        private final ArrayList<ProjectFileData> listSnapshot = new ArrayList<>(galleryDataList);

        @Override
        public Object onPreExecute(Continuation<? super Unit> continuation) {
            return null;
        }

        @Override
        public Boolean doInBackground(@NonNull Integer[] positions, Continuation<? super Boolean> continuation) {
            // Once a failure sets isError it stays true, though later images are still attempted;
            // e.g. results [ok, fail, ok] end as true. The success toast and the history record
            // run only when every image was saved.
            Boolean isError = false;

            for (int i = 0; i < positions.length; i++) {
                ProjectFileData data = listSnapshot.get(positions[i]);

                if (isError) {
                    downloadImage(data);
                } else {
                    if (downloadImage(data)) {
                        isError = true;
                    } else {
                        isError = false;
                    }
                }
            }

            if (!isError) {
                // The toast has to be shown from the UI thread.
                runOnUiThread(() -> notifySaved(positions));
            }
            return isError;
        }

        @Override
        public Object onPostExecute(Boolean isError, Continuation<? super Unit> continuation) {
            // Skips the error dialog while the activity is finishing.
            if (isError && !isFinishing())
                DlgAlert.Error(ProjectPictureView.this, "오류가 발생하였습니다");

            return null;
        }

        /**
         * 모바일 이미지 다운로드 메소드
         * @return true when the image could not be saved
         */
        private boolean downloadImage(ProjectFileData data) {
            // Starts as true and becomes false only after the file is fully written and its
            // streams are closed. Any exception on the way leaves it true.
            boolean isError = true;

            try {
                if (TextUtils.isEmpty(data.getFILE_STRG_PATH()))
                    data.setFILE_STRG_PATH(data.getIMG_URL());

                String url = data.getFILE_STRG_PATH();    //다운받을 이미지 URL
                // The text after the last dot of the URL becomes the file extension.
                String extension = url.substring(url.lastIndexOf(".") + 1);    //파일의 확장자

                Request request = new Request.Builder()
                        .url(url + "&IMG_DOWN=Y")
                        .build();

                Call call = httpClient.newCall(request);
                Response response = call.execute();

                ResponseBody responseBody = response.body();
                if (responseBody != null && response.isSuccessful()) {
                    InputStream is = responseBody.byteStream();
                    String fileName = Convert.ComDate.getCurrentTime() + "." + extension;

                    String path = null;
                    FileOutputStream os = null;

                    try {
                        // Before Android Q the file goes straight into the public Downloads
                        // folder. From Q on, it goes through MediaStore into Pictures.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            File fileDir = Environment.getExternalStoragePublicDirectory(downloadFolder);//다운로드 폴더생성

                            fileDir.mkdirs();

                            path = Environment.getExternalStoragePublicDirectory(downloadFolder).getAbsolutePath() + "/" + fileName;
                            os = new FileOutputStream(path);//이미지 생성

                            int read = 0;
                            byte[] bytes = new byte[1024];

                            // Copies 1 KB at a time. read returns -1 at the end of the stream,
                            // which ends the loop.
                            while ((read = is.read(bytes, 0, bytes.length)) >= 0) {
                                os.write(bytes, 0, read);
                            }
                        } else {
                            // Q 이후 버전 처리
                            saveToMediaStore(is, fileName);
                        }
                    } finally {
                        // The media scan runs only on the pre-Q path, where path is set, so the
                        // new file appears in gallery apps. The streams are closed even when
                        // copying fails.
                        if (path != null) sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                        if (is != null) is.close();
                        if (os != null) os.close();
                    }

                    isError = false;    //다운로드 성공
                } else if (responseBody != null) {
                    // An unsuccessful response's body is closed unread, and the method reports
                    // failure.
                    responseBody.close();
                }
            } catch (Exception e) {
                ErrorUtils.logException(e);
            }

            return isError;
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        private void saveToMediaStore(InputStream is, String fileName) throws IOException {
            // Inserts a MediaStore entry under Pictures and copies the stream into it. If copying
            // throws, the entry is deleted again so no half-written image is left, and the
            // IOException is rethrown so downloadImage reports the failure.
            ContentResolver resolver = getContentResolver();
            ContentValues values = new ContentValues();

            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/FLOW/");

            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            OutputStream os = resolver.openOutputStream(imageUri);
            try {
                int read;

                byte[] bytes = new byte[1024];

                while ((read = is.read(bytes, 0, bytes.length)) >= 0) {
                    os.write(bytes, 0, read);
                }
            } catch (IOException e) {
                os.close();
                resolver.delete(imageUri, null, null);
                throw e;
            }

            os.close();

            // Writes the same name and folder values again once the data is complete.
            resolver.update(imageUri, values, null, null);
        }

        private void notifySaved(Integer[] positions) {
            UIUtils.CollaboToast.makeText(ProjectPictureView.this, getString(R.string.IMGVIEWER_A_000), Toast.LENGTH_SHORT).show();

            requestDownloadHistory(positions);
        }

        /**
         * 다운로드 이력을 관리
         */
        private void requestDownloadHistory(Integer ... positions) {
            // Sends a single history record, using the size, serial number and name of the first
            // saved position's file, even when a whole group was saved.
            try {
                TX_FLOW_FILE_DOWN_HSTR_C001_REQ req = new TX_FLOW_FILE_DOWN_HSTR_C001_REQ(ProjectPictureView.this, "FLOW_FILE_DOWN_HSTR_C001");
                req.setUserId(BizPref.Config.INSTANCE.getUserId(ProjectPictureView.this));
                req.setRegistrationDateTime(BizPref.Config.INSTANCE.getRgsnDttm(ProjectPictureView.this));
                req.setDuid(BizPref.Device.INSTANCE.getDeviceId(ProjectPictureView.this));
                req.setFileSize(galleryDataList.get(positions[0]).getFILE_SIZE());
                req.setFileSrno(galleryDataList.get(positions[0]).getFILE_SRNO());
                req.setFileName(galleryDataList.get(positions[0]).getORCP_FILE_NM());
                req.setDownloadType(ProjectGalleryViewModel.TYPE_IMG);

                ComTran comTran = new ComTran(ProjectPictureView.this, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrError(String strMsg) throws Exception {
                        super.msgTrError(strMsg);
                    }
                });

                comTran.msgTrSend("FLOW_FILE_DOWN_HSTR_C001", req.getSendMessage(),false);
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.project_picture_view);
            // Views are bound before initData because it already uses swipeBackLayout and
            // mBottomMenuBar. initViews comes after because it reads the modes and the list set up
            // there.
            ButterKnife.bind(this);

            initData();    // Extra 초기화
            initViews();

            GAUtils.logScreenEvent(this, GAEventsConstants.IMG_VIEWER.screenName);
        } catch (Exception e) {
            ErrorUtils.handleError(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending bomb timers, so closeActivity and the toast never run after the screen is
        // destroyed. It also restores the Glide memory category raised in initData.
        bombHandler.removeCallbacksAndMessages(null);

        Glide.get(this).setMemoryCategory(MemoryCategory.NORMAL);
    }

    private void initData() {
        try {
            // Closing by swipe works by pulling, not by flinging.
            swipeBackLayout.setEnableFlingBack(false);
            swipeBackLayout.setEnablePullToBack(true);

            galleryDataList.addAll(getCollabo().getProjectFiles());

            // Lets Glide use more memory while this viewer is open; onDestroy sets it back to
            // NORMAL.
            Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
            glideRequestManager = Glide.with(this);
            // Full-colour decoding, disk caching of the original downloaded data, and a failure
            // image for every load that applies these options.
            glideRequestOptions = new RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.fail_img);

            extras = new Extra_ProjectPicture(this, getIntent());

            isCollectMenu = getIntent().getBooleanExtra("IS_COLLECT_MENU", false);

            hasChatBotImage = getIntent().hasExtra("CHAT_BOT_IMAGE_URL");

            currentImageUrl = getIntent().hasExtra("CURRENT_IMAGE_URL") ? getIntent().getStringExtra("CURRENT_IMAGE_URL") : "";

            // A chatbot image replaces whatever came from the project file list with a single
            // page.
            if (hasChatBotImage) {
                chatBotImageUrl = getIntent().getStringExtra("CHAT_BOT_IMAGE_URL");
                ProjectFileData data = new ProjectFileData();
                data.setIMG_URL(chatBotImageUrl);
                data.setFILE_STRG_PATH(chatBotImageUrl);
                data.setTHUMB_IMG_URL(chatBotImageUrl);
                galleryDataList.clear();
                galleryDataList.add(data);
            }


            // 채팅 이미지 Extra 처리
            if (getIntent().hasExtra("ROOM_SRNO") && getIntent().hasExtra("ROOM_CHAT_SRNO")) {
                // Chat extras need both ROOM_SRNO and ROOM_CHAT_SRNO. Bomb messages take this path
                // too but do not enter chat mode, so they get no neighbour loading.
                roomSrno = getIntent().getStringExtra("ROOM_SRNO");
                isNextAvailable = getIntent().getBooleanExtra("IS_NEXT", false);
                isPrevAvailable = getIntent().getBooleanExtra("IS_PREV", false);
                isBombMode = getIntent().getBooleanExtra("IS_BOMB", false);
                bombTimerSeconds = getIntent().getStringExtra("BOMB_TIMER");
                isChatMode = !isBombMode;

                mBottomMenuBar.setVisibility(View.GONE);

                if (isBombMode) {
                    // The self-close timer starts immediately.
                    scheduleBombDismiss();
                }

            } else if (!(galleryDataList.size() != 0 && galleryDataList.size() >= extras.param.getPhotoCurrentNum())) {
                // Outside chat, the screen closes when the list is empty or shorter than the
                // requested photo number, e.g. 3 items with photo number 5. The return skips
                // creating the adapter.
                finish();
                return;
            }

            showBottomMenu = extras.param.isShowDetailView();
            isFromChatting = getIntent().getBooleanExtra("IS_FROM_CHATTING", false);

            // The adapter copies galleryDataList here; later changes are pushed with setItems.
            imagePagerAdapter = new ImagePagerAdapter(galleryDataList);

            mViewPager.setAdapter(imagePagerAdapter);

        } catch (Exception e) {
            ErrorUtils.handleError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * 화면 View 설정
     */
    private void initViews() {
        try {

            if (isBombMode) {
                // Bomb mode only shows the secret-message label, and the page stays at 0.
                updatePageIndicator(1);    /* 화면표출처리*/
            } else if (isChatMode) {    /* 시작 이미지 위치 설정*/

                PrintLog.printSingleLog("pic", "picture // initView // startImageUrl >> " + currentImageUrl);
                int initPosition = 0;
                // The first item whose FILE_STRG_PATH equals the start URL becomes the start page.
                // With no match, the start stays at 0.
                if (!TextUtils.isEmpty(currentImageUrl)) {
                    for (int i = 0; i < galleryDataList.size(); i++) {
                        PrintLog.printSingleLog("pic", "picture // initView // startImageUrl   >> " + currentImageUrl);
                        PrintLog.printSingleLog("pic", "picture // initView // findImageUrl[" + i + "] >> " + galleryDataList.get(i).getFILE_STRG_PATH());
                        if (currentImageUrl.equals(galleryDataList.get(i).getFILE_STRG_PATH())) {
                            PrintLog.printSingleLog("pic", "picture // initView // initPosition setting >> " + i);
                            initPosition = i;
                            break;
                        }
                    }
                } else {
                    // Without a start URL: one image, or any size other than 2 or 3, starts at 0.
                    // Three images start at 1, and two images start at 1 only when a previous
                    // message exists.
                    int size = galleryDataList.size();
                    if (size == 1 || (size == 2 ? !isPrevAvailable : size != 3)) {
                        initPosition = 0;
                    } else {
                        initPosition = 1;
                    }
                }

                PrintLog.printSingleLog("pic", "picture // initView // initPosition >> " + initPosition);
                mViewPager.setCurrentItem(initPosition);
                // Seeds the previous-page value, so the first swipe can be told apart as left or
                // right.
                currentPageIndex = mViewPager.getCurrentItem();
            } else {
                /* Extra 값으로 화면 확인 전환 */
                if (isFromChatting) {
                    // Coming from a chat list, the extras' photo number is jumped to without range
                    // checks.
                    mViewPager.setCurrentItem(extras.param.getPhotoCurrentNum(), false);
                    updatePageIndicator(extras.param.getPhotoCurrentNum() + defaultPage);
                } else if (extras.param.getPhotoCurrentNum() > 0 && extras.param.getPhotoCurrentNum() < extras.param.getPhotoTotalNum()) {
                    // Otherwise the number is used only when 0 < number < total, e.g. 2 of 5 opens
                    // the third page, shown as "3". Any other value stays on the first page.
                    mViewPager.setCurrentItem(extras.param.getPhotoCurrentNum(), false);
                    updatePageIndicator(extras.param.getPhotoCurrentNum() + defaultPage);
                } else {
                    updatePageIndicator(defaultPage);
                }
            }

            imgBtnCollect.setVisibility(isCollectMenu ? View.VISIBLE : View.GONE);

            // Registered after the start page is set, so the positioning above triggers neither
            // onPageSelected nor a neighbour fetch.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    try {
                        int nowOriginalPosition = position;    // position 위치

                        updatePageIndicator(nowOriginalPosition + defaultPage);

                        if (isChatMode) {
                            // Passes the old page first, then stores the new one for the next
                            // swipe.
                            loadMoreImages(position, currentPageIndex, nowOriginalPosition);
                            currentPageIndex = position;
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            // Lets a project file list update refill the pages.
            setRequestProjectPictureListener(new CustomRequestProjectPictureListUpdateListener());

        } catch (Exception e) {
            ErrorUtils.handleError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * 상단 페이지 & 하단 메뉴 아이콘
     */
    private void updatePageIndicator(int page) throws Exception {
        // Bomb mode shows a fixed label, and normal mode shows a "page/total" counter such as
        // "3/5". Chat mode outside bomb mode leaves these views unchanged.
        if (isBombMode) {    /**폭탄메시지 모드인 경우*/
            mBottomMenuBar.setVisibility(View.GONE);
            mTvPage.setText(R.string.CHAT_A_126);
            mTvPage.setTextColor(getResources().getColor(R.color.color_secret_message_text));
            mTvPage.setVisibility(View.VISIBLE);
        } else if (!isChatMode) {

            // When downloads are not allowed, the save button is hidden but keeps its space.
            imgBtnSaveToAlbum.setVisibility(extras.param.isDownload() ? View.VISIBLE : View.INVISIBLE);

            // Chat-list images count against the loaded list, while project images count against
            // the total from the extras.
            if (isFromChatting) {
                /** 채팅 리스트 URL가져온경우 */
                mTvPage.setText(page + "/" + galleryDataList.size());
                mBottomMenuBar.setVisibility(View.INVISIBLE);

            } else {
                mTvPage.setText(page + "/" + extras.param.getPhotoTotalNum());
                mBottomMenuBar.setVisibility(showBottomMenu ? View.VISIBLE : View.INVISIBLE);
            }

        }
    }

    /**
     * 폭탄메시지 표출 시간 처리 화면종료
     */
    private void scheduleBombDismiss() {
        // Both timers run from now. With the default "10", the toast shows at 9,500 ms and the
        // screen closes at 10,000 ms. BOMB_TIMER must parse as an integer, otherwise parseInt
        // throws here.
        bombHandler.postDelayed(
                () -> closeActivity(),
                Integer.parseInt(bombTimerSeconds) * 1000
        );

        bombHandler.postDelayed(
                () -> showUnavailableToast(),
                Integer.parseInt(bombTimerSeconds) * 1000 - 500
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Code 1 is the storage request made from the save button in onViewClick.
            switch (requestCode) {
                case 1: {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Continues the save with the position stored when the button was pressed.
                        showSaveOptions(selectedPosition);
                        GAUtils.logScreenEvent(this, GAEventsConstants.IMG_VIEWER.saveClickEvent);
                    } else {
                        // A refusal is stored through setWriteStoragePermissionResponse, and
                        // nothing is saved.
                        BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(ProjectPictureView.this, true);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 이미지 저장 선택
     */
    private void showSaveOptions(int position) {
        // Grouped images offer saving just this image or every image of its message. The choice is
        // found by comparing the picked text with the two string resources. Positions index
        // galleryDataList, which each new SaveToAlbum snapshots.
        if (isGroupedImage(position)) {
            String[] items = new String[]{this.getString(R.string.IMGVIEWER_A_005), this.getString(R.string.IMGVIEWER_A_006)};

            new MaterialDialog.Builder(this)
                    .items(items)
                    .itemsCallback((dialog, itemView, position1, text) -> {
                        if (text.equals(this.getString(R.string.IMGVIEWER_A_005))) { /** 개별 저장 */
                            new ProjectPictureView.SaveToAlbum().execute(new Integer[]{position});
                        } else if (text.equals(this.getString(R.string.IMGVIEWER_A_006))) { /** 일괄 저장 */
                            ArrayList<Integer> groupPositions = getGroupIndices(position);
                            new ProjectPictureView.SaveToAlbum().execute(groupPositions.toArray(new Integer[groupPositions.size()]));
                        }
                    }).show();
        } else {
            new ProjectPictureView.SaveToAlbum().execute(new Integer[]{position});
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private class CustomRequestProjectPictureListUpdateListener implements BaseActivity.RequestProjectPictureListUpdateListener {
        @Override
        public void onProjectPictureListUpdate() {
            // Clears the list and reloads it from getCollabo's project files, then rebuilds every
            // page.
            galleryDataList.clear();
            galleryDataList.addAll(getCollabo().getProjectFiles());
            imagePagerAdapter.setItems(galleryDataList);
        }
    }

    @OnClick({R.id.ll_BottomMenuBar, R.id.imgBtn_Close, R.id.imgBtn_SaveToAlbum, R.id.imgBtn_Collect})
    public void onViewClick(View view) {

        try {
            switch (view.getId()) {
                case R.id.ll_BottomMenuBar:    // 상세페이지 아이콘 클릭
                    // Opens the post of the image on screen by posting an event for another screen
                    // to handle, then closes this one.
                    int currentPosition = mViewPager.getCurrentItem();

                    Extra_PostDetailView extra = new Extra_PostDetailView(this);
                    extra.param.setColaboSrno(galleryDataList.get(currentPosition).getPROJECT_SRNO());
                    extra.param.setColaboPostSrno(galleryDataList.get(currentPosition).getPOST_SRNO());
                    extra.param.setShowKeyboardYn("N");
                    extra.param.setIsFromNotification("N");

                    Intent intent = new Intent();
                    intent.putExtras(extra.getBundle());

                    MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createMovePostDetailViewPacket(intent));

                    finish();

                    GAUtils.logScreenEvent(this, GAEventsConstants.IMG_VIEWER.relatedPostClickEvent);
                    break;
                case R.id.imgBtn_Close:    // 창 닫기
                    finish();
                    GAUtils.logScreenEvent(this, GAEventsConstants.IMG_VIEWER.closeClickEvent);
                    break;
                case R.id.imgBtn_Collect:
                    // In chat mode, the room number goes back as the result. Opened from a chat
                    // list, the screen just closes. Otherwise the tap does nothing.
                    if (isChatMode) {
                        Intent intent1 = new Intent();

                        Extra_Chat extra1 = new Extra_Chat(this);
                        extra1.param.setRoomSrno(roomSrno);
                        intent1.putExtras(extra1.getBundle());
                        intent1.putExtra("IS_CHATTING", true);
                        intent1.putExtra("IS_COLLECT_MENU", isCollectMenu);

                        setResult(RESULT_OK, intent1);
                        finish();
                    } else if (isFromChatting) {
                        finish();
                    }
                    break;
                case R.id.imgBtn_SaveToAlbum:// 이미지 다운로드 유효성 체크

                    selectedPosition = mViewPager.getCurrentItem();
                    ProjectFileData item = galleryDataList.get(selectedPosition);

                    // Saving is blocked when the file is marked deleted and neither download nor
                    // view is allowed; all three flags must match.
                    if ("Y".equals(item.getDEL_YN()) && "N".equals(item.getDOWN_YN()) &&    "N".equals(item.getVIEW_YN())) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A "Y" from getMbDownYn blocks every save.
                    if (BizPref.Config.INSTANCE.getMbDownYn(this).equals("Y")) {
                        UIUtils.CollaboToast.makeText(this, getString(R.string.DOWN_MSG_012), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // When handlePermissionRequest returns 1, the save continues now. Otherwise it
                    // can continue only in onRequestPermissionsResult under code 1.
                    if (handlePermissionRequest(PERMISSION_STORAGE, 1) == 1) { // 권한 허용확인
                        showSaveOptions(selectedPosition);
                        GAUtils.logScreenEvent(this, GAEventsConstants.IMG_VIEWER.saveClickEvent);
                    }

                    break;
            }
        } catch (Exception e) {
            ErrorUtils.logException(e);
        }
    }
}
