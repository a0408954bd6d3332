/*
 * Binds the tag suggestion row layout tag_suggestion_item: a bottom line icon, a group item
 * container, a reference-count text and a tag-name text under a LinearLayout root. inflate creates
 * the tree and passes it to bind, which resolves four children by id and throws on the first one
 * missing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class TagSuggestionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView bottomLineIcon;

    @NonNull
    public final LinearLayout groupItemLayout;

    @NonNull
    public final TextView refCountText;

    @NonNull
    public final TextView tagNameText;

    private TagSuggestionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView bottomLineIcon, @NonNull LinearLayout groupItemLayout, @NonNull TextView refCountText, @NonNull TextView tagNameText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.bottomLineIcon = bottomLineIcon;
        this.groupItemLayout = groupItemLayout;
        this.refCountText = refCountText;
        this.tagNameText = tagNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent when asked; attachToParent true
        // with a null parent throws.
        View root = inflater.inflate(R.layout.tag_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagSuggestionItemBinding bind(@NonNull View rootView) {
        // contentLayout is the root itself, not a child, so contentLayout and getRoot() are the
        // same view. The cast throws ClassCastException if the root is not a LinearLayout.
        LinearLayout contentLayout = (LinearLayout) rootView;

        int id;
        // Lookups run in order: bottom line, group item, reference count, tag name. The first null
        // ends the block and leaves its id for the error message.
        missingId: {
            id = R.id.iv_BottomLine;
            ImageView bottomLineIcon = (ImageView) rootView.findViewById(id);
            if (bottomLineIcon == null) {
                break missingId;
            }

            id = R.id.ll_GroupItem;
            LinearLayout groupItemLayout = (LinearLayout) rootView.findViewById(id);
            if (groupItemLayout == null) {
                break missingId;
            }

            id = R.id.tv_RefCnt;
            TextView refCountText = (TextView) rootView.findViewById(id);
            if (refCountText == null) {
                break missingId;
            }

            id = R.id.tv_TagNm;
            TextView tagNameText = (TextView) rootView.findViewById(id);
            if (tagNameText == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, so it and contentLayout point
            // to one object.
            return new TagSuggestionItemBinding((LinearLayout) rootView, contentLayout, bottomLineIcon,
                    groupItemLayout, refCountText, tagNameText);
        }
        // Reaches here only through a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
