/*
 * Handles uncaught exceptions by logging the method name of each stack frame, then reporting the
 * crash to the engine as a ScanState with status -1 and code 11 through
 * BEngineHelper.dispatchResultFor. The report is skipped when any frame's method name equals one
 * decoded constant. The exception is not rethrown or passed on.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final BEngineHelper engine;

    public CrashHandler(BEngineHelper engine) {
        this.engine = engine;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Thread.UncaughtExceptionHandler debug
        for (StackTraceElement element : ex.getStackTrace()) {
            DXLog.logDebug(DroidXState.decodeString(""), DroidXState.decodeString("") + element.getMethodName());
        }

        boolean removeRooting = false;
        for (StackTraceElement element : ex.getStackTrace()) {
            if (element.getMethodName().equals(DroidXState.decodeString(""))) {
                removeRooting = true;
                break;
            }
        }

        if (!removeRooting) {
            ScanState ret = new ScanState(engine);
            ScanState.setStatus(ret,-1);
            ScanState.setCode(ret,11);
            BEngineHelper.dispatchResultFor(engine, ret);
        }
    }
}
