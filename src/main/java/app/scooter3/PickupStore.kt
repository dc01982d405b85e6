package app.scooter3

import app.events3.BaseViewModel
import app.scooter.pickup.AlriNexController

/** The pickup screen's controller: the interactor its store was built with. */
internal val BaseViewModel.controller: AlriNexController get() = interactor as AlriNexController
