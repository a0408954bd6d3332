/*
 * Declares the callbacks a listener gets for service state, counts, codes, progress, request
 * results, item lists, errors and messages, two of them deprecated. DroidXLibraryManager keeps one
 * such listener and hands it out through getCallbackListener.
 */
package net.melvivio.droidx3.manager;

import java.util.Map;

/**
 * D3O 액션 콜백을 정의하는 리스너
 */
public interface DroidXCallbackListenerV2 {

	public void onStateChanged(int serviceState);

	@Deprecated
	public void onFlagChanged(boolean flag);

	public void onCount(int count);

	public void onCode(int code);

    public void onCodeReceived(int eventCode);

	public void onProgress(int errorCode);

    public void onResult(int requestId, int result, Map resultObj);

	@Deprecated
    public void onLegacyEvent(int what);

    public void onItemsUpdated(String[] deviceTypes, String[] measuringTimes);

    public void onErrorWithMessage(int code, String message);

	public void onMessage(String message);
}
