package net.melvivio.d3o.scan;

/**
 * Marks the ScanThread constructor that code outside the package calls; callers pass null.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
