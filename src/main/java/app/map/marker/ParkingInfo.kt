package app.map.marker

/**
 * What the map can show for a parked or held scooter: a parking point with its scooters
 * (ParkingWithScooters) or a single booked or rented scooter (MapMarkerSource).
 */
interface ParkingInfo
