package app.scooter.rental

import app.scooter.models.SessionsNetworkModel
import app.scooter.models.StartRentNetworkModel

/** The body of a scooter rental request: the same model as a rent start. */
typealias AlriNexNetworkModel = StartRentNetworkModel

/** What the scooter rental endpoint answers: the client's rental sessions. */
typealias AlriNexStateNetworkModel = SessionsNetworkModel
