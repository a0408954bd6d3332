package net.melvivio.d3o.library;

import android.os.Bundle;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class LibraryServiceBridge implements StatusListener {
    public final DroidXLibraryService service;

    /**
     * 상태 값을 Bundle 로 만들어 서비스에 전달해주기 위한 Bridge Class
     * @param service 상태를 전송할 서비스 객체
     */
    public LibraryServiceBridge(DroidXLibraryService service) {
        this.service = service;
    }

    @Override
    public void onStatus(int status) {
        Bundle extra = new Bundle();
        extra.putInt(Constants.KEY_TYPE, 8);
        extra.putInt(Constants.KEY_VALUE, status);

        DroidXLibraryService.sendCallback(service, extra);
    }
}
