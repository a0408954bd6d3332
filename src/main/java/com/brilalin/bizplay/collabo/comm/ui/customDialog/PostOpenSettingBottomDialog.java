/*
 * Shows a bottom sheet where the user picks whether a post is open to everyone ("A") or to
 * managers only ("M"), then passes that choice back to the activity that opened it. showForItem
 * reads a PostViewItem to decide which rows are visible and which one is preselected.
 * applyOpenState is the one place that repaints both rows and records openType. onViewClick lets
 * the user switch rows or confirm. On confirm the host's own method is called according to its
 * concrete activity type and the sheet is cancelled, so the value only arrives when the host is
 * one of those activities.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.content.post.EditPostActivity;
import com.brilalin.bizplay.collabo.content.post.ModifyPost;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity;

/**
 * - 게시글의 오픈여부를 설정하는 다이얼로그.
 *
 */
public class PostOpenSettingBottomDialog extends BottomSheetDialog {

    // 다이얼로그를 띄운 화면
    private Activity hostActivity;

    /* VALUES */
    private PostViewItem postViewItem;
    /**
     * Holds the currently selected open type, "A" for all-open or "M" for admin-open. It changes
     * only through applyOpenState and is the value the complete button passes on; it stays "A"
     * until showForItem or a row tap changes it.
     */
    private String openType = "A";

    // 완료 버튼
    @BindView(R.id.tv_Complete)
    TextView tvComplete;

    // 전체 공개
    @BindView(R.id.cl_AllOpen)
    ConstraintLayout clAllOpen;
    @BindView(R.id.fl_AllOpen)
    FrameLayout flAllOpen;
    @BindView(R.id.iv_AllOpen)
    ImageView ivAllOpen;

    // 관리자 공개
    @BindView(R.id.cl_AdminOpen)
    ConstraintLayout clAdminOpen;
    @BindView(R.id.fl_AdminOpen)
    FrameLayout flAdminOpen;
    @BindView(R.id.iv_AdminOpen)
    ImageView ivAdminOpen;
    @BindView(R.id.tv_AdminOpenDescription)
    TextView tvAdminOpenDescription;

    /**
     * 생성자
     * @param context
     */
    public PostOpenSettingBottomDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.post_open_setting_bottom_dialog);
        // Binding must follow setContentView, because the layout has to be inflated before the
        // bound views can be found.
        ButterKnife.bind(this);

        // The context is cast straight to Activity, so creating this dialog from a non-activity
        // context throws ClassCastException. The host's concrete type is checked again when the
        // user confirms.
        hostActivity = (Activity)context;
    }

    /**
     * Repaints both option rows so that exactly one has the blue frame and selected icon, and
     * stores the matching code in openType. Passing true selects all-open ("A"); passing false
     * selects admin-open ("M").
     */
    private void applyOpenState(boolean isAllOpen) {
        if (isAllOpen) {
            flAllOpen.setBackgroundResource(R.drawable.rectangle_blue_frame);
            ivAllOpen.setBackgroundResource(R.drawable.btn_029_s);

            flAdminOpen.setBackgroundResource(R.drawable.rectangle_gray_frame);
            ivAdminOpen.setBackgroundResource(R.drawable.btn_030);
            openType = "A";
        } else {
            flAllOpen.setBackgroundResource(R.drawable.rectangle_gray_frame);
            ivAllOpen.setBackgroundResource(R.drawable.btn_029);

            flAdminOpen.setBackgroundResource(R.drawable.rectangle_blue_frame);
            ivAdminOpen.setBackgroundResource(R.drawable.btn_030_s);
            openType = "M";
        }

    }

    /**
     * PostViewItem의 값에 따라서 다이얼로그를 보여준다.
     * @param postViewItem
     */
    public void showForItem(PostViewItem postViewItem) {
        // 다이얼로그 뒤 배경을 반투명하게 어둡게 설정
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);

        // 게시글 부가 정보
        this.postViewItem = postViewItem;

        // 전체 공개 항목을 숨기고 관리자 공개 안내를 보여준다.
        if ("Y".equals(this.postViewItem.getSearchAuthYn()) &&
            "N".equals(this.postViewItem.getManagerDescription())) {
            // When search auth is "Y" and manager description is "N", the all-open row is removed,
            // which leaves admin-open as the only visible choice.
            this.clAllOpen.setVisibility(View.GONE);
            this.tvAdminOpenDescription.setVisibility(View.VISIBLE);
            applyOpenState(false);
        }
        // 전체 공개 항목은 보이되 관리자 공개를 기본으로 선택
        else if ("Y".equals(this.postViewItem.getSearchAuthYn()) &&
            "Y".equals(this.postViewItem.getManagerDescription())) {
            // When both flags are "Y", both rows stay visible but admin-open is preselected.
            this.clAllOpen.setVisibility(View.VISIBLE);
            this.tvAdminOpenDescription.setVisibility(View.GONE);
            applyOpenState(false);
        } else {
            // Any other combination shows both rows with all-open preselected. This includes null
            // values, because equals is called on the literal.
            this.clAllOpen.setVisibility(View.VISIBLE);
            this.tvAdminOpenDescription.setVisibility(View.GONE);
            applyOpenState(true);
        }

        // 게시글의 공개여부를 판단한다.
        if (!TextUtils.isEmpty(postViewItem.getRangeType())) {
            // A non-empty range type saved on the post overrides the default chosen above. "M"
            // selects admin-open and any other value selects all-open; for example, rangeType "A"
            // after the Y/Y branch switches the selection back to all-open.
            if ("M".equals(postViewItem.getRangeType())) {
                applyOpenState(false);
            } else {
                applyOpenState(true);
            }
        }

        // Once the sheet is shown it is forced to the expanded state, so the whole option list is
        // visible without dragging. The listener is set before show() so that it fires for this
        // showing.
        setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // 해당 바텀시트를 보여준다.
        show();
    }

    @OnClick({ R.id.tv_Complete, R.id.cl_AllOpen, R.id.cl_AdminOpen })
    public void onViewClick(View view) {
        switch(view.getId()) {
            // 완료
            case R.id.tv_Complete : {
                // Each supported host receives openType through its own method. A host of any
                // other type receives nothing, but the dialog is still cancelled below.
                if(hostActivity instanceof EditPostActivity){
                    ((EditPostActivity)hostActivity).applyOpenType(openType);
                }
                else if(hostActivity instanceof ModifyPost){
                    ((ModifyPost)hostActivity).setPostType(openType);
                }
                else if(hostActivity instanceof WriteToDoActivity){
                    ((WriteToDoActivity)hostActivity).updateListKeyword(openType);
                }

                else if (hostActivity instanceof WriteTaskActivity) {
                    ((WriteTaskActivity)hostActivity).forwardStatusToFragment(openType);
                }
                else if (hostActivity instanceof WriteSchedule) {
                    ((WriteSchedule)hostActivity).updateFragmentText(openType);
                }
                // 해당 다이얼로그를 닫아준다.
                cancel();
            }
            break;

            // 전체공개
            case R.id.cl_AllOpen : {
                // Row taps only change the selection; nothing is sent to the host until the
                // complete button is pressed.
                applyOpenState(true);
            }
            break;

            // 관리자공개
            case R.id.cl_AdminOpen : {
                applyOpenState(false);
            }
            break;
        }
    }

}
