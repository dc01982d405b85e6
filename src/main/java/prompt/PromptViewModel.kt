package prompt

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenKey
import app.dispatch3.ScreenRouter

/** A prompt's view model: closing it pops the prompt's route. */
class PromptViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)

object PromptScreen {
    val key = lazy { ScreenKey("prompt") }
}
