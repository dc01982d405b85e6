/*
 * HaggleAction wrapping one HaggleVariants value, compared by value as data.
 */
package app.haggle.state

import variants.HaggleVariants

data class SetHaggleVariants(val haggleVariants: HaggleVariants) : HaggleAction()
