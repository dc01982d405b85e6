// Stands in for CameraX viewfinder's surface request under its R8 name (app.cargo.create.d2_2).
package app.cargo.create

typealias d2_2 = viewfinder.SurfaceRequest
