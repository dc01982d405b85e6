package app.prinono.screen

/** A place label typed on the Prinono screen: a CityLabel, DepartureLabel or DestinationLabel. */
class ScreenLabelAction(@JvmField val label: Any) : ScreenEvent()

/** A free text typed on the Prinono screen. */
class ScreenTextAction(@JvmField val text: String) : ScreenEvent()

/** A field typed on the Prinono screen: a LabelField or a PlaceName, with a null text once cleared. */
class ScreenFieldAction(@JvmField val field: Any) : ScreenEvent()
