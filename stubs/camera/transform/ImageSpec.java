// Stands in for CameraX viewfinder's ImplementationMode (camera.transform.ImageSpec; the Kotlin side names it
// viewfinder.ImplementationMode): a SurfaceView (EXTERNAL) or a TextureView (EMBEDDED) behind the viewfinder.
package camera.transform;

public enum ImageSpec {
    EXTERNAL,
    EMBEDDED
}
