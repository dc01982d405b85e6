package service

/** The kind of service an order is for; the price label depends on it. */
sealed class ServiceType

object TaxiService : ServiceType()

object CargoService : ServiceType()
