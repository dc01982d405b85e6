/*
 * Turns each MainIntent into state dispatches, router navigation, tracking events or coroutine
 * blocks launched on the view model's scope. Every interactor use casts it to OrderViewModel, so
 * another interactor type throws ClassCastException in those branches. Forced reloads go through
 * load, which runs LoadBlock on Dispatchers.Default.
 */
package app.cards

import app.ui5.AddressListView
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.order.intent.BonusesAction
import app.order.intent.BonusesEnableState
import app.compose.preview.UrlDestinationArgs
import browser.browserDestination
import callbacks.ViewModelCallback
import core.BaseState
import dialog.DialogState
import dialog.dialogDestination
import app.scooter.events.ScooterEventHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mainstate.ApplyAction
import mainstate.BonusesToggled
import mainstate.ClearAction
import mainstate.CloseScreen
import mainstate.DismissScreen
import mainstate.HideToggle
import mainstate.LoadTitle
import mainstate.MainIntent
import mainstate.OpenFullScreen
import mainstate.OpenLink
import mainstate.OpenSelection
import mainstate.Reload
import mainstate.Retry
import mainstate.ScreenModel
import mainstate.SelectOption
import mainstate.ShowLoading
import mainstate.StartOrder
import mainstate.Sync
import mainstate.ToggleBonuses
import mainstate.ToggleState
import order.FullScreenArgs
import order.InitBlock
import app.dispatch2.OrderViewModel
import origin.Origin
import payment.EmbeddedMode
import payment.FullScreenMode
import payment.SheetMode
import payment.StandaloneMode
import routing.Routes
import selection.SelectionArgs
import selection.selectionDestination

class MainViewModel(
	
	state: BaseState,
	
	store: AddressListView,
	
	eventManager: AddressStore

) : BaseViewModel(
	
	state,
	store,
	eventManager
) {
	
	/**
	 * Holds only the latest SelectOption launch so the next selection can cancel it; other
	 * launches are not tracked.
	 */
	var job: Job? = null
	
	companion object {
	
		/**
		 * Hides loading, then opens the dialog destination for the router's host id.
		 */
		@JvmStatic
		fun refreshState(mainViewModel: MainViewModel) {
			
			mainViewModel.apply {
				dispatch(ClearAction(false))
				(interactor as OrderViewModel).router.run {
					val dialogState = DialogState(params.hostId)
					navigator.navigate(dialogDestination, dialogState)
				}
			}
		}
	}
	
	fun handleIntent(intent: MainIntent) {
		
		when (intent) {
			is SelectOption -> {
				// Cancelling first means a rapid second selection stops the earlier
				// SelectOptionBlock, leaving only the newest one running.
				job?.cancel()
				job = scope.launch(block = SelectOptionBlock(this@MainViewModel, intent.value))
			}
			is OpenSelection -> {
				dispatch(ClearAction(false))
				val order = interactor as OrderViewModel
				val callback = ViewModelCallback(2, this@MainViewModel)
				val router = order.router
				val args = SelectionArgs(router.params.hostId, callback)
				router.navigator.navigate(selectionDestination, args)
			}
			is CloseScreen -> {
				dispatch(ClearAction(false))
				val router = (interactor as OrderViewModel).router
				val mode = router.params.mode
				val navigator = router.navigator
				// FullScreenMode closes the navigator while the other listed modes pop one
				// back-stack entry; any other mode leaves navigation unchanged.
				when (mode) {
					is StandaloneMode -> navigator.popBackStack()
					is FullScreenMode -> navigator.close()
					is EmbeddedMode -> navigator.popBackStack()
					is SheetMode -> navigator.popBackStack()
				}
			}
			is DismissScreen -> {
				val router = (interactor as OrderViewModel).router
				// Only sets the router's dismissed flag; no navigation or state dispatch happens
				// here.
				router.dismissed.value = true
			}
			is LoadTitle -> {
				// Runs the title load on Dispatchers.Default, like load; the job is not kept, so
				// later intents never cancel it.
				scope.launch(Dispatchers.Default, block = LoadTitleContinuation(this@MainViewModel, intent.title))
			}
			is ApplyAction -> {
				scope.launch(block = ApplyBlock(this@MainViewModel, intent.value))
			}
			is Reload -> load(true)
			is ShowLoading -> dispatch(ClearAction(intent.visible))
			is Sync -> {
				scope.launch(block = SyncBlock(this@MainViewModel))
			}
			is Retry -> {
				dispatch(ClearAction(false))
				load(true)
			}
			is OpenFullScreen -> {
				val router = (interactor as OrderViewModel).router
				val navigator = router.navigator
				// The current entry is popped before navigating, so the full-screen route replaces
				// this screen rather than stacking above it.
				navigator.popBackStack()
				val args = FullScreenArgs(router.params.hostId, FullScreenMode)
				navigator.navigate(Routes.named("FullScreen"), args)
			}
			is ToggleBonuses -> {
				// The toggle is ignored entirely when the current ScreenModel reports no bonuses
				// available.
				if ((stateFlowReadOnly.value as ScreenModel).bonusesAvailable) {
					val enabled = intent.enabled
					dispatch(BonusesToggled(enabled))
					val order = interactor as OrderViewModel
					// In embedded mode toggling immediately requests payment for the selected
					// option with the new value; in other modes it is only tracked as an event.
					if (order.mode is EmbeddedMode) {
						scope.launch(block = ApplySelectionContinuation(this@MainViewModel, enabled))
					} else {
						val tracker = order.tracker
						(tracker.b as ScooterEventHub).track(BonusesEnableState(enabled))
					}
				}
			}
			is HideToggle -> dispatch(ToggleState(false))
			is StartOrder -> {
				val order = interactor as OrderViewModel
				// Embedded mode skips both the forced load and InitBlock; otherwise InitBlock runs
				// on the order's own scope, not this view model's.
				if (order.mode !is EmbeddedMode) {
					load(true)
					order.scope.launch(block = InitBlock(order))
				}
			}
			is OpenLink -> {
				val link = (stateFlowReadOnly.value as ScreenModel).link
				// Without a link in the current state the intent does nothing.
				if (link != null) {
					dispatch(ClearAction(false))
					val order = interactor as OrderViewModel
					(order.bonusTracker.b as ScooterEventHub).events.track(BonusesAction)
					val router = order.router
					val destination = browserDestination
					val args = UrlDestinationArgs(router.params.hostId, link, Origin.MAIN)
					router.navigator.open(destination, args)
				}
			}
		}
	}
	
	/**
	 * force is passed straight to LoadBlock; Reload, Retry, StartOrder and refresh all pass true.
	 */
	fun load(force: Boolean) {
		
		val dispatcher = Dispatchers.Default
		val block = LoadBlock(this@MainViewModel, force)
		scope.launch(dispatcher, block = block)
	}

	/** Loads again, forced. */
	fun refresh() = load(true)

	/** Shows (true) or hides (false) the screen's loading state. */
	fun setLoading(loading: Boolean) = dispatch(ClearAction(loading))
}
