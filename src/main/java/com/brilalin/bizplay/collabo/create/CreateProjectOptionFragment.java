/*
 * Lets the user review and change a project's option settings: notice style, who may write posts
 * and replies, who may read posts, who may download files, and who may modify or delete posts and
 * replies. On view creation it loads a feature-deployment list from preferences and takes the
 * project item from the hosting CreateProjectActivity. It uses both to set each row's label,
 * visibility and Boolean view tag. Tapping a row opens a two-item dialog whose choice rewrites
 * that row's tag and label. Confirm reads every tag back, passes the values to the activity's
 * updateAuthorityOptions and pops the back stack. Close pops the back stack without passing
 * anything back.
 */
package com.brilalin.bizplay.collabo.create;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.create.data.CreateProjectItem;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 * 공간 상세 옵션 설정 프래그먼트
 */
public class CreateProjectOptionFragment extends BaseFragment {
    public static final String TAG = "CreateProjectOptionFragment";

    /**
     * Argument key written by newInstance and read back in onCreateView.
     */
    private static final String EXTRA_IS_FROM_EDIT_MODE = "com.brilalin.bizplay.collabo.create.CreateProjectOptionFragment.KEY_IS_FROM_EDIT_MODE";

    /**
     * Assigned in onViewCreated and cast to CreateProjectActivity wherever the project item is
     * read or results are handed back.
     */
    private Activity activity;

    /** 프로젝트 정보 */
    private CreateProjectItem projectItem;

    /** 기능 배포 정보 */
    private FUNC_DEPLOY_LIST deployList;

    /** 편집 모드 여부 */
    private boolean isFromEditMode = false;

    @BindView(R.id.ll_Titlebar)
    LinearLayout ll_Titlebar;

    @BindView(R.id.iv_Close)
    ImageView iv_Close;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.tv_Confirm)
    TextView tv_Confirm;

    /** 열람 권한 설명 */
    @BindView(R.id.tv_PostReadAuthDescription)
    TextView tv_PostReadAuthDescription;

    /**
     * Its tag holds the notice-type choice: true means the text style is selected and false means
     * the image style.
     */
    @BindView(R.id.cl_NoticeTypeText)
    ConstraintLayout cl_NoticeTypeText;
    @BindView(R.id.fl_NoticeTypeText)
    FrameLayout fl_NoticeTypeText;
    @BindView(R.id.iv_NoticeTypeText)
    ImageView iv_NoticeTypeText;

    @BindView(R.id.cl_NoticeTypeImage)
    ConstraintLayout cl_NoticeTypeImage;
    @BindView(R.id.fl_NoticeTypeImage)
    FrameLayout fl_NoticeTypeImage;
    @BindView(R.id.iv_NoticeTypeImage)
    ImageView iv_NoticeTypeImage;

    @BindView(R.id.tv_AuthorWritePostStatus)
    TextView tv_AuthorWritePostStatus;

    @BindView(R.id.tv_AuthorWriteReplyStatus)
    TextView tv_AuthorWriteReplyStatus;

    @BindView(R.id.tv_AuthorReadPostSatus)
    TextView tv_AuthorReadPostSatus;

    @BindView(R.id.tv_AuthorFileDownSatus)
    TextView tv_AuthorFileDownSatus;

    /**
     * The tags of this and the other cl_Author containers hold the current Boolean choice for each
     * row; submit reads them back.
     */
    @BindView(R.id.cl_AuthorWritePost)
    ConstraintLayout cl_AuthorWritePost;

    @BindView(R.id.cl_AuthorWriteReply)
    ConstraintLayout cl_AuthorWriteReply;

    @BindView(R.id.cl_AuthorReadPost)
    ConstraintLayout cl_AuthorReadPost;

    @BindView(R.id.cl_AuthorFileDown)
    ConstraintLayout cl_AuthorFileDown;

    // 게시물/ 댓글 수정/ 삭제 권한
    @BindView(R.id.cl_post_mod_del_auth_yn)
    ConstraintLayout clPostModDelAuthYn;

    @BindView(R.id.tv_post_mod_del_auth_yn)
    TextView tvPostModDelAuthYn;

    @BindView(R.id.tv_post_mod_del_auth_yn_status)
    TextView tvPostModDelAuthYnStatus;

    @BindView(R.id.tv_post_mod_del_auth_yn_description)
    TextView tvPostModDelAuthYnDescription;

    @BindView(R.id.cl_reply_mod_del_auth_yn)
    ConstraintLayout clReplyModDelAuthYn;

    @BindView(R.id.tv_reply_mod_del_auth_yn)
    TextView tvReplyModDelAuthYn;

    @BindView(R.id.tv_reply_mod_del_auth_yn_status)
    TextView tvReplyModDelAuthYnStatus;

    @BindView(R.id.tv_reply_mod_del_auth_yn_description)
    TextView tvReplyModDelAuthYnDescription;

    // 공동진행권한
    @BindView(R.id.cl_co_editing_permissions)
    ConstraintLayout clCoEditingPermissions;

    @BindView(R.id.tv_co_editing_permissions)
    TextView tvCoEditingPermissions;

    public CreateProjectOptionFragment() {
    }

    /**
     * 공간 개설/편집에 따른 프래그먼트 인스턴스 생성
     */
    public static CreateProjectOptionFragment newInstance(boolean isFromEditMode) {
        // Passing the flag through arguments lets it be read again whenever onCreateView runs.
        CreateProjectOptionFragment fragment = new CreateProjectOptionFragment();

        Bundle args = new Bundle();
        // When true, taps on the post and reply modify/delete rows only show a toast instead of
        // opening a dialog.
        args.putBoolean(EXTRA_IS_FROM_EDIT_MODE, isFromEditMode);
        fragment.setArguments(args);

        return fragment;
    }

    private void loadDeployList() {
        // The preference value is a serialized list; parseDeployList turns it into the object that
        // applyInitialState later uses to decide row visibility.
        String funcDeploy = BizPref.Config.instance.getFuncDeployList(getActivity());
        deployList = CommonUtil.parseDeployList(funcDeploy);
    }

    /**
     * 초기화를 위한 처리
     */
    private void applyInitialState() {
        // Each row is set from a project field. NOTICE_TYPE "1" selects text and anything else
        // selects image. For write-post, read-post and file-download, the tag is true unless the
        // field is exactly "Y", so a null field gives true. For the two modify/delete rows, the
        // tag is true unless the field is exactly "N". The reply-write tag is forced to false
        // first so submit always finds a Boolean there, even when the row stays hidden.
        projectItem = ((CreateProjectActivity)activity).getProjectItem();

        // 공지글 구분
        setNoticeType("1".equals(projectItem.getNOTICE_TYPE()));

        // 게시글 작성 권한
        setAuthorWritePost(!"Y".equals(projectItem.getMNGR_WR_YN()));

        // 열람 권한
        setAuthorReadPost(!"Y".equals(projectItem.getREAD_AUTH_YN()));

        // 파일 다운로드 권한
        setAuthorFileDown(!"Y".equals(projectItem.getPRJ_AUTH()));

        // 게시물 수정/ 삭제 권한
        setPostModDelAuthYn(!"N".equals(projectItem.getPOST_MOD_DEL_AUTH_YN()));

        // 댓글 수정/ 삭제 권한
        setReplyModDelAuthYn(!"N".equals(projectItem.getREPLY_MOD_DEL_AUTH_YN()));

        // 댓글 작성 권한 초기화
        setAuthorWriteReply(false);

        // 신규 개설인 경우
        if (TextUtils.isEmpty(projectItem.getCOLABO_SRNO())) {
            // An empty or null COLABO_SRNO marks a project that has not been created yet, and only
            // then is the read-permission description shown.
            tv_PostReadAuthDescription.setVisibility(View.VISIBLE);
        }

        // 개별 권한 설정 유무에 따른 댓글 입력 권한 처리
        if (!TextUtils.isEmpty(deployList.getWRITE_AUTHORITY_SEPARATE())) {
            // The reply-write row is shown and set from MNGR_WR_CM_YN only when the deployment
            // list carries a non-empty WRITE_AUTHORITY_SEPARATE value. Otherwise it keeps the
            // false tag set above.
            cl_AuthorWriteReply.setVisibility(View.VISIBLE);
            // 댓글 작성 권한
            setAuthorWriteReply(!"Y".equals(projectItem.getMNGR_WR_CM_YN()));
        }

        // 게시물 수정/ 삭제 권한
        if (!"".equals(deployList.getPOST_MOD_DEL_AUTH())) {
            // Only an exact empty string hides the row. A null value fails the equals check, so
            // the row is made visible.
            clPostModDelAuthYn.setVisibility(View.VISIBLE);
        } else {
            clPostModDelAuthYn.setVisibility(View.GONE);
        }

        // 댓글 수정/ 삭제 권한
        if (!"".equals(deployList.getREPLY_MOD_DEL_AUTH())) {
            // Follows the same rule as the post row: only an exact empty string hides it.
            clReplyModDelAuthYn.setVisibility(View.VISIBLE);
        } else {
            clReplyModDelAuthYn.setVisibility(View.GONE);
        }
    }

    /**
     * 파일 다운로드 권한 처리
     */
    private void setAuthorFileDown(boolean isAll) {
        // The tag and label always change together. True pairs with PRJCREATE_A_036, the same
        // string as item 0 in showAuthorFileDownDialog.
        if (isAll) {
            cl_AuthorFileDown.setTag(true);
            tv_AuthorFileDownSatus.setText(R.string.PRJCREATE_A_036);
        } else {
            cl_AuthorFileDown.setTag(false);
            tv_AuthorFileDownSatus.setText(R.string.PRJCREATE_A_039);
        }
    }

    /**
     * 열람 권한 처리
     */
    private void setAuthorReadPost(boolean isAll) {
        // True pairs with PRJCREATE_A_034, matching item 0 of the read-permission dialog.
        if (isAll) {
            cl_AuthorReadPost.setTag(true);
            tv_AuthorReadPostSatus.setText(R.string.PRJCREATE_A_034);
        } else {
            cl_AuthorReadPost.setTag(false);
            tv_AuthorReadPostSatus.setText(R.string.PRJCREATE_A_038);
        }
    }

    /**
     * 게시글 작성 권한 처리
     */
    private void setAuthorWritePost(boolean isAll) {
        // True pairs with PRJCREATE_A_031. The reply-write row reuses the same pair of strings.
        if (isAll) {
            cl_AuthorWritePost.setTag(true);
            tv_AuthorWritePostStatus.setText(R.string.PRJCREATE_A_031);
        } else {
            cl_AuthorWritePost.setTag(false);
            tv_AuthorWritePostStatus.setText(R.string.PRJCREATE_A_037);
        }
    }

    /**
     * 댓글 작성 권한 처리
     */
    private void setAuthorWriteReply(boolean isAll) {
        // Logs the requested value before it is applied to the tag.
        PrintLog.printSingleLog("sds","test // setAuthorWriteReply // isAll >> " + isAll);
        if (isAll) {
            cl_AuthorWriteReply.setTag(true);
            tv_AuthorWriteReplyStatus.setText(R.string.PRJCREATE_A_031);
        } else {
            cl_AuthorWriteReply.setTag(false);
            tv_AuthorWriteReplyStatus.setText(R.string.PRJCREATE_A_037);
        }
    }

    /**
     * 게시물 수정/ 삭제 권한 설정
     */
    private void setPostModDelAuthYn(boolean isAll) {
        // True shows PRJCREATE_A_054 and false shows PRJCREATE_A_055, the same order as the
        // modify/delete dialog items, so dialog position 0 maps to true.
        if (isAll) {
            clPostModDelAuthYn.setTag(true);
            tvPostModDelAuthYnStatus.setText(R.string.PRJCREATE_A_054);
        } else {
            clPostModDelAuthYn.setTag(false);
            tvPostModDelAuthYnStatus.setText(R.string.PRJCREATE_A_055);
        }
    }

    /**
     * 댓글 수정/ 삭제 권한 설정
     */
    private void setReplyModDelAuthYn(boolean isAll) {
        // Uses the same string pair and tag meaning as the post modify/delete row.
        if (isAll) {
            clReplyModDelAuthYn.setTag(true);
            tvReplyModDelAuthYnStatus.setText(R.string.PRJCREATE_A_054);
        } else {
            clReplyModDelAuthYn.setTag(false);
            tvReplyModDelAuthYnStatus.setText(R.string.PRJCREATE_A_055);
        }
    }

    /**
     * 선택 값을 저장
     */
    public void submit() {
        ((CreateProjectActivity)activity).updateAuthorityOptions(
                ((Boolean)cl_NoticeTypeText.getTag()),
                ((Boolean)cl_AuthorWritePost.getTag()),
                ((Boolean)cl_AuthorWriteReply.getTag()),
                ((Boolean)cl_AuthorReadPost.getTag()),
                ((Boolean)cl_AuthorFileDown.getTag()),
                ((Boolean)clPostModDelAuthYn.getTag()),
                ((Boolean)clReplyModDelAuthYn.getTag())
        );

        ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
    }

    /**
     * 공지 글 구분 처리
     */
    public void setNoticeType(boolean isNormalComment) {
        // The tag is written before the visuals so submit sees the choice whichever branch runs.
        cl_NoticeTypeText.setTag(isNormalComment);

        // The two options act like radio buttons: the selected side gets the blue frame and the
        // selected icon, while the other side gets the gray frame and the plain icon.
        if (isNormalComment) {
            fl_NoticeTypeText.setBackgroundResource(R.drawable.rectangle_blue_frame);
            iv_NoticeTypeText.setBackgroundResource(R.drawable.btn_017_s);                  // 라디오 버튼 선택

            fl_NoticeTypeImage.setBackgroundResource(R.drawable.rectangle_gray_frame);
            iv_NoticeTypeImage.setBackgroundResource(R.drawable.btn_018);                   // 라디오 버튼 선택 해제
        } else {
            fl_NoticeTypeText.setBackgroundResource(R.drawable.rectangle_gray_frame);
            iv_NoticeTypeText.setBackgroundResource(R.drawable.btn_017);                    // 라디오 버튼 선택 해제

            fl_NoticeTypeImage.setBackgroundResource(R.drawable.rectangle_blue_frame);
            iv_NoticeTypeImage.setBackgroundResource(R.drawable.btn_018_s);                 // 라디오 버튼 선택
        }
    }

    /**
     * 게시물 수정/ 삭제 권한 설정 옵션
     */
    public void showPostModDelAuthDialog() {
        // 이미 생성된 프로젝트인 경우 안내 메시지 표시
        if (!TextUtils.isEmpty(projectItem.getCOLABO_SRNO())) {
            // A non-empty COLABO_SRNO marks an existing project. Its setting cannot be changed
            // here, so the method stops after the toast. This guard is checked in addition to the
            // edit-mode check in onClick.
            UIUtils.CollaboToast.makeText(getActivity(), R.string.PRJCREATE_A_056, Toast.LENGTH_SHORT).show();
            return;
        }

        // The item order fixes the mapping: position 0 means true and any other position means
        // false.
        final String[] items = new String[2];
        items[0] = getString(R.string.PRJCREATE_A_054);
        items[1] = getString(R.string.PRJCREATE_A_055);
        new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Each choice shows its own confirmation toast before the tag and label
                        // are updated.
                        if (position == 0) {
                            UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_131, Toast.LENGTH_SHORT).show();
                            setPostModDelAuthYn(true);
                        } else {
                            UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_132, Toast.LENGTH_SHORT).show();
                            setPostModDelAuthYn(false);
                        }
                    }
                })
                .show();
    }

    /**
     * 댓글 수정/ 삭제 권한 설정 옵션
     */
    public void showReplyModDelAuthDialog() {
        // 이미 생성된 프로젝트인 경우 안내 메시지 표시
        if (!TextUtils.isEmpty(projectItem.getCOLABO_SRNO())) {
            // Existing projects are blocked here the same way as in the post modify/delete dialog,
            // with their own message.
            UIUtils.CollaboToast.makeText(getActivity(), R.string.PRJCREATE_A_057, Toast.LENGTH_SHORT).show();
            return;
        }

        // Position 0 again maps to true.
        final String[] items = new String[2];
        items[0] = getString(R.string.PRJCREATE_A_054);
        items[1] = getString(R.string.PRJCREATE_A_055);
        new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 shows POSTDETAIL_A_135 and sets true; any other position
                        // shows POSTDETAIL_A_136 and sets false.
                        if (position == 0) {
                            UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_135, Toast.LENGTH_SHORT).show();
                            setReplyModDelAuthYn(true);
                        } else {
                            UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_136, Toast.LENGTH_SHORT).show();
                            setReplyModDelAuthYn(false);
                        }
                    }
                })
                .show();
    }

    /**
     * 파일 다운로드 권한 설정 옵션
     */
    public void showAuthorFileDownDialog() {
        // Unlike the read and modify/delete dialogs, this one has no existing-project guard, so
        // file-download permission can be changed at any time.
        final String[] items = new String[2];
        items[0] = getString(R.string.PRJCREATE_A_036);
        items[1] = getString(R.string.PRJCREATE_A_039);
        new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 sets true and any other position sets false.
                        if (position == 0) {
                            setAuthorFileDown(true);
                        } else {
                            setAuthorFileDown(false);
                        }
                    }
                })
                .show();
    }

    /**
     * 열람 권한 설정 옵션
     */
    public void showAuthorReadPostDialog() {
        // 이미 생성된 프로젝트인 경우 안내 메시지 표시
        if (!TextUtils.isEmpty(projectItem.getCOLABO_SRNO())) {
            // For an existing project, read permission is locked and only a message is shown.
            UIUtils.CollaboToast.makeText(getActivity(), R.string.PRJCREATE_A_040, Toast.LENGTH_SHORT).show();
            return;
        }

        // Position 0 grants read access in the true state; position 1 gives the restricted state.
        final String[] items = new String[2];
        items[0] = getString(R.string.PRJCREATE_A_034);
        items[1] = getString(R.string.PRJCREATE_A_038);
        new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The choice is applied to the tag immediately and only reaches the
                        // activity when submit runs.
                        if (position == 0) {
                            setAuthorReadPost(true);
                        } else {
                            setAuthorReadPost(false);
                        }
                    }
                })
                .show();
    }

    /**
     * 게시글 작성 권한 설정 옵션
     */
    public void showAuthorWritePostDialog() {
        // Has no existing-project guard, so write-post permission can be changed in edit mode.
        final String[] items = new String[2];
        items[0] = getString(R.string.PRJCREATE_A_031);
        items[1] = getString(R.string.PRJCREATE_A_037);
        new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 sets true and any other position sets false.
                        if (position == 0) {
                            setAuthorWritePost(true);
                        } else {
                            setAuthorWritePost(false);
                        }
                    }
                })
                .show();
    }

    /**
     * 댓글 작성 권한 설정 옵션
     */
    public void showAuthorWriteReplyDialog() {
        // Uses the same two labels as the write-post dialog, so the reply row reads identically.
        final String[] items = new String[2];
        items[0] = getString(R.string.PRJCREATE_A_031);
        items[1] = getString(R.string.PRJCREATE_A_037);
        new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Logs the selected position.
                        PrintLog.printSingleLog("sds","test // showSelectAuthorWriteReply // position >> " + position);
                        if (position == 0) {
                            setAuthorWriteReply(true);
                        } else {
                            setAuthorWriteReply(false);
                        }

                        // Logs the tag after the update to confirm which Boolean submit will read.
                        PrintLog.printSingleLog("sds","test // showSelectAuthorWriteReply // cl_AuthorWriteReply getTag >> " + cl_AuthorWriteReply.getTag());
                    }
                })
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and the fields are bound
        // before onViewCreated uses them.
        View rootView = inflater.inflate(R.layout.fragment_create_project_option, container, false);
        ButterKnife.bind(CreateProjectOptionFragment.this, rootView);

        // With no arguments, isFromEditMode keeps its default of false.
        final Bundle args = getArguments();
        if (args != null) {
            isFromEditMode = args.getBoolean(EXTRA_IS_FROM_EDIT_MODE, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception during setup, such as a failed cast of the host activity, is logged
        // instead of propagated.
        try {
            applyHeaderTheme(ll_Titlebar);
            applyMenuIconTheme(iv_Close);
            applyTextViewTheme(tv_Title);
            applyTextViewTheme(tv_Confirm);

            // This must be set before applyInitialState, which casts it to read the project item.
            activity = getActivity();

            // The deployment list has to be loaded first because applyInitialState reads it to
            // decide row visibility.
            loadDeployList();
            applyInitialState();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Every listed id is routed to onClick, which dispatches on the clicked view's id.
     */
    @OnClick({ R.id.fl_Confirm, R.id.fl_Close
            , R.id.cl_NoticeTypeText, R.id.cl_NoticeTypeImage
            , R.id.cl_AuthorWritePost, R.id.cl_AuthorWriteReply, R.id.cl_AuthorReadPost, R.id.cl_AuthorFileDown,
            R.id.cl_post_mod_del_auth_yn, R.id.cl_reply_mod_del_auth_yn
    })
    public void onClick(View view) {
        // Confirm saves and leaves, while close leaves without saving. Row taps either toggle the
        // notice type directly or open that row's dialog.
        switch (view.getId()) {
            case R.id.fl_Confirm:
                submit();
                break;

            // Close pops the back stack without calling updateAuthorityOptions, so any choices
            // made on this screen are not passed to the activity.
            case R.id.fl_Close:
                ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
                break;

            // The notice type has no dialog; each of the two areas directly selects its own
            // option.
            case R.id.cl_NoticeTypeText:
                setNoticeType(true);
                break;

            case R.id.cl_NoticeTypeImage:
                setNoticeType(false);
                break;

            case R.id.cl_AuthorWritePost:
                showAuthorWritePostDialog();
                break;

            case R.id.cl_AuthorWriteReply:
                showAuthorWriteReplyDialog();
                break;

            case R.id.cl_AuthorReadPost:
                showAuthorReadPostDialog();
                break;

            case R.id.cl_AuthorFileDown:
                showAuthorFileDownDialog();
                break;

            case R.id.cl_post_mod_del_auth_yn: {
                // In edit mode these rows show the same messages as the dialogs' existing-project
                // guard, and the dialog is never opened.
                if (isFromEditMode) {
                    UIUtils.CollaboToast.makeText(getActivity(), R.string.PRJCREATE_A_056, Toast.LENGTH_SHORT).show();
                } else {
                    showPostModDelAuthDialog();
                }
                break;
            }

            case R.id.cl_reply_mod_del_auth_yn: {
                // In edit mode only the reply lock message is shown; otherwise the dialog opens.
                if (isFromEditMode) {
                    UIUtils.CollaboToast.makeText(getActivity(), R.string.PRJCREATE_A_057, Toast.LENGTH_SHORT).show();
                } else {
                    showReplyModDelAuthDialog();
                }
                break;
            }

            // Every id listed in the annotation has its own case.
            default:
                break;
        }
    }
}
