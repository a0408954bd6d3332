/*
 * One-method callback that receives a ScanThread through onResult.
 */
package net.melvivio.d3o.scan;

public interface ResultListener {
    void onResult(ScanThread t);
}
