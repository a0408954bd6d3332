/*
 * Holds a mode value of 1, a false debug flag, and five string keys computed once at class
 * initialization by the decryptString helpers of ServiceCallbackController and RootingResult.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public final class Constants2 {
    public static final int MODE = 1;
    public static final String KEY_PRIMARY = ServiceCallbackController.decryptString("");
    public static final String KEY_SECONDARY = ServiceCallbackController.decryptString("");
    public static final String KEY_QUATERNARY = ServiceCallbackController.decryptString("");
    public static final String KEY_TERTIARY = RootingResult.decryptString("");
    @Deprecated
    public static final String KEY_LEGACY = RootingResult.decryptString("");
    public static final boolean DEBUG = false;
}
