/*
 * Shows a list of the permissions the app uses, where each permission is a header row followed by
 * an optional description row. Both kinds of row share the single items list and one layout, and
 * onBindViewHolder hides or shows parts depending on isDescription. Tapping a header's arrow or
 * title inserts or removes the description row right after it and rotates the arrow. The list
 * starts with every header expanded. The confirm button stores that the permission screen has been
 * shown and finishes with RESULT_OK, while back finishes with RESULT_CANCELED. A scroll listener
 * shows a divider line while the content is taller than the list.
 */
package com.brilalin.bizplay.collabo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import java.util.ArrayList;

public class PermissionActivity extends BaseActivity {

    @BindView(R.id.rvContents)          RecyclerView rvContents;
    @BindView(R.id.horizontalLine)      View horizontalLine;
    @BindView(R.id.tvHowToUse)          TextView tvHowToUse;
    @BindView(R.id.tvNeedPermission)    TextView tvNeedPermission;

    /**
     * Created in initViews; the adapter reads items, and the view holders change it directly when
     * rows expand or collapse.
     */
    PermissionAdapter adapter;
    ArrayList<PermissionItem> items;

    /**
     * One class covers both row kinds. A description row uses only description, and isExpanded
     * matters only for header rows.
     */
    private class PermissionItem {
        int     iconResId     = -1;
        String  title         = "";
        String  description   = "";
        boolean isDescription = false;
        boolean isExpanded    = false;
    }

    /**
     * A single view type is used for both headers and descriptions, so every holder binds all five
     * views and toggles their visibility.
     */
    public class PermissionAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.permission_item, parent, false);
            PermissionViewHolder viewHolder = new PermissionViewHolder(view);
            return viewHolder;
        }
        class PermissionViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.rlPermission)            RelativeLayout rlPermission;
            @BindView(R.id.ivPermission)            ImageView ivPermission;
            @BindView(R.id.ivArrow)                 ImageView ivArrow;
            @BindView(R.id.tvPermission)            TextView tvPermission;
            @BindView(R.id.tvPermissionDescription) TextView tvPermissionDescription;

            PermissionViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * The new row is marked isDescription so onBindViewHolder shows only its text.
             */
            private void insertDescriptionAfter(String description, int pos) {
                PermissionItem item = new PermissionItem(); {
                    item.description = description;
                    item.isDescription = true;
                    item.isExpanded = false;
                }
                items.add(pos, item);
                // The adapter is notified right after the list changes, so RecyclerView's row
                // count matches items.size().
                notifyItemInserted(pos);
            }

            private void removeDescriptionAt(int pos) {
                items.remove(pos);
                notifyItemRemoved(pos);
            }

            /**
             * Relies on the header's description row sitting at pos+1 whenever the header is
             * expanded. Example with the starting list [phone, desc, storage, desc, camera, desc]:
             * tapping storage at position 2 removes position 3, and the camera header moves up to
             * 3. Tapping storage again inserts a new description at 3.
             */
            @OnClick({R.id.ivArrow, R.id.tvPermission})
            public void onViewClick(View view) {
                switch (view.getId()) {
                    case R.id.ivArrow:
                    case R.id.tvPermission: {
                        int pos = this.getAdapterPosition();
                        PermissionItem item = items.get(pos);
                        if (item.isExpanded) {
                            // 펼쳐져 있는 경우, 접기
                            item.isExpanded = false;
                            // Clearing the animation returns the arrow to its unrotated, collapsed
                            // look.
                            ivArrow.clearAnimation();
                            removeDescriptionAt(pos+1);
                        } else {
                            // 접혀져 있는 경우, 펼치기
                            item.isExpanded = true;
                            ivArrow.startAnimation(AnimationUtils.loadAnimation(PermissionActivity.this, R.anim.rotate_180_degree));
                            insertDescriptionAfter(item.description, pos+1);
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PermissionViewHolder p_holder = (PermissionViewHolder) holder;
            PermissionItem item = items.get(position);

            // Description rows hide the whole header block and show only tvPermissionDescription.
            // The icon and arrow are INVISIBLE rather than GONE, so they still take up their
            // space.
            p_holder.rlPermission.setVisibility(item.isDescription ? View.GONE : View.VISIBLE);
            p_holder.ivArrow.setVisibility(item.isDescription ? View.INVISIBLE : View.VISIBLE);
            p_holder.ivPermission.setVisibility(item.isDescription ? View.INVISIBLE : View.VISIBLE);
            p_holder.tvPermission.setVisibility(item.isDescription ? View.GONE : View.VISIBLE);
            p_holder.tvPermissionDescription.setVisibility(item.isDescription ? View.VISIBLE : View.GONE);

            if (item.isDescription) {
                p_holder.tvPermissionDescription.setText(item.description);
            } else {
                // Only header rows reach this line, so a description row's iconResId of -1 is
                // never used as a drawable id.
                p_holder.ivPermission.setImageDrawable(getResources().getDrawable(item.iconResId));
                p_holder.tvPermission.setText(item.title);
            }

            // Rebinding on scroll or insert re-runs the rotation, so an expanded header keeps its
            // rotated arrow on a recycled view.
            if (item.isExpanded) p_holder.ivArrow.startAnimation(AnimationUtils.loadAnimation(PermissionActivity.this, R.anim.rotate_180_degree));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Compares the visible height with the total content height; for example, 800 against 1200
     * shows the line. Because it runs only on scroll, the line keeps its layout state until the
     * first scroll.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int offset = recyclerView.computeVerticalScrollExtent();
            int extent = recyclerView.computeVerticalScrollRange();

            if (offset < extent) {
                horizontalLine.setVisibility(View.VISIBLE);
            } else if (offset == extent) {
                horizontalLine.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The list and adapter must exist before setAdapter and addItem, since getItemCount and
     * addItem both read items.
     */
    private void initViews() {
        items = new ArrayList<>();
        adapter = new PermissionAdapter();
        rvContents.setLayoutManager(new LinearLayoutManager(this));
        rvContents.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvContents.setAdapter(adapter);
        rvContents.addOnScrollListener(scrollListener);

        tvHowToUse.setText(String.format(getString(R.string.WALK_A_011), getString(Conf.getAppNameResId())));
        tvNeedPermission.setText(String.format(getString(R.string.WALK_A_012), getString(Conf.getAppNameResId())));

        // Each header is added already expanded and followed by its description row, with the same
        // text passed to both. This keeps the pos+1 rule in onViewClick true from the start.
        addItem(R.drawable.ic_local_phone_black_18dp, getString(R.string.WALK_A_017), getString(R.string.WALK_A_018), false, true);         // 전화
        addItem(-1, "", getString(R.string.WALK_A_018), true, false);
        addItem(R.drawable.ic_file_download_black_18dp, getString(R.string.WALK_A_021), getString(R.string.WALK_A_022), false, true);  // 저장공간 권한
        addItem(-1, "", getString(R.string.WALK_A_022), true, false);
        addItem(R.drawable.ic_photo_camera_black_18dp, getString(R.string.WALK_A_023), getString(R.string.WALK_A_024), false, true);   // 카메라 권한
        addItem(-1, "", getString(R.string.WALK_A_024), true, false);

        // Items were added without per-row notifications, so one full refresh is needed before the
        // first layout.
        adapter.notifyDataSetChanged();
    }

    private void addItem(int iconResId, String title, String description, boolean isDescription, boolean isExpanded) {
        PermissionItem item = new PermissionItem(); {
            item.iconResId = iconResId;
            item.title = title;
            item.description = description;
            item.isDescription = isDescription;
            item.isExpanded = isExpanded;
        }
        items.add(item);
    }

    /**
     * Stores false for permission-show in BizPref before finishing, so the caller gets RESULT_OK
     * with the preference already written.
     */
    private void confirmAndFinish() {
        BizPref.Config.INSTANCE.setPermissionShow(this, false);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the permission-show preference unchanged and reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.permission_activity);
        // Binding must come before initViews, which uses rvContents and the two text views.
        ButterKnife.bind(this);

        initViews();
    }

    @OnClick({R.id.btnConfirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm: {
                confirmAndFinish();
                break;
            }
        }
    }
}
