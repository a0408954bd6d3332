/*
 * Holds typed references to the views of one reply row so callers can fill the row without
 * repeated lookups. Both inflate methods inflate the reply item layout and pass its root to bind.
 * bind finds each of the sixteen child views by id, checks every one against null and passes them
 * to the private constructor. getRoot hands back the outer LinearLayout. Because objects are only
 * built through bind, every public field is non-null once an instance exists.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentPostDetailViewReplyItemBinding implements ViewBinding {
    /**
     * Top of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
     * top element must be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bottomHorizontalDivider;

    @NonNull
    public final ImageView bottomHorizontalLine;

    @NonNull
    public final ImageView ivReplyLike;

    @NonNull
    public final ImageView ivReplyLikeS;

    @NonNull
    public final ImageView ivUserPhoto;

    @NonNull
    public final LinearLayout llReplyContent;

    @NonNull
    public final LinearLayout llReplyFileContent;

    @NonNull
    public final LinearLayout llReplyImageContent;

    @NonNull
    public final LinearLayout llReplyTitleInfo;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final RelativeLayout rlReplyImageContent;

    @NonNull
    public final RelativeLayout rlReplyTextContent;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final TextView tvReplyEmtCnt;

    @NonNull
    public final TextView tvWriteDateTime;

    @NonNull
    public final TextView tvWriterName;

    /**
     * Private so that bind is the only way in; by the time it runs, each argument has already
     * passed bind's null check, and it only stores the references.
     */
    private ContentPostDetailViewReplyItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bottomHorizontalDivider, @NonNull ImageView bottomHorizontalLine,
            @NonNull ImageView ivReplyLike, @NonNull ImageView ivReplyLikeS,
            @NonNull ImageView ivUserPhoto, @NonNull LinearLayout llReplyContent,
            @NonNull LinearLayout llReplyFileContent, @NonNull LinearLayout llReplyImageContent,
            @NonNull LinearLayout llReplyTitleInfo, @NonNull RelativeLayout rlItem,
            @NonNull RelativeLayout rlReplyImageContent, @NonNull RelativeLayout rlReplyTextContent,
            @NonNull TextView tvReplyContent, @NonNull TextView tvReplyEmtCnt,
            @NonNull TextView tvWriteDateTime, @NonNull TextView tvWriterName) {
        this.rootView = rootView;
        this.bottomHorizontalDivider = bottomHorizontalDivider;
        this.bottomHorizontalLine = bottomHorizontalLine;
        this.ivReplyLike = ivReplyLike;
        this.ivReplyLikeS = ivReplyLikeS;
        this.ivUserPhoto = ivUserPhoto;
        this.llReplyContent = llReplyContent;
        this.llReplyFileContent = llReplyFileContent;
        this.llReplyImageContent = llReplyImageContent;
        this.llReplyTitleInfo = llReplyTitleInfo;
        this.rlItem = rlItem;
        this.rlReplyImageContent = rlReplyImageContent;
        this.rlReplyTextContent = rlReplyTextContent;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyEmtCnt = tvReplyEmtCnt;
        this.tvWriteDateTime = tvWriteDateTime;
        this.tvWriterName = tvWriterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container; use the three-argument form when a parent is known.
     */
    @NonNull
    public static ContentPostDetailViewReplyItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPostDetailViewReplyItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the parent only supplies layout params, then adds the view
        // by hand when asked; parent must be non-null if attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.content_post_detail_view_reply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view that already contains the reply item hierarchy, such as one produced by
     * inflate, and returns a binding only when all sixteen lookups succeed.
     */
    @NonNull
    public static ContentPostDetailViewReplyItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labelled block lets any failed lookup break straight to the single error path below,
        // with id still holding the id that was not found; e.g. if only tv_ReplyContent is absent,
        // twelve lookups succeed and id equals R.id.tv_ReplyContent at the throw.
        missingId: {
            id = R.id.bottomHorizontalDivider;
            ImageView bottomHorizontalDivider = rootView.findViewById(id);
            if (bottomHorizontalDivider == null) {
                break missingId;
            }

            id = R.id.bottomHorizontalLine;
            ImageView bottomHorizontalLine = rootView.findViewById(id);
            if (bottomHorizontalLine == null) {
                break missingId;
            }

            id = R.id.iv_ReplyLike;
            ImageView ivReplyLike = rootView.findViewById(id);
            if (ivReplyLike == null) {
                break missingId;
            }

            id = R.id.iv_ReplyLikeS;
            ImageView ivReplyLikeS = rootView.findViewById(id);
            if (ivReplyLikeS == null) {
                break missingId;
            }

            id = R.id.iv_UserPhoto;
            ImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            id = R.id.ll_ReplyContent;
            LinearLayout llReplyContent = rootView.findViewById(id);
            if (llReplyContent == null) {
                break missingId;
            }

            id = R.id.ll_ReplyFileContent;
            LinearLayout llReplyFileContent = rootView.findViewById(id);
            if (llReplyFileContent == null) {
                break missingId;
            }

            id = R.id.ll_ReplyImageContent;
            LinearLayout llReplyImageContent = rootView.findViewById(id);
            if (llReplyImageContent == null) {
                break missingId;
            }

            id = R.id.ll_ReplyTitleInfo;
            LinearLayout llReplyTitleInfo = rootView.findViewById(id);
            if (llReplyTitleInfo == null) {
                break missingId;
            }

            id = R.id.rl_Item;
            RelativeLayout rlItem = rootView.findViewById(id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.rl_ReplyImageContent;
            RelativeLayout rlReplyImageContent = rootView.findViewById(id);
            if (rlReplyImageContent == null) {
                break missingId;
            }

            id = R.id.rl_ReplyTextContent;
            RelativeLayout rlReplyTextContent = rootView.findViewById(id);
            if (rlReplyTextContent == null) {
                break missingId;
            }

            id = R.id.tv_ReplyContent;
            TextView tvReplyContent = rootView.findViewById(id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_ReplyEmtCnt;
            TextView tvReplyEmtCnt = rootView.findViewById(id);
            if (tvReplyEmtCnt == null) {
                break missingId;
            }

            id = R.id.tv_WriteDateTime;
            TextView tvWriteDateTime = rootView.findViewById(id);
            if (tvWriteDateTime == null) {
                break missingId;
            }

            id = R.id.tv_WriterName;
            TextView tvWriterName = rootView.findViewById(id);
            if (tvWriterName == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so only its type is checked here, not
            // its id.
            return new ContentPostDetailViewReplyItemBinding((LinearLayout) rootView,
                    bottomHorizontalDivider, bottomHorizontalLine, ivReplyLike, ivReplyLikeS,
                    ivUserPhoto, llReplyContent, llReplyFileContent, llReplyImageContent,
                    llReplyTitleInfo, rlItem, rlReplyImageContent, rlReplyTextContent,
                    tvReplyContent, tvReplyEmtCnt, tvWriteDateTime, tvWriterName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message;
        // reusing the label's name for this local is legal because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
