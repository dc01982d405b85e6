/*
 * Pickup-screen controller bound to the scooter id, optional zone and user location it was created
 * with. It calls the rent use case either to start a rent or to load the scooter with its tariffs,
 * and uses the presenter for messages and navigation. Both suspend calls return failures as
 * Result, log a warning, and rethrow cancellation so a cancelled coroutine stays cancelled. Only a
 * failed rent also shows the error message to the user. Loaded data is copied from the shared
 * model into the map marker types.
 */
package app.scooter.pickup

import app.events3.AbstractCollection2
import app.events3.AddressStore
import app.dispatch5.ActionHandler as ScreenResultListener
import app.geo.GeoPoint2
import app.log.Logger2
import app.map.marker.HourlyTariff
import app.map.marker.PerMinuteTariff
import app.map.marker.Scooter
import app.map.marker.ScooterWithTariffs
import app.map.marker.Tariffs
import app.scooter.ScooterRepository as ScootersRentUseCase
import scooterapi.ScooterPoint as LocationSharedModel
import app.model5.ScooterWithTariffsSharedModel
import kotlin.coroutines.cancellation.CancellationException

public class AlriNexController(
  presenter: PickupScreenPresenter,
  scooterId: String,
  zoneId: String?,
  location: GeoPoint2,
  scootersRentUseCase: ScootersRentUseCase
) : AbstractCollection2(), AddressStore {
  public val presenter: PickupScreenPresenter = presenter
  public val scooterId: String = scooterId
  public val zoneId: String? = zoneId
  public val location: GeoPoint2 = location
  public val rentUseCase: ScootersRentUseCase = scootersRentUseCase
  /**
   * The suspend lambda is created on first access and reused after that; each call of it starts a
   * new rent attempt.
   */
  public val rentLauncher: Lazy<suspend () -> Result<Unit>> = lazy { suspend { rentScooter() } }

  public suspend fun rentScooter(): Result<Unit> {
    // runCatching also catches CancellationException; a cancelled rent is rethrown rather than
    // reported and shown like other failures.
    return runCatching {
      // A null zone is sent as an empty string. The use case's result is dropped by let {}, so
      // success carries only Unit.
      rentUseCase.startRent(scooterId, zoneId.orEmpty(), LocationSharedModel(location.latitude, location.longitude)).action().let {}
    }.onFailure { e ->
      if (e is CancellationException) throw e
      Logger2.logger.warn()
      // An exception without a message shows an empty message.
      presenter.showMessage(e.message.orEmpty())
    }
  }

  public suspend fun loadScooterDetails(): Result<ScooterWithTariffs> {
    return runCatching {
      // Unlike a failed rent, a failure here is only logged; the caller receives Result.failure
      // and decides what to show.
      rentUseCase.getScooter(scooterId, zoneId.orEmpty()).action().toPickupResult()
    }.onFailure {
      if (it is CancellationException) throw it
      Logger2.logger.warn()
    }
  }

  public suspend fun openQrScanner(listener: ScreenResultListener) {
    // Passes the listener to the QR scanner together with the screen's own navigation
    // dependencies.
    presenter.router.navigateTo(app.navigation.dependencies.QrScannerHost.content, app.navigation.dependencies.ScreenArgs(presenter.args.navigationDependencies, listener))
  }

  /** The scooter the screen was opened for, with its tariffs (the pickup handlers' name for [loadScooterDetails]). */
  public suspend fun loadSelectedScooter(): Result<ScooterWithTariffs> = loadScooterDetails()

  /** Shows [message] over the pickup screen, as the presenter shows any message. */
  public fun showError(message: app.common.UiMessage) {
    presenter.showMessage(message.text)
  }

  /**
   * Copies the shared model field by field; a missing perMinute or hourly tariff stays null, so a
   * Tariffs value may have neither.
   */
  private fun ScooterWithTariffsSharedModel.toPickupResult(): ScooterWithTariffs {
    val scooter = scooter.run {
      Scooter(
        id = id,
        displayedId = displayedId,
        location = geo.GeoPoint(
          location.latitude,
          location.longitude,
        ),
        modelName = modelName,
        iconUrl = iconUrl,
        batteryPercent = batteryPercent,
      )
    }

    val tariffs = tariffs.run {
      Tariffs(
        currency = currency,
        perMinute = perMinute?.run {
          // The shared model's activationCost becomes startCost here.
          PerMinuteTariff(
            id = id,
            displayName = displayName,
            startCost = activationCost,
            minuteCost = minuteCost,
            insuranceCost = insuranceCost,
          )
        },
        hourly = hourly?.run {
          HourlyTariff(
            id = id,
            displayName = displayName,
            firstHourCost = firstHourCost,
            extraMinuteCost = extraMinuteCost,
            insuranceCost = insuranceCost,
          )
        }
      )
    }
    return ScooterWithTariffs(scooter, tariffs)
  }
}
