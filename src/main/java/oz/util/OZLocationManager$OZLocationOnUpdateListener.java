package oz.util;

import android.location.Address;
import android.location.Location;

/**
 * Told the outcome of a location request: the fix (null on failure or timeout), whether an address was asked for,
 * and the address found for the fix (null when none was).
 */
public interface OZLocationManager$OZLocationOnUpdateListener {
	void OnUpdate(Location location, boolean isAddress, Address address);
}
