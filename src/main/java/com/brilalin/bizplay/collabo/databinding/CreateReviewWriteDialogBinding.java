package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * 0. CreateReviewWriteDialogBinding 패키지 및 클래스 정의
 *     - package com.brilalin.bizplay.collabo.databinding;
 *     - public final class CreateReviewWriteDialogBinding implements ViewBinding
 *
 */
public final class CreateReviewWriteDialogBinding implements ViewBinding {
    /**
     * 5. 변수선언
     */
    @NonNull
    private final LinearLayout rootView; //rootView(레이아웃의 최상위 view인 LinearLayout)는 private로 설정함.

    /**
     * 6. 변수선언
     */
    @NonNull
    public final AppCompatButton btnClose; //btnClose변수는 public으로 설정함.
    /**
     * Every view field is non-null once the object exists, because bind() throws before the
     * constructor runs if any view is missing.
     */
    @NonNull
    public final AppCompatButton btnSend; //btnSend변수는 public으로 설정함.
    @NonNull
    public final EditText etMessage; //etMessage변수는 public으로 설정함.
    /**
     * The five ivReview views are separate fields, each found by its own id. Adding a sixth means
     * adding a field, a constructor parameter and a lookup in bind().
     */
    @NonNull
    public final ImageView ivReview1; //ivReview1변수는 public으로 설정함.
    @NonNull
    public final ImageView ivReview2; //ivReview2변수는 public으로 설정함.
    @NonNull
    public final ImageView ivReview3; //ivReview3변수는 public으로 설정함.
    @NonNull
    public final ImageView ivReview4; //ivReview4변수는 public으로 설정함.
    @NonNull
    public final ImageView ivReview5; //ivReview5변수는 public으로 설정함.
    @NonNull
    public final TextView tvCommentGuide; //tvCommentGuide변수는 public으로 설정함.
    @NonNull
    public final TextView tvMessage; //tvMessage변수는 public으로 설정함.
    @NonNull
    public final TextView tvReviewPointMessage; //tvReviewPointMessage변수는 public으로 설정함.
    @NonNull
    public final TextView tvReviewWriteTitle; //tvReviewWriteTitle변수는 public으로 설정함.

    /**
     * 1.CreateReviewWriteDialogBinding 생성자 정의
     */
    private CreateReviewWriteDialogBinding( //생성자는 private로 설정함.
            @NonNull LinearLayout rootView, //생성자 인자 선언-rootView(레이아웃의 최상위 view인 LinearLayout)
            @NonNull AppCompatButton btnClose,//생성자 인자 선언-btnClose(AppCompatButton)
            @NonNull AppCompatButton btnSend,//생성자 인자 선언-btnSend(AppCompatButton)
            @NonNull EditText etMessage,//생성자 인자 선언-etMessage(EditText)
            @NonNull ImageView ivReview1,//생성자 인자 선언-ivReview1(ImageView)
            @NonNull ImageView ivReview2,//생성자 인자 선언-ivReview2(ImageView)
            @NonNull ImageView ivReview3,//생성자 인자 선언-ivReview3(ImageView)
            @NonNull ImageView ivReview4,//생성자 인자 선언-ivReview4(ImageView)
            @NonNull ImageView ivReview5,//생성자 인자 선언-ivReview5(ImageView)
            @NonNull TextView tvCommentGuide,//생성자 인자 선언-tvCommentGuide(TextView)
            @NonNull TextView tvMessage,//생성자 인자 선언-tvMessage(TextView)
            @NonNull TextView tvReviewPointMessage,//생성자 인자 선언-tvReviewPointMessage(TextView)
            @NonNull TextView tvReviewWriteTitle//생성자 인자 선언-tvReviewWriteTitle(TextView)

    ) {
        // The constructor only stores the references. It is private, so every instance comes
        // through bind() with all views already checked.
        this.rootView = rootView; //rootView변수 초기화(인자로 전달된 rootView로)
        this.btnClose = btnClose; //btnClose변수 초기화(인자로 전달된 btnClose로)
        this.btnSend = btnSend; //btnSend변수 초기화(인자로 전달된 btnSend로)
        this.etMessage = etMessage; //etMessage변수 초기화(인자로 전달된 etMessage로)
        this.ivReview1 = ivReview1; //ivReview1변수 초기화(인자로 전달된 ivReview1로)
        this.ivReview2 = ivReview2; //ivReview2변수 초기화(인자로 전달된 ivReview2로)
        this.ivReview3 = ivReview3; //ivReview3변수 초기화(인자로 전달된 ivReview3로)
        this.ivReview4 = ivReview4; //ivReview4변수 초기화(인자로 전달된 ivReview4로)
        this.ivReview5 = ivReview5; //ivReview5변수 초기화(인자로 전달된 ivReview5로)
        this.tvCommentGuide = tvCommentGuide; //tvCommentGuide변수 초기화(인자로 전달된 tvCommentGuide로)
        this.tvMessage = tvMessage; //tvMessage변수 초기화(인자로 전달된 tvMessage로)
        this.tvReviewPointMessage = tvReviewPointMessage; //tvReviewPointMessage변수 초기화(인자로 전달된 tvReviewPointMessage로)
        this.tvReviewWriteTitle = tvReviewWriteTitle; //tvReviewWriteTitle변수 초기화(인자로 전달된 tvReviewWriteTitle로)
    } //CreateReviewWriteDialogBinding 생성자 정의 끝

    /**
     * 2.@NonNull은 널값이 반환되지 않는다는 의미임. // 2.getRoot() Method 정의
     */
    @Override
    @NonNull
    public LinearLayout getRoot() { //getRoot()는 Public Method로 설정함.
        return rootView; //rootView(최상위view인 rootView) 반환함.
    } //getRoot() Method 정의

    /**
     * 3.인자를 1개 받는 inflate() Method 정의
     */
    @NonNull //반환값이 Null일수 없음을 설명함.
    public static CreateReviewWriteDialogBinding inflate(@NonNull LayoutInflater inflater) { //CreateReviewWriteDialogBinding inflate(@NonNull LayoutInflater inflater)Method는 public, static, 인자로 inflater 받음.
        // With a null parent, the root's layout_width and layout_height attributes are not turned
        // into LayoutParams.
        return inflate(inflater, null, false); //return 값은 다른 Method의 호출 결과를 반환함. //inflate(inflater, null, false) 반환함.(inflater), parent는 null값이고 부모에 붙이지 않음(false))
    } //CreateReviewWriteDialogBinding inflate(@NonNull LayoutInflater inflater)Method 정의 끝

    /**
     * 4.이어서 파라미터를 3개 받는 inflate()메서드를 오버로딩해서 정의함.
     */
    @NonNull //반환값이 Null일수 없음을 설명함.
    public static CreateReviewWriteDialogBinding inflate( //CreateReviewWriteDialogBinding inflate Method는 public 설정함.3개의 인자를 받음.
            @NonNull LayoutInflater inflater, //@NonNull은 널값이 올 수 없다는 의미, inflater 인자 선언
            @Nullable ViewGroup parent, //@Nullable은 널값이 올 수 있다는 의미, parent(ViewGroup) 인자 선언
            boolean attachToParent) { //attachToParent 인자 선언
        // false keeps the return value as the layout root; with true, LayoutInflater would return
        // the parent. The parent is still passed so that the root gets matching LayoutParams.
        View root = inflater.inflate(R.layout.create_review_write_dialog, parent, false); //create_review_write_dialog 레이아웃을 inflater로 실제 View 객체로 변환함.(부모에는 아직 붙이지 않음)
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) { //attachToParent true이면
            parent.addView(root); //부모에 root를 추가함
        } //if문 끝
        return bind(root); //inflate메소드를 통해 얻어온 실제 View 객체를 binding으로 다시 생성하기 위해 bind 메소드로 전달해줌.
    } //inflate Method 끝

    /**
     * 1.5. bind Method 정의(위 inflate Method에 연동됨)
     */
    @NonNull //반환값이 Null일수 없음을 설명함.
    public static CreateReviewWriteDialogBinding bind(@NonNull View rootView) { //bind Method는 public, static으로 선언함. rootView는 인자로 선언함.
        // id is assigned only on the break paths. On success the block returns, so the code after
        // it runs only with id holding the first missing view.
        int id; //id명 변수 설정, ID 얻어오기 위함(id 선언)
        // Lookups run in field order and stop at the first absent id. Ids checked later are not
        // reported in the same failure.
        missingId: {
            // These R.id names must match the layout ids exactly, including case (btn_Close,
            // et_Message). The Java field names do not have to match them.
            AppCompatButton btnClose = rootView.findViewById(R.id.btn_Close); //create_review_write_dialog.xml 파일에서 해당 id에 해당하는 객체들을 꺼내와 변수 정의에 binding함.
            if (btnClose == null) { //뷰가 없으면 해당 id를 기록하고 블록을 빠져나가 예외를 던짐.
                id = R.id.btn_Close;
                break missingId;
            }

            AppCompatButton btnSend = rootView.findViewById(R.id.btn_Send);
            if (btnSend == null) {
                id = R.id.btn_Send;
                break missingId;
            }

            EditText etMessage = rootView.findViewById(R.id.et_Message);
            if (etMessage == null) {
                id = R.id.et_Message;
                break missingId;
            }

            ImageView ivReview1 = rootView.findViewById(R.id.iv_review1);
            if (ivReview1 == null) {
                id = R.id.iv_review1;
                break missingId;
            }

            ImageView ivReview2 = rootView.findViewById(R.id.iv_review2);
            if (ivReview2 == null) {
                id = R.id.iv_review2;
                break missingId;
            }

            ImageView ivReview3 = rootView.findViewById(R.id.iv_review3);
            if (ivReview3 == null) {
                id = R.id.iv_review3;
                break missingId;
            }

            ImageView ivReview4 = rootView.findViewById(R.id.iv_review4);
            if (ivReview4 == null) {
                id = R.id.iv_review4;
                break missingId;
            }

            ImageView ivReview5 = rootView.findViewById(R.id.iv_review5);
            if (ivReview5 == null) {
                id = R.id.iv_review5;
                break missingId;
            }

            TextView tvCommentGuide = rootView.findViewById(R.id.tv_comment_guide);
            if (tvCommentGuide == null) {
                id = R.id.tv_comment_guide;
                break missingId;
            }

            TextView tvMessage = rootView.findViewById(R.id.tv_Message);
            if (tvMessage == null) {
                id = R.id.tv_Message;
                break missingId;
            }

            TextView tvReviewPointMessage = rootView.findViewById(R.id.tv_review_point_message);
            if (tvReviewPointMessage == null) {
                id = R.id.tv_review_point_message;
                break missingId;
            }

            TextView tvReviewWriteTitle = rootView.findViewById(R.id.tv_review_write_title);
            if (tvReviewWriteTitle == null) {
                id = R.id.tv_review_write_title;
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CreateReviewWriteDialogBinding((LinearLayout) rootView, btnClose, btnSend, etMessage,
                    ivReview1, ivReview2, ivReview3, ivReview4, ivReview5, tvCommentGuide, tvMessage,
                    tvReviewPointMessage, tvReviewWriteTitle);
        }
        // getResourceName gives the full "package:id/name" form, for example "…:id/btn_Send". This
        // makes the message name the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
