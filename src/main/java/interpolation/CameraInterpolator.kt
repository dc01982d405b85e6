package interpolation

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/** The camera's easing: speeds up quickly and settles slowly (Material's fast-out-slow-in curve). */
class CameraInterpolator : Interpolator by FastOutSlowInInterpolator()
