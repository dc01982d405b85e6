// Stands in for CameraX viewfinder's types under the names the viewfinder composables use: the surface request
// (its size and the implementation mode it asks for, null = let the viewfinder choose), TransformationInfo
// (SurfaceSource) and ImplementationMode.
package viewfinder

typealias SurfaceSource = camera.transform.ImageTransform
typealias ImplementationMode = camera.transform.ImageSpec

class SurfaceRequest(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val implementationMode: ImplementationMode? = null,
)
