package app.evvalio

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.scooters.ScootersParkingArgs
import app.scooters.ScootersParkingViewModel
import app.state.BaseState
import app.ui.state2.ParkingScootersState

/** The scooter-parking screen's interactor: its router, which keeps the sheet's open flag and the screen's arguments. */
class ScootersParkingInteractor(@JvmField val router: ScootersParkingViewModel) : ViewModelScope(), AddressStore

/** The router of the parking screen's interactor, as its effects read it. */
internal val AddressStore.router: ScootersParkingViewModel get() = (this as ScootersParkingInteractor).router

/** The parking screen's selected scooter, as its effects read it off the store's state. */
internal val BaseState.selectedScooter get() = (this as ParkingScootersState).selectedScooter

/** What the screen that opened the parking sheet is told about a selected scooter (null: none); nothing when it asked for nothing. */
internal val ScootersParkingArgs.onScooterSelected: (Any?) -> Any? get() = extras ?: {}
