/*
 * Connects the mobile API to screen state. Fetch methods call the API and map responses into
 * shared models, and publish methods write models into holders taken from ReferralState. Fetching
 * and publishing are separate steps. Only resetZalveTixInfo does both, by clearing the ZalveTix
 * holder after the API reset.
 */
package app.shared

import app.bankcard.CardBrandDetector
import app.bonuses4.BonusesUsageRequestModel
import app.model3.AddCardUrlSharedModel
import app.model3.BaseModel
import app.model3.BonusesBalanceStateSharedModel
import app.model3.ZalveTixInfoSharedModel
import app.model3.ZalveTixShareSharedModel
import app.payment.model.FamilyMember
import app.model3.PaymentMethod
import app.model3.PaymentMethodSharedModel
import app.model3.PaymentsListSharedModel
import app.network.requests.MobileApiService
import app.paymentkinds.PaymentKindMapper
import referral.state.ReferralState

class SharedDataRepository(val api: MobileApiService, private val memory: ReferralState) {

    /**
     * Reading value forces each lazy at construction, so these holders exist, as fixed instances,
     * before any method runs.
     */
    private val paymentStore = memory.phoneValidatorLazy.value
    val paymentsListState = memory.phoneFormatLazy.value
    val zalveTixState = memory.otpFormatLazy.value
    val paymentUpdateState = memory.otpValidatorLazy.value

    /** The payment methods list as the payment screens read it ([paymentsListState]). */
    val state get() = paymentsListState

    /**
     * Each publish method replaces its holder's value outright; nothing is merged with the earlier
     * value.
     */
    fun publishPaymentsList(paymentsListSharedModel: PaymentsListSharedModel) {
        paymentsListState.value = paymentsListSharedModel
    }

    fun publishZalveTixInfo(zalveTixInfoSharedModel: ZalveTixInfoSharedModel) {
        zalveTixState.value = zalveTixInfoSharedModel
    }

    fun publishPaymentUpdate(update: BonusesBalanceStateSharedModel) {
        paymentUpdateState.value = update
    }

    fun savePaymentState(state: BaseModel) {
        // tryEmit does not suspend, and its result is not checked here.
        paymentStore.tryEmit(state)
    }

    suspend fun fetchPaymentsList(): PaymentsListSharedModel {
        val response = api.fetchPaymentMethods()
        val current = response.current
        val availableMethods = response.payments.map { payment ->
            val paymentMethod = PaymentKindMapper.fromKind(payment.kind)
            // Card numbers are masked to their last four digits
            val displayName = when (paymentMethod) {
                // With no else branch, this when compiles only while it covers every
                // PaymentMethod, so a new method needs a case here; cash shows no name and family
                // names pass through.
                PaymentMethod.CASH -> null
                // For example, 1234567812345678 becomes "**** 5678"; shorter or null names are
                // kept as they are.
                PaymentMethod.CARD -> payment.name?.let { name ->
                    if (name.length >= 4) "**** ${name.takeLast(4)}" else name
                }

                PaymentMethod.FAMILY -> payment.name
                // Only a four-character name is reformatted: AB12 becomes (*AB-12).
                PaymentMethod.CONTRACTOR -> payment.name?.let { name ->
                    if (name.length == 4) "(*${name.take(2)}-${name.takeLast(2)})" else name
                }
            }
            val brand = when {
                payment.name != null && paymentMethod == PaymentMethod.CARD -> CardBrandDetector.detectBrand(payment.name!!)
                else -> null
            }
            // Both kind and id must match, so an entry sharing the current id but of another kind
            // stays unselected.
            val selected = payment.kind == current.kind && payment.id == current.id
            PaymentMethodSharedModel(
                paymentMethod, payment.id, displayName, brand,
                payment.enoughMoney, selected, payment.autoConfirm
            )
        }
        return PaymentsListSharedModel(
            availableMethods,
            response.isAddCardAllowed,
            response.useBonuses
        )
    }

    suspend fun fetchZalveTixInfo(): ZalveTixInfoSharedModel {
        val data = api.loadPickedCard()
        val cardPan = data.pickedCardPan
        // The brand comes from the full number, which is then masked like card names.
        val brand = CardBrandDetector.detectBrand(cardPan)
        val displayName = if (cardPan.length >= 4) "**** ${cardPan.takeLast(4)}" else cardPan
        return ZalveTixInfoSharedModel(
            displayName,
            brand,
            data.pickedCardId,
            ArrayList(data.members.map { m ->
                FamilyMember(
                    m.id,
                    m.phone,
                    m.name
                )
            }))
    }

    suspend fun resetZalveTixInfo() {
        api.resetPickedCard()
        // Runs only after the API reset returns; if the reset throws, the previously published
        // info stays.
        zalveTixState.value = null
    }

    suspend fun fetchCardDetails(): AddCardUrlSharedModel {
        val data = api.loadAddCardUrl()
        return AddCardUrlSharedModel(data.redirectUrl, data.vendor)
    }

    suspend fun fetchSimpleStatus(): ZalveTixShareSharedModel {
        val data = api.loadZalveTixShareInfo()
        return ZalveTixShareSharedModel(data.message)
    }

    suspend fun updateSettings(enabled: Boolean) {
        // Only sends the flag to the API; no holder in this class changes.
        api.updateBonusesUsage(BonusesUsageRequestModel(enabled))
    }
}
