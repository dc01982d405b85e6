package details

import app.events3.AddressStore
import app.events3.ViewModelScope
import impressions.SimpleRouter

/** The terms screen's view model: its router and the item and comment it shows. */
class DetailsInteractor(
    val router: SimpleRouter,
    val item: Any?,
    val comment: String,
) : ViewModelScope(), AddressStore
