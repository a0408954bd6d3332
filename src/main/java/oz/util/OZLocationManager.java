/*
 * Keeps one shared instance that holds at most one pending request. A request registers a location
 * listener and optionally posts a timeout runnable on the main looper. Whichever fires first, the
 * fix or the timeout, calls cancelUpdate before reporting, so the listener is told exactly once. A
 * new request or cancelUpdate also drops any request already running.
 */
package oz.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * One-shot location requests for reports: the first fix from the network or GPS provider, with its address when
 * asked, or a failure once the timeout (ms) passes.
 */
public class OZLocationManager {
	/**
	 * Created by the first getInstance call; contexts passed in later calls are ignored.
	 */
	private static OZLocationManager instance;

	private final Context context;
	private final LocationManager manager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationListener current;
	private Runnable timeout;

	private OZLocationManager(Context context) {
		// The application context is kept so that the singleton does not hold on to an activity.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static synchronized OZLocationManager getInstance(Context context) {
		if (instance == null) instance = new OZLocationManager(context);
		return instance;
	}

	public boolean isLoaded() {
		return manager != null;
	}

	/** False when no provider is enabled or the app may not ask for the location. */
	public synchronized boolean requestUpdate(final boolean isAddress, int timeoutMs, final OZLocationManager$OZLocationOnUpdateListener listener) {
		// Any earlier request is dropped first, so its listener is never told anything.
		cancelUpdate();
		// The network provider is preferred; GPS is used only when the network provider is off.
		String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
				: manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
		if (provider == null) return false;
		current = new LocationListener() {
			public void onLocationChanged(Location location) {
				// Cancelling first removes the timeout, so the listener cannot also get a null
				// report.
				cancelUpdate();
				// Updates arrive on the main looper, so the geocoder lookup runs synchronously on
				// that thread.
				listener.OnUpdate(location, isAddress, isAddress ? addressOf(location) : null);
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			public void onProviderEnabled(String provider) {
			}

			public void onProviderDisabled(String provider) {
			}
		};
		try {
			// Zero minimum time and distance take the first fix at once; the listener then removes
			// itself.
			manager.requestLocationUpdates(provider, 0L, 0f, current, Looper.getMainLooper());
		} catch (SecurityException e) {
			current = null;
			return false;
		}
		// A timeout of zero or less posts nothing, so the request waits until a fix arrives or
		// cancelUpdate is called.
		if (timeoutMs > 0) {
			timeout = new Runnable() {
				public void run() {
					cancelUpdate();
					listener.OnUpdate(null, isAddress, null);
				}
			};
			handler.postDelayed(timeout, timeoutMs);
		}
		return true;
	}

	public synchronized void cancelUpdate() {
		if (current != null) manager.removeUpdates(current);
		current = null;
		if (timeout != null) handler.removeCallbacks(timeout);
		timeout = null;
	}

	private Address addressOf(Location location) {
		try {
			List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			// Only the first of at most one result is used; no result or any failure gives null.
			return found == null || found.isEmpty() ? null : found.get(0);
		} catch (Exception e) {
			return null;
		}
	}
}
