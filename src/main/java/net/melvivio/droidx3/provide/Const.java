/*
 * Holds a shared request code and a 16,384-byte buffer size.
 */
package net.melvivio.droidx3.provide;

// 상수들을 관리합니다.

public final class Const {
    public static final int REQUEST_CODE = 9219;

    public static final int BUFFER_SIZE = 1024 * 16;

}
