/*
 * Wraps View calls that may be missing at runtime. Each compat method tries the platform call and,
 * on NoSuchMethodError, clears a companion flag so later calls on any instance skip it. The alpha
 * getter and setter share one flag and fall back to View.alpha, while the bounds and matrix
 * methods just do nothing once unsupported. setViewFlagsMasked looks up mViewFlags by reflection
 * on first use and rewrites its visibility bits directly. The companion also converts between
 * position and variance types.
 */
package app.view.compat

import android.graphics.Matrix
import android.util.Log
import android.view.View
import ro.GpsPosition
import app.model2.GeoPosition
import app.model5.GeoPoint2
import java.lang.reflect.Field
import kotlin.reflect.KVariance

open class ViewUtilsBase {
    companion object {
        private const val TAG = "ViewUtilsBase"

        /**
         * This is set after the first lookup whether or not it succeeded, so a missing field is
         * looked up and logged only once.
         */
        private var viewFlagsFieldFetched = false
        private var viewFlagsField: Field? = null
        private var transitionAlphaSupported = true
        private var transformMatrixToGlobalSupported = true
        private var transformMatrixToLocalSupported = true
        private var leftTopRightBottomSupported = true

        /**
         * Maps a variance enum (invariant, in, out) to KVariance by ordinal, so reordering the
         * source constants changes the result.
         */
        fun convertTransitionMode(mode: Enum<*>): KVariance {
            return when (mode.ordinal) {
                0 -> KVariance.INVARIANT
                1 -> KVariance.IN
                2 -> KVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun toPairModel(position: GeoPosition): GpsPosition {
            return GpsPosition(position.lat, position.lng)
        }

        fun toDimensionModel(geoPoint: GeoPoint2): app.geo.GeoPoint2 {
            return app.geo.GeoPoint2(
                latitude = geoPoint.latitude,
                longitude = geoPoint.longitude
            )
        }
    }

    fun getAlphaCompat(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                // If this fails, the value comes from view.alpha, which is also what
                // setTransitionAlphaCompat writes once the shared flag is cleared.
                return view.transitionAlpha
            } catch (ignored: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    fun setLeftTopRightBottomCompat(view: View,left: Int, top: Int, right: Int, bottom: Int) {
        if (leftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom)
            } catch (ignored: NoSuchMethodError) {
                // There is no fallback, so from now on this method leaves the view's bounds
                // unchanged.
                leftTopRightBottomSupported = false
            }
        }
    }

    fun setTransitionAlphaCompat(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                // Returning here means view.alpha is written only when transitionAlpha is
                // unavailable.
                return
            } catch (ignored: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    fun setViewFlagsMasked(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e : NoSuchFieldException) {

                Log.i(TAG, "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val viewFlags = field.getInt(view)
                // Clears bits 0x4 and 0x8, then ORs in visibility as given. For example, flags
                // 0x1C with visibility 0x4 become 0x10 and then 0x14.
                field.setInt(view, viewFlags and 0xC.inv() or visibility)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    fun transformMatrixToGlobalCompat(view: View, matrix: Matrix) {
        if (transformMatrixToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix)
            } catch (ignored: NoSuchMethodError) {
                transformMatrixToGlobalSupported = false
            }
        }
    }

    fun transformMatrixToLocalCompat(view: View, matrix: Matrix) {
        if (transformMatrixToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix)
            } catch (ignored: NoSuchMethodError) {
                transformMatrixToLocalSupported = false
            }
        }
    }

}
