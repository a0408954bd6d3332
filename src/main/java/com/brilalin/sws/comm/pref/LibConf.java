package com.brilalin.sws.comm.pref;

/**
 * Library settings set by the application.
 */
public class LibConf
{
    private static boolean sRelease = false;

    public static void setRelease(boolean release) {
        sRelease = release;
    }

    public static boolean isRelease() {
        return sRelease;
    }
}
