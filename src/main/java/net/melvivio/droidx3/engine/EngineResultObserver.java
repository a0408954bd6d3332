/*
 * Callback contract for engine activity: state changes (STATE_ constants 0, 1, 2), progress,
 * detections, errors, status text, and lists of scan and rooting results, with an identifier per
 * observer.
 */
package net.melvivio.droidx3.engine;

import java.util.List;

public interface EngineResultObserver{
	int STATE_IDLE = 0;
	int STATE_RUNNING = 1;
	int STATE_DONE = 2;
	void onStateChanged(int state);
	void onScanResult(ScanResult result);
	void onProgress(int val);
	String getObserverId();
	void onDetected(int type, String target, int[] params);
	void onError(int stage, int err);
	void onStatus(int status, int domain, String info);
	void onScanCompleted(List<ScanResult> results);
	void onRootingCompleted(List<RootingResult> results);
	void onRootingProgress(List<RootingResult> results);
	void onFinished(int state);
}
