/*
 * Integer codes for the two chat keyboard modes, 0 and 1.
 */
package com.brilalin.bizplay.collabo.config.keyboard;

public class ChatKeyboardOptions {

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ALTERNATE = 1;
}
