/*
 * Saves a chosen haggle offer. It copies the variant's price fields into a HaggleCostSharedModel,
 * passes that with the auto-apply choice to the presenter's hagglePriceController, and returns the
 * resulting id.
 */
package app.offer2

import app.contracts.AutoApplyDriver
import haggle.HaggleVariant
import kotlinx.coroutines.CoroutineScope
import app.model3.HaggleCostSharedModel

class OfferSaveCoroutine(
  val presenter: OrderPresenter,
  val haggle: HaggleVariant,
  val accepted: AutoApplyDriver?,
) : suspend (CoroutineScope) -> Any? {
  public override suspend fun invoke(scope: CoroutineScope): Any? {
    val hagglesUseCase = presenter.hagglePriceController
    val cost = HaggleCostSharedModel(
        haggle.digitsFraction, haggle.haggleValue, haggle.amount, haggle.currencySymbol, haggle.currencyCode,
        haggle.moneyFormat
    )
    // ENABLED becomes true and DISABLED false; the forced values and a null driver both pass null.
    val res = hagglesUseCase.invoke(cost, accepted?.let{
        when(it) {
            AutoApplyDriver.ENABLED -> true
            AutoApplyDriver.DISABLED -> false
            else -> null
        }
    })
    return res.id
  }
}
