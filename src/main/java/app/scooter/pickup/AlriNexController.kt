package app.scooter.pickup

import app.core.AbstractCollection2
import app.events3.BaseViewModel
import app.core.ScreenResultListener
import app.geo.GeoPoint2
import app.logging.FunEngine
import app.map.marker.HourlyTariff
import app.map.marker.PerMinuteTariff
import app.map.marker.Scooter
import app.map.marker.ScooterWithTariffs
import app.map.marker.Tariffs
import app.model3.ScootersRentUseCase
import app.model5.LocationSharedModel
import app.model5.ScooterWithTariffsSharedModel

public class AlriNexController(
  presenter: PickupScreenPresenter,
  scooterId: String,
  zoneId: String?,
  location: GeoPoint2,
  scootersRentUseCase: ScootersRentUseCase
) : AbstractCollection2<PickupScreenPresenter>(), BaseViewModel {
  public val presenter: PickupScreenPresenter = presenter
  public val scooterId: String = scooterId
  public val zoneId: String? = zoneId
  public val location: GeoPoint2 = location
  public val rentUseCase: ScootersRentUseCase = scootersRentUseCase
  /**
   * The suspend lambda is built once, on first access. Each call of it still runs rentScooter
   * again.
   */
  public val rentLauncher: Lazy<suspend () -> Result<Unit>> = lazy { suspend { rentScooter() } }

  public suspend fun rentScooter(): Result<Unit> {
    // runCatching also catches CancellationException, so a cancelled rent is reported and shown
    // like any other failure.
    return runCatching {
      rentUseCase.rent(scooterId, zoneId, LocationSharedModel(location.latitude, location.longitude)).action()
    }.onFailure { e ->
      FunEngine.DEFAULT.reportError()
      // A failure without a message shows an empty string.
      presenter.showMessage(e.message.orEmpty())
    }
  }

  public suspend fun loadScooterDetails(): Result<ScooterWithTariffs> {
    return runCatching {
      // The mapping runs inside runCatching, so an exception while mapping also comes back as a
      // failed Result.
      rentUseCase.loadScooterInfo(scooterId, zoneId).action().toPickupResult()
    }.onFailure {
      FunEngine.DEFAULT.reportError()
    }
  }

  public suspend fun openQrScanner(listener: ScreenResultListener) {
    // The scanner's result arrives through the listener, not through this call.
    presenter.router.openScreen("QrCodeScannerComposeScreen", listener)
  }

  private fun ScooterWithTariffsSharedModel.toPickupResult(): ScooterWithTariffs {
    // The position is rebuilt from the shared location's latitude and longitude.
    val scooter = scooter.run {
      Scooter(
        id = id,
        displayedId = displayedId,
        position = GeoPoint2(
          location.latitude,
          location.longitude,
        ),
        modelName = modelName,
        iconUrl = iconUrl,
        batteryPercents = batteryPercents,
      )
    }

    // Each nested tariff keeps its own currency. A missing per-minute or hourly tariff stays null.
    val tariffs = tariffs.run {
      Tariffs(
        currency = currency,
        perMinute = perMinute?.run {
          PerMinuteTariff(
            id = id,
            title = title,
            currency = currency,
            price = price,
            insuranceIncluded = insuranceIncluded,
          )
        },
        hourly = hourly?.run {
          HourlyTariff(
            id = id,
            title = title,
            currency = currency,
            hourPrice = hourPrice,
            insuranceIncluded = insuranceIncluded,
          )
        }
      )
    }
    return ScooterWithTariffs(scooter, tariffs)
  }
}
