package ui

import app.contracts.CargoClassType
import app.contracts.ClassType
import app.contracts.RegularClassType
import app.order.intent.TariffClass
import app.model3.TripType

/** The kind of order a tariff class serves, which picks the icon shown for it: delivery classes are cargo orders. */
fun TariffClass.toIcon(): ClassType = if (vehicleType == TripType.DELIVERY) CargoClassType else RegularClassType
