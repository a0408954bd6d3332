/*
 * Holds fixed settings for the library: a debug flag that is off, a default mode of 1, and the
 * bundle key strings, which StringDecoder.decode produces once when the class initializes.
 */
package net.melvivio.d3o.library;

public final class LibraryConfig {

    public static final boolean DEBUG = false;

    public static final int MODE_DEFAULT = 1;

    public static final String KEY_ACTION = StringDecoder.decode("");
    public static final String KEY_STATUS = StringDecoder.decode("");
    public static final String KEY_START = StringDecoder.decode("");
    public static final String KEY_STOP = StringDecoder.decode("");
    public static final String KEY_RESULT = StringDecoder.decode("");
    public static final String KEY_ERROR = StringDecoder.decode("");
    public static final String KEY_SERVICE = StringDecoder.decode("");

    @Deprecated
    public static final String LEGACY_KEY = StringDecoder.decode("");

}
