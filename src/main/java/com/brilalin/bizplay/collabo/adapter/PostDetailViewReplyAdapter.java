/*
 * Displays a list of reply items in a RecyclerView, where each row shows the writer's round
 * profile photo, name and date, the reply text with mentions and links applied, thumbnails of
 * attached images, attached files, and a like toggle with its count. onCreateViewHolder inflates a
 * row, and onBindViewHolder sets the bottom lines and calls bindReplyItem, which fills the row and
 * attaches its click handlers. A like tap goes through sendReplyLike, which sends a request; when
 * the answer arrives, it writes the new state into the item and redraws through bindLikeState and
 * bindEmtCount. The list is held by reference and is replaced whole by setReplyItems.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.AttachImageFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.ContentEmtList;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_EMT_U001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 게시물 상세 댓글 Adapter
 */
public class PostDetailViewReplyAdapter extends RecyclerView.Adapter<PostDetailViewReplyAdapter.ReplyViewHolder> {
    /**
     * Used as the context for inflation, image loading and starting screens; image taps and like
     * answers also cast it to BaseActivity, so those paths need it to be one.
     */
    private Activity activity;
    /**
     * Holds the caller's list itself, as assigned in the constructor; getItemCount and every bind
     * read it directly, so outside changes appear only after a notify call.
     */
    private List<PostViewReplyItem> replyItems = new ArrayList<>();
    /**
     * One shared handler for every attached-file row; it learns which file was tapped from the
     * AttachFileItem stored in the view tag.
     */
    private View.OnClickListener itemClickListener;
    private ReplyItemLongClickListener itemLongClickListener;
    /**
     * These two flags are compared with "Y" and "N" when an image is tapped, and together they
     * decide whether a viewer who did not post the image may open it.
     */
    private String emtEnabled = "";
    private String replyEnabled = "";

    public PostDetailViewReplyAdapter(Activity activity, List<PostViewReplyItem> replyItems, View.OnClickListener itemClickListener, ReplyItemLongClickListener itemLongClickListener, String emtEnabled, String replyEnabled) {
        this.activity = activity;
        this.replyItems = replyItems;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        this.emtEnabled = emtEnabled;
        this.replyEnabled = replyEnabled;
    }

    private ArrayList<ProjectFileData> toProjectFileDataList(ArrayList<AttachImageFileItem> attachImageFileItemList) {
        ArrayList<ProjectFileData> dataArrayList = new ArrayList<ProjectFileData>();

        for (int i = 0; i < attachImageFileItemList.size(); i++) {
            // Builds one ProjectFileData for each image, in the same order, so an index into the
            // input list is also that image's index in the result; openAttachment relies on this.
            ProjectFileData data = new ProjectFileData();

            // 검색(업무) 값
            data.setSearchType("2");// (업무)

            // 파일 일련번호
            data.setSerialNo(attachImageFileItemList.get(i).getSerialNo());

            // 파일 오리지널 이름
            data.setOriginalFileName(attachImageFileItemList.get(i).getOriginalFileName());

            // 파일 URL accessURI
            data.setUrl(attachImageFileItemList.get(i).getUrl());

            // 썸네일 URL
            data.setThumbnailPath(attachImageFileItemList.get(i).getThumbnailPath());

            // 이미지 반출제한
            data.setExpiryYn(attachImageFileItemList.get(i).getExpiryYn());

            // 파일 크기
            data.setFileSize(attachImageFileItemList.get(i).getFileSize());

            dataArrayList.add(data);
        }
        return dataArrayList;
    }

    /**
     * Shows the like count unless it is exactly "0"; any other value, including null, takes the
     * visible branch. The right padding of the like icons shrinks from 15 dp to 5 dp when the
     * count shows. For example, "3" gives padding 15,10,5,7 dp, while "0" hides the text and keeps
     * 15 dp on both sides.
     */
    private void bindEmtCount(ReplyViewHolder holder, String emotionCount) {
        if ("0".equals(emotionCount)) {
            holder.tvReplyEmtCnt.setText(emotionCount);
            holder.tvReplyEmtCnt.setVisibility(View.GONE);
            holder.ivReplyLike.setPadding(UIUtils.dpToPx(activity, 15), UIUtils.dpToPx(activity, 10), UIUtils.dpToPx(activity, 15), UIUtils.dpToPx(activity, 7));
            holder.ivReplyLikes.setPadding(UIUtils.dpToPx(activity, 15), UIUtils.dpToPx(activity, 10), UIUtils.dpToPx(activity, 15), UIUtils.dpToPx(activity, 7));
        } else {
            holder.tvReplyEmtCnt.setText(emotionCount);
            holder.tvReplyEmtCnt.setVisibility(View.VISIBLE);
            holder.ivReplyLike.setPadding(UIUtils.dpToPx(activity, 15), UIUtils.dpToPx(activity, 10), UIUtils.dpToPx(activity, 5), UIUtils.dpToPx(activity, 7));
            holder.ivReplyLikes.setPadding(UIUtils.dpToPx(activity, 15), UIUtils.dpToPx(activity, 10), UIUtils.dpToPx(activity, 5), UIUtils.dpToPx(activity, 7));
        }
    }

    /**
     * Opens the image at position in one of two viewers, chosen by build flags. The browser viewer
     * gets only the chosen file's URL, id, item and title. The gallery viewer gets the whole list
     * plus the chosen index and the total count, so it can page through every image of the reply.
     */
    private void openAttachment(ArrayList<ProjectFileData> projectFileDataList, int position) {
        if (Conf.browserViewerBuild || Conf.secureViewerBuild) {
            Intent intent = new Intent(activity, BizBrowser.class);
            intent.putExtra("URL", projectFileDataList.get(position).getUrl());
            intent.putExtra("FID", projectFileDataList.get(position).getSerialNo());

            // The browser path turns the chosen entry back into an AttachFileItem and sets its
            // file name to the original file name before sending it as a Parcelable.
            AttachFileItem attachFileItem = CommonUtil.toAttachFileItemFromData(projectFileDataList.get(position));
            attachFileItem.setFileName(projectFileDataList.get(position).getOriginalFileName());
            intent.putExtra("FILE_ITEM", (Parcelable) attachFileItem);

            intent.putExtra("TITLE", projectFileDataList.get(position).getOriginalFileName());
            activity.startActivity(intent);
        } else {
            ((BaseActivity) activity).getViewerData().setProjectFiles(projectFileDataList);
            // The file list goes to the gallery through the activity's viewer data, not the
            // intent; only the index and the count travel in the extras.
            Intent intent = new Intent(activity, ProjectPictureView.class);

            Extra_ProjectPicture extra = new Extra_ProjectPicture(activity);
            extra.param.setPhotoCurrentNum(position); // 선택된 이미지 번호
            extra.param.setPhotoTotalNum(projectFileDataList.size()); // 이미지 총 수
            intent.putExtras(extra.getBundle());
            activity.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return replyItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, not from its position.
        return replyItems.get(position).hashCode();
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View replyItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_post_detail_view_reply_item, parent, false);
        return new ReplyViewHolder(replyItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        final PostViewReplyItem item = replyItems.get(position);

        // 게시물 상세 카드뷰 하단 경계선
        if (position == replyItems.size() - 1) {
            // 마지막 댓글이면 구분선 비표시, 카드뷰 하단 경계선 표시
            holder.bottomDivider.setVisibility(View.GONE);
            holder.bottomEndLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.VISIBLE);
            holder.bottomEndLine.setVisibility(View.GONE);
        }
        // Rows whose isItemYn is false get their container hidden and are not filled, so
        // bindReplyItem runs only for shown rows.
        if (!item.isItemYn()) {
            holder.rl_item.setVisibility(View.GONE);
        } else {
            holder.rl_item.setVisibility(View.VISIBLE);
            // bindReplyItem receives the position at bind time, and the image and file long-press
            // handlers later report that value unchanged.
            bindReplyItem(item, holder, position);
        }
    }

    /**
     * Fills every part of a row from item and replaces all of the row's click handlers. Calling it
     * again for a holder is allowed because each section resets its own visibility, and the image
     * and file sections also clear their child views first.
     */
    public void bindReplyItem(final PostViewReplyItem item, final ReplyViewHolder holder, final int position) {
        final ArrayList<AttachFileItem> fileData;
        final ArrayList<AttachImageFileItem> imageData;

        // 사용자 프로필 사진
        Glide.with(activity).load(item.getProfilePhoto())
                .transform(new CircleTransform(activity))
                .placeholder(R.drawable.person_icon_circle)
                .error(R.drawable.person_icon_circle)
                .into(holder.ivUserPhoto);

        // 등록자명
        holder.tvWriterName.setText(item.getRegistrantName());
        // 등록일시
        holder.tvWriteDateTime.setText(FormatUtil.formatDateTime(activity, item.getRegisterDttm()));

        // 댓글 내용 없을 시 내용 레이아웃 비표시 => 댓글 파일(첨부파일, 이미지)만 있을 경우 대응
        if (TextUtils.isEmpty(item.getContent())) {
            holder.rlReplyTextContent.setVisibility(View.GONE);
        } else {
            holder.rlReplyTextContent.setVisibility(View.VISIBLE);
            String tempStr = item.getContent();

            // 멘션 적용
            SpannableStringBuilder tempSpannableStringBuilder = UIUtils.Mention.applyMention(activity, new SpannableStringBuilder(tempStr));

            // 링크 적용
            SpannableStringBuilder str = UIUtils.applyLink(activity, tempSpannableStringBuilder);
            // A movement method is what lets a TextView pass taps to clickable spans; it is set
            // here before the spanned text.
            holder.tvReplyContent.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());
            holder.tvReplyContent.setText(str);
        }

        // 이미지 첨부파일
        imageData = item.getAttachImages();
        // getAttachImages is used without a null check, so the item must supply a list, even if
        // empty; the same goes for getAttachFiles below.
        if (imageData.size() > 0) {
            holder.rlReplyImageContent.setVisibility(View.VISIBLE);
            // The holder may have shown another reply before, so its old thumbnails are removed
            // first; otherwise they would pile up after the new ones.
            holder.llReplyImageContent.removeAllViews();
            for (int i = 0; i < imageData.size(); i++) {
                int index = i;
                final AttachImageFileItem imageItem = imageData.get(index);

                View view = View.inflate(activity, R.layout.content_post_reply_image_item, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_thumbnail);
                ImageView imageDeleteView = view.findViewById(R.id.iv_itemDelete);
                // Replies are shown read-only here, so the delete icon that the image layout
                // provides is always hidden.
                imageDeleteView.setVisibility(View.GONE);

                // 이미지 썸네일
                Glide.with(activity)
                        .load(imageItem.getThumbnailPath())
                        .placeholder(R.drawable.thumb_reply_120)
                        .error(R.drawable.thumb_reply_120)
                        .into(imageView);
                holder.llReplyImageContent.addView(view);

                // On a tap, the handler looks for the first image in imageData whose serial number
                // matches and uses that index. imageItem comes from this list, so with unique
                // serial numbers the index equals the loop position at which the thumbnail was
                // built.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 선택한 첨부 이미지 index 탐색
                        int index = 0;
                        for (index = 0; index < imageData.size(); index++) {

                            String serialNo = imageData.get(index).getSerialNo();

                            if (imageItem.getSerialNo().equals(serialNo)) {
                                break;
                            }
                        }

                        // For example, with emtEnabled "Y", replyEnabled "N" and a viewer whose id
                        // differs from the image's registrant id, only a toast is shown. If any
                        // one of the three differs, such as the viewer being the registrant, the
                        // viewer opens.
                        if ("Y".equals(emtEnabled)
                                && !BizPref.Config.instance.getUserId(activity).equals(imageItem.getRegistrantId())
                                && "N".equals(replyEnabled)) {
                            UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show();
                        } else {
                            // The whole image list is converted on each tap so that the viewer can
                            // page through all of this reply's images, starting at index.
                            openAttachment(toProjectFileDataList(imageData), index);
                        }
                    }
                });

                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Reports the position captured when the row was bound, not the holder's
                        // current adapter position.
                        itemLongClickListener.onItemLongClick(position);

                        return true;
                    }
                });
            }
        } else {
            holder.rlReplyImageContent.setVisibility(View.GONE);
        }

        // 파일 첨부파일
        fileData = item.getAttachFiles();
        if (fileData.size() > 0) {
            holder.llReplyFileContent.setVisibility(View.VISIBLE);
            // As with images, old file rows are cleared first because the container may still hold
            // rows from a reply this holder showed earlier.
            holder.llReplyFileContent.removeAllViews();
            for (int i = 0; i < fileData.size(); i++) {
                int index = i;
                final AttachFileItem fileItem = fileData.get(index);

                View view = View.inflate(activity, R.layout.content_post_reply_file_item, null);
                RelativeLayout rlReplyFile = (RelativeLayout) view.findViewById(R.id.rl_replyFile);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_replyFileImage);
                ImageView drmImageView = (ImageView) view.findViewById(R.id.iv_drmImage);
                TextView fileNameText = (TextView) view.findViewById(R.id.tv_replyFileName);
                TextView fileSizeText = (TextView) view.findViewById(R.id.tv_replyFileSize);
                // 첨부파일 삭제버튼
                ImageView fileDeleteView = view.findViewById(R.id.iv_itemDelete);

                UIUtils.setDrmImage(fileItem, imageView, drmImageView);
                fileNameText.setText(fileItem.getFileName());
                fileSizeText.setText(FormatUtil.formatFileSize(fileItem.getFileSize()));
                fileDeleteView.setVisibility(View.GONE);

                holder.llReplyFileContent.addView(view);

                // The tag is how the shared itemClickListener tells which file was tapped, since
                // one listener serves every file row.
                rlReplyFile.setTag(fileItem);
                rlReplyFile.setOnClickListener(itemClickListener);

                rlReplyFile.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        PrintLog.printSingleLog("dev", "test");
                        itemLongClickListener.onItemLongClick(position);

                        return true;
                    }
                });
            }
        } else {
            holder.llReplyFileContent.setVisibility(View.GONE);
        }

        // The like state and count are drawn from the item's current values; sendReplyLike later
        // redraws them from the answer.
        bindLikeState(holder, item.getEmotionSelfYn());
        bindEmtCount(holder, item.getEmotionCount());

        // 좋아요 버튼
        holder.ivReplyLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unliked icon sends emotion code "1" and the liked icon sends "0";
                // bindLikeState keeps just one of the two icons visible.
                sendReplyLike(item, holder, "1");
                GAUtils.logScreenEvent(activity, GAEventsConstants.POST_DETAIL.replyLikeClickEvent);
            }
        });

        // 좋아요 버튼 선택
        holder.ivReplyLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReplyLike(item, holder, "0");
            }
        });

        // 좋아요 리스트 리스너
        holder.tvReplyEmtCnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 좋아요 리스트까지 글 식별 데이터 전송
                Extra_PostDetailView extra = new Extra_PostDetailView(activity);
                // The three serial numbers that identify this reply are passed to ContentEmtList
                // through the extras.
                extra.param.setColaboSrno(item.getColaboSrno());
                extra.param.setColaboPostSrno(item.getCommentSrno());
                extra.param.setColaboRemarkSrno(item.getRemarkSrno());

                Intent intent = new Intent(activity, ContentEmtList.class);
                intent.putExtras(extra.getBundle());
                activity.startActivity(intent);
                GAUtils.logScreenEvent(activity, GAEventsConstants.POST_DETAIL.replyLikeListClickEvent);
            }
        });

        // Tapping either the name or the photo opens the name card for the same registrant id.
        holder.tvWriterName.setOnClickListener(new ParticipantNameCardPopup.showNameCardViewByOnClick(activity, item.getRegistrantId()));
        holder.ivUserPhoto.setOnClickListener(new ParticipantNameCardPopup.showNameCardViewByOnClick(activity, item.getRegistrantId()));

        // The reply text size is set from preferences, in pixels, only when the chosen size type
        // differs from the SETTING_A_105 string; otherwise the layout's size stays.
        if (!BizPref.Config.instance.getTextSizeType(activity).equals(activity.getString(R.string.SETTING_A_105))) {
            holder.tvReplyContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.instance.getTextSizePx(activity));
        }
    }

    public void setReplyItems(List<PostViewReplyItem> items) {
        // Swaps in a new list reference and redraws every row; later edits to the passed list are
        // read by the adapter directly.
        this.replyItems = items;
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so onViewLongClick can reach the adapter's
     * itemLongClickListener.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_Item)
        RelativeLayout rl_item;
        @BindView(R.id.iv_UserPhoto)
        ImageView ivUserPhoto;
        @BindView(R.id.tv_WriterName)
        TextView tvWriterName;
        @BindView(R.id.tv_WriteDateTime)
        TextView tvWriteDateTime;
        @BindView(R.id.rl_ReplyTextContent)
        RelativeLayout rlReplyTextContent;
        @BindView(R.id.tv_ReplyContent)
        TextView tvReplyContent;
        @BindView(R.id.iv_ReplyLike)
        ImageView ivReplyLike;
        @BindView(R.id.iv_ReplyLikeS)
        ImageView ivReplyLikes;
        @BindView(R.id.tv_ReplyEmtCnt)
        TextView tvReplyEmtCnt;
        @BindView(R.id.bottomHorizontalDivider)
        ImageView bottomDivider;
        @BindView(R.id.bottomHorizontalLine)
        ImageView bottomEndLine;
        @BindView(R.id.rl_ReplyImageContent)
        RelativeLayout rlReplyImageContent;
        @BindView(R.id.ll_ReplyImageContent)
        LinearLayout llReplyImageContent;
        @BindView(R.id.ll_ReplyFileContent)
        LinearLayout llReplyFileContent;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind fills the annotated fields and attaches the long-press handlers for rl_Item and
            // tv_ReplyContent; the fields stay null until this call.
            ButterKnife.bind(this, itemView);

            // 댓글 텍스트뷰 복사방지
            if (Conf.copyProtectedBuild) {
                // In copy-protected builds, the reply text cannot be selected, so it cannot be
                // copied from the row.
                tvReplyContent.setTextIsSelectable(false);
            }
        }

        @OnLongClick({R.id.rl_Item, R.id.tv_ReplyContent})
        public boolean onViewLongClick(View v) {
            // Uses the position at press time, which can be RecyclerView.NO_POSITION while the
            // holder is leaving the list, and passes it on unchanged. Returning true consumes the
            // press.
            itemLongClickListener.onItemLongClick(getAdapterPosition());
            return true;
        }
    }

    /**
     * Callback through which each long press in a row reports the reply's position, whether it
     * lands on the row, its text, an image or a file.
     */
    public interface ReplyItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Sends the like change for one reply and handles the answer later in msgTrRecv. Errors while
     * building or sending the request, and errors while reading the answer, are shown through
     * ErrorUtils instead of being thrown.
     */
    private void sendReplyLike(PostViewReplyItem item, ReplyViewHolder holder, String stateSelected) {
        try {
            // 2. 전송 전문 instance
            final TX_COLABO2_REMARK_EMT_U001_REQ tx = new TX_COLABO2_REMARK_EMT_U001_REQ(activity, "COLABO2_REMARK_EMT_U001");
            // 2-1. 송신 전문 세팅
            tx.setUserId(BizPref.Config.instance.getUserId(activity));
            // The request names the user by id and the date from preferences, and the reply by its
            // three serial numbers; stateSelected becomes the emotion code.
            tx.setRegDate(BizPref.Config.instance.getRgsnDttm(activity));
            tx.setColaboSrno(item.getColaboSrno());
            tx.setColaboCommtSrno(item.getCommentSrno());
            tx.setColaboRemarkSrno(item.getRemarkSrno());
            tx.setEmtCd(stateSelected);

            // 3. 전문 송신전 처리
            // 3-1. instance
            final ComTran cmt = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object message) {
                    try {
                        String txCode = trcode;
                        Object objClass = message;

                        // 5-1. 수신전문 class 정의(기본)
                        final TX_COLABO2_REMARK_EMT_U001_RES tx = new TX_COLABO2_REMARK_EMT_U001_RES(activity, objClass, txCode);

                        // 5-2. data set(수신전문)
                        item.setEmotionSelfYn(tx.getEmtSelfYn());
                        // The item is updated even if its row has scrolled away, so the next bind
                        // shows the new state.
                        item.setEmotionCount(tx.getEmtCnt());

                        int boundPosition = holder.getAdapterPosition();
                        // The holder may have been reused for another reply while the request was
                        // pending, so the row is redrawn only if the holder still sits at a
                        // position whose item is this same object, compared by identity. The
                        // activity is notified either way.
                        if (boundPosition != RecyclerView.NO_POSITION && replyItems.get(boundPosition) == item) {
                            bindLikeState(holder, tx.getEmtSelfYn());
                            bindEmtCount(holder, tx.getEmtCnt());
                        }

                        ((BaseActivity) activity).onReplyEmotionChanged(
                                activity,
                                item,
                                trcode,
                                item.getColaboSrno(),
                                item.getCommentSrno(),
                                item.getRemarkSrno()
                        );
                    } catch (Exception e) {
                        ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                    }
                }
            });

            // 4. 송신전문 전송
            cmt.msgTrSend("COLABO2_REMARK_EMT_U001", tx.getSendMessage(), Boolean.FALSE);
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    // 좋아요 버튼 이미지 변경
    public void bindLikeState(ReplyViewHolder holder, String emtSelfYn) {
        // Any value other than "Y", including null, counts as not liked: the unliked icon shows
        // and the count takes the second of the two fixed colors.
        if ("Y".equals(emtSelfYn)) {
            holder.ivReplyLike.setVisibility(View.GONE);
            holder.ivReplyLikes.setVisibility(View.VISIBLE);
            holder.tvReplyEmtCnt.setTextColor(Color.parseColor("#FF5F5AB9"));
        } else {
            holder.ivReplyLike.setVisibility(View.VISIBLE);
            holder.ivReplyLikes.setVisibility(View.GONE);
            holder.tvReplyEmtCnt.setTextColor(Color.parseColor("#969696"));
        }
    }
}
