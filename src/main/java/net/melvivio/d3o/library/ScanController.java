/*
 * Drives a scan engine on behalf of DroidXLibraryService and turns the engine's callbacks into
 * Bundles and status-callback calls. request starts one engine job at a time and records its type
 * and root flag. While a job is pending, later 64 and 65 requests wait in a queue and other
 * commands are dropped. The first onScanResult or onScanCompleted clears the pending flag, stores
 * results in GlobalValues through applyResults and reports to the service, and several finishing
 * paths call dispatchQueued to start the next queued job. start must run before results can
 * arrive, because it registers this object as the engine's observer.
 */
package net.melvivio.d3o.library;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

/**
 * 엔진 제어(엔진 준비 및 시작, 검사하기, 중지, 모듈 종료)
 * 엔진 콜백 처리
 */
public class ScanController implements EngineResultObserver {
    private IEngineHelper engine; // 엔진 헬퍼

    private int mode; // 엔진타입 (기본:BEngine)

    public final DroidXLibraryService service;

    private Context context;

    private int requestType; // 요청 타입
    /**
     * Set by request and cleared by the first onScanResult or onScanCompleted after it; while it
     * is set, new requests are queued or dropped.
     */
    private boolean pending; // 요청 중

    private boolean rootMode; // 루팅검사 요청 여부
    private String packageName; // 서비스의 Package name

    /**
     * Unbounded, so offer in request never rejects an entry; dispatchQueued takes out one entry
     * per call.
     */
    private LinkedBlockingQueue<HashMap<String, Object>> queue; // 대기큐

    /**
     * Holds the latest total from onStatus, or an error risk level from onScanCompleted, and is
     * sent in the command-80 bundle.
     */
    private int lastStatus;

    public ScanController(DroidXLibraryService service, Context context, int mode) {
        this.service = service;
        this.engine = null; // 엔진 헬퍼
        this.mode = 1; // Default 는 BEngine
        this.requestType = 17;
        this.pending = false; // 요청 없음
        this.rootMode = false; // 루팅 검사 요청 없음
        this.queue = new LinkedBlockingQueue<HashMap<String, Object>>();
        this.lastStatus = 0;

        this.context=context;
        // packageName comes from the service and later serves as this observer's id.
        this.packageName = service.getPackageName();

        // 엔진 타입 (1: BEngine)
        switch (mode) {
            // Only mode 1 creates an engine; for any other mode engine stays null, so start,
            // request and the other engine calls require mode 1.
            case 1:
                engine = new BEngineHelper();
                this.mode=mode;
                break;
            default:
                break;
        }
    }

    /**
     * 상태 변경
     *
     * @param state 상태
     */
    @Override
    public void onStateChanged(int state) {
        // Engine state changes go straight to the service's status listener without filtering.
        service.statusListener.onStatus(state);
    }

    /**
     * 단일 진단 결과를 받는다. 요청 중이면 결과 메시지를 보낸다.
     *
     * @param result 결과
     */
    @Override
    public void onScanResult(ScanResult result) {
        // 진단 요청 결과
        if (pending) {
            // Because pending is cleared first, only the first single result after a request is
            // reported; later ones are ignored until the next request.
            pending = false;
            Bundle bun = new Bundle();
            bun.putInt(Constants.KEY_COMMAND, 96);
            bun.putInt(Constants.KEY_REQUEST_TYPE, requestType);

            // The flag is false for request type 64 and true for 19, and it is left out for other
            // types.
            if (requestType == 64)
                bun.putBoolean(Constants.KEY_FLAG, false);
            else if (requestType == 19)
                bun.putBoolean(Constants.KEY_FLAG, true);

            bun.putSerializable(Constants.KEY_SCAN_RESULT, result);
            service.sendBundle(bun);
        }
    }

    /**
     * 엔진결과 반환받을 ID
     */
    @Override
    public String getObserverId() {
        // Falls back to an empty id when packageName is null.
        return packageName == null ? "" : packageName;
    }

    /**
     * 오류 발생 시 호출. 오류 정보를 콜백에 전달한다.
     *
     * @param i 오류 코드
     * @param i1 부가 값 (0 이하면 전달하지 않음)
     */
    @Override
    public void onError(int i, int i1) {
        // Errors whose extra value is zero or negative are not reported; otherwise the two numbers
        // are joined around a decoded separator, so 5 and 2 give 5, the separator, then 2.
        if (service.getStatusCallback() != null && i1 > 0) {
            service.getStatusCallback().onEngineError(i + StringDecoder.decode("") + i1);
        }
    }

    /**
     * 진행상황을 반환한다.
     *
     * @param i 현재 진행 값
     * @param i1 전체 값
     * @param s 경로
     */
    @Override
    public void onStatus(int i, int i1, String s) {
        if (service.getStatusCallback() != null) {
            // Progress defaults to 100 when no total is known (i1 <= 0); otherwise it is i*100/i1
            // in integer math, so i=30 and i1=120 give 25, and values past the total are capped at
            // 100.
            int pro = 100;

            if (i1 > 0) {
                lastStatus = i1;
                pro = i * 100/i1;

                if (pro > 100) {
                    pro = 100;
                }
            }

            // 요청 타입 21 인 경우 진행상태 보내지 않는다.
            if (requestType == 21)
                return;

            service.getStatusCallback().onProgress(pro, s);
        }
    }

    /**
     * 진행상태 반환
     *
     * @param i 진행률
     */
    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onDetected(int engine, String path, int[] riskLevel) {
    }

    @Override
    public void onScanCompleted(List<ScanResult> scanResult) {
        // 결과 반환
        if (pending) {
            // pending is cleared before any reporting, so a second completion for the same request
            // is ignored.
            pending = false;

            // A null list is treated as empty so that the size checks below cannot throw.
            if (scanResult == null)
                scanResult = new ArrayList();

            Bundle bun = new Bundle();

            // 검사 결과에 따른 메시지 처리
            if (!GlobalValues.getAutoRetry()) {
                // 결과를 받은 타입 설정
                if (rootMode)
                    service.setResultType(3);
                else {
                    // Result type is 3 when the request ran in root mode; otherwise it is 4 for
                    // request 21 and 1 for every other request.
                    if (requestType == 21)
                        service.setResultType(4);
                    else
                        service.setResultType(1);
                }

                // 결과 저장
                if (requestType == 17 || requestType == 21) {
                    // Results go to set 1 for requests 17 and 21, to set 2 for 18 and 19, and to
                    // set 4 for 65; a true return means applyResults has already reported the
                    // outcome, so nothing more is sent.
                    if (applyResults(scanResult, 1))
                        return;
                } else if (requestType == 19 || requestType == 18) {
                    if (applyResults(scanResult, 2))
                        return;
                } else if (requestType == 65) {
                    if (applyResults(scanResult, 4))
                        return;
                }

                // Because of the final != 65 term, this is true for every request type except 65.
                boolean localSave = requestType == 17 ||
                        requestType == 21 ||
                        requestType == 18 ||
                        requestType == 19 ||
                        requestType != 65;

                // A single entry with risk level -1 or lower is an error result, and its level
                // replaces lastStatus in the bundle.
                if (scanResult.size() == 1 && scanResult.get(0).getRiskLevel() <= -1)
                    lastStatus = scanResult.get(0).getRiskLevel();

                // Command 80 carries the request type, lastStatus and the local-save flag under
                // their keys.
                bun.putInt(Constants.KEY_COMMAND, 80);
                bun.putInt(StringDecoder.decode(""), requestType);
                bun.putInt(StringDecoder.decode(""), lastStatus);
                bun.putBoolean(Constants.KEY_FLAG, localSave);
                service.sendBundle(bun);
            } else {
                // With auto retry on, each request type has its own branch; a type not listed,
                // such as 21 or 64, sends nothing, although pending has already been cleared.
                switch (requestType) {
                    case 17:
                        // Non-empty results set type 3 in root mode or 1 otherwise, are stored in
                        // set 1, and then command 32 is sent with flag true.
                        if (scanResult.size() > 0) {
                            // 결과가 있을 때
                            if (rootMode) {
                                service.setResultType(3);
                            } else {
                                service.setResultType(1);
                            }

                            // 결과 저장
                            if (applyResults(scanResult, 1))
                                return;

                            // 진단결과 메시지
                            bun.putInt(Constants.KEY_COMMAND, 32);
                            bun.putBoolean(Constants.KEY_FLAG, true);

                            service.sendBundle(bun);
                        } else {
                            // 결과 없을 때
                            if (service.getStatusCallback() != null) {
                                // Empty results in root mode end the root scan and start the next
                                // queued request; otherwise the scan ends with status 0 and the
                                // service finishes the request. Nothing is reported when there is
                                // no status callback.
                                if (rootMode) {
                                    service.getStatusCallback().onRootScanFinished(0);
                                    dispatchQueued();
                                } else {
                                    service.getStatusCallback().onScanFinished(0);
                                    service.finishRequest();
                                }
                            }
                        }
                        break;
                    case 18:
                        // Same flow as request 17, except that results go to set 2 and the message
                        // is command 33.
                        if (scanResult.size() > 0) {
                            // 결과가 있을 때
                            if (rootMode) {
                                service.setResultType(3);
                            } else {
                                service.setResultType(1);
                            }

                            // 결과 저장
                            if (applyResults(scanResult, 2))
                                return;

                            // 진단결과 메시지
                            bun.putInt(Constants.KEY_COMMAND, 33);
                            bun.putBoolean(Constants.KEY_FLAG, true);

                            service.sendBundle(bun);
                        } else {
                            // 결과 없을 때
                            if (service.getStatusCallback() != null) {
                                if (rootMode) {
                                    service.getStatusCallback().onRootScanFinished(0);
                                    dispatchQueued();
                                } else {
                                    service.getStatusCallback().onScanFinished(0);
                                    service.finishRequest();
                                }
                            }
                        }
                        break;
                    case 19:
                        if (scanResult.size() > 0) {
                            if (!GlobalValues.getAutoRetry()) {
                                service.setResultType(1);
                                for (ScanResult r : scanResult)
                                    GlobalValues.addScanResult(r, 2);

                                bun.putInt(Constants.KEY_COMMAND, 80);
                                bun.putInt(StringDecoder.decode(""), requestType);
                                bun.putInt(StringDecoder.decode(""), lastStatus);
                                bun.putBoolean(Constants.KEY_FLAG, true);
                                service.sendBundle(bun);
                                return;
                            }

                            // Results are stored in set 4 and command 33 is sent with flag false,
                            // whereas request 18 sends flag true.
                            if (rootMode) {
                                service.setResultType(3);
                            } else {
                                service.setResultType(1);
                            }

                            // 결과 저장
                            if (applyResults(scanResult, 4))
                                return;

                            // 진단결과 메시지
                            bun.putInt(Constants.KEY_COMMAND, 33);
                            bun.putBoolean(Constants.KEY_FLAG, false);

                            service.sendBundle(bun);
                        } else {
                            // 결과 없을 때
                            if (service.getStatusCallback() != null) {
                                if (rootMode) {
                                    service.getStatusCallback().onRootScanFinished(0);
                                    dispatchQueued();
                                } else {
                                    service.getStatusCallback().onScanFinished(0);
                                    service.finishRequest();
                                }
                            }
                        }
                        break;
                    case 65:
                        // A path scan uses result type 2 and set 4; an empty result ends the path
                        // scan with status 0 and starts the next queued request through the
                        // service's controller.
                        if (scanResult.size() > 0){
                            service.setResultType(2);

                            // 결과 저장
                            if (applyResults(scanResult, 4))
                                return;

                            // 진단결과 메시지
                            bun.putInt(Constants.KEY_COMMAND, 33);
                            bun.putBoolean(Constants.KEY_FLAG, false);
                            service.sendBundle(bun);
                        } else {
                            // 결과 없을 때
                            if (service.getStatusCallback() != null) {
                                service.getStatusCallback().onPathScanFinished(0);
                                service.getScanController().dispatchQueued();
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onRootingCompleted(List<RootingResult> rootingResult) {
        // 4 means nothing matched and becomes 0 at the end; description matches can only lower
        // result to 3, 2 or 1, while a negative code replaces it outright. For example, a match
        // capped at 2 followed by one capped at 1 yields 1.
        int result = 4;
        for(RootingResult r : rootingResult) {
            if(r.getCode()<0) {
                result = r.getCode();
                continue;
            }
            String description = r.getDescription();
            if (description.equals(StringDecoder.decode(""))) {
                // For this first description, the path suffix decides between 1 and 3.
                if(r.getPath().endsWith(StringDecoder.decode("")))
                    result = result>1?1:result;
                else
                    result = result>3?3:result;
            } else if (description.equals(StringDecoder.decode(""))
                    || description.equals(StringDecoder.decode(""))) {
                result = result>3?3:result;
            } else if (description.equals(StringDecoder.decode(""))) {
                result = result>2?2:result;
            }
        }
        result = result==4?0:result;
        if(service.getStatusCallback() != null) {
            service.getStatusCallback().onRootingResult(result);
        }
    }

    @Override
    public void onRootingProgress(List<RootingResult> rootingResult) {
        // Only the first entry's code is reported; a null or empty list reports 0.
        int result = 0;
        if(rootingResult!=null && !rootingResult.isEmpty()) {
            DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode("") + rootingResult.size());
            result = rootingResult.get(0).getCode();
        }
        else {
            DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
        }
        if(service.getStatusCallback() != null) {
            service.getStatusCallback().onRootingResult(result);
        }
    }

    @Override
    public void onFinished(int status) {
        // 상태가 2 이면 1, 나머지는 0 으로 전달
        int tmpStatus = 0;

        // Only status 2 maps to 1; every other status, unknown ones included, is sent as 0 with
        // command 4.
        switch (status)
        {
            case 2:
                tmpStatus = 1;
                break;
            default:
                break;
        }

        Bundle bun = new Bundle();
        bun.putInt(Constants.KEY_COMMAND, 4);
        bun.putInt(Constants.KEY_FINISH_STATUS, tmpStatus);

        service.sendBundle(bun);
    }

    public void pause() {
        engine.isEngineReady();
    }

    public void start() {
        // start registers this object as the engine's result observer, so it must run before
        // engine results can reach the callbacks above.
        engine.isInitialized();
        engine.setResultObserver(this);
    }

    public void stop() {
        engine.isRunning();
    }

    public void resume() {
        engine.isRooted();
    }

    // 실행중일때 들어온 요청은 큐에 담아놓고 이후 수행
    public void dispatchQueued() {
        // Only one queued request is started per call; the next waits until a later finish path
        // calls this again.
        if (queue.peek() != null) {
            HashMap<String, Object> map = queue.poll();

            if (map != null) {
                // Every entry carries a command, because request adds it before queuing.
                int command = (Integer) map.get(Constants.KEY_QUEUE_COMMAND);
                String param;

                switch (command) {
                    case 64:
                        param = (String) map.get(Constants.KEY_QUEUE_OPTION);

                        // Queued requests are replayed with the root flag off, whatever it was
                        // when they were queued.
                        service.getScanController().request(command, param, false);
                        break;
                    case 65:
                        param = (String) map.get(Constants.KEY_QUEUE_PATH);

                        service.getScanController().request(command, param, false);
                        break;
                }
            }
        }
    }

    public void request(int command, String path, boolean saftyMode) {
        // 진단(업데이트) 요청 중이 아니면 바로 요청한다.
        if (!pending) {
            // pending, requestType and rootMode are set before the engine call, so callbacks fired
            // during that call already see the new request.
            pending = true;
            requestType = command;

            rootMode = saftyMode;

            switch (command) {
                case 17:
                    engine.setRealtimeEnabled(true);
                    break;
                case 18:
                    engine.isUpdateNeeded();
                    break;
                case 19:
                    // 디렉터리면 경로 단위로, 아니면 파일 단위로 검사
                    if (new File(path).isDirectory()) {
                        engine.isMalicious(path);
                        break;
                    }
                    DXLog.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + path);
                    engine.removeTarget(path);
                    break;
                case 65:
                    engine.isMalicious(path);
                    break;
                case 64:
                    engine.setOption(path, true);
                    break;
            }
        }
        // 진단 요청 중이면 저장해 놓는다.
        else {
            // While a job runs, only 64 and 65 are queued, each with its option or path; any other
            // command is dropped without notice.
            HashMap<String,Object> map = new HashMap<String, Object>();
            map.put(Constants.KEY_QUEUE_COMMAND, command);

            // 64, 65 요청만 대기시킨다.
            switch(command) {
                case 64:
                    map.put(Constants.KEY_QUEUE_OPTION, path);
                    queue.offer(map);
                    break;
                case 65:
                    map.put(Constants.KEY_QUEUE_PATH, path);
                    queue.offer(map);
                    break;
            }
        }
    }

    /**
     * 검사 결과를 저장하고, 저장된 결과가 없거나 오류 결과가 있으면
     * 상태를 알리고 다음 대기 요청을 처리한다.
     * @param results 검사 결과 목록
     * @param type 저장할 결과 종류
     * @return 자동 재시도 중 저장된 결과가 없거나 오류 결과가 있으면 true
     */
    public boolean applyResults(List<ScanResult> results, int type) {
        // Sets 1 to 3 are emptied before storing, so each call replaces the earlier results in
        // them.
        GlobalValues.clearScanResults(1);
        GlobalValues.clearScanResults(2);
        GlobalValues.clearScanResults(3);

        boolean detected = false;
        int status = 0;

        // 결과 저장
        for(ScanResult r : results) {
            // The first result with risk level -1 or lower stops the loop and its level becomes
            // status; results before it stay stored, and results after it are skipped.
            if (r.getRiskLevel() <= -1) {
                status = r.getRiskLevel();
                detected = true;
                break;
            }

            // A result is stored when scanning is active or its score is below 2; for example,
            // with scanning inactive, scores 1 and 3 store only the first.
            if (GlobalValues.getScanActive() || r.getScore() < 2)
                GlobalValues.addScanResult(r, type);
        }

        if (GlobalValues.getAutoRetry()) {
            // With auto retry on, an empty stored set or an error result ends the request here,
            // reported by service status: 1 finishes the scan, 2 finishes the path scan and moves
            // to the queue, and 3 only moves to the queue.
            if (GlobalValues.getScanResults(type).keySet().size() == 0 || detected) {
                if (service.getStatusCallback() != null) {
                    switch (service.getServiceStatus()) {
                        case 1:
                            service.getStatusCallback().onScanFinished(status);
                            break;
                        case 2:
                            service.getStatusCallback().onPathScanFinished(status);
                            // 다음 큐 처리
                            dispatchQueued();
                            break;
                        case 3:
                            // 다음 큐 처리
                            dispatchQueued();
                            break;
                    }
                }
                // True is returned even when there is no status callback, so callers still stop.
                return true;
            }
        }

        return false;
    }

    /**
     * 엔진 초기화
     */
    public void bindEngine() {
        // Starts the engine with the constructor's context and this object as its listener.
        engine.start(context, this);
    }

}
