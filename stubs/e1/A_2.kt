// Stands in for CameraX viewfinder's ImplementationMode under its R8 name (e1.a_2).
package e1

typealias a_2 = camera.transform.ImageSpec
