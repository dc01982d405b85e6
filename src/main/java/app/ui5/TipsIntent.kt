package app.ui5

import app.order.cost.AllowanceCostUiModel

/** What the tip selector sends back: no tip, one of the preset amounts, or a request to type another amount. */
sealed class TipsIntent {
    object NoTipSelected : TipsIntent()

    data class TipSelected(val tip: AllowanceCostUiModel) : TipsIntent()

    object OtherAmountClicked : TipsIntent()
}
