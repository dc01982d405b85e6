package app.map.marker

/** A zone where riding is restricted. */
data object RestrictedZoneType : MarkerType

/** A zone where riding is not allowed. */
data object NotAllowedZoneType : MarkerType

/** A parking zone; its label sits at the zone's centre. */
data object ParkingZoneType : MarkerType

/** Outside the served area. */
data object OutsideZoneType : MarkerType
