/*
 * Holds typed, non-null references to the views of the activity_create_project layout, and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_create_project, and the data binding library uses that layout id to build the
 * concrete subclass, which passes each view into the protected constructor. The short overloads
 * fill in DataBindingUtil.getDefaultComponent(), so callers need only a LayoutInflater or a View.
 * The fields are final and set once, so a binding always points at the one hierarchy it was built
 * from.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivityCreateProjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final FrameLayout createProjectLayout;
    @NonNull
    public final TextView createProjectText;
    @NonNull
    public final EditText projectNameInput;
    @NonNull
    public final TextView inputProjectExplainText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final LinearLayout adminOptionLayout;
    @NonNull
    public final FrameLayout categorySettingLayout;
    @NonNull
    public final TextView categorySettingText;
    @NonNull
    public final Switch adminApprovalSwitch;
    @NonNull
    public final LinearLayout companyInviteOptionLayout;
    @NonNull
    public final Switch companyAllSwitch;
    @NonNull
    public final LinearLayout isOpenProjectLayout;
    @NonNull
    public final ImageView pictureImage;
    @NonNull
    public final FrameLayout pictureLayout;
    @NonNull
    public final Switch projectOpenSwitch;
    @NonNull
    public final LinearLayout openCategoryLayout;
    @NonNull
    public final TextView projectExplainText;
    @NonNull
    public final FrameLayout optionSettingFrame;
    @NonNull
    public final LinearLayout optionSettingLayout;
    @NonNull
    public final TextView optionSettingText;
    @NonNull
    public final FrameLayout imgBackLayout;

    /**
     * Receives the views in a fixed order that differs from the field order above, and callers
     * must keep it. Six parameters are FrameLayouts, six are LinearLayouts, five are TextViews and
     * three each are ImageViews and Switches, so swapping two of the same type still compiles but
     * wires a field to the wrong view. _localFieldCount is the number of observable fields the
     * binding tracks, and it goes straight to ViewDataBinding.
     */
    protected ActivityCreateProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bottomLayout_
            , ConstraintLayout topLayout_
            , EditText projectNameInput_
            , FrameLayout categorySettingLayout_
            , FrameLayout containerLayout_
            , FrameLayout createProjectLayout_
            , FrameLayout imgBackLayout_
            , FrameLayout optionSettingFrame_
            , FrameLayout pictureLayout_
            , ImageView backImage_
            , ImageView coverImage_
            , ImageView pictureImage_
            , LinearLayout adminOptionLayout_
            , LinearLayout companyInviteOptionLayout_
            , LinearLayout isOpenProjectLayout_
            , LinearLayout openCategoryLayout_
            , LinearLayout optionSettingLayout_
            , Switch adminApprovalSwitch_
            , Switch companyAllSwitch_
            , Switch projectOpenSwitch_
            , TextView categorySettingText_
            , TextView createProjectText_
            , TextView inputProjectExplainText_
            , TextView optionSettingText_
            , TextView projectExplainText_) {

        // ViewDataBinding keeps _root as the view that getRoot() returns, so the fields below are
        // the only extra state this class adds.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout_;
        this.topLayout = topLayout_;
        this.projectNameInput = projectNameInput_;
        this.categorySettingLayout = categorySettingLayout_;
        this.containerLayout = containerLayout_;
        this.createProjectLayout = createProjectLayout_;
        this.imgBackLayout = imgBackLayout_;
        this.optionSettingFrame = optionSettingFrame_;
        this.pictureLayout = pictureLayout_;
        this.backImage = backImage_;
        this.coverImage = coverImage_;
        this.pictureImage = pictureImage_;
        this.adminOptionLayout = adminOptionLayout_;
        this.companyInviteOptionLayout = companyInviteOptionLayout_;
        this.isOpenProjectLayout = isOpenProjectLayout_;
        this.openCategoryLayout = openCategoryLayout_;
        this.optionSettingLayout = optionSettingLayout_;
        this.adminApprovalSwitch = adminApprovalSwitch_;
        this.companyAllSwitch = companyAllSwitch_;
        this.projectOpenSwitch = projectOpenSwitch_;
        this.categorySettingText = categorySettingText_;
        this.createProjectText = createProjectText_;
        this.inputProjectExplainText = inputProjectExplainText_;
        this.optionSettingText = optionSettingText_;
        this.projectExplainText = projectExplainText_;
    }

    @NonNull
    public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent. This resolves to the two-argument overload, which calls
        // inflateInternal with a null parent and attach set to false, so the caller must add the
        // returned root to a window or view itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag. It is handed on to inflateInternal with viewGroup, which
        // may be null, and with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds because the library builds the binding class registered for
        // R.layout.activity_create_project, and that class extends this type.
        return (ActivityCreateProjectBinding) inflateInternal(layoutInflater, R.layout.activity_create_project, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the four-argument form with no parent and no attach; obj is the binding
        // component, or null.
        return (ActivityCreateProjectBinding) inflateInternal(layoutInflater, R.layout.activity_create_project, null, false, obj);
    }

    public static ActivityCreateProjectBinding bind(@NonNull View view) {
        // view should be the root of a hierarchy inflated from activity_create_project, because
        // bind selects the binding by that layout id rather than by the view's class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateProjectBinding bind(@NonNull View view, @Nullable Object obj) {
        // Passes the component first, as ViewDataBinding.bind expects, and casts the result to
        // this type.
        return (ActivityCreateProjectBinding) ViewDataBinding.bind(obj, view, R.layout.activity_create_project);
    }
}
