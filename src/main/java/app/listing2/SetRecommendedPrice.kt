/*
 * View intent that carries one HaggleVariant to use as the recommended price.
 */
package app.listing2

import h00.HaggleVariant

data class SetRecommendedPrice(val recommendedPrice: HaggleVariant) : ViewIntent()
