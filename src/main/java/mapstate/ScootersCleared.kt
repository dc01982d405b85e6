package mapstate

/** The scooters shown on the map were cleared (after a reset of the map). */
class ScootersCleared
