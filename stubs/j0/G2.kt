// Stands in for AndroidX's executor type under its R8 name j0.g_2: an executor the camera callbacks
// are handed to.
package j0

typealias g_2 = java.util.concurrent.Executor
