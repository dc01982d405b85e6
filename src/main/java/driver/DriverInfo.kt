package driver

/** FlowFactory case 11's name for a phone's country (the third part of the sheet's state). */
typealias DriverInfo = content.effect.ChatState

/** The driver's marker on the route map, and what tapping it does. */
class DriverMarker(@JvmField val onClick: Any?)
