package app.insurance

import androidx.compose.runtime.Composer
import app.scooter.action.ScooterScreenState

/** [insuranceCardContent] as the composable lambda class the payment screen builds: variant 0 with the 16dp icon. */
class InsuranceCardContent(
    private val onShowDetails: (Any?) -> Any?,
    private val state: ScooterScreenState,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    private val content = insuranceCardContent({ onShowDetails(it) }, state, variant)

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
