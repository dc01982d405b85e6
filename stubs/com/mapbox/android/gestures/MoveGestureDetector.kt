// Stands in for the Mapbox gestures library's move detector (com.mapbox.android.gestures).
package com.mapbox.android.gestures

class MoveGestureDetector(val focalPointX: Float = 0f, val focalPointY: Float = 0f)
