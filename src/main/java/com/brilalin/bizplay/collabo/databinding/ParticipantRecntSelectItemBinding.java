/*
 * Gives typed access to the views of one selected-participant item, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind casts the root, looks up the three
 * child ids in order and throws with the first missing one's resource name; only after all three
 * are found is the private constructor called.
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

public final class ParticipantRecntSelectItemBinding implements ViewBinding {


    /**
     * The item root. bind passes the same object as containerLayout, so both fields refer to one
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 화면 컨테이너
     */
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * 참석자 삭제
     */
    @NonNull
    public final TextView ivDel;
    /**
     * 선택된 참석자 프로필
     */
    @NonNull
    public final ImageView ivSelectProfile;
    /**
     * 선택된 참석자 이름
     */
    @NonNull
    public final TextView tvName;

    private ParticipantRecntSelectItemBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout containerLayout,
                                              @NonNull TextView ivDel,
                                              @NonNull ImageView ivSelectProfile, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.ivDel = ivDel;
        this.ivSelectProfile = ivSelectProfile;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParticipantRecntSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParticipantRecntSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so the return value is always the item root, which
        // bind casts to LinearLayout. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.participant_recnt_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParticipantRecntSelectItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root of another type throws ClassCastException before
            // any missing-id check runs.
            LinearLayout containerLayout = (LinearLayout) rootView;

            // Bound as a TextView, so the layout must use a TextView or subclass for this id.
            // Another view class throws ClassCastException here.
            id = R.id.iv_del;
            TextView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_selectProfile;
            ImageView ivSelectProfile = rootView.findViewById(id);
            if (ivSelectProfile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ParticipantRecntSelectItemBinding((LinearLayout) rootView, containerLayout,
                    ivDel, ivSelectProfile, tvName);
        }
        // id still holds the lookup that returned null, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
