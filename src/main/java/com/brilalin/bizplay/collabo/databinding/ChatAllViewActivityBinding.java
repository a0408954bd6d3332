/*
 * Binds the chat_all_view_activity layout, whose root must be a RelativeLayout, and exposes its
 * back icon, back area, title bar and two text views as final fields. Inflating routes through
 * bind, which resolves five child views by id in a fixed order. bind either builds the binding or
 * throws a NullPointerException carrying the resource name of the first view it could not find.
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

/**
 * 채팅방 모두보기
 */
public final class ChatAllViewActivityBinding implements ViewBinding {

    /**
     * Returned by getRoot; every public field is a child found under this view.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView allViewText;

    @NonNull
    public final TextView chatRoomTitleText;

    private ChatAllViewActivityBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backIcon,
            @NonNull LinearLayout backLayout, @NonNull RelativeLayout titleBar, @NonNull TextView allViewText,
            @NonNull TextView chatRoomTitleText) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.backLayout = backLayout;
        this.titleBar = titleBar;
        this.allViewText = allViewText;
        this.chatRoomTitleText = chatRoomTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChatAllViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAllViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params without adding the
        // view; the view is added below when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_all_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatAllViewActivityBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out with its id for the error message.
        int id;
        // If, say, ll_back and tv_allView are both absent, the lookup stops at ll_back and the
        // exception names only that view.
        missingId: {
            ImageView backIcon = rootView.findViewById(R.id.iv_back);
            if (backIcon == null) {
                id = R.id.iv_back;
                break missingId;
            }

            LinearLayout backLayout = rootView.findViewById(R.id.ll_back);
            if (backLayout == null) {
                id = R.id.ll_back;
                break missingId;
            }

            RelativeLayout titleBar = rootView.findViewById(R.id.rl_titleBar);
            if (titleBar == null) {
                id = R.id.rl_titleBar;
                break missingId;
            }

            TextView allViewText = rootView.findViewById(R.id.tv_allView);
            if (allViewText == null) {
                id = R.id.tv_allView;
                break missingId;
            }

            TextView chatRoomTitleText = rootView.findViewById(R.id.tv_chatRoomTitle);
            if (chatRoomTitleText == null) {
                id = R.id.tv_chatRoomTitle;
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast fails with ClassCastException
            // for a root that is not a RelativeLayout.
            return new ChatAllViewActivityBinding((RelativeLayout) rootView, backIcon, backLayout, titleBar,
                    allViewText, chatRoomTitleText);
        }
        // Converts the id to its resource name so the error shows the view's name rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
