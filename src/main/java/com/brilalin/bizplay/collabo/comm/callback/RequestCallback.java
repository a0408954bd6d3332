/*
 * Single-method callback that hands back one response of any type, typed as Object.
 */
package com.brilalin.bizplay.collabo.comm.callback;

public interface RequestCallback {
    void onResponse(Object r);
}
