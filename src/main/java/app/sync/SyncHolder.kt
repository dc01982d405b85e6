package app.sync

import app.navigation.Destination
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen that takes sync updates only while it is the current route. */
class SyncHolder(@JvmField val screen: SyncScreen)

/** The screen's router part: its navigator. */
class SyncScreen(@JvmField val navigator: Any?)

/** The destination sync updates are meant for; null until a screen claims it. */
object SyncDestinations {
    @JvmField
    val destination = MutableStateFlow<Destination?>(null)
}
