/*
 * Keeps an ordered list of CollaboListItem rows and shows them in a RecyclerView either as list
 * rows or as grid cards, with one view type shared by every position. Callers change the list
 * through key-based methods that find the row with indexOfItem and then send the narrowest notify
 * call they can, so only that row is re-bound. onBindViewHolder turns string fields of each item
 * into a card colour, icon visibility and a badge. It also wires click, long-click and favourite
 * listeners that report back through Callback. The favourite toggle changes the bound item in
 * place before re-binding it, so the adapter's list and the callback see the same object.
 */
package com.brilalin.bizplay.collabo.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CollaboListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and
 * onBindViewHolder casts them by view type.
 */
public class CollaboListAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list: the constructor, appendItems and replaceItems copy elements into it,
     * so later changes to a caller's list do not reach the adapter.
     */
    private ArrayList<CollaboListItem> items = new ArrayList<>();

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder;
     * the switches there handle no other value.
     */
    public final static int VIEW_TYPE_LIST = 0;
    public final static int VIEW_TYPE_GRID = 1;
    /**
     * Single view type applied to every row; it is set from the constructor's listType string or
     * from setViewType.
     */
    private int viewType = 0;
    private Context context;

    //  클릭 callback 을 위한 interface
    private Callback callback;


    /**
     * listType must be a decimal string such as "0" for list or "1" for grid; Integer.parseInt
     * throws NumberFormatException for text like "grid" or for null.
     */
    public CollaboListAdapter(Context context,  ArrayList<CollaboListItem> collaboItems, String listType, Callback callback ) {
        this.context = context;
        // Copies the given rows into the adapter's own list; a null collaboItems throws here.
        items.addAll( collaboItems );
        this.viewType = Integer.parseInt(listType);
        this.callback = callback;
    }

    /**
     * Inserts at the top only when no row has the same key. A duplicate is left where it is and is
     * not updated: with keys A,B an item keyed B changes nothing, while one keyed C gives C,A,B.
     * Use replaceItem to refresh an existing row.
     */
    public void prependItem(CollaboListItem item) {
        int index = indexOfItem(item.getColaboKey());
        if (index < 0) {
            items.add(0, item);
            notifyItemInserted(0);
        }
    }

    /**
     * Adds rows at the end without the duplicate check that prependItem does, so a key can appear
     * twice and indexOfItem then finds only the first copy; the full refresh re-binds every
     * visible row.
     */
    public void appendItems(List<CollaboListItem> collaboItems) {
        items.addAll(collaboItems);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Linear search from the top that returns the first row whose key equals key, or -1 when none
     * does. A null key never matches because String.equals(null) is false. Every key-based update
     * below relies on this, so with duplicate keys only the earliest row changes.
     */
    public int indexOfItem(String key) {
        for (int index = 0; index < items.size(); index++) {
            // Items whose key is null are skipped, and the search goes on to the items after them.
            if (items.get(index).getColaboKey() == null)
                continue;
            CollaboListItem item = items.get(index);
            if (item.getColaboKey().equals(key))
                return index;
        }
        return -1;
    }

    /**
     * Unknown keys are ignored; notifyItemRemoved lets RecyclerView shift the later rows instead
     * of re-binding all of them.
     */
    public void removeItem(String key) {
        int index = indexOfItem(key);
        if (index < 0)
            return;
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void replaceItems(ArrayList<CollaboListItem> collaboItems) {
        // Clearing first means the new rows fully replace the old ones, including any that
        // prependItem added.
        items.clear();
        items.addAll(collaboItems);
        notifyDataSetChanged();
    }

    /**
     * Stores count as a decimal string in the member count, which onBindViewHolder shows in the
     * badge: 5 becomes "5" and is shown, while 0 becomes "0" and hides the badge. Because the
     * stored text is always numeric, this also replaces an "N" badge.
     */
    public void updateItemCount(String cdAll, int count) {
        int index = indexOfItem(cdAll);
        if (index < 0)
            return;
        items.get(index).setMemberCnt(String.valueOf(count));

        notifyItemChanged(index);
    }

    /**
     * Stores value as the string that picks the row colour in onBindViewHolder: 3 becomes "3" and
     * selects project_bg_color_3, while 12 or -1 has no case and falls to the default. In the
     * grid, "0" alone also changes the title, join and icon colours and the card elevation.
     */
    public void updateItemValue(String key, int value) {
        int index = indexOfItem(key);
        if (index < 0)
            return;
        items.get(index).setParentId(String.valueOf(value));

        notifyItemChanged(index);
    }

    /**
     * Puts the new object in place of the row with the same key, so listeners bound afterwards
     * capture the new item; an item whose key is absent is not added.
     */
    public void replaceItem(CollaboListItem item) {
        int index = indexOfItem(item.getColaboKey());
        if (index < 0)
            return;

        items.set(index,item);

        notifyItemChanged(index);
    }

    /**
     * Writes "Y" or "N" to the field that onBindViewHolder reads to show the filled favourite
     * star; unlike a tap on favoritesLayer, it does not call onFavoriteToggle.
     */
    public void setItemFlag(String key, boolean flag) {
        int index = indexOfItem(key);
        if (index < 0)
            return;

        items.get(index).setOwnerTitle(flag ? "Y" : "N");

        notifyItemChanged(index);
    }

    /**
     * Every row uses the same type, so a full refresh is needed for RecyclerView to request
     * holders of the new type from onCreateViewHolder; only VIEW_TYPE_LIST and VIEW_TYPE_GRID are
     * handled there.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    //RecyclerView의 핵심인 ViewHolder 입니다 여기서 각 아이템의 정의를 해줍니다
    public class ListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field types must match the list layout and the casts in the ListViewHolder binding; for
         * example, the root here is a RelativeLayout.
         */
        @BindView(R.id.onClick) RelativeLayout onClick;
        @BindView(R.id.cardBG) CardView cardBG;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.icon_lock) ImageView icon_lock;
        @BindView(R.id.icon_alram) ImageView icon_alram;
        @BindView(R.id.icon_company) ImageView icon_company;
        @BindView(R.id.favoritesLayer) FrameLayout favoritesLayer;
        @BindView(R.id.favorites) ImageView favorites;
        @BindView(R.id.badge) TextView badge;
        @BindView(R.id.subscription) TextView subscription;
        @BindView(R.id.ll_ReplyContent3) LinearLayout ll_ReplyContent3;
        @BindView(R.id.ll_ReplyFileContent3) LinearLayout ll_ReplyFileContent3;
        @BindView(R.id.icon_official) ImageView icon_official;

        //ButterKnife 초기화 (ButterKnife 사용시 필요)
        public ListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this throws if the inflated layout lacks
            // any of the ids or holds another view class for one of them.
            ButterKnife.bind(this, itemView);
        }

    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        /**
         * The root is a ConstraintLayout in the grid layout, so this holder cannot bind to the
         * list layout.
         */
        @BindView(R.id.onClick) ConstraintLayout onClick;
        @BindView(R.id.cardBG) CardView cardBG;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.join) TextView join;
        @BindView(R.id.icon_lock) ImageView icon_lock;
        @BindView(R.id.icon_alram) ImageView icon_alram;
        @BindView(R.id.icon_company) ImageView icon_company;
        @BindView(R.id.favoritesEmptyIcon) ImageView favoritesEmptyIcon;
        @BindView(R.id.favoritesLayer) FrameLayout favoritesLayer;
        @BindView(R.id.favorites) ImageView favorites;
        @BindView(R.id.badge) TextView badge;
        @BindView(R.id.iv_official) ImageView iv_official;

        //ButterKnife 초기화 (ButterKnife 사용시 필요)
        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position){
        // Returns the one adapter-wide type for every position, so list rows and grid cards are
        // never mixed in one list.
        return viewType;
    }

    //이 부분은 xml과 실제 객체를 연결시켜주는 부분입니다.
    //각 뷰홀더가 생성될 떄 실행되는 콜백함수입니다.
    //여기서는 getItemViewType으로 받아온 타입으로 어떠한 행동을 지을 것인지 구분되어 집니다.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; parent is
        // still passed so the row's layout params can be resolved against it.
        switch(viewType){
            case VIEW_TYPE_LIST:
                return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.project_item_list, parent, false));
            case VIEW_TYPE_GRID:
                return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.project_item_grid, parent, false));
        }
        return null;
    }


    //각 뷰홀더가 화면에 표시될 떄 실행되는 콜백함수입니다.
    //여기서 데이터를 이제 넣어주면 됩니다. position을 이용해서 어떤 아이템인지 구분해서 넣어주면 됩니다.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listeners below capture this same item object, so the changes they make go straight
        // into items.
        CollaboListItem data = items.get(position);

        // A null entry returns early, and the recycled holder keeps whatever it showed for its
        // previous item.
        if (data == null)
            return;
        // Branches on the holder's own type rather than the adapter field, so each holder is cast
        // to the class that onCreateViewHolder built for it.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_LIST:
                ListViewHolder listHolder = (ListViewHolder)holder;

                int bg_color;
                // The parent id strings "0" to "11" pick one of twelve card colours, and any other
                // string, such as "12", falls to the default. A null id throws
                // NullPointerException, because a switch on a String calls hashCode.
                switch ( data.getParentId() ) {
                    case "0":
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_0);
                        break;
                    case "1":
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_1);
                        break;
                    case "2" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_2);
                        break;
                    case "3" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_3);
                        break;
                    case "4" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_4);
                        break;
                    case "5" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_5);
                        break;
                    case "6" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_6);
                        break;
                    case "7" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_7);
                        break;
                    case "8" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_8);
                        break;
                    case "9" :
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_9);
                        break;
                    case "10":
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_10);
                        break;
                    case "11":
                        bg_color = ContextCompat.getColor(context, R.color.project_bg_color_11);
                        break;
                    default:
                        bg_color = -0x1;
                        break;
                }

                listHolder.cardBG.setCardBackgroundColor(bg_color);
                // Each flag test calls equals on the getter's result, so these getters must not
                // return null. Only an exact "Y", or "N" for the alarm icon, counts, so "y" hides
                // the view.
                listHolder.ll_ReplyContent3.setVisibility(data.getSubtitle().equals("Y") ? View.VISIBLE : View.GONE);
                listHolder.ll_ReplyFileContent3.setVisibility(data.getReplyCnt().equals("Y") ? View.VISIBLE : View.GONE);
                listHolder.title.setText(data.getRgsrIdUnescaped());
                listHolder.subscription.setText(data.getTopTextPlain() + " " +  data.getStatusText());
                listHolder.icon_lock.setVisibility((data.getWriterId().equals("Y") ? View.VISIBLE : View.GONE));
                listHolder.icon_alram.setVisibility((data.getTopPrflPhtg().equals("N") ? View.VISIBLE : View.GONE));
                listHolder.icon_company.setVisibility((data.getRegDate().equals("Y") ? View.VISIBLE : View.GONE));
                // Badge rules: "N" shows the letter N, "0" hides the badge, and any other text,
                // such as "7", is shown as it is.
                if(data.getMemberCnt().equals("N")) {
                    listHolder.badge.setText("N");
                    listHolder.badge.setVisibility(View.VISIBLE);
                }
                else {
                    listHolder.badge.setText(data.getMemberCnt());
                    listHolder.badge.setVisibility(data.getMemberCnt().equals("0") ? View.GONE : View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the filled star's space in the layout when the
                // row is not a favourite.
                listHolder.favorites.setVisibility((data.getOwnerTitle().equals("Y") ? View.VISIBLE : View.INVISIBLE));

                listHolder.icon_official.setVisibility((data.getReactionCnt().equals("Y") ? View.VISIBLE : View.GONE));

                // Listeners are set again on every bind, replacing those of the holder's previous
                // item, so each one captures the data bound now. getAdapterPosition may return
                // RecyclerView.NO_POSITION (-1) if the row was removed and layout has not yet run.
                listHolder.onClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*  아이템 클릭 이벤트를 처리합니다.
                         */
                        callback.onItemClick(data,listHolder.getAdapterPosition());
                    }
                });

                listHolder.onClick.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        callback.onItemLongClick(data,listHolder.getAdapterPosition());

                        // Returning true consumes the long press, so onItemClick is not also
                        // delivered when the finger is lifted.
                        return true;
                    }
                });

                listHolder.favoritesLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag in the shared item first, so the re-bind below reads the
                        // new value, for example "Y" becomes "N" and the star hides. The callback
                        // then receives the already toggled item.
                        data.setOwnerTitle(data.getOwnerTitle().equals("Y") ? "N" : "Y"   );
                        /*  화면 업데이트를 처리합니다.
                         */
                        notifyItemChanged(listHolder.getAdapterPosition());
                        callback.onFavoriteToggle(data,listHolder.getAdapterPosition());
                    }
                });
                break;
            case VIEW_TYPE_GRID:
                GridViewHolder gridHolder = (GridViewHolder)holder;
                int cbg_color;
                // Title and join text keep -0x1 unless the parent id is "0", so every other parent
                // id uses the same text colour.
                int ctitle_color = -0x1;
                int cjoin_color = -0x1;


                switch ( data.getParentId() ) {
                    case "0":
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_0);
                        ctitle_color = ContextCompat.getColor(context, R.color.project_title_color_0);
                        cjoin_color = ContextCompat.getColor(context, R.color.project_join_color_0);
                        break;
                    case "1":
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_1);
                        break;
                    case "2" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_2);
                        break;
                    case "3" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_3);
                        break;
                    case "4" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_4);
                        break;
                    case "5" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_5);
                        break;
                    case "6" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_6);
                        break;
                    case "7" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_7);
                        break;
                    case "8" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_8);
                        break;
                    case "9" :
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_9);
                        break;
                    case "10":
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_10);
                        break;
                    case "11":
                        cbg_color = ContextCompat.getColor(context, R.color.project_bg_color_11);
                        break;
                    default:
                        cbg_color = -0x1;
                        break;
                }

                gridHolder.cardBG.setCardBackgroundColor(cbg_color);
                // Only the card with parent id "0" gets an elevation of 1; all the others are
                // drawn flat.
                gridHolder.cardBG.setCardElevation(data.getParentId().equals("0") ? 1F : 0F);

                gridHolder.title.setTextColor(ctitle_color);
                gridHolder.title.setText( data.getRgsrIdUnescaped());

                // join shows the read count formatted into HOME_A_054, in the colour chosen above.
                gridHolder.join.setTextColor(cjoin_color);
                // HOME_A_054 must contain exactly one format specifier that accepts
                // getReadCnt(), or String.format throws.
                gridHolder.join.setText(String.format(context.getString(R.string.HOME_A_054),data.getReadCnt()));

                gridHolder.icon_lock.setVisibility((data.getWriterId().equals("Y") ? View.VISIBLE : View.GONE));
                gridHolder.icon_alram.setVisibility((data.getTopPrflPhtg().equals("N") ? View.VISIBLE : View.GONE));
                gridHolder.icon_company.setVisibility((data.getRegDate().equals("Y") ? View.VISIBLE : View.GONE));
                // Icons on the "0" card are tinted with the "0" title colour, and on every other
                // card with the "0" background colour.
                gridHolder.icon_lock.setColorFilter(data.getParentId().equals("0") ? ContextCompat.getColor(context, R.color.project_title_color_0) : ContextCompat.getColor(context, R.color.project_bg_color_0));
                gridHolder.icon_alram.setColorFilter(data.getParentId().equals("0") ? ContextCompat.getColor(context, R.color.project_title_color_0) : ContextCompat.getColor(context, R.color.project_bg_color_0));
                gridHolder.icon_company.setColorFilter(data.getParentId().equals("0") ? ContextCompat.getColor(context, R.color.project_title_color_0) : ContextCompat.getColor(context, R.color.project_bg_color_0));

                if(data.getMemberCnt().equals("N")) {
                    gridHolder.badge.setText("N");
                    gridHolder.badge.setVisibility(View.VISIBLE);
                }
                else {
                    gridHolder.badge.setText(data.getMemberCnt());
                    gridHolder.badge.setVisibility(data.getMemberCnt().equals("0") ? View.GONE : View.VISIBLE);
                }
                // The empty star uses the dark drawable on the "0" card and the white one on all
                // others; the filled favorites image is shown or hidden separately below.
                gridHolder.favoritesEmptyIcon.setImageDrawable(data.getParentId().equals("0") ? context.getResources().getDrawable(R.drawable.main_star_off_bk) : context.getResources().getDrawable(R.drawable.main_star_off_wh));
                gridHolder.favorites.setVisibility((data.getOwnerTitle().equals("Y") ? View.VISIBLE : View.INVISIBLE));

                //공식 아이콘
                gridHolder.iv_official.setVisibility((data.getReactionCnt().equals("Y") ? View.VISIBLE : View.GONE));

                gridHolder.onClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*  아이템 클릭 이벤트를 처리합니다.
                         */

                        callback.onItemClick(data,gridHolder.getAdapterPosition());
                    }
                });

                gridHolder.onClick.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        callback.onItemLongClick(data,gridHolder.getAdapterPosition());

                        return true;
                    }
                });


                gridHolder.favoritesLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is the same as in the list branch: change the item, re-bind
                        // the row, then notify the callback.
                        data.setOwnerTitle(data.getOwnerTitle().equals("Y") ? "N" : "Y"   );

                        /*  화면 업데이트를 처리합니다.
                         */
                        notifyItemChanged(gridHolder.getAdapterPosition());

                        callback.onFavoriteToggle(data,gridHolder.getAdapterPosition());
                    }
                });
                break;
        }
    }


    //	클릭 callback 을 위한 interface
    public interface Callback {

        /**
         * Each method receives the bound item and its current adapter position, which can be -1 if
         * the row is being removed.
         */
        void onItemClick(CollaboListItem item, int position);
        void onItemLongClick(CollaboListItem item, int position);
        /**
         * The item's flag has already been flipped when this runs, so getOwnerTitle gives the new
         * state.
         */
        void onFavoriteToggle(CollaboListItem item, int position);

    }
}
