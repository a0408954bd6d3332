/*
 * Binds the views of the activity_create_project_cover_image layout through the plain ViewBinding
 * API, without data binding. inflate creates the view tree and hands it to bind. bind finds each
 * required view with findViewById in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names its id. When every lookup succeeds, the views go to
 * the private constructor, so every public field is final and non-null, and getRoot returns the
 * layout's root FrameLayout. Each call builds a new binding, and instances share no state.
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
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ActivityCreateProjectCoverImageBinding implements ViewBinding {

    /**
     * The layout's root view. It is kept private and exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText projectNameInput ;

    @NonNull
    public final FrameLayout categorySettingLayout;
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final FrameLayout createProjectLayout;
    @NonNull
    public final TextView createProjectText;

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView projectExplainText;
    @NonNull
    public final FrameLayout optionSettingFrame;

    @NonNull
    public final TextView categorySettingText;
    @NonNull
    public final LinearLayout optionSettingLayout;
    @NonNull

    public final TextView optionSettingText;

    @NonNull
    public final Switch adminApprovalSwitch;
    @NonNull
    public final FrameLayout pictureLayout ;
    @NonNull
    public final LinearLayout openCategoryLayout;
    @NonNull
    public final ImageView pictureImage;
    @NonNull
    public final TextView inputProjectExplainText;
    @NonNull
    public final Switch companyAllSwitch;
    @NonNull
    public final Switch projectOpenSwitch;

    /**
     * Only bind calls this constructor, after each lookup has returned non-null. Argument order
     * matters: there are five FrameLayouts, five TextViews and three each of ImageView, Switch and
     * LinearLayout, so swapping two of the same type compiles but binds the wrong view.
     */
    private ActivityCreateProjectCoverImageBinding(@NonNull FrameLayout rootLayout,
                                                   @NonNull LinearLayout bottomLayout_,
                                                   @NonNull ConstraintLayout topLayout_,
                                                   @NonNull EditText projectNameInput_,
                                                   @NonNull FrameLayout categorySettingLayout_,
                                                   @NonNull FrameLayout containerLayout_,

                                                   @NonNull FrameLayout createProjectLayout_,
                                                   @NonNull FrameLayout optionSettingFrame_,

                                                   @NonNull FrameLayout pictureLayout_,
                                                   @NonNull ImageView backImage_,
                                                   @NonNull ImageView coverImage_,
                                                   @NonNull ImageView pictureImage_,


                                                   @NonNull LinearLayout openCategoryLayout_,
                                                   @NonNull LinearLayout optionSettingLayout_,
                                                   @NonNull Switch adminApprovalSwitch_,
                                                   @NonNull Switch companyAllSwitch_,
                                                   @NonNull Switch projectOpenSwitch_,
                                                   @NonNull TextView categorySettingText_,
                                                   @NonNull TextView createProjectText_,
                                                   @NonNull TextView inputProjectExplainText_,
                                                   @NonNull TextView optionSettingText_,

                                                   @NonNull TextView projectExplainText_) {

        // Stores the root apart from the named views so that getRoot can return it typed as a
        // FrameLayout.
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout_;
        this.topLayout = topLayout_;
        this.projectNameInput = projectNameInput_;
        this.categorySettingLayout = categorySettingLayout_;
        this.containerLayout = containerLayout_;
        this.createProjectLayout  = createProjectLayout_;
        this.optionSettingFrame = optionSettingFrame_;
        this.pictureLayout = pictureLayout_;
        this.backImage = backImage_;
        this.coverImage = coverImage_;
        this.pictureImage = pictureImage_;
        this.openCategoryLayout = openCategoryLayout_;
        this.optionSettingLayout = optionSettingLayout_;
        this.adminApprovalSwitch = adminApprovalSwitch_;
        this.companyAllSwitch = companyAllSwitch_;
        this.projectOpenSwitch= projectOpenSwitch_;
        this.categorySettingText = categorySettingText_;
        this.createProjectText = createProjectText_;
        this.inputProjectExplainText = inputProjectExplainText_;
        this.optionSettingText = optionSettingText_;
        this.projectExplainText = projectExplainText_;
    }

    /**
     * Narrows ViewBinding.getRoot's return type to FrameLayout, so callers can pass it to
     * setContentView or add it to a parent without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCreateProjectCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no layout parameters from a parent, and the
        // caller must add it to the screen, for example with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateProjectCoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that LayoutInflater can build layout parameters for the root
        // from the layout's attributes. The attach argument is the literal false, so the view is
        // not added twice.
        View root = inflater.inflate(R.layout.activity_create_project_cover_image, parent, false);
        // Attaching happens here, before bind, so the root is already in parent when the lookups
        // run. parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs all the id checks, so inflate adds no validation of its own.
        return bind(root);
    }

    /**
     * rootView may be any view whose subtree holds all twenty-one ids below; findViewById also
     * checks rootView itself. Lookups run in a fixed order starting with cl_BottomLayout, so when
     * several views are absent, the error names the first one in that order.
     */
    @NonNull
    public static ActivityCreateProjectCoverImageBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // The labelled block serves as a single exit. Each failed lookup breaks out to the error
        // path below, and only the return inside the block finishes normally.
        missingId: {
            id = R.id.cl_BottomLayout;
            // The typed assignment relies on findViewById's generic return type. If the id belongs
            // to a view of another type, ClassCastException is thrown here, before the null check
            // runs.
            LinearLayout bottomLayout_ = rootView.findViewById(id);
            if (bottomLayout_ == null) {
                break missingId;
            }

            id = R.id.cl_TopLayout;
            ConstraintLayout topLayout_ = rootView.findViewById(id);
            if (topLayout_ == null) {
                break missingId;
            }

            id = R.id.et_ProjectName;
            EditText projectNameInput_ = rootView.findViewById(id);
            if (projectNameInput_ == null) {
                break missingId;
            }
            id = R.id.fl_CategorySetting;
            FrameLayout categorySettingLayout_ = rootView.findViewById(id);
            if (categorySettingLayout_ == null) {
                break missingId;
            }
            id = R.id.fl_Container;
            FrameLayout containerLayout_ = rootView.findViewById(id);
            if (containerLayout_ == null) {
                break missingId;
            }
            id = R.id.fl_CreateProject;
            FrameLayout createProjectLayout_ = rootView.findViewById(id);
            if (createProjectLayout_ == null) {
                break missingId;
            }
            id = R.id.fl_OptionSetting;
            FrameLayout optionSettingFrame_ = rootView.findViewById(id);
            if (optionSettingFrame_ == null) {
                break missingId;
            }
            id = R.id.fl_Picture;
            FrameLayout pictureLayout_ = rootView.findViewById(id);
            if (pictureLayout_ == null) {
                break missingId;
            }
            id = R.id.iv_Back;
            ImageView backImage_ = rootView.findViewById(id);
            if (backImage_ == null) {
                break missingId;
            }
            id = R.id.iv_CoverImage;
            ImageView coverImage_ = rootView.findViewById(id);
            if (coverImage_ == null) {
                break missingId;
            }
            id = R.id.iv_Picture;
            ImageView pictureImage_ = rootView.findViewById(id);
            if (pictureImage_ == null) {
                break missingId;
            }
            id = R.id.ll_OpenCategory;
            LinearLayout openCategoryLayout_ = rootView.findViewById(id);
            if (openCategoryLayout_ == null) {
                break missingId;
            }
            id = R.id.ll_OptionSetting;
            LinearLayout optionSettingLayout_ = rootView.findViewById(id);
            if (optionSettingLayout_ == null) {
                break missingId;
            }
            id = R.id.sw_AdminApprovalPaticipant;
            Switch adminApprovalSwitch_ = rootView.findViewById(id);
            if (adminApprovalSwitch_ == null) {
                break missingId;
            }

            id = R.id.sw_CompanyAllPaticipant;
            Switch companyAllSwitch_ = rootView.findViewById(id);
            if (companyAllSwitch_ == null) {
                break missingId;
            }

            id = R.id.sw_ProjectOpen;
            Switch projectOpenSwitch_ = rootView.findViewById(id);
            if (projectOpenSwitch_ == null) {
                break missingId;
            }
            // The five TextView lookups follow. A hit for tv_ProjectExplain, the last lookup,
            // means every required view was found.
            id = R.id.tv_CategorySetting;
            TextView categorySettingText_ = rootView.findViewById(id);
            if (categorySettingText_ == null) {
                break missingId;
            }
            id = R.id.tv_CreateProject;
            TextView createProjectText_ = rootView.findViewById(id);
            if (createProjectText_ == null) {
                break missingId;
            }
            id = R.id.tv_InputProjectExplain;
            TextView inputProjectExplainText_ = rootView.findViewById(id);
            if (inputProjectExplainText_ == null) {
                break missingId;
            }
            id = R.id.tv_OptionSetting;
            TextView optionSettingText_ = rootView.findViewById(id);
            if (optionSettingText_ == null) {
                break missingId;
            }
            id = R.id.tv_ProjectExplain;
            TextView projectExplainText_ = rootView.findViewById(id);
            if (projectExplainText_ == null) {
                break missingId;
            }
            // Reached only when all lookups succeeded. rootView must itself be a FrameLayout, or
            // the cast throws ClassCastException. The arguments go in the constructor's parameter
            // order.
            return new ActivityCreateProjectCoverImageBinding((FrameLayout) rootView,
                    bottomLayout_,
                    topLayout_,
                    projectNameInput_,
                    categorySettingLayout_,
                    containerLayout_,
                    createProjectLayout_,
                    optionSettingFrame_,
                    pictureLayout_,
                    backImage_,
                    coverImage_,
                    pictureImage_,
                    openCategoryLayout_,
                    optionSettingLayout_,
                    adminApprovalSwitch_,
                    companyAllSwitch_,
                    projectOpenSwitch_,
                    categorySettingText_,
                    createProjectText_,
                    inputProjectExplainText_,
                    optionSettingText_,
                    projectExplainText_);
        }
        // Only the failure path reaches this line, with id left at the lookup that broke.
        // getResourceName turns it into the full name, such as
        // com.brilalin.bizplay.collabo:id/tv_CategorySetting when that view is the first one
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's non-null contract: the caller never receives a binding with
        // an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
