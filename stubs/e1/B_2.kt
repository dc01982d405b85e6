// Stands in for CameraX viewfinder's TransformationInfo under its R8 name (e1.b_2).
package e1

typealias b_2 = viewfinder.SurfaceSource
