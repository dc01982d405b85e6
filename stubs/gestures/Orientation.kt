// Stands in for Compose foundation's gestures Orientation under the name the code uses for it.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
