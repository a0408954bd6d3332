/*
 * Shows the gallery paths held by ImagePathHolder as a four-column grid of square thumbnails and
 * tracks which ones the user picks. onAttach must run first, because it stores the host as the
 * listener. onViewCreated then reads the intent action to choose single or multiple pick, and
 * builds the adapter with the MAX_CNT argument. The adapter creates one SelectImageItem per path
 * and publishes that list back through ImagePathHolder. selectedPaths keeps picks in the order
 * they were made, feeds the count shown by the host ImageMultiSelectActivity, and is handed over
 * as an array by deliverResult.
 */
package com.brilalin.bizplay.collabo.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class ImageSelectFragment extends BaseFragment {


    private String tag                      = "ImageSelectFragment";

    /**
     * One entry per adapter path at the same index; rebuilt by loadItems and shared through
     * ImagePathHolder.
     */
    private ArrayList<SelectImageItem> items = new ArrayList();

    private ImageSelectFragmentListener listener;
    private String action;
    private RecyclerView gridView;
    private ImageSelectAdapter adapter;

    /**
     * Selection order matters: an entry's index plus one is the number drawn on its thumbnail.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    public interface ImageSelectFragmentListener {
        void onSelectionDone(String[] selectedPath);
    }

    public ImageSelectFragment() {
        super();
        setTagName(tag);
    }

    /**
     * The cast requires the host activity to be an ImageMultiSelectActivity; the send button gets
     * the new total.
     */
    public void addSelected(String path) {
        selectedPaths.add(path);
        ((ImageMultiSelectActivity)getActivity()).updateSendButton(selectedPaths.size());
    }

    public void removeSelected(String path) {

        // List.remove(Object) drops only the first equal string and does nothing if none matches,
        // but the send button is refreshed either way.
        selectedPaths.remove(path);
        ((ImageMultiSelectActivity)getActivity()).updateSendButton(selectedPaths.size());
    }

    public void deliverResult() {
        // Copies picks in selection order; listener is assigned in onAttach, so this works only
        // once the fragment is attached.
        String[] ret = new String[selectedPaths.size()];
        for (int i = 0; i < selectedPaths.size(); i++) {
            ret[i] = selectedPaths.get(i);
        }
        listener.onSelectionDone(ret);
    }

    public void updateSelectionCount() {
        ((ImageMultiSelectActivity)getActivity()).updateSelectCount(selectedPaths.size());
    }
    public void updateHeader(){
        ((ImageMultiSelectActivity)getActivity()).setBottomMenuVisible(true);
    }
    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // A host that does not implement ImageSelectFragmentListener makes this cast throw at
        // attach time.
        listener = (ImageSelectFragmentListener) act;
    }

    @Override
    public void onDestroyView() {
        if (adapter != null) {
            try {
                // Frees the retriever used for video durations; any exception is logged and
                // swallowed so teardown still reaches super.
                adapter.retriever.release();
            } catch (Exception e) {PrintLog.printException(e);}
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_container_grid_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView    = view;

        // The action string decides in the click handler whether a tap finishes at once or toggles
        // a selection.
        action = getActivity().getIntent().getAction();

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Subtracts four paddings from the screen width and splits the rest into four cells; a
        // 1080 px screen with 12 px padding gives (1080 - 48) / 4 = 258 px per cell.
        int itemWidth = metrics.widthPixels - getResources().getDimensionPixelSize(R.dimen.block_image_padding) * 4;
        itemWidth=itemWidth/4;

        gridView = (RecyclerView) findRootViewById(R.id.gridGallery);
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // getArguments() must be set with MAX_CNT; the adapter's constructor also fills items
        // immediately.
        adapter = new ImageSelectAdapter(getActivity(), itemWidth, getArguments().getInt("MAX_CNT"));
        gridView.setAdapter(adapter);

        updateHeader();
    }

    class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context                     context;
        private ArrayList<String>           paths;
        private int                         maxCount;
        private MediaMetadataRetriever      retriever;
        private AbsListView.LayoutParams    layoutParams;

        public ImageSelectAdapter(Context context, int gridWidth, int maxCount) {
            this.context    = context;
            this.maxCount   = maxCount;
            paths           = ImagePathHolder.INSTANCE.getPaths();
            retriever       = new MediaMetadataRetriever();

            // The same square parameters, gridWidth on each side, are applied to every item view
            // created.
            layoutParams = new AbsListView.LayoutParams(gridWidth, gridWidth);

            loadItems();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imgQueue)                ImageView uncheckImage;
            @BindView(R.id.imgQueueMultiSelected)   ImageView checkImage;
            @BindView(R.id.tv_vTime)                TextView tv_vTime;
            @BindView(R.id.iv_imgCustom)            ImageView iv_imgCustom;
            @BindView(R.id.iv_countBackGround)      ImageView iv_countBackGround;
            @BindView(R.id.tv_imageCount)           TextView tv_imageCount;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                itemView.setLayoutParams(layoutParams);
            }
        }

        private void loadItems() {
            items.clear();

            // Inserting at index i into the just-cleared list appends, so items stays aligned with
            // paths.
            for (int i = 0; i < paths.size(); i++)
                items.add(i, new SelectImageItem(paths.get(i)));

            ImagePathHolder.INSTANCE.setSelectItems(items);
        }

        private void bindItem(ViewHolder holder, final int position) {

            // 썸네일이미지
            Glide.with(getActivity())
                    .load("file://"+paths.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.color_noresult)
                    .into(holder.uncheckImage);

            holder.checkImage.setVisibility(items.get(position).getSelected() ? View.VISIBLE : View.GONE);
            holder.tv_vTime.setVisibility(UIUtils.isVideoFile(paths.get(position)) ? View.VISIBLE : View.GONE);
            // Duration text is computed only for video files; other items get an empty string.
            holder.tv_vTime.setText(UIUtils.isVideoFile(paths.get(position)) ? formatDuration(paths.get(position)) : "");
            holder.iv_countBackGround.setBackground(items.get(position).getSelected() ?
                    context.getResources().getDrawable(R.drawable.select_image_frame) :
                    context.getResources().getDrawable(R.drawable.not_select_image_frame));

            // Finds the last selectedPaths entry equal to this item's path or label; with picks
            // [a, b, c] and item c, index is 2 and the badge reads 3. Index stays 0 when nothing
            // matches.
            int index=0;
            for(int i=0; i<selectedPaths.size(); i++){
                if(selectedPaths.get(i).equals(items.get(position).getPath()) || selectedPaths.get(i).equals(items.get(position).getLabel())){
                    index=i;
                }
            }
            holder.tv_imageCount.setText(items.get(position).getSelected() ? String.valueOf(index+1) : "");

            holder.uncheckImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Single pick skips toggling and counting: the tapped path is added and the
                    // result is delivered right away.
                    if (action.equals(Action.ACTION_SINGLE_PICK)) {
                        selectedPaths.add(items.get(position).getPath());
                        deliverResult();
                    } else {

                        // The flag is flipped first, and the branches below act on the new state.
                        items.get(position).setSelected(!items.get(position).getSelected());

                        if (items.get(position).getSelected()) {
                            // With maxCount 10 and ten picks already made, the dialog is shown
                            // instead and the flag flipped above is set back to false.
                            if (selectedPaths.size() < maxCount) {
                                addSelected(items.get(position).getPath());

                                updateSelectionCount();

                                holder.checkImage.setVisibility(View.VISIBLE);
                                holder.iv_countBackGround.setBackground(context.getResources().getDrawable(R.drawable.select_image_frame));
                                // The new item was just appended, so the list size is its 1-based
                                // place in the selection order.
                                holder.tv_imageCount.setText(String.valueOf(selectedPaths.size()));
                            } else {
                                // 최대 개수 초과 선택 차단
                                new MaterialDialog.Builder(getActivity())
                                        .title(R.string.ANOT_A_000)
                                        .content(String.format(getString(R.string.WPOST_A_022), String.valueOf(maxCount)))
                                        .positiveText(R.string.ANOT_A_001)
                                        .show();

                                items.get(position).setSelected(false);
                            }
                        } else {
                            // 체크 해체 하는데 이미지 수정한거면 체크 상태 유지
                            // 선택 해체
                            boolean notEdited = TextUtils.isEmpty(items.get(position).getLabel()) && items.get(position).getScale() == 0.0f;

                            if (notEdited) {

                                holder.checkImage.setVisibility(View.GONE);
                                holder.iv_countBackGround.setBackground(context.getResources().getDrawable(R.drawable.not_select_image_frame));
                                holder.tv_imageCount.setText("");
                                removeSelected(items.get(position).getPath());

                                updateSelectionCount();

                                // A full refresh is needed because removing one pick shifts the
                                // badge numbers of every later pick.
                                notifyDataSetChanged();
                            } else {
                                // The flag is already false at this point; positive clears the
                                // edits and deselects, negative sets the flag back to selected.
                                new MaterialDialog.Builder(getActivity())
                                        .title(R.string.ANOT_A_000)
                                        .content(getString(R.string.CHAT_A_120))
                                        .positiveText(R.string.ANOT_A_001)
                                        .negativeText(getString(R.string.ANOT_A_002))
                                        .onPositive((MaterialDialog dialog, DialogAction which) ->
                                                resetItem(holder, position, dialog, which))
                                        .onNegative((MaterialDialog dialog, DialogAction which) ->
                                                markSelected(position, dialog, which))
                                        .show();
                            }
                        }
                    }
                }

                // Only the flag is restored; the cell's views were not changed, so they still show
                // it as selected.
                private void markSelected(int position, MaterialDialog dialog, DialogAction which) {
                    items.get(position).setSelected(true);
                }

                private void resetItem(ViewHolder holder, int position, MaterialDialog dialog, DialogAction which) {
                    holder.checkImage.setVisibility(View.GONE);
                    holder.iv_countBackGround.setBackground(context.getResources().getDrawable(R.drawable.not_select_image_frame));
                    holder.tv_imageCount.setText("");
                    // Both the label and the path are removed, because bindItem treats either one
                    // as a match in selectedPaths.
                    removeSelected(items.get(position).getLabel());
                    removeSelected(items.get(position).getPath());

                    updateSelectionCount();

                    // Clearing the label and scale makes the item count as unedited the next time
                    // it is tapped.
                    items.get(position).setLabel("");
                    items.get(position).setScale(0.0f);

                    notifyDataSetChanged();
                }
            });
        }

        private String formatDuration(String path) {
            try {
                // The single retriever is reused: each call points it at a new file before reading
                // metadata.
                retriever.setDataSource(path);
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                if (!TextUtils.isEmpty(time)) {
                    // Metadata gives milliseconds as text; "125000" becomes 125 s, then 2 min and
                    // 5 s, returned as "02:05".
                    long millis = Long.parseLong(time);
                    long second = millis / 1000;

                    long minutes = second / 60;
                    long secondWithoutMinute = second - (60 * minutes);
                    return String.format("%02d", minutes) + ":" + String.format("%02d", secondWithoutMinute);
                }
            } catch (Exception e) {PrintLog.printException(e);}

            // Returned when the duration is missing or empty, or when reading or parsing it
            // throws.
            return "";
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.gallery_container_grid_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
            bindItem((ViewHolder)holder, position);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }
}
