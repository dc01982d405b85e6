package app.screen

/** The screen the family member flow opens while the settings' flag is on: [ContainerProvider]'s. */
object ScreenProvider {
    @JvmStatic
    fun getContainer(): ScreenRoute = ContainerProvider.get()
}
