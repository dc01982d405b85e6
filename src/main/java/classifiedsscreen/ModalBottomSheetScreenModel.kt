package classifiedsscreen

import app.bottomsheet2.PageLink
import app.bottomsheet2.SheetState
import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.sheet.BottomSheetToggle
import app.sheet.PageLinkSelected
import app.state.BaseState
import app.ui5.AddressListView
import app.webview.navigation.NavigationDataModel
import classifieds.ClassifiedsStore
import kotlin.coroutines.Continuation

/** The classifieds sheet's view model (FlowFactory case 6). */
class ModalBottomSheetScreenModel(state: BaseState, reducer: AddressListView, store: ClassifiedsStore) : BaseViewModel(state, reducer, store)

/** The page the classifieds' own backstack shows now (the page navigated to, or back): the sheet shows it. */
class CollectCurrentScreen(private val vm: ModalBottomSheetScreenModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        val screen = value as NavigationDataModel
        vm.reduce(PageLinkSelected(PageLink(screen.url, screen.title, screen.buttons.filterNotNull())))
    }
}

/** The page's own bottom sheet opened or closed. */
class CollectDialog(private val vm: ModalBottomSheetScreenModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(BottomSheetToggle(value as SheetState))
    }
}
