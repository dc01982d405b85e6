package details

import app.dispatch3.ScreenKey

object DetailsScreen {
    private val screenKey = ScreenKey("details")

    fun key(): ScreenKey = screenKey
}
