/*
 * Completer attacher that takes the completer argument, queues a CaptureOptionsTask holding it on
 * the camera control's SerialExecutor, and returns a string naming the operation it queued.
 */
package camera3;

import completion.CompleterAttacher;
import app.option.SerialExecutor;
import control.CameraControlImpl;
import app.errors2.i;

public final class CaptureOptionsOperation implements CompleterAttacher {
    public final int n;
    public final CameraControlImpl camera;

    public CaptureOptionsOperation(CameraControlImpl camera, int n) {
        this.n = n;
        this.camera = camera;
    }

    @Override
    public final Object z(i completer) {
        // Mode 0 queues task mode 1 and returns addCaptureRequestOptions; any other mode queues
        // task mode 0 and returns clearCaptureRequestOptions.
        switch (n) {
            case 0:
                CameraControlImpl camera = this.camera;
                // Throws NullPointerException on a null camera before anything is queued.
                camera.getClass();
                ((SerialExecutor) camera.executor).execute(new CaptureOptionsTask(camera, completer, 1));
                return "addCaptureRequestOptions";
            default:
                CameraControlImpl camera2 = this.camera;
                camera2.getClass();
                ((SerialExecutor) camera2.executor).execute(new CaptureOptionsTask(camera2, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
