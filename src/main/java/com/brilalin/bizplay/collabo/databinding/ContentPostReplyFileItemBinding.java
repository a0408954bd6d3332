/*
 * Binds the layout for a single file entry in a reply to typed fields. inflate inflates that
 * layout and calls bind, which resolves eight child views by id in a fixed order and throws on the
 * first one missing. Every field of a constructed object is therefore set. getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentPostReplyFileItemBinding implements ViewBinding {
    /**
     * bind casts the view it receives to this type, so the layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flReplyFileImage;

    @NonNull
    public final ImageView ivDrmImage;

    @NonNull
    public final ImageView ivItemDelete;

    @NonNull
    public final ImageView ivReplyFileImage;

    @NonNull
    public final RelativeLayout rlReplyFile;

    @NonNull
    public final RelativeLayout rlReplyFileItem;

    @NonNull
    public final TextView tvReplyFileName;

    @NonNull
    public final TextView tvReplyFileSize;

    /**
     * Only bind calls this, after checking each view for null; the constructor just stores the
     * references.
     */
    private ContentPostReplyFileItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flReplyFileImage, @NonNull ImageView ivDrmImage,
            @NonNull ImageView ivItemDelete, @NonNull ImageView ivReplyFileImage,
            @NonNull RelativeLayout rlReplyFile, @NonNull RelativeLayout rlReplyFileItem,
            @NonNull TextView tvReplyFileName, @NonNull TextView tvReplyFileSize) {
        this.rootView = rootView;
        this.flReplyFileImage = flReplyFileImage;
        this.ivDrmImage = ivDrmImage;
        this.ivItemDelete = ivItemDelete;
        this.ivReplyFileImage = ivReplyFileImage;
        this.rlReplyFile = rlReplyFile;
        this.rlReplyFileItem = rlReplyFileItem;
        this.tvReplyFileName = tvReplyFileName;
        this.tvReplyFileSize = tvReplyFileSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's XML layout params are not resolved against a container.
     */
    @NonNull
    public static ContentPostReplyFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPostReplyFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand; a null parent with attachToParent true makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.content_post_reply_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must contain the whole file item hierarchy; the lookups run in a fixed order
     * and only the first missing id is reported.
     */
    @NonNull
    public static ContentPostReplyFileItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Any null lookup breaks out of this block with id left at the failed id; e.g. if only
        // tv_replyFileSize is absent, seven lookups succeed and the error names
        // R.id.tv_replyFileSize.
        missingId: {
            id = R.id.fl_replyFileImage;
            FrameLayout flReplyFileImage = rootView.findViewById(id);
            if (flReplyFileImage == null) {
                break missingId;
            }

            id = R.id.iv_drmImage;
            ImageView ivDrmImage = rootView.findViewById(id);
            if (ivDrmImage == null) {
                break missingId;
            }

            id = R.id.iv_itemDelete;
            ImageView ivItemDelete = rootView.findViewById(id);
            if (ivItemDelete == null) {
                break missingId;
            }

            id = R.id.iv_replyFileImage;
            ImageView ivReplyFileImage = rootView.findViewById(id);
            if (ivReplyFileImage == null) {
                break missingId;
            }

            id = R.id.rl_replyFile;
            RelativeLayout rlReplyFile = rootView.findViewById(id);
            if (rlReplyFile == null) {
                break missingId;
            }

            id = R.id.rl_replyFileItem;
            RelativeLayout rlReplyFileItem = rootView.findViewById(id);
            if (rlReplyFileItem == null) {
                break missingId;
            }

            id = R.id.tv_replyFileName;
            TextView tvReplyFileName = rootView.findViewById(id);
            if (tvReplyFileName == null) {
                break missingId;
            }

            id = R.id.tv_replyFileSize;
            TextView tvReplyFileSize = rootView.findViewById(id);
            if (tvReplyFileSize == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the root is cast, not looked up by
            // id.
            return new ContentPostReplyFileItemBinding((RelativeLayout) rootView, flReplyFileImage,
                    ivDrmImage, ivItemDelete, ivReplyFileImage, rlReplyFile, rlReplyFileItem,
                    tvReplyFileName, tvReplyFileSize);
        }
        // Converts the failed id into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
