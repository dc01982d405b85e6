/*
 * Wraps order rating info keyed by string; data-class equality compares the whole map.
 */
package app.model3

internal data class OrderRatingsSharedModel(val map: Map<String, OrderRatingInfoSharedModel>)
