package app.address.search

import app.model3.AddressSharedModel

/** A search result the user picked on the multi-select screen. */
typealias Suggestion = AddressSharedModel
