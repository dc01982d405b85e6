package app.map.marker

/** A zone where riding is restricted. */
data object RestrictedZoneType : MarkerType

/** A zone where riding is not allowed. */
data object NotAllowedZoneType : MarkerType
