/*
 * Handles uncaught exceptions for an engine helper. It logs an error and the method name of every
 * stack frame. Unless some frame's method name matches a decoded name, it sends the engine a
 * ScanState with status -1 and code 9.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class CrashHandler2 implements Thread.UncaughtExceptionHandler {

    public final BEngineHelper engine;


    public CrashHandler2(BEngineHelper engine) {
        this.engine = engine;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        final String tag = DroidXState.decryptString("");
        final String message = RootingResult.decryptString("");

        DXLog.logError(tag, message);

        StackTraceElement[] elements = e.getStackTrace();

        // Set by a match in any frame, not only the top one; the loop keeps going, so every frame
        // is still logged.
        boolean found = false;
        for (StackTraceElement el : elements) {
            DXLog.logDebug(DroidXState.decryptString(""), RootingResult.decryptString("") + el.getMethodName());

            if (el.getMethodName().equals(DroidXState.decryptString(""))) {
                found = true;
            }
        }

        // 특정 메소드에서 발생한 예외가 아니면 오류 상태를 전달
        if (!found) {
            ScanState state = new ScanState(engine);
            ScanState.setStatus(state, -1);
            ScanState.setCode(state, 9);
            // After dispatch the handler returns without rethrowing or calling any other
            // uncaught-exception handler.
            BEngineHelper.dispatchResultFor(engine, state);
        }


    }
}
