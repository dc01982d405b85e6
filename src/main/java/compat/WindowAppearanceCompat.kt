package compat

import android.os.Build
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/** Light or dark status bar icons through the window's insets controller (API 30 and later). */
object WindowAppearanceCompat {
    /** API 35+: the window draws edge to edge, so only the status bar icons' appearance is set. */
    @RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
    @JvmStatic
    fun applyOnApi35(window: Window, isLight: Boolean) = applyOnApi30(window, isLight)

    /** API 30+: dark icons on a light status bar when [isLight], light icons otherwise. */
    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun applyOnApi30(window: Window, isLight: Boolean) {
        val controller = window.insetsController ?: return
        controller.setSystemBarsAppearance(
            if (isLight) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        )
    }
}
