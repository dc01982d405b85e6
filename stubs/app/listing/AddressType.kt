// Stands in for Compose's LazyListScope under the name the address lists use for it (app.listing.AddressType).
package app.listing

typealias AddressType = androidx.compose.foundation.lazy.LazyListScope
