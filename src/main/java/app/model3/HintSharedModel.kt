/*
 * Pairs an OrderSortField hint with an optional minimum preorder time integer.
 */
package app.model3

data class HintSharedModel(
	val hint: OrderSortField,
	val minPreorderTime: Int?,
)
