package app.effects

import app.effects.screen.MapScreen
import kotlinx.coroutines.CoroutineScope

/** A link a screen asks to open. */
class EffectLink(private val address: String) {
    fun url(): String = address
}

/** Effect: open [link] in the browser. */
class ResultEffect(@JvmField val link: EffectLink)

/** The store that performs a screen's effects: it opens links and reports them through [tracker]. */
class EffectStore(
    @JvmField val interactor: MapScreen,
    @JvmField val scope: CoroutineScope,
    private val tracker: suspend (EffectLink) -> Unit,
) {
    /** Reports that [link] was opened. */
    suspend fun track(link: EffectLink) = tracker(link)
}
