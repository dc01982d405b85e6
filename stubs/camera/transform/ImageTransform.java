// Stands in for CameraX viewfinder's TransformationInfo (camera.transform.ImageTransform; the Kotlin side names it
// viewfinder.SurfaceSource): how the camera buffer is rotated and mirrored against the display, and the part of it
// to show (null = all of it).
package camera.transform;

import android.graphics.Rect;

public final class ImageTransform {
    public final int rotationDegrees;
    public final boolean isMirrored;
    public final Rect cropRect;

    public ImageTransform(int rotationDegrees, boolean isMirrored, Rect cropRect) {
        this.rotationDegrees = rotationDegrees;
        this.isMirrored = isMirrored;
        this.cropRect = cropRect;
    }
}
