package config

/** Switches of this build's screens. */
object BuildFlags {
    /** The trip rating sheet's button takes taps. */
    const val buttonEnabled: Boolean = true
}
