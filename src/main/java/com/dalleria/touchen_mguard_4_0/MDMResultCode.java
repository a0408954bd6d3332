/*
 * Collects int and short result, error, state and status codes as constants, some of which MDMAPI
 * compares against in its environment, login and FIDO checks. Several values repeat across groups:
 * -1 is both RESULT_FAIL and ERROR_MINUS_1, -10 is both RESULT_ROOTED and ERROR_MINUS_10, and -100
 * is both RESULT_NOT_INSTALLED and STATUS_MINUS_100. A bare number therefore does not tell which
 * group a result came from.
 */
package com.dalleria.touchen_mguard_4_0;

public class MDMResultCode {
    /**
     * MDMAPI.checkUpdate treats 0 as the up-to-date case, and it also reports 0 after an update
     * download finishes.
     */
    public static final int RESULT_SUCCESS = 0;
    /**
     * MDMAPI returns -1 for rejected arguments, for a failed bind in connect, and for an
     * unreachable URL in downloadFile.
     */
    public static final int RESULT_FAIL = -1;
    public static final int RESULT_MINUS_2 = -2;
    // 루팅 단말
    public static final int RESULT_ROOTED = -10;
    public static final int RESULT_MINUS_11 = -11;
    public static final int RESULT_MINUS_12 = -12;
    public static final int RESULT_MINUS_13 = -13;
    public static final int RESULT_MINUS_14 = -14;
    // 터치엔MGUARD 미설치
    public static final int RESULT_NOT_INSTALLED = -100;
    // 로그인 안된 상태
    public static final int RESULT_NOT_LOGGED_IN = -101;
    public static final int RESULT_MINUS_102 = -102;
    public static final int RESULT_MINUS_103 = -103;
    public static final int RESULT_MINUS_104 = -104;
    public static final int RESULT_MINUS_105 = -105;
    public static final int RESULT_MINUS_106 = -106;
    // 최신 버전 앱이 아님
    public static final int RESULT_NOT_LATEST_VERSION = -202;
    public static final int RESULT_MINUS_206 = -206;
    public static final int RESULT_MINUS_1000 = -1000;
    public static final int RESULT_MINUS_1001 = -1001;
    public static final int RESULT_MINUS_1002 = -1002;
    public static final int RESULT_MINUS_1003 = -1003;
    public static final int RESULT_MINUS_1004 = -1004;
    public static final int RESULT_MINUS_1005 = -1005;
    public static final int RESULT_MINUS_1006 = -1006;
    // 연결된 서비스 없음
    public static final int RESULT_NOT_CONNECTED = -10000;
    // 서버 주소 없음
    public static final int RESULT_EMPTY_SERVER_URL = -10001;
    /**
     * Sits one below RESULT_EMPTY_SERVER_URL (-10001), which MDMAPI.downloadFile reports when the
     * URL is null or empty.
     */
    public static final int RESULT_MINUS_10002 = -10002;
    /**
     * 1200 and 1404 are positive, unlike most codes here, and STATUS_1200 repeats 1200.
     */
    public static final int RESULT_1200 = 1200;
    public static final int RESULT_1404 = 1404;

    /**
     * The ERROR_MINUS_ values run from -1 to -14 with no gaps, and they match RESULT_FAIL,
     * RESULT_MINUS_2 and RESULT_ROOTED through RESULT_MINUS_14 value for value.
     */
    public static final int ERROR_MINUS_1 = -1;
    public static final int ERROR_MINUS_2 = -2;
    public static final int ERROR_MINUS_3 = -3;
    public static final int ERROR_MINUS_4 = -4;
    public static final int ERROR_MINUS_5 = -5;
    public static final int ERROR_MINUS_6 = -6;
    public static final int ERROR_MINUS_7 = -7;
    public static final int ERROR_MINUS_8 = -8;
    public static final int ERROR_MINUS_9 = -9;
    public static final int ERROR_MINUS_10 = -10;
    public static final int ERROR_MINUS_11 = -11;
    public static final int ERROR_MINUS_12 = -12;
    public static final int ERROR_MINUS_13 = -13;
    public static final int ERROR_MINUS_14 = -14;

    /**
     * These are shorts, and 241 and 255 still fit in a short's range, so they keep their positive
     * values.
     */
    public static final short STATE_0 = 0;
    public static final short STATE_1 = 1;
    public static final short STATE_2 = 2;
    public static final short STATE_3 = 3;
    public static final short STATE_4 = 4;
    public static final short STATE_5 = 5;
    public static final short STATE_6 = 6;
    public static final short STATE_7 = 7;
    public static final short STATE_241 = 241;
    public static final short STATE_255 = 255;

    /**
     * The STATUS_MINUS_ values run from -100 to -119 with -117 absent, and the first seven equal
     * RESULT_NOT_INSTALLED through RESULT_MINUS_106.
     */
    public static final int STATUS_MINUS_100 = -100;
    public static final int STATUS_MINUS_101 = -101;
    public static final int STATUS_MINUS_102 = -102;
    public static final int STATUS_MINUS_103 = -103;
    public static final int STATUS_MINUS_104 = -104;
    public static final int STATUS_MINUS_105 = -105;
    public static final int STATUS_MINUS_106 = -106;
    public static final int STATUS_MINUS_107 = -107;
    public static final int STATUS_MINUS_108 = -108;
    public static final int STATUS_MINUS_109 = -109;
    public static final int STATUS_MINUS_110 = -110;
    public static final int STATUS_MINUS_111 = -111;
    public static final int STATUS_MINUS_112 = -112;
    public static final int STATUS_MINUS_113 = -113;
    public static final int STATUS_MINUS_114 = -114;
    public static final int STATUS_MINUS_115 = -115;
    public static final int STATUS_MINUS_116 = -116;
    public static final int STATUS_MINUS_118 = -118;
    public static final int STATUS_MINUS_119 = -119;

    /**
     * STATUS_0 and RESULT_SUCCESS share 0, so a zero result matches both.
     */
    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_8 = 8;
    public static final int STATUS_9 = 9;
    public static final int STATUS_11 = 11;
    public static final int STATUS_12 = 12;
    public static final int STATUS_14 = 14;
    public static final int STATUS_1200 = 1200;
}
