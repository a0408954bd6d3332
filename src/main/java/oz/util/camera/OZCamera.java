/*
 * Contract for opening a camera by direction and reading the CameraInfo that open recorded.
 */
package oz.util.camera;

import android.hardware.Camera;

public interface OZCamera {
    Camera.CameraInfo getCameraInfo();
    Camera open(boolean isBackCamera);
}
