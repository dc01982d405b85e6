// Stand-in for Compose UI's focus-direction internals (FocusDirection's raw value and the
// Android View focus-direction mapping of the Compose host view), as the app's merged focus code reads them.
package app.ui.focus

import android.graphics.Rect
import android.view.View

/** A focus direction by its raw Compose value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit). */
@JvmInline
value class FocusDirection(val value: Int)

object FocusDirections {
    /** The android.view.View FOCUS_* constant for a Compose direction value, or null where there is none. */
    @JvmStatic
    fun toAndroidDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks [view] to take focus coming from [direction], from [rect] where one is known. */
    @JvmStatic
    fun requestFocus(view: View, direction: Int, rect: Rect?): Boolean =
        if (rect == null) view.requestFocus(direction) else view.requestFocus(direction, rect)
}
