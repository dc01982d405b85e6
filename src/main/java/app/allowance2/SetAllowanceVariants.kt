/*
 * An action that carries new allowance variants and the selected tips string.
 */
package app.allowance2

import config.region.HaggleVariants

data class SetAllowanceVariants(
        val allowanceVariants: HaggleVariants,
        val selectedTips: String
) : AllowanceAction()
