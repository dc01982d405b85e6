/*
 * HaggleAction carrying one HaggleVariant as the recommended price payload.
 */
package app.haggle.state

import pricing.HaggleVariant

data class SetRecommendedPrice(val recommendedPrice: HaggleVariant) : HaggleAction()
