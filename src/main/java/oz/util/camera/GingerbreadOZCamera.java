/*
 * Reaches Camera and CameraInfo through reflection to count the cameras and walk their ids until
 * one faces the requested direction. That id is opened and its CameraInfo is cached for
 * getCameraInfo. If no id matches, id 0 is opened instead. It returns null when there are no
 * cameras, and when an exception occurs the cached info is cleared.
 */
package oz.util.camera;

import android.hardware.Camera;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class GingerbreadOZCamera implements OZCamera {
    private static final String TAG = "OZViewer";

    public GingerbreadOZCamera() {
    }

    private Camera.CameraInfo mCameraInfo;

    @Override
    public Camera.CameraInfo getCameraInfo() { return mCameraInfo; }

    @Override
    public Camera open(boolean isBackCamera) {
        Camera camera = null;
        try {

            Class<?> classCamera = Class.forName("android.hardware.Camera");
            Method hasNumCameras = classCamera.getMethod("getNumberOfCameras");

            int cameraCount = 0;
            if (hasNumCameras != null) {
                cameraCount = (Integer) hasNumCameras.invoke(null, (Object[]) null);
            }
            if (cameraCount == 0) {
                Log.w(TAG, "No cameras!");
                // mCameraInfo is left as it was from any earlier call.
                return null;
            }

            // Compared with CameraInfo.facing, where back is 0 and front is 1.
            int camIdx, camToOpen = isBackCamera ? 0 : 1;
            Class<?> classCamInfo = Class.forName("android.hardware.Camera$CameraInfo");
            for (camIdx = 0; camIdx < cameraCount; ++camIdx) {
                Object cameraInfo = classCamInfo.newInstance();
                Field field = cameraInfo.getClass().getField("facing");
                classCamera.getMethod("getCameraInfo", Integer.TYPE, classCamInfo).invoke(null, camIdx, cameraInfo);

                int cameraFacing = field.getInt(cameraInfo);
                if (cameraFacing == camToOpen) { break; }
            }

            // camIdx equals cameraCount only when no id matched; e.g. a back request with two
            // front cameras ends with camIdx 2, so id 0 is opened.
            if (camIdx < cameraCount) {
                Log.i(TAG, "Opening camera #" + camIdx);
            } else {
                Log.i(TAG, "No camera facing back; returning camera #0");
                camIdx = 0;
            }

            Method classOpen = classCamera.getMethod("open", Integer.TYPE);
            camera = (Camera) classOpen.invoke(classCamera, camIdx);
            mCameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(camIdx, mCameraInfo);

        } catch (Exception ignore) {
            // Any failure clears the info; camera keeps what open returned if the failure came
            // afterwards, otherwise it stays null.
            mCameraInfo = null;
        }
        return camera;
    }
}
