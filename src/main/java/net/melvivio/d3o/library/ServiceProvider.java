/*
 * Exposes the LibraryCallback that a bound client uses to reach the service.
 */
package net.melvivio.d3o.library;

public interface ServiceProvider {

    LibraryCallback getController();

}
