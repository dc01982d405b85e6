// Stands in for Compose foundation's DraggableAnchorsConfig under its R8 name (ride.anim.o1_2): the anchors
// builder the DraggableAnchors function (androidx.compose.foundation.gestures.a_2.a) hands its block; a = its `at`.
package ride.anim

typealias o1_2 = Disposable
