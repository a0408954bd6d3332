package oz.client.shape.ui;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 서명 가능한 화면을 제공하는 위젯
 */
public class OZSignPadWndBase extends FrameLayout {

    /** 서명 패드 원본 크기 */
    private PointF mSignPadOriginalSize;
    /** 서명 패드 설정 크기 */
    private PointF mSignPadScaledSize;
    /** 서명 대상이 될 영역의 크기 */
    private PointF mTargetSize;
    /** 서명 영역 부모 레이아웃 */
    private RelativeLayout mSignLayout;
    /** 서명 보더 영역 부모 레이아웃 */
    private RelativeLayout mSignBorderLayout;
    /** 데이터 저장 및 반응을 위해 부모 위젯 변수 */
    private ICSignPadWnd mParent;
    /** 서명 영역 화면 **/
    private OZSignView mSignView;
    /** 서명 배경 화면 **/
    private OZSignPadBackgroundView mBackgroundView;

    /**
     * 생성자
     * 
     * @param context
     *            Context
     * @param parent
     *            부모 위젯
     * @param scaledWidth
     *            설정 너비
     * @param scaledHeight
     *            설정 높이
     * @param signwidth
     *            원본 서명 너비
     * @param signheight
     *            원본 서명 높이
     * @param isSignature
     *            추가 레이아웃 사용 여부
     */
    public OZSignPadWndBase(Context context, ICSignPadWnd parent, float scaledWidth, float scaledHeight, float signwidth, float signheight, boolean isSignature) {
        super(context);
        mParent = parent;

        mSignPadOriginalSize = new PointF(signwidth, signheight);
        mSignPadScaledSize = new PointF(scaledWidth, scaledHeight);

        mTargetSize = new PointF();
        mSignLayout = new RelativeLayout(getContext());
        mSignBorderLayout = new RelativeLayout(getContext());

        // 서명 화면 크기 설정
        initTargetSize(mTargetSize);
        // The target size must be set before createSignView reads it below. The sign and border
        // layouts already exist, because the overlay positions and adds them through their
        // getters.
        FrameLayout overlapView = getDefaultSignOverLapView(isSignature);
        FrameLayout.LayoutParams overlapLayout = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(overlapView, overlapLayout);

        mBackgroundView = new OZSignPadBackgroundView(getContext(), getICParent());
        initBackgroundView(mBackgroundView);
        FrameLayout pFrameLayoutBack = new FrameLayout(getContext());
        addBackgroundView(pFrameLayoutBack, mBackgroundView);

        // The background frame sits inside the border layout, so it covers the padded rect rather
        // than the exact target rect.
        getSignBorderLayout().addView(pFrameLayoutBack);

        FrameLayout pFrameLayoutSign = new FrameLayout(getContext());
        // createSignView is overridable. Whatever it returns is stored first so that getSignView
        // is valid for addSignView.
        setSignView(createSignView());

        addSignView(pFrameLayoutSign, getSignView());

        RelativeLayout.LayoutParams signLayout = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        signLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        getSignLayout().addView(pFrameLayoutSign, signLayout);
    }

    protected void addBackgroundView(FrameLayout pFrameLayout, OZSignPadBackgroundView backgroundView) {
        FrameLayout.LayoutParams paramsBg = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        pFrameLayout.addView(backgroundView, paramsBg);

        // By default the frame fills its parent. Subclasses can shrink it by overriding
        // calcBackgroundViewWidth and calcBackGroundViewHeight.
        RelativeLayout.LayoutParams params_background = new RelativeLayout.LayoutParams(calcBackgroundViewWidth(), calcBackGroundViewHeight());
        params_background.addRule(RelativeLayout.CENTER_VERTICAL);
        pFrameLayout.setLayoutParams(params_background);

    }

    protected void addOtherLayout(FrameLayout otherLayout) {
    }

    protected void addSignView(FrameLayout pFrameLayout, OZSignView signView) {
        FrameLayout.LayoutParams paramsSign = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        pFrameLayout.addView(signView, paramsSign);
    }

    protected int calcBackGroundViewHeight() {
        return LayoutParams.MATCH_PARENT;
    }

    protected int calcBackgroundViewWidth() {
        return LayoutParams.MATCH_PARENT;
    }

    /**
     * 서명 View 생성
     * 
     * @return 서명 뷰
     */
    protected OZSignView createSignView() {
        return new OZSignView(getContext(), getICParent(), getOriginalSize().x, getOriginalSize().y, getTargetSize().x, getTargetSize().y);
    }

    public OZSignPadBackgroundView getBackgroundView() {
        return mBackgroundView;
    }

    /**
     * 기본 오버레이 뷰 생성
     * 
     * @return 기본 오버레이 뷰 (초기화된)
     */
    protected FrameLayout getDefaultSignOverLapView(boolean isSignature) {
        FrameLayout baseLayout = new FrameLayout(getContext());

        // 배경 설정
        initBaseLayout(baseLayout);

        AbsoluteLayout absoluteLayout = new AbsoluteLayout(getContext());

        // 서명 영역 위치 설정
        RelativeLayout signLayout = getSignLayout();
        initSignLayout(signLayout);

        // 서명 보더 위치 설정
        RelativeLayout signBorderLayout = getSignBorderLayout();
        initSignBorderLayout(signBorderLayout);

        // Later children draw on top, so the border layout, which holds the background frame, goes
        // in first and the sign layout is drawn above it.
        absoluteLayout.addView(getSignBorderLayout());
        absoluteLayout.addView(getSignLayout());

        if (isSignature) {
            // This hook runs only for signatures. Anything it adds to baseLayout goes in before
            // the absolute layout, so it lies underneath the sign area.
            addOtherLayout(baseLayout);
        }
        baseLayout.addView(absoluteLayout);

        return baseLayout;
    }

    public ICSignPadWnd getICParent() {
        return mParent;
    }

    public PointF getOriginalSize() {
        return mSignPadOriginalSize;
    }

    public PointF getScaledSize() {
        return mSignPadScaledSize;
    }

    /**
     * 서명 보더 영역 부모 레이아웃 반환
     */
    public RelativeLayout getSignBorderLayout() {
        return mSignBorderLayout;
    }

    /**
     * 서명 영역 부모 레이아웃 반환
     */
    public RelativeLayout getSignLayout() {
        return mSignLayout;
    }

    public OZSignView getSignView() {
        return mSignView;
    }

    /**
     * 대상 영역 반환
     */
    protected RectF getTargetRect() {
        // The rect is read from the parent on every call, so each layout step uses its current
        // value.
        return getICParent().getCompRect();
    }

    public PointF getTargetSize() {
        return mTargetSize;
    }

    protected void initBackgroundView(OZSignPadBackgroundView backgroundView) {
        backgroundView.setAnimations(true);
    }

    /**
     * 기본 레이아웃 초기화
     */
    protected void initBaseLayout(FrameLayout pFrameLayoutBase) {
        FrameLayout.LayoutParams paramsBase = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pFrameLayoutBase.setLayoutParams(paramsBase);
    }

    protected void initSignBorderLayout(RelativeLayout signBorderLayout) {
        // 서명 보더 영역 서명 대상 영역에 맞게 설정
        final int nPadding = 4;
        // The border box is the target rect grown by 4 px on each side. A rect at (10,20) of size
        // 100x50 gives a border at (6,16) of size 108x58.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(Math.round(getTargetRect().width() + (nPadding * 2)), Math.round(getTargetRect().height() + (nPadding * 2)),
                Math.round(getTargetRect().left - nPadding), Math.round(getTargetRect().top - nPadding));
        signBorderLayout.setLayoutParams(params);
    }

    protected void initSignLayout(RelativeLayout signLayout) {
        // 서명 영역 서명 대상 영역에 맞게 설정
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(Math.round(getTargetRect().width()), Math.round(getTargetRect().height()), Math.round(getTargetRect().left), Math.round(getTargetRect().top));
        signLayout.setLayoutParams(params);
    }

    /**
     * 서명 대상이 될 영역의 크기를 설정한다.
     * 
     * @param targetSize
     *            설정 객체
     */
    protected void initTargetSize(PointF targetSize) {
        // Fits the original aspect ratio inside the scaled size. For example, original 200x100 and
        // scaled 300x300 give kw 1.5 and kh 3, so the height shrinks to 100*300/200 = 150 and the
        // target becomes 300x150. If either original dimension is zero or negative, targetSize is
        // left untouched.
        float sw;
        float sh;

        sw = mSignPadOriginalSize.x;
        sh = mSignPadOriginalSize.y;

        float w = sw;
        float h = sh;

        if (w > 0 && h > 0) {
            float tw = mSignPadScaledSize.x;
            float th = mSignPadScaledSize.y;

            float kw = tw / w;
            float kh = th / h;

            // When the ratios already match, the scaled size is used as is.
            if (kw != kh) {
                if (kw > kh) {
                    tw = w * th / h;
                } else {
                    th = h * tw / w;
                }
            }
            targetSize.set(tw, th);
        }
    }

    public void setSignView(OZSignView signView) {
        mSignView = signView;
    }

}
