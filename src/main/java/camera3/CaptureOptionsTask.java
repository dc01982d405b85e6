/*
 * Runnable run on the camera control's executor that replaces the pending completer and, when the
 * control is attached, starts an update through the camera implementation. Both modes do the same
 * steps in the same order: set updating, pass an InsufficientSpaceException to b on any earlier
 * pending completer, store the new completer, then, if attached, register an xo_2 listener on the
 * update future and clear updating.
 */
package camera3;

import app.cargo.create.InsufficientSpaceException;
import futures.CallbackFutures;
import app.option.SerialExecutor;
import tasks.FutureHelper;
import app.ui7.MultiCallbackAdapter;
import io.appmetrica.analytics.impl.xo_2;
import control.CameraControlImpl;
import hardware.CameraImpl;
import app.errors2.i;

public final class CaptureOptionsTask implements Runnable {
    public final int n;
    public final CameraControlImpl camera;
    public final i completer;

    public CaptureOptionsTask(CameraControlImpl camera, i completer, int n) {
        this.n = n;
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (n) {
            case 0:
                i completer = this.completer;
                CameraControlImpl camera = this.camera;
                // Set before the swap so updating reads true while the completer is replaced; it
                // is reset only in the attached path.
                camera.updating = true;
                InsufficientSpaceException insufficientSpaceException = new InsufficientSpaceException("Camera2CameraControl was updated with new options.");
                i pendingCompleter = (i) camera.pendingCompleter;
                // Only one completer is kept pending: an older one is given the exception through
                // b and cleared before the new one is stored, so two quick runs leave only the
                // second pending.
                if (pendingCompleter != null) {
                    pendingCompleter.b(insufficientSpaceException);
                    camera.pendingCompleter = null;
                }
                camera.pendingCompleter = completer;
                // When not attached, run returns with updating still true and the new completer
                // left in pendingCompleter.
                if (camera.attached) {
                    CameraImpl cameraImpl = (CameraImpl) camera.cameraImpl;
                    cameraImpl.getClass();
                    // The listener is given camera.executor, the same SerialExecutor that ran this
                    // task; a null cameraImpl throws at getClass before any future is built.
                    FutureHelper.wrap(CallbackFutures.create(new MultiCallbackAdapter(11, cameraImpl))).a(new xo_2(29, camera), (SerialExecutor) camera.executor);
                    // Cleared right after the listener is attached, not when the future completes.
                    camera.updating = false;
                    return;
                }
                return;
            default:
                // This branch repeats case 0 step for step, so the mode does not change what runs.
                i completer2 = this.completer;
                CameraControlImpl camera2 = this.camera;
                camera2.updating = true;
                InsufficientSpaceException insufficientSpaceException2 = new InsufficientSpaceException("Camera2CameraControl was updated with new options.");
                i pendingCompleter2 = (i) camera2.pendingCompleter;
                if (pendingCompleter2 != null) {
                    pendingCompleter2.b(insufficientSpaceException2);
                    camera2.pendingCompleter = null;
                }
                camera2.pendingCompleter = completer2;
                if (camera2.attached) {
                    CameraImpl cameraImpl2 = (CameraImpl) camera2.cameraImpl;
                    cameraImpl2.getClass();
                    FutureHelper.wrap(CallbackFutures.create(new MultiCallbackAdapter(11, cameraImpl2))).a(new xo_2(29, camera2), (SerialExecutor) camera2.executor);
                    camera2.updating = false;
                    return;
                }
                return;
        }
    }
}
