package app.scooter

/** Whether the rented scooter's motor is on, off, or being switched off. */
sealed interface ScooterPowerState

data object ScooterOn : ScooterPowerState

data object ScooterOff : ScooterPowerState

data object ScooterTurningOff : ScooterPowerState
