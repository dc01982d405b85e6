package app.insurance

import androidx.compose.runtime.Composer
import app.scooter.action.ScooterScreenState

/** [insuranceCardContent] as the composable lambda class the payment screens build (variant 0 the 16dp icon); the handler takes any intent. */
class InsuranceCardContent(
    private val onShowDetails: Function1<*, *>,
    private val state: ScooterScreenState,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = insuranceCardContent({ (onShowDetails as (Any?) -> Any?)(it) }, state, variant)

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
