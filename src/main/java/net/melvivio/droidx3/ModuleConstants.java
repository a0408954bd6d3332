/*
 * Holds the module key and secret as public static strings, each produced by StringDecoder.decode
 * when the class loads.
 */
package net.melvivio.droidx3;

import net.melvivio.d3o.library.StringDecoder;

public class ModuleConstants {

    /**
     * 모듈키 설정값
     */
    public static String moduleKey = StringDecoder.decode("");

    /**
     * 모듈시크릿 설정값
     */
    public static String moduleSecret = StringDecoder.decode("");
}
