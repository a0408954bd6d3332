/*
 * Opens the default camera through Camera.open() after scanning camera ids for one facing back;
 * getCameraInfo then returns that id's info, or null when no id faces back or the scan throws.
 */
package oz.util.camera;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
public final class DefaultOZCamera implements OZCamera {

    Camera.CameraInfo cameraInfo;

    @Override
    public Camera.CameraInfo getCameraInfo() { return cameraInfo; }

    @Override
    public Camera open(boolean isBackCamera) {
        try {
            cameraInfo = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            for (int id = 0; id < cameraCount; id++) {
                Camera.getCameraInfo(id, cameraInfo);
                if ( cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK ) break;
            }
            // If the loop ends without a match, cameraInfo still holds the last id's info, so it
            // is cleared here.
            if ( cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_BACK) cameraInfo = null;
        }
        catch (Exception ignore) { cameraInfo = null; }
        return Camera.open();
    }

}
