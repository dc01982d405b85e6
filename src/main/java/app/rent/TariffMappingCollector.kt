/*
 * Adapts a single untyped upstream flow into the shapes the rent screen reads. The conversion is
 * chosen by the fixed mode given at construction, and each incoming value is forwarded to the
 * downstream collector as exactly one result. Each branch casts the value to the type its mode
 * expects, so a value of another type fails the emit with a cast exception. The collector keeps no
 * state beyond its constructor fields.
 */
package app.rent

import app.contracts.CardType
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import geo.GeoPoint2
import app.map.marker.RentedScooter
import app.map.marker.Scooter
import app.model3.CardBrand
import app.model5.ScooterPaymentStateSharedModel as PaymentMethodsSharedModel
import app.model5.PaymentState as PaymentStatus
import app.model5.ScootersSessionsSharedModel
import app.model5.CardListState
import app.scooter.payment.ScooterPaymentMethod
import app.scooter.payment.ScooterPaymentMethodType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream values for [AlriNexViewModel]: mode 0 picks the city's tariffs,
 * mode 1 maps the rent sessions, any other mode maps the payment methods.
 */
public class TariffMappingCollector(
  public val downstream: FlowCollector<Any?>,
  public val viewModel: AlriNexViewModel,
  public val mode: Int,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (mode) {
      // A city id missing from the map forwards null rather than failing. A null upstream value
      // fails the non-null cast.
      0 -> downstream.emit((value as Map<*, *>)[viewModel.cityId])
      1 -> {
        // The nullable cast lets a missing sessions model forward null, which is different from an
        // empty list when there are no rents.
        val sessions = value as ScootersSessionsSharedModel?
        val rentedScooters = if (sessions != null) {
          // Builds one RentedScooter per rent, in the same order as the rents.
          sessions.rents.map { session ->
            val scooter = session.scooter?.let {
              Scooter(
                id = it.id,
                displayedId = it.displayedId,
                location = geo.GeoPoint(it.location.latitude, it.location.longitude),
                modelName = it.modelName,
                iconUrl = it.iconUrl,
                batteryPercent = it.batteryPercent,
              )
            }
            val position = session.scooter?.let { GeoPoint2(it.location.latitude, it.location.longitude) }
            val status = session.status
            // Maps "paid" to PAID and "wait" to WAIT_PAY; any other string, for example
            // "cancelled", maps to CLOSED.
            val paymentStatus = if (status == "paid") {
              PaymentStatus.PAID
            } else if (status == "wait") {
              PaymentStatus.WAIT_PAY
            } else {
              PaymentStatus.CLOSED
            }
            RentedScooter(scooter, position, session.rentId, paymentStatus, session.scooterId)
          }
        } else {
          null
        }
        downstream.emit(rentedScooters)
      }
      else -> {
        val paymentMethods = value as PaymentMethodsSharedModel
        // An unsupported kind throws from inside the map, so no CardListState at all is emitted
        // for that value.
        val methods = paymentMethods.methods.map { method ->
          // Only two payment kinds are supported, told apart by their position in the kind enum
          val type = when (method.kind.ordinal) {
            1 -> ScooterPaymentMethodType.Tinkoff
            3 -> ScooterPaymentMethodType.Wallet
            else -> throw IllegalStateException("Unknown payment kind")
          }
          // The when has no else, so it must cover every CardBrand constant. Both a null brand and
          // UNKNOWN become UnknownCardBrand.
          val cardType: CardType = when (method.cardType) {
            null -> UnknownCardBrand
            CardBrand.VISA -> VisaBrand
            CardBrand.MIR -> MirBrand
            CardBrand.MASTER_CARD -> MastercardBrand
            CardBrand.MAESTRO -> MaestroBrand
            CardBrand.UNKNOWN -> UnknownCardBrand
          }
          ScooterPaymentMethod(type, method.id, method.nameWithDigits, method.digits, cardType, method.chosen)
        }
        downstream.emit(CardListState(methods))
      }
    }
  }
}
