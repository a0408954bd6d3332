/*
 * Shows a compact preview of up to two replies to a post inside a LinearLayout. It inflates its
 * child layout once and rebinds it whenever new data arrives. Callers pass the total reply count
 * as a string, then pass the reply list through setReplyData, which builds the view holder on the
 * first call and then calls bindReplies to fill each of the two slots. Each slot's like icons send
 * an emotion request through ComTran, and the response updates both the reply item and that slot's
 * icons and count. Tapping a count opens ContentEmtList for that reply, while a tap on the whole
 * block goes to whichever listener was stored before binding.
 */
package com.brilalin.bizplay.collabo.content.template.reply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.ContentEmtList;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_RES;

import java.util.ArrayList;

public class DetailViewReplyLayout extends LinearLayout {

    /**
     * Host activity, taken by casting the constructor's context. Glide loads, requests, error
     * dialogs and activity launches all use it.
     */
    private Activity activity;
    /**
     * Listener attached to the whole reply block in bindReplies. It starts as a
     * DetailViewOnClickListener that does nothing and can only be replaced with a non-null value.
     */
    private View.OnClickListener clickListener;

    /**
     * Replies to show. Only the first two entries are rendered, and click handlers read this field
     * at click time, so they see any list set later.
     */
    private ArrayList<PostViewReplyItem> replyItems;
    /**
     * Total reply count as the raw string passed to setReplyCount. getReplyCount parses it to
     * decide whether the more view appears.
     */
    private String replyCountText;
    /**
     * Inflated child layout. It is null until the first setReplyData call, which is how repeated
     * calls avoid inflating and adding it twice.
     */
    private View rootView;

    /**
     * View references filled in setReplyData. bindReplies and the emotion setters read them, so
     * setReplyData has to run first.
     */
    private ReplyViewHolder viewHolder = new ReplyViewHolder();

    /**
     * The context must be an Activity, since initActivity casts it.
     */
    public DetailViewReplyLayout(Context context) {
        super(context);

        clickListener = new DetailViewOnClickListener();
        initActivity(context);
    }

    /**
     * Shows the first slot's emotion count and adjusts the padding of both like icons. When the
     * count is exactly "0" the text is hidden and the icons keep 15dp on the right. Otherwise the
     * count shows and the right padding shrinks to 5dp so it sits next to the icon. Any other
     * string, including an empty one, is treated as a visible count.
     */
    private void setReplyEmtCnt1(String emtCnt) {
        viewHolder.emtCount1.setText(emtCnt);
        if ("0".equals(emtCnt)) {
            viewHolder.emtCount1.setVisibility(View.GONE);
            // Padding order is left, top, right, bottom, each converted from dp to pixels for the
            // current density.
            viewHolder.likeIcon1.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),7));
            viewHolder.likedIcon1.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),7));
        } else {
            viewHolder.emtCount1.setVisibility(View.VISIBLE);
            viewHolder.likeIcon1.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),5), UIUtils.dpToPx(getContext(),7));
            viewHolder.likedIcon1.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),5), UIUtils.dpToPx(getContext(),7));
        }
    }

    /**
     * Same rule as setReplyEmtCnt1, for the second slot's count and icons.
     */
    private void setReplyEmtCnt2(String emtCnt) {
        viewHolder.emtCount2.setText(emtCnt);
        if ("0".equals(emtCnt)) {
            viewHolder.emtCount2.setVisibility(View.GONE);
            viewHolder.likeIcon2.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),7));
            viewHolder.likedIcon2.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),7));
        } else {
            viewHolder.emtCount2.setVisibility(View.VISIBLE);
            viewHolder.likeIcon2.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),5), UIUtils.dpToPx(getContext(),7));
            viewHolder.likedIcon2.setPadding(UIUtils.dpToPx(getContext(),15), UIUtils.dpToPx(getContext(),10), UIUtils.dpToPx(getContext(),5), UIUtils.dpToPx(getContext(),7));
        }
    }

    /**
     * Sends an emotion update for one reply. When the response arrives, it writes the returned
     * self flag and count into replyItem and into slot replyIndex: "1" means the first slot and
     * any other value means the second. emtCd is "1" when the plain like icon is tapped and "0"
     * when the filled one is tapped. Only the trCd checked below is handled; any other code
     * returns without a request.
     */
    public void sendReplyEmtLike(final PostViewReplyItem replyItem, final String trCd, final String replyIndex, String emtCd) {
        try {
            if ("COLABO2_REMARK_EMT_U001".equals(trCd)) {
                TX_COLABO2_REMARK_EMT_U001_REQ xReq = new TX_COLABO2_REMARK_EMT_U001_REQ(activity, trCd);
                // The request identifies the user and registration date from stored preferences,
                // and identifies the reply by its post, comment and remark serial numbers.
                xReq.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                xReq.setRegDate(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                xReq.setColaboSrno(replyItem.getColaboSrno());
                xReq.setColaboCommtSrno(replyItem.getCommentSrno());
                xReq.setColaboRemarkSrno(replyItem.getRemarkSrno());
                xReq.setEmtCd(emtCd); //'1' or '0'
                new ComTran(activity, new BizInterfaceAdapter(){

                    @Override
                    public void msgTrRecv(String trCode, Object data) {
                        try {
                            // Only this code carries an emotion result; other codes reaching the
                            // adapter are ignored.
                            if(trCode.equals("COLABO2_REMARK_EMT_U001")) {
                                // 댓글 감정 결과 반영
                                TX_COLABO2_REMARK_EMT_U001_RES xRes = new TX_COLABO2_REMARK_EMT_U001_RES(activity, data, trCode);
                                // Updating the item as well as the views keeps the values correct
                                // if bindReplies runs again on the same list.
                                replyItem.setEmotionSelfYn(xRes.getEmtSelfYn());
                                replyItem.setEmotionCount(xRes.getEmtCnt());
                                // Example: tapping the like icon in the second slot passes "2", so
                                // this branch is skipped and the second slot's icon and count are
                                // refreshed instead.
                                if ("1".equals(replyIndex)) {
                                    setReplyEmtLike1(xRes.getEmtSelfYn()); // 본인감정여부

                                    setReplyEmtCnt1(xRes.getEmtCnt()); // 감정개수
                                } else {
                                    setReplyEmtLike2(xRes.getEmtSelfYn()); // 본인감정여부

                                    setReplyEmtCnt2(xRes.getEmtCnt()); // 감정개수
                                }
                            }
                        } catch (Exception e) {
                            // Errors while parsing or applying the response are shown to the user
                            // rather than thrown out of the callback.
                            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                        }
                    }
                }).requestTran(trCd, xReq.getSendMessage());
            }
        } catch (Exception e) {
            // Covers failures while building or sending the request.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Fills the two slots from replyItems and hides the whole block when the list is null or
     * empty. It uses viewHolder, so setReplyData must have run before. Visibility, emotion views
     * and click handlers are set again on every call.
     */
    public void bindReplies() {
        if (replyItems == null || replyItems.size() == 0) {
            viewHolder.rootLayout.setVisibility(GONE);
            return ;
        }
        viewHolder.rootLayout.setVisibility(VISIBLE);
        // The more view depends on the count text, not on the list size. With count "5" and two
        // items it shows. With an unparsable count it stays hidden, because getReplyCount returns
        // 0.
        if(getReplyCount() > 2) {
            viewHolder.moreView.setVisibility(VISIBLE);
        } else {
            viewHolder.moreView.setVisibility(GONE);
        }
        // Both slots are hidden first so that a slot the loop does not reach stays hidden, for
        // example the second slot when the list has one item.
        viewHolder.reply1Layout.setVisibility(GONE);
        viewHolder.reply2Layout.setVisibility(GONE);
        // Uses whatever listener is stored at this moment, so a listener set after binding takes
        // effect only on the next bind.
        viewHolder.rootLayout.setOnClickListener(clickListener);

        // Stops after two items even if the list is longer.
        for(int i = 0; i < replyItems.size() && i < 2; i++) {

            if(i == 0) {
                viewHolder.reply1Layout.setVisibility(VISIBLE);
                // The profile photo is cropped to a circle and its fetched data is cached on disk.
                // The default person icon shows while loading and on failure.
                Glide.with(activity).load(replyItems.get(i).getProfilePhoto())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new CircleTransform(activity))
                        .placeholder(R.drawable.person_icon_circle)
                        .error(R.drawable.person_icon_circle)
                        .into(viewHolder.userPhoto1);
                // Null or empty content hides the text view; the attachment areas below are
                // decided separately.
                if (TextUtils.isEmpty(replyItems.get(i).getContent())) {
                    viewHolder.replyContent1.setVisibility(View.GONE);
                } else {
                    viewHolder.replyContent1.setVisibility(View.VISIBLE);
                }
                // With exactly one reply, its text is set only when the view tree is about to
                // draw.
                if (replyItems.size() == 1) {
                    viewHolder.replyContent1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the listener runs only once per registration.
                            viewHolder.replyContent1.getViewTreeObserver().removeOnPreDrawListener(this);

                            // 줄바꿈을 공백으로 바꾸고 멘션을 적용
                            if (replyItems.size() == 1) {
                                // The platform line separator is used as a regular expression and
                                // every match becomes a space. Mentions are then styled by
                                // UIUtils.Mention.
                                String text = replyItems.get(0).getContent().replaceAll(System.getProperty("line.separator"), " ");
                                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                                ssb = UIUtils.Mention.applyMention(activity, ssb);
                                viewHolder.replyContent1.setText(ssb);
                            }
                            // Returning false cancels this drawing pass, so the next pass draws
                            // with the new text.
                            return false;
                        }
                    });
                }
                // Image and file areas are shown only when the reply has at least one attachment
                // of that kind.
                if(replyItems.get(i).getRemarkAttachImages().size() > 0) {
                    viewHolder.replyContentLayout1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.replyContentLayout1.setVisibility(View.GONE);
                }

                if(replyItems.get(i).getRemarkAttachFiles().size() > 0) {
                    viewHolder.fileContentLayout1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.fileContentLayout1.setVisibility(View.GONE);
                }

                // The slot's icons and count start from the item's stored values; sendReplyEmtLike
                // changes them later.
                setReplyEmtLike1(replyItems.get(i).getEmotionSelfYn());
                setReplyEmtCnt1(replyItems.get(i).getEmotionCount());

                // Copied to a final local so the anonymous listeners can capture the index.
                final int position = i;
                viewHolder.likeIcon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Slot "1", emotion code "1", sent from the plain like icon.
                        sendReplyEmtLike(replyItems.get(position), "COLABO2_REMARK_EMT_U001", "1", "1");
                    }
                });

                viewHolder.likedIcon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The filled icon sends code "0" for the same slot.
                        sendReplyEmtLike(replyItems.get(position), "COLABO2_REMARK_EMT_U001", "1", "0");
                    }
                });

                // Opens ContentEmtList. The comment serial number is passed through the extra's
                // post serial field.
                viewHolder.emtCount1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Extra_PostDetailView extra = new Extra_PostDetailView(activity);
                        extra.param.setColaboSrno(replyItems.get(position).getColaboSrno());
                        extra.param.setColaboPostSrno(replyItems.get(position).getCommentSrno());
                        extra.param.setColaboRemarkSrno(replyItems.get(position).getRemarkSrno());
                        Intent i = new Intent(activity, ContentEmtList.class);
                        i.putExtras(extra.getBundle());
                        activity.startActivity(i);
                    }
                });

                // FormatUtil formats the registration time for display.
                viewHolder.writeDateTime1.setText(FormatUtil.formatDateTime(activity, replyItems.get(i).getRegisterDttm()));
                viewHolder.writerName1.setText(replyItems.get(i).getRegistrantName());
            } else if (i == 1) {
                viewHolder.reply2Layout.setVisibility(VISIBLE);
                Glide.with(activity).load(replyItems.get(i).getProfilePhoto())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new CircleTransform(activity))
                        .placeholder(R.drawable.person_icon_circle)
                        .error(R.drawable.person_icon_circle)
                        .into(viewHolder.userPhoto2);

                if (TextUtils.isEmpty(replyItems.get(i).getContent())) {
                    viewHolder.replyContent2.setVisibility(View.GONE);
                } else {
                    viewHolder.replyContent2.setVisibility(View.VISIBLE);
                }

                // Registered for the second slot on every bind. The body sets the text of both
                // slots, and does so only when the list holds exactly two items.
                viewHolder.replyContent2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        viewHolder.replyContent2.getViewTreeObserver().removeOnPreDrawListener(this);

                        // 두 댓글 모두 줄바꿈을 공백으로 바꾸고 멘션을 적용
                        if (replyItems.size() == 2) {
                            String text1 = replyItems.get(0).getContent().replaceAll(System.getProperty("line.separator"), " ");
                            SpannableStringBuilder ssb1 = new SpannableStringBuilder(text1);
                            ssb1 = UIUtils.Mention.applyMention(activity, ssb1);
                            viewHolder.replyContent1.setText(ssb1);

                            String text2 = replyItems.get(1).getContent().replaceAll(System.getProperty("line.separator"), " ");
                            SpannableStringBuilder ssb2 = new SpannableStringBuilder(text2);
                            ssb2 = UIUtils.Mention.applyMention(activity, ssb2);
                            viewHolder.replyContent2.setText(ssb2);
                        }
                        return false;
                    }
                });
                if(replyItems.get(i).getRemarkAttachImages().size() > 0) {
                    viewHolder.replyContentLayout2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.replyContentLayout2.setVisibility(View.GONE);
                }

                if(replyItems.get(i).getRemarkAttachFiles().size() > 0) {
                    viewHolder.fileContentLayout2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.fileContentLayout2.setVisibility(View.GONE);
                }

                // Same emotion handling as the first slot, using slot "2".
                setReplyEmtLike2(replyItems.get(i).getEmotionSelfYn());
                setReplyEmtCnt2(replyItems.get(i).getEmotionCount());

                final int position = i;
                viewHolder.likeIcon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendReplyEmtLike(replyItems.get(position), "COLABO2_REMARK_EMT_U001", "2", "1");
                    }
                });

                viewHolder.likedIcon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendReplyEmtLike(replyItems.get(position), "COLABO2_REMARK_EMT_U001", "2", "0");
                    }
                });

                viewHolder.emtCount2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Extra_PostDetailView extra = new Extra_PostDetailView(activity);
                        extra.param.setColaboSrno(replyItems.get(position).getColaboSrno());
                        extra.param.setColaboPostSrno(replyItems.get(position).getCommentSrno());
                        extra.param.setColaboRemarkSrno(replyItems.get(position).getRemarkSrno());
                        Intent i = new Intent(activity, ContentEmtList.class);
                        i.putExtras(extra.getBundle());
                        activity.startActivity(i);
                    }
                });

                viewHolder.writeDateTime2.setText(FormatUtil.formatDateTime(activity, replyItems.get(i).getRegisterDttm()));
                viewHolder.writerName2.setText(replyItems.get(i).getRegistrantName());
            }
        }
    }

    /**
     * Parses the stored count text. Null, empty or non-numeric text is swallowed and gives 0, so
     * "12" yields 12 and "abc" yields 0.
     */
    public int getReplyCount() {
        int count = 0;
        try {
            count = Integer.parseInt(replyCountText);
        } catch (Exception e) {

        }
        return count;
    }

    /**
     * Casts the context to Activity; a non-Activity context throws ClassCastException here.
     */
    public void initActivity(Context context) {
        this.activity = (Activity)context;
    }

    /**
     * Stores the listener for the reply block instead of registering it on this view itself. A
     * null listener is ignored, so the previous one stays. bindReplies attaches the stored value
     * to the root layout.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (listener != null) {
            clickListener = listener;
        }
    }

    /**
     * Only stores the text; the more view changes on the next bindReplies.
     */
    public void setReplyCount(String replyCount) {
        this.replyCountText = replyCount;
    }

    /**
     * Replaces the list and rebinds. The first call inflates the child layout, looks up every
     * holder view, applies the text size setting and adds the layout to this view. Later calls
     * only rebind.
     */
    public void setReplyData(ArrayList<PostViewReplyItem> replyList){
        this.replyItems = replyList;

        if(rootView == null) {
            // Inflated without a parent, so full-width, wrap-height layout params are set
            // explicitly before addView.
            rootView = View.inflate(activity, R.layout.content_template_reply_simpleview_layout,null);
            LayoutParams lParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rootView.setLayoutParams(lParam);

            viewHolder.rootLayout = rootView.findViewById(R.id.ll_root);
            viewHolder.moreView = rootView.findViewById(R.id.more_view);
            viewHolder.reply1Layout = rootView.findViewById(R.id.ll_reply1);
            viewHolder.reply2Layout = rootView.findViewById(R.id.ll_reply2);
            viewHolder.userPhoto1 = rootView.findViewById(R.id.iv_UserPhoto1);
            viewHolder.userPhoto2 = rootView.findViewById(R.id.iv_UserPhoto2);
            viewHolder.replyContent1 = rootView.findViewById(R.id.tv_ReplyContent1);
            viewHolder.replyContentLayout1 = rootView.findViewById(R.id.ll_ReplyContent1);
            viewHolder.fileContentLayout1 = rootView.findViewById(R.id.ll_ReplyFileContent1);
            viewHolder.fileContentLayout2 = rootView.findViewById(R.id.ll_ReplyFileContent2);
            viewHolder.replyContent2 = rootView.findViewById(R.id.tv_ReplyContent2);
            viewHolder.replyContentLayout2 = rootView.findViewById(R.id.ll_ReplyContent2);
            viewHolder.writeDateTime1 = rootView.findViewById(R.id.tv_WriteDateTime1);
            viewHolder.writeDateTime2 = rootView.findViewById(R.id.tv_WriteDateTime2);
            viewHolder.writerName1 = rootView.findViewById(R.id.tv_WriterName1);
            viewHolder.writerName2 = rootView.findViewById(R.id.tv_WriterName2);
            viewHolder.likeIcon1 = rootView.findViewById(R.id.iv_ReplyLike1);
            viewHolder.likeIcon2 = rootView.findViewById(R.id.iv_ReplyLike2);
            viewHolder.likedIcon1 = rootView.findViewById(R.id.iv_ReplyLikes1);
            viewHolder.likedIcon2 = rootView.findViewById(R.id.iv_ReplyLikes2);
            viewHolder.emtCount1 = rootView.findViewById(R.id.tv_ReplyEmtCnt1);
            viewHolder.emtCount2 = rootView.findViewById(R.id.tv_ReplyEmtCnt2);

            // Both reply texts get the stored pixel size unless the stored text size type matches
            // the SETTING_A_105 string resource.
            if (!BizPref.Config.INSTANCE.getTextSizeType(activity).equals(activity.getString(R.string.SETTING_A_105))) {
                viewHolder.replyContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSizePx(activity));
                viewHolder.replyContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSizePx(activity));
            }
            addView(rootView);
        }
        bindReplies();
    }

    /**
     * When the flag is exactly "Y", shows the filled icon and gives the count one color. Any other
     * value, including null, shows the plain icon with the other color.
     */
    public void setReplyEmtLike1(String emotionSelfYn) {
        if ("Y".equals(emotionSelfYn)) {
            viewHolder.likeIcon1.setVisibility(GONE);
            viewHolder.likedIcon1.setVisibility(VISIBLE);
            viewHolder.emtCount1.setTextColor(Color.parseColor("#FF5F5AB9"));
        } else {
            viewHolder.likeIcon1.setVisibility(VISIBLE);
            viewHolder.likedIcon1.setVisibility(GONE);
            viewHolder.emtCount1.setTextColor(Color.parseColor("#969696"));
        }
    }

    /**
     * Same as setReplyEmtLike1, for the second slot.
     */
    public void setReplyEmtLike2(String emotionSelfYn) {
        if ("Y".equals(emotionSelfYn)) {
            viewHolder.likeIcon2.setVisibility(GONE);
            viewHolder.likedIcon2.setVisibility(VISIBLE);
            viewHolder.emtCount2.setTextColor(Color.parseColor("#FF5F5AB9"));
        } else {
            viewHolder.likeIcon2.setVisibility(VISIBLE);
            viewHolder.likedIcon2.setVisibility(GONE);
            viewHolder.emtCount2.setTextColor(Color.parseColor("#969696"));
        }
    }

    /**
     * Holds the views of the inflated layout, with a parallel set of fields for each of the two
     * reply slots.
     */
    private class ReplyViewHolder {
        private View rootLayout;
        private TextView moreView;

        private LinearLayout reply1Layout;
        private ImageView userPhoto1;
        private TextView writerName1;
        private TextView writeDateTime1;
        private TextView replyContent1;
        private LinearLayout replyContentLayout1;

        private LinearLayout reply2Layout;
        private ImageView userPhoto2;
        private TextView writerName2;
        private TextView writeDateTime2;
        private TextView replyContent2;
        private LinearLayout replyContentLayout2;

        private LinearLayout fileContentLayout1;
        private LinearLayout fileContentLayout2;

        private ImageView likeIcon1;
        private ImageView likedIcon1;
        private TextView emtCount1;

        private ImageView likeIcon2;
        private ImageView likedIcon2;
        private TextView emtCount2;


        public ReplyViewHolder() {
        }

    }

    /**
     * Default block listener; its onClick does nothing.
     */
    public class DetailViewOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) { }

    }

    /**
     * Constructor used for inflation with attributes. It does the same setup as the one-argument
     * constructor.
     */
    public DetailViewReplyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        clickListener = new DetailViewOnClickListener();
        initActivity(context);
    }

    /**
     * Also requires an Activity context, for the same cast in initActivity.
     */
    public DetailViewReplyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        clickListener = new DetailViewOnClickListener();
        initActivity(context);
    }

}
