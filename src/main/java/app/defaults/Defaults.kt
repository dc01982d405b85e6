package app.defaults

/** The screens' shared defaults: one instance, handed out by the screen factory's lazy holders. */
class Defaults private constructor() {
    companion object {
        @JvmField
        val instance = Defaults()
    }
}
