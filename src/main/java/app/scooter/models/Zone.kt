package app.scooter.models

/** A restricted or not-allowed rent zone: an id and its polygon, the same shape as a parking. */
typealias Zone = Parking
