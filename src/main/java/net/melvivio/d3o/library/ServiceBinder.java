/*
 * Binder handed to clients that bind to the service; getController returns the
 * DroidXLibraryService itself as the LibraryCallback, so callers talk to the service directly.
 */
package net.melvivio.d3o.library;

import android.os.Binder;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

/**
 * 바인딩 로직.
 */
public class ServiceBinder extends Binder implements ServiceProvider {
    public final DroidXLibraryService service;

    public ServiceBinder(DroidXLibraryService service) {
        super();
        this.service = service;
    }

    @Override
    public LibraryCallback getController() {
        return service;
    }

}
