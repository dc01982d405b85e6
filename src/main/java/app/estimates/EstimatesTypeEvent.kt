/*
 * Wraps a single OrderStateMarker value as a ValueBase subtype.
 */
package app.estimates

import app.hint.OrderStateMarker

class EstimatesTypeEvent(
    val estimatesType: OrderStateMarker
) : ValueBase()
