package app.ui3

import androidx.compose.material.RippleConfiguration

/** No ripple: provided as the ripple configuration, the components inside show no ripple on press. */
val NoRippleTheme: RippleConfiguration? = null
