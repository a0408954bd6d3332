/*
 * Single-method callback that receives an integer status value.
 */
package net.melvivio.d3o.library;

public interface StatusListener {

    void onStatus(int status);

}
