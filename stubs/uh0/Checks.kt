// Stand-in for uh0.a_2: R8 outline that reads the $changed flags of a composable lambda from its boxed
// Number argument; the two named arguments it was given are not read (their names are for the check
// messages the shrunk build dropped).
package uh0

object a_2 {
    @JvmStatic
    fun g(flags: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int = flags.toInt()

    /** b is FocusManager.clearFocus() in its static default-argument form, as the scroll-lock job calls it. */
    @JvmStatic
    fun b(focusManager: androidx.compose.ui.focus.FocusManager) = focusManager.clearFocus()
}
