/*
 * Binds the activity_participant_empl_select layout: a LinearLayout root holding a RelativeLayout,
 * a Toolbar, a TabLayout and a ViewPager. Both inflate overloads hand the inflated root to bind.
 * bind finds the four views by id in a fixed order and fails on the first absent one, reporting
 * its resource name.
 */
package com.brilalin.bizplay.collabo.databinding;

import com.brilalin.bizplay.collabo.R;

public final class ActivityParticipantEmplSelectBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar tbParticipantEmplInvite;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tlEmpl;

    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager vpEmpl;

    /**
     * Only bind calls this, once all four lookups have returned non-null views.
     */
    private ActivityParticipantEmplSelectBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.RelativeLayout rlContainer,
            @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar tbParticipantEmplInvite,
            @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tlEmpl,
            @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager vpEmpl) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tbParticipantEmplInvite = tbParticipantEmplInvite;
        this.tlEmpl = tlEmpl;
        this.vpEmpl = vpEmpl;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityParticipantEmplSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityParticipantEmplSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns this layout's root, which bind
        // requires, rather than the parent.
        android.view.View root = inflater.inflate(R.layout.activity_participant_empl_select, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityParticipantEmplSelectBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id always holds the last id searched, so a break reports the view that failed. If
        // tl_empl is absent, rlContainer and the toolbar are found first and the message names
        // tl_empl.
        missingId: {
            id = R.id.rlContainer;
            android.widget.RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            // The ids here are snake_case while the fields are camelCase. An error message
            // therefore shows tb_participant_empl_invite, not the field name.
            id = R.id.tb_participant_empl_invite;
            androidx.appcompat.widget.Toolbar tbParticipantEmplInvite = rootView.findViewById(id);
            if (tbParticipantEmplInvite == null) {
                break missingId;
            }

            id = R.id.tl_empl;
            com.google.android.material.tabs.TabLayout tlEmpl = rootView.findViewById(id);
            if (tlEmpl == null) {
                break missingId;
            }

            id = R.id.vp_empl;
            androidx.viewpager.widget.ViewPager vpEmpl = rootView.findViewById(id);
            if (vpEmpl == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ActivityParticipantEmplSelectBinding((android.widget.LinearLayout) rootView, rlContainer,
                    tbParticipantEmplInvite, tlEmpl, vpEmpl);
        }
        // getResourceName turns the integer id into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
