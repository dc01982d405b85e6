// Stands in for CameraX viewfinder's surface request under the name the capture surface holder uses (the same
// stand-in as e1.c_2).
package camera.request

typealias SurfaceSessionRequest = e1.c_2
