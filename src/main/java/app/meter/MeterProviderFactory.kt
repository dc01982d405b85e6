package app.meter

import app.backstack.KeepAliveComponent

/** The rent meter: the scooter screen the rent runs on (the booking screen), which ending the rent closes. */
object MeterProviderFactory {
    @JvmStatic val viewModel: KeepAliveComponent get() = scooterdetails.scooterDetailsDestination
}
