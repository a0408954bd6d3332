package oz.util;

import android.graphics.Path;

/**
 * A path that the renderer can also fill: setNative hands it the renderer's copy of a signature path.
 */
public class OZPathSkia extends Path {
	public OZPathSkia() {
		super();
	}

	public native void setNative(long nativePath);
}
