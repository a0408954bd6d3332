package oz.client.shape.ui;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import java.util.Locale;

import oz.util.OZByte6Array;

/**
 * 서명 View 기본
 * 
 */
public class OZSignViewBase extends View {

    /** 컴포넌트 실제 사이즈 */
    private RectF mCompSize;
    /** 원본 서명 크기 */
    private RectF mOriginalSize;
    /** 부모 위젯 */
    private ICSignPadWnd mParent;

    public OZSignViewBase(Context context, ICSignPadWnd parent, float originWidth, float originHeight) {
        super(context);
        mParent = parent;
        mOriginalSize = new RectF(0, 0, originWidth, originHeight);
        // The component size starts as a separate copy of the original rect.
        mCompSize = new RectF(getOriginalSize());
    }

    /**
     * 펜스래그 추가
     * 
     * @param sb
     *            데이터 버퍼
     * @param spr
     *            추가할 바이트 배열 버퍼
     * @param checksum
     *            엑스트라 바이트 배열
     * @param nBytesLength
     *            바이트 배열 길이
     */
    private void appendExtraInternal(StringBuffer sb, OZByte6Array spr, byte[] checksum, int nBytesLength) {
        // The lock keeps the three appends together for other code that locks this buffer. Only
        // spr is written.
        synchronized (sb) {
            sb.append(':');
            sb.append(spr.toString());
            sb.append(' ');
        }
    }

    /**
     * 펜좌표 추가
     * 
     * @param sb
     *            데이터 버퍼
     * @param command
     *            명령어
     * @param x
     *            X좌표
     * @param y
     *            Y좌표
     */
    private void appendPointInternal(StringBuffer sb, String command, float x, float y) {
        if (command != null) {
            sb.append(command);
        }

        // Coordinates are normalised to the original size with three decimals. For example, x =
        // 150 over a width of 300 gives 0.500.
        sb.append(String.format(Locale.US, "%.3f", (float) x / getOriginalSize().width()));
        sb.append(",");
        sb.append(String.format(Locale.US, "%.3f", (float) y / getOriginalSize().height()));
        sb.append(" ");
    }

    /**
     * 펜 좌표 길이 가져오기(1)
     * 
     * @return 펜 좌표 길이
     */
    private int getBytesLength_1Byte() {
        // Only a low nibble of 4 enables the per-point 4-byte extra.
        return getICParent().getSignBytesLength() & 0x0F;
    }

    /**
     * 펜 좌표 길이 가져오기(2)
     * 
     * @return 펜 좌표 길이
     */
    private int getBytesLength_2Bytes() {
        int nBytesLength = getICParent().getSignBytesLength();
        return ((nBytesLength >>> 4) & 0x0F) + (nBytesLength & 0x0F);
    }

    /**
     * 끝 추가(펜좌표 버퍼 끝)
     */
    protected void appendEnd() {
        // The last-data buffer is cleared only when the component is empty.
        if (!getICParent().isEmptyComponent())
            return;
        getICParent().getSignPathLastData().setLength(0);
    }

    /**
     * 펜좌표 엑스트라 추가
     * 
     * @param checksum
     *            엑스트라 바이트 배열
     */
    protected void appendExtra(byte[] checksum) {
        if (checksum != null) {
            appendExtra(checksum, checksum.length);
        }
    }

    /**
     * 펜좌표 엑스트라 추가
     * 
     * @param checksum
     *            엑스트라 바이트 배열
     * @param nBytesLength
     *            바이트 길이
     */
    protected void appendExtra(byte[] checksum, int nBytesLength) {
        // Zero length writes nothing. checksum must hold at least nBytesLength bytes.
        if (nBytesLength == 0)
            return;

        OZByte6Array spr = new OZByte6Array(nBytesLength);
        for (int i = 0; i < nBytesLength; ++i) {
            spr.set(i, checksum[i]);
        }

        appendExtraInternal(getICParent().getSignPathData(), spr, checksum, nBytesLength);
        // The extra is mirrored into the last-data buffer only while the component is empty.
        if (getICParent().isEmptyComponent()) {
            appendExtraInternal(getICParent().getSignPathLastData(), spr, checksum, nBytesLength);
        }
    }

    /**
     * 엑스트라 정보를 1byte 포멧으로 추가
     * 
     * @param pressure
     *            필압
     * @param first_time
     *            첫터치시의 시간
     * @return last_time
     */
    protected long appendExtra_1Byte(float pressure, long first_time) {
        long last_time = System.currentTimeMillis();
        appendExtra_1Byte(last_time, pressure, first_time);
        return last_time;
    }

    /**
     * 엑스트라 정보를 1byte 포멧으로 추가
     * 
     * @param last_time
     *            마지막 터치시의 시간
     * @param pressure
     *            필압
     * @param first_time
     *            첫터치시의 시간
     */
    protected void appendExtra_1Byte(long last_time, float pressure, long first_time) {
        if (getBytesLength_1Byte() != 4) {
            return;
        }
        // 필압은 0~4095 범위로 저장
        long time_tick = (int) (pressure * (float) 4095);
        int nPressure = (int) (time_tick);
        long lFirstTimeTick = (long) last_time / 1000;

        byte[] checksum = new byte[4];
        // The elapsed ms since the first second are packed into 20 bits, followed by 12 bits of
        // pressure. For 1500 ms and pressure 2047, the bytes are 0x00, 0x5D, 0xC7, 0xFF. Elapsed
        // times of 2^20 ms or more lose their high bits.
        int sigTime = (int) (last_time - first_time);

        checksum[0] = (byte) (((int) sigTime >>> 12) & 0xFF);
        checksum[1] = (byte) (((int) sigTime >>> 4) & 0xFF);
        checksum[2] = (byte) ((sigTime << 4) & 0xF0 | ((int) nPressure >>> 8) & 0x0F);
        checksum[3] = (byte) (((int) nPressure >>> 0) & 0xFF);
        appendExtra(checksum);
    }

    /**
     * 펜좌표 추가
     * 
     * @param command
     *            명령어
     * @param x
     *            X좌표
     * @param y
     *            Y좌표
     */
    protected void appendPoint(String command, float x, float y) {
        appendPointInternal(getICParent().getSignPathData(), command, x, y);
        // The point is mirrored into the last-data buffer only while the component is empty.
        if (getICParent().isEmptyComponent()) {
            appendPointInternal(getICParent().getSignPathLastData(), command, x, y);
        }
    }

    /**
     * 펜좌표 추가
     * 
     * @param command
     *            명령어
     * @param point
     *            펜좌표
     */
    protected void appendPoint(String command, PointF point) {
        appendPoint(command, point.x, point.y);
    }

    /**
     * 펜좌표와 펜스래그 추가
     * 
     * @param command
     *            명령어
     * @param point
     *            펜좌표
     * @param checksum
     *            엑스트라 바이트 배열
     */
    protected void appendPointWithExtra(String command, PointF point, byte[] checksum) {
        appendPoint(command, point);
        appendExtra(checksum);
    }

    /**
     * 펜좌표와 1바이트 포멧으로 엑스트라 추가
     * 
     * @param command
     *            명령어
     * @param point
     *            펜좌표
     * @param pressure
     *            필압
     * @param first_time
     *            첫터치시의 시간
     * @return last_time
     */
    protected long appendPointWithExtra_1Byte(String command, PointF point, float pressure, long first_time) {

        appendPoint(command, point);
        return appendExtra_1Byte(pressure, first_time);

    }

    /**
     * 펜좌표와 1바이트 포멧으로 엑스트라 추가
     * 
     * @param command
     *            명령어
     * @param point
     *            펜좌표
     * @param last_time
     *            마지막 터치시의 시간
     * @param pressure
     *            필압
     * @param first_time
     *            첫터치시의 시간
     */
    protected void appendPointWithExtra_1Byte(String command, PointF point, long last_time, float pressure, long first_time) {
        appendPoint(command, point);
        appendExtra_1Byte(last_time, pressure, first_time);
    }

    /**
     * 펜 컴포넌트 실제 사이즈 반환
     * @return 컴포넌트 사이즈
     */
    public RectF getCompSize() {
        return mCompSize;
    }

    /**
     * 펜좌표 엑스트라를 2byte 포멧으로 생성
     *
     * @param last_time
     *            마지막 터치시의 시간
     * @param pressure
     *            필압
     * @param first_time
     *            첫터치시의 시간
     * @return 엑스트라 바이트 배열, 2byte 포멧이 아니면 null
     */
    protected byte[] getExtra_2Bytes(long last_time, float pressure, long first_time) {
        // The sum of both nibbles must be 8. For example, 0x44 enables this format, and its low
        // nibble of 4 also enables the 1-byte format.
        if (getBytesLength_2Bytes() != 8) {
            return null;
        }
        // The first 4 bytes hold the big-endian seconds, truncated to an int. The last 4 bytes use
        // the same layout as the 1-byte format. When called from touch-down, the elapsed time is 0
        // to 999 ms.
        long std_time = last_time / 1000;
        long ign_time = last_time - first_time;

        long time_tick = (int) (pressure * (float) 4095);
        int nPressure = (int) (time_tick);

        byte[] checksum = new byte[8];
        checksum[0] = (byte) (((int) std_time >>> 24) & 0xFF);
        checksum[1] = (byte) (((int) std_time >>> 16) & 0xFF);
        checksum[2] = (byte) (((int) std_time >>> 8) & 0xFF);
        checksum[3] = (byte) (((int) std_time >>> 0) & 0xFF);

        checksum[4] = (byte) (((int) ign_time >>> 12) & 0xFF);
        checksum[5] = (byte) (((int) ign_time >>> 4) & 0xFF);
        checksum[6] = (byte) ((ign_time << 4) & 0xF0 | ((int) nPressure >>> 8) & 0x0F);
        checksum[7] = (byte) (((int) nPressure >>> 0) & 0xFF);

        return checksum;
    }

    /**
     * 부모 위젯 반환
     * @return 부모 위젯
     */
    public ICSignPadWnd getICParent() {
        return mParent;
    }

    public RectF getOriginalSize() {
        return mOriginalSize;
    }

    /**
     * 원본 서명 크기 설정
     * 
     * @param left
     *            left
     * @param top
     *            top
     * @param right
     *            right
     * @param bottom
     *            bottom
     */
    protected void setOriginalSize(float left, float top, float right, float bottom) {
        mOriginalSize.set(left, top, right, bottom);
    }

}
