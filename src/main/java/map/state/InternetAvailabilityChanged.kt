package map.state

// Connectivity known or changed; null while still unknown
class InternetAvailabilityChanged(val available: Boolean?) : StyleValue()
