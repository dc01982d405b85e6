package app.address.search

import androidx.appcompat.widget.q3_2
import app.model3.AddressSharedModel

/** The address use case (slots as AppContainer fills them) as the address search calls it. */

/** An address can become a route point (be created or moved to) once it has a position on the map. */
fun q3_2.canCreateOrMoveAddress(address: AddressSharedModel): Boolean = address.position != null
