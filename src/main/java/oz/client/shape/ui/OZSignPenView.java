/*
 * Turns pen touch events into a signature stroke held by the parent ICSignPadWnd, mapping view
 * coordinates into original signature coordinates and feeding the shared path together with the
 * encoded point data from OZSignViewBase. onTouchPen dispatches down, move and up to touch_start,
 * touch_move and touch_up, which share the last-point fields and must run in that order for each
 * stroke. Alongside drawing, a cancel gesture is tracked: two left-to-right horizontal swipes, the
 * second starting lower than the first, reset the whole signature.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 서명을 위한 Pen View
 * 
 */
public class OZSignPenView extends OZSignViewBase {

    /**
     * Last recorded point; the 4-unit move threshold and the quadratic control point are measured
     * from here.
     */
    private float mX, mY;
    /**
     * Last seen touch position, updated on every event whether or not it was recorded.
     */
    private float nOldX, nOldY;
    /**
     * Stroke start, written out as the "M" point only once the first real move arrives.
     */
    private float moveX, moveY;
    private float msPressure;
    /**
     * True while the start point is still pending, so a tap with no move records nothing.
     */
    private boolean moveflag;

    /** 취소 모드로 들어갈 영역의 상단 값 */
    private float nMinTop_Cancel = 0, nMaxTop_Cancel = 0;
    /** 6바이트 타임스탬프를 위한 첫타임 기억용 변수 */
    private long first_time = 0;
    /** 첫좌표를 firstextBytes 에 저장하기 위해 미리 선언해둠 */
    private byte[] firstextBytes;

    /** unused */
    boolean unusedFlag = false;

    /* 스트로그 세션 체크 */
    private int m_nLoopState = 0;
    /**
     * -1 means the current gesture cannot cancel, 0 means armed, and each finished swipe adds one
     * until 2 triggers the reset.
     */
    private int m_nCancelState = 0;
    /**
     * Largest y reached by the previous stroke, used to require that the second swipe start lower.
     */
    private double m_nOldYMax_Cancel = 0;

    public OZSignPenView(Context context, ICSignPadWnd parent) {
        super(context, parent, parent.getSignOriginalWidth(), parent.getSignOriginalHeight());
        // Resets the shared path only when the parent holds no path data, then repaints.
        init();
    }

    /**
     * 취소 제스처가 완료되었는지 확인
     * 
     * @return 서명이 초기화되었으면 true
     */
    private boolean checkCancel(float x, float y, boolean isMouseUp) {
        if (m_nCancelState < 0) {
            return false;
        }
        // Leaving the vertical band around the swipe's start ends the gesture for this stroke.
        if (y < nMinTop_Cancel || y > nMaxTop_Cancel) {
            m_nCancelState = -1;
            return false;
        }
        if (isMouseUp) {
            // At release the last move point must lie in the right edge zone, the width minus
            // max(10, 20% of width); for a width of 400 that is x > 320.
            if (nOldX > getICParent().getSignOriginalWidth() - Math.max(10, getICParent().getSignOriginalWidth() * 0.2)) {
                m_nCancelState++;
                if (m_nCancelState == 2) {
                    getICParent().getSignPath().reset();
                    getICParent().clearSignPathData();

                    m_nCancelState = -1;
                    m_nLoopState = 0;
                    getICParent().repaint();
                    return true;
                }
                return false;
            }
            m_nCancelState = -1;
        } else {
            // Any step back to the left by more than 5 units means the stroke is not a straight
            // swipe.
            if (nOldX - 5 > x) {
                m_nCancelState = -1;
                return false;
            }
        }

        return false;
    }

    private void touch_move(float x, float y, float pressure) {
        checkCancel(x, y, false);

        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // The step is measured from the last recorded point, because mX and mY are updated only
        // when a move is recorded.
        if (dx >= 4.0F || dy >= 4.0F) {

            if (moveflag == true) {
                if (getICParent().isSignDrawBitmapMode()) {
                    getICParent().clearNativeBitmap();

                    clear();
                    post(new Runnable() {

                        @Override
                        public void run() {
                            getICParent().repaint();

                        }

                    });
                }
                getICParent().getSignPath().moveTo(moveX, moveY);
                getICParent().getSignPath().lineTo(moveX, moveY);

                appendPoint("M", moveX, moveY);
                appendExtra(firstextBytes);
                firstextBytes = null;
                moveflag = false;
            }

            // Smooths the line: the old point is the control point and the midpoint is the end, so
            // mX=10 and x=20 give an end x of 15.
            getICParent().getSignPath().quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            appendPoint("L", x, y);

            // Pressure and time since first_time are packed by the base class, which writes them
            // only when the parent's length setting selects the 1-byte format.
            appendExtra_1Byte(pressure, first_time);

            mX = x;
            mY = y;
            msPressure = pressure;
        }

        nOldX = x;
        nOldY = y;
        m_nOldYMax_Cancel = Math.max(m_nOldYMax_Cancel, y);

        getICParent().nativeSetTouch(true);
    }

    private void touch_start(float x, float y, float pressure) {
        if (x == nOldX && y == nOldY) {
            return;
        }
        nOldX = x;
        nOldY = y;

        m_nLoopState = 1;

        nMinTop_Cancel = 0;
        nMaxTop_Cancel = 0;

        // A swipe may only start in the left zone, x < max(10, 20% of width), and between 20% and
        // 80% of the height.
        if (x < Math.max(10, getICParent().getSignOriginalWidth() * 0.2) && nOldY > getICParent().getSignOriginalHeight() * 0.2 && nOldY < getICParent().getSignOriginalHeight() * 0.8) {
            if (m_nCancelState > 0) {
                // The second swipe must start more than 10% of the height below the lowest point
                // of the first; its band's top is raised to that limit.
                if (m_nOldYMax_Cancel + getICParent().getSignOriginalHeight() * 0.1 < nOldY) {
                    nMinTop_Cancel = Math.max((int) (nOldY - Math.max(20, getICParent().getSignOriginalHeight() * 0.1)), (int) (m_nOldYMax_Cancel + getICParent().getSignOriginalHeight() * 0.1));
                    nMaxTop_Cancel = (int) (nOldY + Math.max(20, getICParent().getSignOriginalHeight() * 0.1));
                } else {
                    m_nCancelState = 0;
                }
            } else {
                m_nCancelState = 0;
            }
        } else {
            m_nCancelState = -1;
        }

        if (m_nCancelState == 0) {
            nMinTop_Cancel = nOldY - Math.max(20.0F, getICParent().getSignOriginalHeight() * 0.1F);
            nMaxTop_Cancel = nOldY + Math.max(20.0F, getICParent().getSignOriginalHeight() * 0.1F);
        }

        if (checkCancel(x, y, false)) {
            return;
        }

        long time_now = System.currentTimeMillis();
        // Truncated to a whole second, so the per-point offsets encoded later stay small.
        first_time = time_now / 1000L * 1000L;
        // Null unless the 2-byte format applies; appendExtra skips null.
        firstextBytes = this.getExtra_2Bytes(time_now, pressure, first_time);
        mX = x;
        mY = y;
        moveX = x;
        moveY = y;
        moveflag = true;
        msPressure = pressure;
        // Reset only after the band above has used the previous stroke's value.
        m_nOldYMax_Cancel = 0;

        getICParent().nativeSetTouch(true);
    }

    private void touch_up(float x, float y) {
        if (m_nLoopState < 0) {
            m_nCancelState = -1;
            return;
        }

        if (checkCancel(x, y, true)) {
            return;
        }

        if (moveflag == false) {
            if (mX != x || mY != y) {
                // Closes the stroke at the release point, reusing the last recorded pressure since
                // touch_up receives none.
                getICParent().getSignPath().quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);

                appendPoint("L", x, y);
                appendExtra_1Byte(msPressure, first_time);
            }
        } else {
            moveflag = false;
            // The stroke never moved far enough, so its pending start point and extras are
            // dropped.
            firstextBytes = null;
        }

        m_nLoopState = 0;
        nOldX = x;
        nOldY = y;
        m_nOldYMax_Cancel = Math.max(m_nOldYMax_Cancel, y);
        getICParent().nativeSetTouch(false);
    }

    /**
     * 글 내용 제거
     */
    public void clear() {
        init();
    }

    public void init() {
        if (!getICParent().hasSignPathData()) {
            getICParent().getSignPath().reset();
            getICParent().clearSignPathData();
        }
        getICParent().repaint();
    }

    /**
     * 펜 터치 이벤트 핸들러
     * @param event 터치 이벤트
     * @return 항상 true
     */
    public boolean onTouchPen(MotionEvent event) {
        float pointX = event.getX();
        float pointY = event.getY();
        pointX = pointX - getICParent().m_left;
        pointY = pointY - getICParent().m_top;
        float pressure = event.getPressure();

        // 사인좌표영역을 가져옴.
        float m_left = getICParent().m_left, m_right = getICParent().m_right, m_top = getICParent().m_top, m_bottom = getICParent().m_bottom;
        float compWidth = m_right - m_left, compHeight = m_bottom - m_top;
        float imageHeight = 0, imageWidth = 0;
        float adjustY = 0, adjustX = 0;

        // 실제 컴포넌트 상의 좌표를 구함.
        if (compWidth * getICParent().getSignOriginalHeight() < compHeight * getICParent().getSignOriginalWidth()) {
            imageHeight = compWidth * getICParent().getSignOriginalHeight() / getICParent().getSignOriginalWidth();
            adjustY = (compHeight - imageHeight) / 2;
            m_top += adjustY;
            m_bottom -= adjustY;
        } else {
            imageWidth = compHeight * getICParent().getSignOriginalWidth() / getICParent().getSignOriginalHeight();
            adjustX = (compWidth - imageWidth) / 2;
            m_left += adjustX;
            m_right -= adjustX;
        }

        compWidth = m_right - m_left;
        compHeight = m_bottom - m_top;

        // Continuing the example, both ratios are 0.5, so a touch at (100, 50) maps to (200, 50).
        float HundredPercentRatioX = compWidth / getICParent().getSignOriginalWidth();
        float HundredPercentRatioY = compHeight / getICParent().getSignOriginalHeight();
        pointX = (pointX - adjustX) / HundredPercentRatioX;
        pointY = (pointY - adjustY) / HundredPercentRatioY;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

        case MotionEvent.ACTION_DOWN:
            touch_start(pointX, pointY, pressure);
            break;
        case MotionEvent.ACTION_MOVE:
            touch_move(pointX, pointY, pressure);
            break;
        // A secondary pointer lifting also ends the stroke.
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
            touch_up(pointX, pointY);
            getICParent().isPriority = false;
            break;
        }
        return true;
    }

}
