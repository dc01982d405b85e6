package app.flow4

import addfamilymember.DispatcherHolder
import app.backstack.KeepAliveComponent
import app.screen.ScreenRoute

/** The screen the family member flow opens while the settings' flag is off: the add-member screen. */
object ProductionContainerProvider {
    @JvmStatic
    fun get(): ScreenRoute = ScreenRoute(DispatcherHolder.defaultDispatcher.value as KeepAliveComponent)
}

/** [ProductionContainerProvider] under the name the member's session view model reads it by. */
object FlowProvider {
    @JvmStatic
    fun getContainer(): ScreenRoute = ProductionContainerProvider.get()
}
