/*
 * Shows search results as two kinds of rows: project rows with a highlighted title, and content
 * rows with a highlighted subject plus a nested list of matching posts. getItemViewType picks the
 * kind from getColaboSrno, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills the row and makes the whole row open the project detail. Details open through the Callback
 * as a Bundle or an Intent, except restricted posts, which start RestrictionActivity directly.
 * keyword and highlightEnabled are read at bind time, and results grow through appendItems, which
 * also drives the optional empty view.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CollaboListItem;
import com.brilalin.bizplay.collabo.adapter.item.CollaboListPostItem;
import com.brilalin.bizplay.collabo.adapter.item.CollaboSearchItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.Convert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CollaboSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for rows whose getColaboSrno is "M" or "S"; their layout holds only a title.
     */
    public final static int TYPE_PROJECT = 0;

    /**
     * View type for all other rows, whose layout holds a subject and a reply container that is
     * filled with one view per post.
     */
    public final static int TYPE_CONTENT = 1;

    private Callback callback;
    private Activity activity;

    // 리스트가 비었을때 보여지는 영역 = empty view
    private View emptyView = null;

    /**
     * The constructor replaces this with the caller's list, and appendItems adds to that same
     * list, so the caller's list grows too.
     */
    private ArrayList<CollaboSearchItem> items = new ArrayList<>();

    /**
     * Stays empty until setKeyword is called; every bind passes it to highlightKeyword.
     */
    private String keyword = "";

    private boolean highlightEnabled = true;

    /**
     * Full changes and range inserts, such as the one appendItems sends, refresh the empty view.
     */
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyView();
        }
    };

    public CollaboSearchAdapter(Activity context, ArrayList<CollaboSearchItem> items, Callback callback) {
        this.activity = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * 키워드 하이라이트
     *
     * @param text
     * @param searchWord
     * @return Spanned
     */
    private Spanned highlightKeyword(String text, String searchWord) {
        // Angle brackets in the text and in the search word are escaped the same way. The word
        // then still matches inside the escaped text, and '<' and '>' display as characters
        // instead of being read as tags by Html.fromHtml. Matching is literal and case-sensitive,
        // and when highlighting is enabled every occurrence is wrapped.
        String escapedText = text.replace("<", "&lt;");
        escapedText = escapedText.replace(">", "&gt;");
        searchWord = searchWord.replace("<", "&lt;");
        searchWord = searchWord.replace(">", "&gt;");

        // For example, text "a<b" with keyword "b" becomes "a&lt;<font color='#6964D2'>b</font>",
        // which displays as a<b with the b colored.
        String replacedStr = highlightEnabled
                ? escapedText.replace(searchWord, "<font color='#6964D2'>" + searchWord + "</font>")
                : escapedText;

        PrintLog.printSingleLog("sds", "KeyWordHighlight // html >> " + replacedStr
                + " // searchWord >> " + searchWord + " // text >> " + text);

        // fromHtml turns the entities back into < and > and turns the font tags into color spans.
        return Html.fromHtml(replacedStr);
    }

    /**
     * 어제날짜
     *
     * @return String - 날짜
     */
    private String getYesterdayDate() {
        // Uses the device's default time zone and locale, giving the same yyyyMMdd form as the
        // prefix it is compared with in bindContentHolder.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date date_yesterday = calendar.getTime();
        String dateString_yesterday = format.format(date_yesterday);
        return dateString_yesterday;
    }

    /**
     * Wraps the key in an Extra_DetailView bundle and leaves starting the screen to the Callback.
     */
    private void openDetail(String colaboKey) {

        Extra_DetailView extra = new Extra_DetailView(activity);
        extra.param.setColaboSrno(colaboKey);

        this.callback.onOpenDetail(extra.getBundle());
    }

    private void openPostDetail(CollaboListPostItem item) {

        // With an empty or "-1" getAuthorId the project detail opens, keyed by getPostId.
        // Otherwise the post detail opens with getPostId as ColaboSrno and getAuthorId as
        // ColaboPostSrno.
        if(TextUtils.isEmpty(item.getAuthorId()) || "-1".equals(item.getAuthorId())){
            this.openDetail(item.getPostId());
        }else {
            Extra_PostDetailView extras = new Extra_PostDetailView(activity);
            extras.param.setShowProjectName("Y");
            extras.param.setColaboSrno(item.getPostId());
            extras.param.setColaboPostSrno(item.getAuthorId());
            extras.param.setShowKeyboardYn("N");
            extras.param.setStackFromBottom(Boolean.FALSE);
            // The post detail is handed over as an Intent carrying only extras, so the Callback
            // chooses the target screen.
            Intent intent = new Intent();
            intent.putExtras(extras.getBundle());
            this.callback.onOpenPostDetail(intent);
        }
    }

    /**
     * DataBind for Content Item
     *
     * @param holder
     * @param item
     */
    private void bindContentHolder(CollaboSearchAdapter.ContentViewHolder holder, CollaboSearchItem item) {
        //텍스트에 키워드 하이라이트 처리
        holder.tvSubject.setText(highlightKeyword(item.getListItem().getRgsrIdUnescaped(), keyword), TextView.BufferType.SPANNABLE);
        PrintLog.printSingleLog("sds", "ttl >> " + item.getListItem().getRgsrIdUnescaped());
        PrintLog.printSingleLog("sds", "ttl2>> " + highlightKeyword(item.getListItem().getRgsrIdUnescaped(), keyword));

        // The holder may be recycled, so post views from a previous bind are removed before the
        // current item's posts are inflated.
        holder.llListReply.removeAllViews();
        int index = 0;
        for (CollaboListPostItem postItem : item.getPostItems()) {
            View viewPostSearchItem = View.inflate(activity, R.layout.content_search_list_item_post_item, null);
            ImageView iv_UserPhoto = viewPostSearchItem.findViewById(R.id.iv_UserPhoto);
            TextView tv_UserName = viewPostSearchItem.findViewById(R.id.tv_UserName);
            TextView tv_content = viewPostSearchItem.findViewById(R.id.tv_content);
            TextView tv_RegDateTime = viewPostSearchItem.findViewById(R.id.tv_RegDateTime);
            // The separator is hidden only for the first post, so lines appear between posts but
            // not above the first one.
            UIUtils.setGone((ImageView) viewPostSearchItem.findViewById(R.id.iv_SeperatorLine), index == 0);

            // Loads whatever getPostRegDate returns as the photo. DiskCacheStrategy.DATA keeps the
            // fetched source data on disk rather than the transformed result.
            Glide.with(activity)
                    .load(postItem.getPostRegDate())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity))
                    .error(R.drawable.person_icon_circle)
                    .into(iv_UserPhoto);

            tv_UserName.setText(postItem.getPostTitle());

            tv_content.setText(highlightKeyword(postItem.getAuthorName(), keyword), TextView.BufferType.SPANNABLE);


            // Holds only the four-digit year; the first 4 characters of getPostLikeCnt are
            // compared with it to choose between the this-year formats and the older format.
            String today_yyyyMMdd = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            // getPostLikeCnt is read as a value whose first 8 characters are yyyyMMdd. Today shows
            // the time from the remaining characters, yesterday shows the HOME_A_042 string, other
            // days this year drop the first 5 characters of the delimited date, and older years
            // drop the first 2. A value shorter than 8 characters makes substring throw.
            if (postItem.getPostLikeCnt().substring(0, 4).equals(today_yyyyMMdd)) {
                if (Convert.ComDate.today().equals(postItem.getPostLikeCnt().substring(0, 8))) {
                    tv_RegDateTime.setText(Convert.ComDate.strTime.convertKorTime(postItem.getPostLikeCnt().substring(8)));
                } else if (getYesterdayDate().equals(postItem.getPostLikeCnt().substring(0, 8))) {
                    tv_RegDateTime.setText(activity.getString(R.string.HOME_A_042));
                } else {
                    tv_RegDateTime.setText(Convert.ComDate.formatDelimiter(postItem.getPostLikeCnt().substring(0, 8)).substring(5));
                }
            } else {
                tv_RegDateTime.setText(Convert.ComDate.formatDelimiter(postItem.getPostLikeCnt().substring(0, 8)).substring(2));
            }
            // The listener captures this post, so each nested view opens its own post rather than
            // the row's project.
            viewPostSearchItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restricted posts open the restriction screen instead of the detail
                    if (postItem.getPostStatus().equals("Y")) {
                        Intent intent = new Intent(activity, RestrictionActivity.class);
                        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
                        intent.putExtra("RESTRICTION_NAME", activity.getString(R.string.UPGRADE_A_006));
                        intent.putExtra("RESTRICTION_DESCRIPTION", UIUtils.getColoredText(
                                activity.getString(R.string.UPGRADE_A_007)
                                , activity.getString(R.string.UPGRADE_A_008),
                                "#216DD9"));
                        activity.startActivity(intent);
                    } else {
                        openPostDetail(postItem);
                    }
                }
            });
            index++;

            holder.llListReply.addView(viewPostSearchItem);
        }
    }

    /**
     * DataBind for Project Item
     *
     * @param holder
     * @param item
     */
    private void bindProjectHolder(CollaboSearchAdapter.ProjectViewHolder holder, CollaboSearchItem item) {
        //해당 프로젝트 Title 키워드 하이라이트 처리
        holder.tvTitle.setText(highlightKeyword(item.getListItem().getRgsrIdUnescaped(), keyword), TextView.BufferType.SPANNABLE);
        PrintLog.printSingleLog("sds", "ttl3 >> " + item.getListItem().getRgsrIdUnescaped());
        PrintLog.printSingleLog("sds", "ttl4 >> " + highlightKeyword(item.getListItem().getRgsrIdUnescaped(), keyword));
    }

    public void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    //아이템 추가
    public void appendItems(ArrayList<CollaboSearchItem> items) {
        // The old count is taken before addAll so the insert notice covers exactly the new
        // positions. For example, 10 existing items plus 5 appended reports positions 10 to 14,
        // and the observer turns that into an empty-view update.
        int positionStart = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // getColaboSrno must be non-null, since equals is called on it; "M" or "S" gives a project
        // row and any other value a content row.
        if (items.get(position).getListItem().getColaboSrno().equals("M") || items.get(position).getListItem().getColaboSrno().equals("S")) {
            return TYPE_PROJECT;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Read before the listener is built so the click opens the project of the item bound now;
        // every row type, including content rows, opens by getColaboKey.
        CollaboListItem listItem = items.get(position).getListItem();

        if (holder instanceof ProjectViewHolder) {
            this.bindProjectHolder((ProjectViewHolder) holder, items.get(position));
        } else if (holder instanceof CollaboSearchAdapter.ContentViewHolder) {
            this.bindContentHolder((CollaboSearchAdapter.ContentViewHolder) holder, items.get(position));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDetail(listItem.getColaboKey());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than the two constants, and getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_PROJECT:
                View projectView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.content_search_project_list_item, parent, false);
                viewHolder = new CollaboSearchAdapter.ProjectViewHolder(projectView);
                break;
            case TYPE_CONTENT:
                View contentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.content_search_list_item, parent, false);
                viewHolder = new CollaboSearchAdapter.ContentViewHolder(contentView);
                break;
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change whenever items shift.
        return position;
    }

    public void registerDataObserver() {
        registerAdapterDataObserver(dataObserver);
    }

    /**
     * A null view is ignored. Call this once, since registering the same observer twice throws.
     * The view is updated on the next full data change or insert, not now.
     */
    public void attachEmptyView(View emptyView) {
        if (emptyView != null) {
            this.emptyView = emptyView;
            registerDataObserver();
        }
    }

    /**
     * Takes effect on the next bind; rows already shown keep their old highlight until they are
     * rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * When false, the text is still escaped and parsed as HTML, but no keyword is colored.
     */
    public void setHighlightEnabled(boolean isHighlightEnabled) {
        this.highlightEnabled = isHighlightEnabled;
    }

    /**
     * Implemented by the host, which decides how to show the detail from the Bundle or Intent
     * built here.
     */
    public interface Callback {
        void onOpenDetail(Bundle bundle);
        void onOpenPostDetail(Intent intent);
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Title)
        TextView tvTitle;

        ProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Subject)
        TextView tvSubject;

        @BindView(R.id.ll_ListReply)
        LinearLayout llListReply;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
