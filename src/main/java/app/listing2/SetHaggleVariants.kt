/*
 * View intent that delivers a complete HaggleVariants set to the listing.
 */
package app.listing2

import oi0.HaggleVariants

data class SetHaggleVariants(val haggleVariants: HaggleVariants) : ViewIntent()
