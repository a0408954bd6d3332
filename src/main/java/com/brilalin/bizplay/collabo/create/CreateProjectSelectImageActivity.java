/*
 * Shows a four-column grid of cover images that the server returns for the current user and hands
 * the chosen image URL back to whoever started this screen. onCreate binds the views, sizes the
 * grid, attaches an adapter that shares the imageItems list, and sends the FLOW_COVER_IMG_R002
 * request; msgTrRecv later fills that same list and tells the adapter to redraw. Tapping a grid
 * cell records the item in selectedItems, then puts its URL into the result under
 * "SELECT_DEFAULT_IMAGE_URL" with RESULT_OK and closes the screen. The Save button sends back the
 * same extra, but only when selectedItems is non-empty.
 */
package com.brilalin.bizplay.collabo.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COVER_IMG_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COVER_IMG_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COVER_IMG_R002_RES_COVER_IMG_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

/**
 * 업무방 대표 이미지를 선택하는 화면
 */
public class CreateProjectSelectImageActivity extends BaseActivity implements BizInterface {
    /**
     * Filled by ButterKnife.bind in onCreate, so they are null before setContentView and bind have
     * run.
     */
    @BindView(R.id.fl_TitleBar) FrameLayout fl_TitleBar;
    @BindView(R.id.tv_Title) TextView tv_Title;
    @BindView(R.id.btn_Back) Button btn_Back;
    @BindView(R.id.btn_Save) Button btn_Save;
    @BindView(R.id.gridGallery) GridView gridGallery;

    /**
     * Created in onCreate before msgTrSend is called there, since msgTrSend sends the request
     * through it.
     */
    private ComTran comTran;
    private CoverImageSelectAdapter adapter;

    /**
     * Items the user tapped; only the one at index 0 is ever returned, so later entries have no
     * effect on the result.
     */
    private ArrayList<SelectImageItem> selectedItems = new ArrayList<>();
    /**
     * One grid cell: the server image URL and whether the cell shows the selection marker.
     */
    public class SelectImageItem {
        public String imagePath;            //서버 이미지 URL
        public boolean selected;

        public SelectImageItem(String path) {
            imagePath = path;
            selected = false;
        }
    }

    /**
     * Caches the two child lookups for a grid cell so a recycled cell skips findViewById.
     */
    public class ImageSelectViewHolder {
        public ImageView imageView;
        public ImageView selectedMarker;
    }

    /**
     * The same list object is handed to the adapter, so adding to it here and then calling
     * notifyDataSetChanged is what refreshes the grid.
     */
    private ArrayList<SelectImageItem> imageItems = new ArrayList<>();

    /**
     * Walks the response records from the first row until isEOR, appending one unselected item per
     * row; it never clears list, so each response adds to what is already there.
     */
    private void loadImageItems(ArrayList<SelectImageItem> list, TX_FLOW_COVER_IMG_R002_RES_COVER_IMG_REC rec) {
        try {
            rec.moveFirst();
            while (!rec.isEOR()) {
                SelectImageItem item = new SelectImageItem("");

                item.imagePath = rec.getCoverImgUrl();
                item.selected = false;

                list.add(item);

                rec.moveNext();
            }
        }
        catch (Exception e) {
            // Rows appended before an exception stay in the list and are still shown once the
            // caller notifies the adapter.
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String trcode, Object obj) {
        try {
            // Only this transaction code is handled; any other code is ignored, and a null code
            // throws inside the try and is only logged.
            if (trcode.equals("FLOW_COVER_IMG_R002")) {
                TX_FLOW_COVER_IMG_R002_RES res = new TX_FLOW_COVER_IMG_R002_RES(this, obj, trcode);
                TX_FLOW_COVER_IMG_R002_RES_COVER_IMG_REC rec = res.getCoverImgRec();

                //리스트 구성
                loadImageItems(imageItems, rec);

                // Needed because the adapter holds the same list, and the grid does not redraw on
                // its own when that list changes.
                adapter.notifyDataSetChanged();
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String trcode) {
        try {
            if (trcode.equals("FLOW_COVER_IMG_R002")) {
                TX_FLOW_COVER_IMG_R002_REQ req = new TX_FLOW_COVER_IMG_R002_REQ(this, trcode);

                // The request carries the user id and a stored registration timestamp, both read
                // from saved preferences for this context.
                req.setUserId(BizPref.Config.instance.getUserId(this));
                req.setRegDttm(BizPref.Config.instance.getRgsnDttm(this));

                comTran.requestTran(trcode, req.getSendMessage(), true);
            }
        }
        catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String trcode) {

    }

    @Override
    public void msgTrError(String trrcd) throws Exception {

    }

    @OnClick({ R.id.btn_Back, R.id.btn_Save })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Back :
                finish();
                break;

            case R.id.btn_Save :
                // With nothing tapped, a dialog is shown and the method returns, leaving the
                // screen open and no result set.
                if (selectedItems.size() == 0) {
                    //오류 처리
                    new MaterialDialog.Builder(this)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.PRJCREATE_A_046)
                            .positiveText(R.string.ANOT_A_001)
                            .negativeText(R.string.ANOT_A_002)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                // Both buttons only dismiss the dialog; neither changes the
                                // selection.
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            })
                            .show();

                    return;
                }

                //선택된 이미지 전달
                Intent result = getIntent();
                // The launching intent is reused as the result, so its original extras go back to
                // the caller along with the chosen URL.
                result.putExtra("SELECT_DEFAULT_IMAGE_URL", selectedItems.get(0).imagePath);
                setResult(RESULT_OK, result);

                finish();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_project_select_image);
        ButterKnife.bind(this);

        try {
            super.setThemeTitlebar(fl_TitleBar);
            applyTextViewTheme(tv_Title);
            super.setThemeBackIconView(btn_Back);

            comTran = new ComTran(this, this);

            //화면 크기에 맞춰 그리드 열 너비 계산
            DisplayMetrics metrics = new DisplayMetrics();
            // Reads the current display size in pixels to size the grid cells.
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Uses the shorter screen side so cells keep the same size in either orientation; for
            // example, 1080 by 2160 pixels with an 8-pixel padding gives (1080 - 32) / 4 = 262
            // pixels per column.
            int columnWidth =
                    (Math.min(metrics.heightPixels, metrics.widthPixels) - getResources().getDimensionPixelSize(R.dimen.block_image_padding) * 4) / 4;
            gridGallery.setColumnWidth(columnWidth);

            // Four columns match the divisor above, and stretching absorbs any leftover pixels
            // from the integer division.
            gridGallery.setNumColumns(4);
            gridGallery.setStretchMode(gridGallery.STRETCH_COLUMN_WIDTH);

            adapter = new CoverImageSelectAdapter(this, columnWidth, imageItems);
            gridGallery.setAdapter(adapter);
            gridGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                    // The tapped item is added before reading index 0, so on the first tap the
                    // returned URL is that item's; the screen then closes at once without using
                    // the Save button.
                    selectedItems.add(imageItems.get(i));

                    //선택된 이미지 전달
                    Intent result = getIntent();
                    result.putExtra("SELECT_DEFAULT_IMAGE_URL", selectedItems.get(0).imagePath);
                    setResult(RESULT_OK, result);

                    finish();
                }
            });

            msgTrSend("FLOW_COVER_IMG_R002");
        }
        catch (Exception e ) {
            PrintLog.printException(e);
        }
    }

    /**
     * Presents the shared item list as square image cells of the width computed in onCreate.
     */
    private class CoverImageSelectAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private AbsListView.LayoutParams itemLayoutParams;
        private ArrayList<SelectImageItem> items;
        private int numColumns = 1;

        public CoverImageSelectAdapter(Context context, int itemWidth, ArrayList<SelectImageItem> items) {
            this.context = context;

            // Width and height are both itemWidth, so every cell is square.
            this.itemLayoutParams = new AbsListView.LayoutParams(itemWidth, itemWidth);
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            this.items = items;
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
            // Every cell reports id 0, so the click handler relies on the position argument rather
            // than the id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageSelectViewHolder holder;
            View itemView = convertView;

            // A null convertView means a new cell, which is inflated and gets a holder stored in
            // its tag; a recycled cell brings its holder back from the tag.
            if (itemView == null) {
                // 화면 정의
                itemView = inflater.inflate(R.layout.gallery_container_grid_item, parent, false);

                // 위젯 구성
                holder = new ImageSelectViewHolder();

                holder.imageView = itemView.findViewById(R.id.imgQueue);
                holder.selectedMarker = itemView.findViewById(R.id.imgQueueMultiSelected);

                itemView.setTag(holder);
            }
            else {
                holder = (ImageSelectViewHolder) convertView.getTag();
            }

            // 콘텐츠 구성
            itemView.setLayoutParams(itemLayoutParams);

            // Layout params are applied on every call so recycled cells keep the square size;
            // Glide caches the downloaded source data on disk and shows a plain colour until the
            // image arrives.
            Glide.with(context).load(items.get(position).imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.color_noresult)
                    .into(holder.imageView);

            // The marker is set in both branches because a recycled cell would otherwise keep the
            // marker state of whatever item it showed before.
            if (items.get(position).selected == true)
                holder.selectedMarker.setVisibility(View.VISIBLE);
            else
                holder.selectedMarker.setVisibility(View.GONE);

            return itemView;
        }
    }
}
