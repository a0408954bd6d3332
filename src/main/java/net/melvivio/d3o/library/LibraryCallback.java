package net.melvivio.d3o.library;

import android.os.Bundle;

import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

public interface LibraryCallback {

    /**
     * 메세지 전송을 위한 메소드
     * @param extra 메세지를 Bundle 형태로 저장한 객체
     */
    void sendBundle(Bundle extra);

    /**
     * 메시지 수신을 위한 메소드
     * @param listener 메세지를 받기 위해 등록한 DroidXCallbackListener 객체
     */
    void setListener(DroidXCallbackListenerV2 listener);

    void release();

}
