package promoscreen

import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView
import promo.PromoStore

/** The promo code screen's view model (FlowFactory case 24). */
class PromoScreenModel(state: BaseState, reducer: AddressListView, store: PromoStore) : BaseViewModel(state, reducer, store)
