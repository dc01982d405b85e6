package app.config2

import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.bottomsheet.ServiceType
import app.data.database.SwitchFunction
import app.di.AppScope
import app.flow2.ActionRouter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import profileedit.ProfileEditRoutes
import profileinfo.ProfileInfoViewModel
import profileinfo.profileInfoReducer
import profileinfostate.ProfileInfoState

/**
 * The profile's edit route: the change-profile sheet ([OptionsHolder.defaultOptions]) over its store, built from
 * [ChangeProfileArgs] and cleared by `SwitchFunction` 24. Once the profile is saved the sheet hides; hidden, its
 * frame leaves the router (`ActionRouter` 14).
 */
internal object ChangeProfileScreen {
    private val key get() = ProfileEditRoutes.destination.value.key

    fun component() = KeepAliveComponent(key, ::store, SwitchFunction(24), false, OptionsHolder.defaultOptions)

    private fun store(@Suppress("UNUSED_PARAMETER") channel: MutableSharedFlow<Any?>, holder: ValueHolder<*>): Any? {
        val args = holder.value as? ChangeProfileArgs ?: throw IllegalArgumentException("Argument type incorrect")
        val coordinator = ChangeProfileCoordinator(args)
        val scope = args.navigationDependencies.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null) as? AppScope
            ?: throw IllegalArgumentException("Argument not found")
        val interactor = ChangeProfileViewModel(args.userId, args.userName, coordinator, scope.container().getNavigationController(), args.config)
        val store = ProfileInfoViewModel(ProfileInfoState(userName = args.userName), profileInfoReducer, interactor)
        val hide = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
        // The sheet may report itself hidden more than once; its frame leaves the router while it is the top one.
        store.setExitHandler(hide) { if (coordinator.router.topKey == key) ActionRouter(14, coordinator)() }
        store.scope.launch { coordinator.savingState.first { it }; hide.emit(Unit) }
        return store
    }
}
