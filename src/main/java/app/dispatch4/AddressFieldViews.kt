package app.dispatch4

import app.address9.AddressField
import app.model3.AddressSharedModel
import app.model3.OrderAddressSharedModel
import app.order.model.Coordinates

/** The search screen's fields. */
internal val app.address.search2.SearchAddressState.fields: List<AddressField> get() = addressesFields

/** The field being edited is the selected one. */
internal val AddressField.isActive: Boolean get() = isSelected

/** The phase of the route a field stands for. */
internal val AddressField.phase get() = type

/** The place a route stop is at. */
internal val OrderAddressSharedModel.place: AddressSharedModel get() = address

/** Where a place is, when it is known. */
internal val AddressSharedModel.coordinates: Coordinates? get() = position?.let { Coordinates(it.lat, it.lng) }
