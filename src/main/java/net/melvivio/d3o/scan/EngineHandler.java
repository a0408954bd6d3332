/*
 * Turns the outcome of an engine request into observer callbacks on the handler's looper.
 * Decisions read the shared ScanState in request, not the Message, and switch on its code: 10 ends
 * with an error, 9 and 11 carry rooting results, 12 is a progress update, and every other code
 * carries scan results. The global active flag in GlobalValues limits retries. A first failure
 * clears it, copies the assets again, sets the engine READY and reissues the request, while a
 * failure that finds the flag cleared is reported, which sets it back to true.
 */
package net.melvivio.d3o.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class EngineHandler extends Handler {

    public final BEngineHelper engine;
    public final ScanState request;

    public EngineHandler(BEngineHelper engine, Looper looper, ScanState state) {
        super(looper);
        this.engine = engine;
        this.request = state;
    }

    /**
     * Codes 9 and 11 judge the first RootingResult's code, and every other code judges the first
     * ScanResult's risk level. Only a value below zero other than -100 counts as an error, and a
     * null or empty list never does. Example: status -3 on code 9 becomes a RootingResult with
     * code -3, so this returns true.
     */
    private boolean hasError(int code) {
        if (code == 11 || code == 9) {
            return ScanState.getRootingResults(request) != null
                    && ScanState.getRootingResults(request).size() > 0 && ScanState.getRootingResults(request).get(0).getCode() < 0
                    && ScanState.getRootingResults(request).get(0).getCode() != -100;
        } else {
            return ScanState.getScanResults(request) != null && ScanState.getScanResults(request).size() > 0
                    && ScanState.getScanResults(request).get(0).getRiskLevel() < 0
                    && ScanState.getScanResults(request).get(0).getRiskLevel() != -100;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // For code 10, a status of -100 is copied into the index so onFinished reports -100. Each
        // observer gets onError with the pattern size in both arguments, then the engine action is
        // reset, with the active flag untouched.
        if (ScanState.getCode(request) == 10) {
            if (ScanState.getStatus(request) == -100) {
                ScanState.setIndex(request, ScanState.getStatus(request));
            }
            // getObservers() must return an ArrayList or this cast throws ClassCastException; each
            // branch repeats the cast.
            final ArrayList<EngineResultObserver> observers = (ArrayList<EngineResultObserver>) BEngineHelper.getObservers();
            for (EngineResultObserver observer : observers) {
                observer.onError(BEngineHelper.getPatternSize(), BEngineHelper.getPatternSize());
                observer.onFinished(ScanState.getIndex(request));
            }
            BEngineHelper.resetActionOf(engine);
        } else if (ScanState.getCode(request) == 9) {
            // A negative status replaces any rooting results with one RootingResult holding it,
            // which hasError(9) then inspects.
            if (ScanState.getStatus(request) < 0) {
                RootingResult r = new RootingResult();
                r.setCode(ScanState.getStatus(request));
                ScanState.setRootingResults(request, new ArrayList<RootingResult>());
                ScanState.getRootingResults(request).add(r);
            }

            // The flag is cleared before startQuickScan so that a failure of that retry takes the
            // else branch and is reported instead of retried again.
            if (GlobalValues.getActive() && hasError(9)) {
                GlobalValues.setActive(false);
                BEngineHelper.copyAssetsFor(engine, BEngineHelper.getContext(engine));
                DroidXState.setEngineState(DroidXState.EngineState.READY);
                engine.startQuickScan();
            } else {
                final ArrayList<EngineResultObserver> observers = (ArrayList<EngineResultObserver>) BEngineHelper.getObservers();
                for (EngineResultObserver observer : observers) {
                    observer.onRootingCompleted(ScanState.getRootingResults(request));
                }
                BEngineHelper.resetActionOf(engine);
                GlobalValues.setActive(true);
            }

        } else if (ScanState.getCode(request) == 11) {
            if (ScanState.getStatus(request) < 0) {
                RootingResult r = new RootingResult();
                r.setCode(ScanState.getStatus(request));
                ScanState.setRootingResults(request, new ArrayList<RootingResult>());
                ScanState.getRootingResults(request).add(r);
            }

            // The code 11 retry also empties the engine's id-to-name map before calling
            // engine.isRunning(), dropping entries from the failed run.
            if (GlobalValues.getActive() && hasError(11)) {
                GlobalValues.setActive(false);
                BEngineHelper.copyAssetsFor(engine, BEngineHelper.getContext(engine));
                DroidXState.setEngineState(DroidXState.EngineState.READY);
                BEngineHelper.getIdToName(engine).clear();
                engine.isRunning();
            } else {
                final ArrayList<EngineResultObserver> observers = (ArrayList<EngineResultObserver>) BEngineHelper.getObservers();
                for (EngineResultObserver observer : observers) {
                    observer.onRootingProgress(ScanState.getRootingResults(request));
                }
                BEngineHelper.resetActionOf(engine);
                GlobalValues.setActive(true);
            }
        } else if (ScanState.getCode(request) == 12) {
            // Code 12 only forwards retry count, count and label. It neither resets the engine
            // action nor changes the active flag, and the final READY step skips it.
            final ArrayList<EngineResultObserver> observers = (ArrayList<EngineResultObserver>) BEngineHelper.getObservers();
            for (EngineResultObserver observer : observers) {
                observer.onStatus(ScanState.getRetryCount(request), ScanState.getCount(request), ScanState.getLabel(request));
            }
        } else if (ScanState.getCode(request) == 13) {
            // Codes 13 and 14 never turn a negative status into a result, so hasError sees only
            // failures already in the scan results. Code 13 retries through setOption with the
            // label, and code 14 through removeTarget.
            if (GlobalValues.getActive() && hasError(13)) {
                GlobalValues.setActive(false);
                BEngineHelper.copyAssetsFor(engine, BEngineHelper.getContext(engine));
                DroidXState.setEngineState(DroidXState.EngineState.READY);
                engine.setOption(ScanState.getLabel(request),true);
            } else {
                ScanResult key = null;
                // The scan result list must be non-null here, since size() is called on it. An
                // empty list sends null to onScanResult.
                if (ScanState.getScanResults(request).size() != 0) {
                    key = ScanState.getScanResults(request).get(0);
                }
                final ArrayList<EngineResultObserver> observers = (ArrayList<EngineResultObserver>) BEngineHelper.getObservers();
                for (EngineResultObserver observer : observers) {
                    observer.onScanResult(key);
                }
                BEngineHelper.resetActionOf(engine);
                DXLog.logDebug(ServiceCallbackController.decryptString(""), DroidXState.decodeString(""));
                GlobalValues.setActive(true);
            }
        } else if (ScanState.getCode(request) == 14) {
            if (GlobalValues.getActive() && hasError(14)) {
                GlobalValues.setActive(false);
                BEngineHelper.copyAssetsFor(engine, BEngineHelper.getContext(engine));
                DroidXState.setEngineState(DroidXState.EngineState.READY);
                engine.removeTarget(ScanState.getLabel(request));
            } else {
                ScanResult key = null;
                if (ScanState.getScanResults(request).size() != 0) {
                    key = ScanState.getScanResults(request).get(0);
                }
                final ArrayList<EngineResultObserver> observers = (ArrayList<EngineResultObserver>) BEngineHelper.getObservers();
                for (EngineResultObserver observer : observers) {
                    observer.onScanResult(key);
                }
                BEngineHelper.resetActionOf(engine);
                DXLog.logDebug(ServiceCallbackController.decryptString(""), DroidXState.decodeString(""));
                GlobalValues.setActive(true);
            }
        } else {
            // A negative status becomes a single ScanResult with that risk level, replacing
            // earlier results.
            if (ScanState.getStatus(request) < 0) {
                ScanResult r = new ScanResult();
                r.setRiskLevel(ScanState.getStatus(request));
                ScanState.setScanResults(request, new ArrayList<ScanResult>());
                ScanState.getScanResults(request).add(r);
            }
            if (GlobalValues.getActive() && hasError(ScanState.getCode(request))) {
                GlobalValues.setActive(false);
                BEngineHelper.copyAssetsFor(engine, BEngineHelper.getContext(engine));
                DroidXState.setEngineState(DroidXState.EngineState.READY);
                // Only codes 8, 7, 0 and -2 are reissued. For any other code the flag is cleared
                // and READY is set, with no new request and no observer call.
                switch (ScanState.getCode(request)) {
                    case 8:
                        engine.setRealtimeEnabled(true);
                        break;
                    case 7:
                        engine.isUpdateNeeded();
                        break;
                    case 0:
                        engine.setRealtimeEnabled(true);
                        break;
                    case -2:
                        // Folder names take priority. The detail is used only when names are null,
                        // and with both null nothing is reissued.
                        if (ScanState.getNames(request) != null) {
                            engine.setFolders(ScanState.getNames(request));
                        } else if (ScanState.getDetail(request) != null) {
                            engine.isMalicious(ScanState.getDetail(request));
                        }
                        break;
                }
            } else {
                final ArrayList<EngineResultObserver> observers = (ArrayList<EngineResultObserver>) BEngineHelper.getObservers();
                for (EngineResultObserver observer : observers) {
                    // Each observer gets onStatus with count in both numeric arguments and an
                    // empty label, then onScanCompleted.
                    observer.onStatus(ScanState.getCount(request), ScanState.getCount(request), "");
                    observer.onScanCompleted(ScanState.getScanResults(request));
                }
                BEngineHelper.resetActionOf(engine);
                DXLog.logDebug(ServiceCallbackController.decryptString(""), DroidXState.decodeString(""));
                GlobalValues.setActive(true);
            }
        }

        // Unless status is -100 or code is 12, the engine goes back to READY while the flag is
        // active. Retry branches already set READY themselves. Example: code 10 with status -100
        // leaves the engine state unchanged.
        if (ScanState.getStatus(request) != -100 && ScanState.getCode(request) != 12) {
            if (GlobalValues.getActive()) {
                DroidXState.setEngineState(DroidXState.EngineState.READY);
            }
        }
    }
}
