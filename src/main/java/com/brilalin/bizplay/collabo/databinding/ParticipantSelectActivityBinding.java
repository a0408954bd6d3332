/*
 * Gives typed access to every required widget of the participant selection screen, whose root is a
 * RelativeLayout. The inflate methods build the view tree from the layout resource and pass its
 * root to bind. bind looks up 26 child ids in a fixed order, casts the root once along the way,
 * and hands all results to the private constructor. If a required id is missing, bind stops at the
 * first one in that order and throws with its resource name, so a binding either holds every view
 * or is never created.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * 1. Class 개요 <br>
 * 참석자 선택 화면의 View binding 객체
 *
 */
public final class ParticipantSelectActivityBinding implements ViewBinding {


    /**
     * Root of the inflated tree, also exposed as relativeLayout. bind casts it to RelativeLayout,
     * so a layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 뒤로가기
     */
    @NonNull
    public final AppCompatButton btnBack;
    /**
     * 다음  |  계속
     */
    @NonNull
    public final TextView btnNext;
    /**
     * 다시보지 않기 클릭
     */
    @NonNull
    public final CheckBox chkNeverShow;
    /**
     * 연락처 목록 컨테이너
     */
    @NonNull
    public final FrameLayout flContactListContainer;
    /**
     * 선택된 참가자 리스트
     */
    @NonNull
    public final HorizontalScrollView horizontalScrollView1;
    /**
     * Required like every looked-up child: the layout must hold an ImageView under this id or bind
     * throws.
     */
    @NonNull
    public final ImageView imageView8;
    /**
     * Required in the same way as imageView8, under its own id.
     */
    @NonNull
    public final ImageView imageView9;
    /**
     * 다시보지 않기 체크
     */
    @NonNull
    public final ImageView ivNeverShow;
    /**
     * 직접 초대 팝업 닫기
     */
    @NonNull
    public final ImageView ivPopupDirectInviteClose;
    /**
     * 튜토리얼 컨테이너
     */
    @NonNull
    public final LinearLayout llCreateCollaboTutorial;
    /**
     * 선택된 참가자{n} 명 컨테이너
     */
    @NonNull
    public final LinearLayout llCurrentParticipant;
    /**
     * 목록 컨테이너
     */
    @NonNull
    public final LinearLayout llList;
    /**
     * 다음 계속
     */
    @NonNull
    public final LinearLayout llNextContinue;
    /**
     * 직접 초대 팝업
     */
    @NonNull
    public final LinearLayout llPopupDirectInvite;
    /**
     * 선택된 참가자 목록 컨테이너
     */
    @NonNull
    public final LinearLayout llSelectList;
    /**
     * title 컨테이너
     */
    @NonNull
    public final LinearLayout llTitleBar;
    /**
     * 말풍선
     */
    @NonNull
    public final LinearLayout llToolTip;
    /**
     * Not looked up by id. bind casts the root itself into this field, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * 그림자 배경
     */
    @NonNull
    public final View titlebarShadow;
    /**
     * 참가자 수 표시 영역
     */
    @NonNull
    public final TextView tvBadgeParticipantCount;
    /**
     * 연락처로 초대
     */
    @NonNull
    public final TextView tvInviteByContact;
    /**
     * 연락처로 초대 선택
     */
    @NonNull
    public final TextView tvInviteByContactUnderLine;
    /**
     * 다른방법으로 초대
     */
    @NonNull
    public final TextView tvInviteByDifferent;
    /**
     * 다른방법으로 초대  선택
     */
    @NonNull
    public final TextView tvInviteByDifferentUnderLine;
    /**
     * 직접 초대 팝업 : 다시보지 않기
     */
    @NonNull
    public final TextView tvPopupDirectInviteNeverShow;
    /**
     * 프로젝트 이름
     */
    @NonNull
    public final TextView tvProjectName;
    /**
     * 타이틀  초대 | 생성
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind once all lookups have succeeded; it stores what it
     * is given and checks nothing. Many parameters share a type, nine TextView and eight
     * LinearLayout among them, so swapping two arguments in bind's call still compiles and binds
     * the wrong widget.
     */
    private ParticipantSelectActivityBinding(@NonNull RelativeLayout rootView,
                                             @NonNull AppCompatButton btnBack,
                                             @NonNull TextView btnNext, @NonNull CheckBox chkNeverShow,
                                             @NonNull FrameLayout flContactListContainer,
                                             @NonNull HorizontalScrollView horizontalScrollView1,
                                             @NonNull ImageView imageView8, @NonNull ImageView imageView9,
                                             @NonNull ImageView ivNeverShow, @NonNull ImageView ivPopupDirectInviteClose,
                                             @NonNull LinearLayout llCreateCollaboTutorial,
                                             @NonNull LinearLayout llCurrentParticipant, @NonNull LinearLayout llList,
                                             @NonNull LinearLayout llNextContinue,
                                             @NonNull LinearLayout llPopupDirectInvite,
                                             @NonNull LinearLayout llSelectList, @NonNull LinearLayout llTitleBar,
                                             @NonNull LinearLayout llToolTip, @NonNull RelativeLayout relativeLayout,
                                             @NonNull View titlebarShadow,
                                             @NonNull TextView tvBadgeParticipantCount,
                                             @NonNull TextView tvInviteByContact,
                                             @NonNull TextView tvInviteByContactUnderLine,
                                             @NonNull TextView tvInviteByDifferent,
                                             @NonNull TextView tvInviteByDifferentUnderLine,
                                             @NonNull TextView tvPopupDirectInviteNeverShow,
                                             @NonNull TextView tvProjectName, @NonNull TextView tvTitle) {
        // Each field is assigned once. rootView and relativeLayout receive the same object.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.chkNeverShow = chkNeverShow;
        this.flContactListContainer = flContactListContainer;
        this.horizontalScrollView1 = horizontalScrollView1;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.ivNeverShow = ivNeverShow;
        this.ivPopupDirectInviteClose = ivPopupDirectInviteClose;
        this.llCreateCollaboTutorial = llCreateCollaboTutorial;
        this.llCurrentParticipant = llCurrentParticipant;
        this.llList = llList;
        this.llNextContinue = llNextContinue;
        this.llPopupDirectInvite = llPopupDirectInvite;
        this.llSelectList = llSelectList;
        this.llTitleBar = llTitleBar;
        this.llToolTip = llToolTip;
        this.relativeLayout = relativeLayout;
        this.titlebarShadow = titlebarShadow;
        this.tvBadgeParticipantCount = tvBadgeParticipantCount;
        this.tvInviteByContact = tvInviteByContact;
        this.tvInviteByContactUnderLine = tvInviteByContactUnderLine;
        this.tvInviteByDifferent = tvInviteByDifferent;
        this.tvInviteByDifferentUnderLine = tvInviteByDifferentUnderLine;
        this.tvPopupDirectInviteNeverShow = tvPopupDirectInviteNeverShow;
        this.tvProjectName = tvProjectName;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root typed as RelativeLayout, as bind cast it, so callers can set it as content
     * or use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. Without a parent, the root's layout_ attributes are
     * not turned into layout params, which matters if the view is later added to a container.
     */
    @NonNull
    public static ParticipantSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent is required whenever attachToParent is true: with null, parent.addView throws
     * NullPointerException after inflation.
     */
    @NonNull
    public static ParticipantSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the screen root rather than parent, which
        // bind needs for its RelativeLayout cast. parent still supplies layout params for the
        // root.
        View root = inflater.inflate(R.layout.participant_select_activity, parent, false);
        // Attached by hand only on request. With no index, the screen goes after parent's existing
        // children, and binding then runs with it already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere, but rootView must be this layout's root, since it is
     * cast to RelativeLayout and searched for every child id.
     */
    @NonNull
    public static ParticipantSelectActivityBinding bind(@NonNull View rootView) {
        // Id of the lookup in progress. Each break follows an assignment, so after the block it
        // names the view that was null.
        int id;
        // The labeled block lets a failed lookup jump past the constructor call straight to the
        // throw, rather than nesting one if per view.
        missingId:
        {
            // Each step writes id before searching. findViewById looks through rootView and its
            // descendants, and its generic result is cast to the declared type, so a wrong class
            // under this id throws ClassCastException rather than taking the break.
            id = R.id.btn_Back;
            AppCompatButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            // Bound as a TextView, so any TextView or subclass in the layout satisfies this id.
            id = R.id.btn_Next;
            TextView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // The view under this id must be a CheckBox or subclass; any other class fails the
            // cast.
            id = R.id.chk_NeverShow;
            CheckBox chkNeverShow = rootView.findViewById(id);
            if (chkNeverShow == null) {
                break missingId;
            }

            id = R.id.fl_ContactList_Container;
            FrameLayout flContactListContainer = rootView.findViewById(id);
            if (flContactListContainer == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView1;
            HorizontalScrollView horizontalScrollView1 = rootView.findViewById(id);
            if (horizontalScrollView1 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.iv_NeverShow;
            ImageView ivNeverShow = rootView.findViewById(id);
            if (ivNeverShow == null) {
                break missingId;
            }

            id = R.id.iv_PopupDirectInviteClose;
            ImageView ivPopupDirectInviteClose = rootView.findViewById(id);
            if (ivPopupDirectInviteClose == null) {
                break missingId;
            }

            id = R.id.ll_CreateCollaboTutorial;
            LinearLayout llCreateCollaboTutorial = rootView.findViewById(id);
            if (llCreateCollaboTutorial == null) {
                break missingId;
            }

            // Order decides what is reported. If ll_currentParticipant and ll_list were both
            // absent, the message names ll_currentParticipant, since it is checked first.
            id = R.id.ll_currentParticipant;
            LinearLayout llCurrentParticipant = rootView.findViewById(id);
            if (llCurrentParticipant == null) {
                break missingId;
            }

            id = R.id.ll_list;
            LinearLayout llList = rootView.findViewById(id);
            if (llList == null) {
                break missingId;
            }

            id = R.id.ll_NextContinue;
            LinearLayout llNextContinue = rootView.findViewById(id);
            if (llNextContinue == null) {
                break missingId;
            }

            id = R.id.ll_PopupDirectInvite;
            LinearLayout llPopupDirectInvite = rootView.findViewById(id);
            if (llPopupDirectInvite == null) {
                break missingId;
            }

            id = R.id.ll_selectList;
            LinearLayout llSelectList = rootView.findViewById(id);
            if (llSelectList == null) {
                break missingId;
            }

            id = R.id.ll_titleBar;
            LinearLayout llTitleBar = rootView.findViewById(id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.ll_ToolTip;
            LinearLayout llToolTip = rootView.findViewById(id);
            if (llToolTip == null) {
                break missingId;
            }

            // The root cast sits after seventeen lookups, so a root of the wrong type surfaces
            // only once those all succeed. An earlier missing id is reported first.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            // titlebarShadow is typed as plain View, so any view class under this id passes.
            id = R.id.titlebar_shadow;
            View titlebarShadow = rootView.findViewById(id);
            if (titlebarShadow == null) {
                break missingId;
            }

            id = R.id.tv_BadgeParticipantCount;
            TextView tvBadgeParticipantCount = rootView.findViewById(id);
            if (tvBadgeParticipantCount == null) {
                break missingId;
            }

            id = R.id.tv_InviteByContact;
            TextView tvInviteByContact = rootView.findViewById(id);
            if (tvInviteByContact == null) {
                break missingId;
            }

            id = R.id.tv_InviteByContactUnderLine;
            TextView tvInviteByContactUnderLine = rootView.findViewById(id);
            if (tvInviteByContactUnderLine == null) {
                break missingId;
            }

            id = R.id.tv_InviteByDifferent;
            TextView tvInviteByDifferent = rootView.findViewById(id);
            if (tvInviteByDifferent == null) {
                break missingId;
            }

            id = R.id.tv_InviteByDifferentUnderLine;
            TextView tvInviteByDifferentUnderLine = rootView.findViewById(id);
            if (tvInviteByDifferentUnderLine == null) {
                break missingId;
            }

            id = R.id.tv_PopupDirectInviteNeverShow;
            TextView tvPopupDirectInviteNeverShow = rootView.findViewById(id);
            if (tvPopupDirectInviteNeverShow == null) {
                break missingId;
            }

            id = R.id.tv_ProjectName;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_Title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching here means all 26 lookups found a view. The root is cast again for
            // rootView, the same object relativeLayout holds, and argument order must match the
            // constructor's parameter list.
            return new ParticipantSelectActivityBinding((RelativeLayout) rootView, btnBack, btnNext,
                    chkNeverShow, flContactListContainer, horizontalScrollView1, imageView8,
                    imageView9, ivNeverShow, ivPopupDirectInviteClose, llCreateCollaboTutorial,
                    llCurrentParticipant, llList, llNextContinue, llPopupDirectInvite, llSelectList,
                    llTitleBar, llToolTip, relativeLayout, titlebarShadow, tvBadgeParticipantCount,
                    tvInviteByContact, tvInviteByContactUnderLine, tvInviteByDifferent,
                    tvInviteByDifferentUnderLine, tvPopupDirectInviteNeverShow, tvProjectName,
                    tvTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, so the message shows the resource rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never get a partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
