/*
 * Gives typed access to every required widget of the participant name-card popup layout. The
 * inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * finds each child by id in a fixed order and hands the results to the private constructor. If a
 * required id cannot be found, bind stops at the first one in that order and throws with its
 * resource name, so a binding either holds every view or is never created. All fields are final
 * and set once.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.R;

public final class ParticipantNamecardPopupBinding implements ViewBinding {


    /**
     * Root of the inflated tree. bind casts the view it gets to FrameLayout, so a layout with
     * another root type fails there with a ClassCastException rather than when a caller uses it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 참석자 전화번호 등록 버튼
     */
    @NonNull
    public final AppCompatButton btnAddPhoneNumber;
    /**
     * 참석자와 채팅 버튼
     */
    @NonNull
    public final AppCompatButton btnChatting;
    /**
     * 명함 popup 닫기 버튼
     */
    @NonNull
    public final ImageView btnClose;
    /**
     * 참석자 프로필 버튼
     */
    @NonNull
    public final AppCompatButton btnProfile;
    /**
     * 기본 컨테이너
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * 가로 선 Divider
     */
    @NonNull
    public final View horizontalHorizontalView;
    /**
     * 참석자 프로필 이미지
     */
    @NonNull
    public final ImageView ivUserPhoto;
    /**
     * 전화번호 컨테이너
     */
    @NonNull
    public final LinearLayout llCellPhone;
    /**
     * 사내 전화번호 컨테이너
     */
    @NonNull
    public final LinearLayout llCompanyNumber;
    /**
     * 이메일 컨테이너
     */
    @NonNull
    public final LinearLayout llEmail;
    /**
     * 내선번호 컨테이너
     */
    @NonNull
    public final LinearLayout llExtnNo;
    /**
     * 슬로건 컨테이너
     */
    @NonNull
    public final LinearLayout llSlogan;
    /**
     * 프로필 Label 컨테이너
     */
    @NonNull
    public final RelativeLayout rlUserInform;
    /**
     * 스와이프 Layout
     */
    @NonNull
    public final SwipeBackLayout swipeLayout;
    /**
     * 참석자 회사전화번호
     */
    @NonNull
    public final TextView tvCompanyNumber;
    /**
     * 참석자 이메일
     */
    @NonNull
    public final TextView tvEmail;
    /**
     * 참석자 내선번호
     */
    @NonNull
    public final TextView tvExtnNo;
    /**
     * 참석자 전화번호
     */
    @NonNull
    public final TextView tvPhoneNumber;
    /**
     * 참석자 슬로건
     */
    @NonNull
    public final TextView tvSlogan;
    /**
     * 참석자 회사명
     */
    @NonNull
    public final TextView tvUserCompany;
    /**
     * 참석자 부서명
     */
    @NonNull
    public final TextView tvUserCompanyDepartment;
    /**
     * 참석자 이름
     */
    @NonNull
    public final TextView tvUserName;
    /**
     * 참석자 직급
     */
    @NonNull
    public final TextView tvUserPosition;
    /**
     * 세로 선 Divider
     */
    @NonNull
    public final View verticalDivider;

    /**
     * Private, so instances come only from bind after all lookups have succeeded. It stores the
     * references as given and checks nothing itself.
     */
    private ParticipantNamecardPopupBinding(@NonNull FrameLayout rootView,
                                            @NonNull AppCompatButton btnAddPhoneNumber, @NonNull AppCompatButton btnChatting,
                                            @NonNull ImageView btnClose, @NonNull AppCompatButton btnProfile,
                                            @NonNull FrameLayout frameLayout, @NonNull View horizontalHorizontalView,
                                            @NonNull ImageView ivUserPhoto, @NonNull LinearLayout llCellPhone,
                                            @NonNull LinearLayout llCompanyNumber, @NonNull LinearLayout llEmail,
                                            @NonNull LinearLayout llExtnNo, @NonNull LinearLayout llSlogan,
                                            @NonNull RelativeLayout rlUserInform, @NonNull SwipeBackLayout swipeLayout,
                                            @NonNull TextView tvCompanyNumber, @NonNull TextView tvEmail,
                                            @NonNull TextView tvExtnNo, @NonNull TextView tvPhoneNumber,
                                            @NonNull TextView tvSlogan, @NonNull TextView tvUserCompany,
                                            @NonNull TextView tvUserCompanyDepartment, @NonNull TextView tvUserName,
                                            @NonNull TextView tvUserPosition, @NonNull View verticalDivider) {
        // Each field is assigned once. rootView and frameLayout end up as the same object, because
        // bind passes the cast root for both.
        this.rootView = rootView;
        this.btnAddPhoneNumber = btnAddPhoneNumber;
        this.btnChatting = btnChatting;
        this.btnClose = btnClose;
        this.btnProfile = btnProfile;
        this.frameLayout = frameLayout;
        this.horizontalHorizontalView = horizontalHorizontalView;
        this.ivUserPhoto = ivUserPhoto;
        this.llCellPhone = llCellPhone;
        this.llCompanyNumber = llCompanyNumber;
        this.llEmail = llEmail;
        this.llExtnNo = llExtnNo;
        this.llSlogan = llSlogan;
        this.rlUserInform = rlUserInform;
        this.swipeLayout = swipeLayout;
        this.tvCompanyNumber = tvCompanyNumber;
        this.tvEmail = tvEmail;
        this.tvExtnNo = tvExtnNo;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSlogan = tvSlogan;
        this.tvUserCompany = tvUserCompany;
        this.tvUserCompanyDepartment = tvUserCompanyDepartment;
        this.tvUserName = tvUserName;
        this.tvUserPosition = tvUserPosition;
        this.verticalDivider = verticalDivider;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the popup root with its
     * real type and need no cast to use FrameLayout methods.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. Without a parent, the root's layout_ attributes are
     * not turned into layout params, which matters if the view is later added to a container.
     */
    @NonNull
    public static ParticipantNamecardPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params and, when attachToParent is true, is the container to add
     * to. With a null parent and attachToParent true, parent.addView throws NullPointerException,
     * so a parent is required whenever attaching.
     */
    @NonNull
    public static ParticipantNamecardPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the popup root instead of parent.
        // bind needs that, because it casts the returned view to FrameLayout.
        View root = inflater.inflate(R.layout.participant_namecard_popup, parent, false);
        // Attaching by hand after inflation keeps the return value fixed. addView with no index
        // puts the popup after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere, but rootView must be this layout's root, since it is
     * cast and searched as the popup root. The labeled block lets any failed lookup jump past the
     * constructor call straight to the throw.
     */
    @NonNull
    public static ParticipantNamecardPopupBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Every break follows an assignment, so the
        // compiler accepts its use after the block, and there it always names the view that was
        // null.
        int id;
        missingId:
        {
            // Each step writes id before searching, so the throw reports the right resource.
            // findViewById's generic result is cast to the declared type, so a view with this id
            // but another class throws ClassCastException instead of taking the break.
            id = R.id.btn_AddPhoneNumber;
            AppCompatButton btnAddPhoneNumber = rootView.findViewById(id);
            if (btnAddPhoneNumber == null) {
                break missingId;
            }

            id = R.id.btn_Chatting;
            AppCompatButton btnChatting = rootView.findViewById(id);
            if (btnChatting == null) {
                break missingId;
            }

            id = R.id.btn_Close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_Profile;
            AppCompatButton btnProfile = rootView.findViewById(id);
            if (btnProfile == null) {
                break missingId;
            }

            // Takes the root itself instead of a child, so this field needs no id and can never
            // trigger the missing-id path. A non-FrameLayout root throws ClassCastException at
            // this cast.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.horizontalHorizontalView;
            View horizontalHorizontalView = rootView.findViewById(id);
            if (horizontalHorizontalView == null) {
                break missingId;
            }

            id = R.id.iv_UserPhoto;
            ImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            id = R.id.ll_CellPhone;
            LinearLayout llCellPhone = rootView.findViewById(id);
            if (llCellPhone == null) {
                break missingId;
            }

            id = R.id.ll_CompanyNumber;
            LinearLayout llCompanyNumber = rootView.findViewById(id);
            if (llCompanyNumber == null) {
                break missingId;
            }

            // Only the first missing view is reported. If ll_Email and tv_Email were both absent,
            // the exception names ll_Email, since it is checked earlier.
            id = R.id.ll_Email;
            LinearLayout llEmail = rootView.findViewById(id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.llExtnNo;
            LinearLayout llExtnNo = rootView.findViewById(id);
            if (llExtnNo == null) {
                break missingId;
            }

            id = R.id.llSlogan;
            LinearLayout llSlogan = rootView.findViewById(id);
            if (llSlogan == null) {
                break missingId;
            }

            id = R.id.rlUserInform;
            RelativeLayout rlUserInform = rootView.findViewById(id);
            if (rlUserInform == null) {
                break missingId;
            }

            // SwipeBackLayout is a library class, yet it is found the same way. The layout must
            // declare that class or a subclass under this id, or the assignment throws
            // ClassCastException.
            id = R.id.swipe_layout;
            SwipeBackLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_CompanyNumber;
            TextView tvCompanyNumber = rootView.findViewById(id);
            if (tvCompanyNumber == null) {
                break missingId;
            }

            id = R.id.tv_Email;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvExtnNo;
            TextView tvExtnNo = rootView.findViewById(id);
            if (tvExtnNo == null) {
                break missingId;
            }

            id = R.id.tv_PhoneNumber;
            TextView tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvSlogan;
            TextView tvSlogan = rootView.findViewById(id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.tv_UserCompany;
            TextView tvUserCompany = rootView.findViewById(id);
            if (tvUserCompany == null) {
                break missingId;
            }

            id = R.id.tv_UserCompanyDepartment;
            TextView tvUserCompanyDepartment = rootView.findViewById(id);
            if (tvUserCompanyDepartment == null) {
                break missingId;
            }

            id = R.id.tv_UserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_UserPosition;
            TextView tvUserPosition = rootView.findViewById(id);
            if (tvUserPosition == null) {
                break missingId;
            }

            id = R.id.verticalDivider;
            View verticalDivider = rootView.findViewById(id);
            if (verticalDivider == null) {
                break missingId;
            }

            // Reaching here means every local is non-null. The root is cast again for the rootView
            // argument.
            return new ParticipantNamecardPopupBinding((FrameLayout) rootView, btnAddPhoneNumber,
                    btnChatting, btnClose, btnProfile, frameLayout, horizontalHorizontalView,
                    ivUserPhoto, llCellPhone, llCompanyNumber, llEmail, llExtnNo, llSlogan,
                    rlUserInform, swipeLayout, tvCompanyNumber, tvEmail, tvExtnNo, tvPhoneNumber,
                    tvSlogan, tvUserCompany, tvUserCompanyDepartment, tvUserName, tvUserPosition,
                    verticalDivider);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, so the message shows the resource rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a partly bound popup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
