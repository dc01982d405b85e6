package app.map.marker

/** Nothing about a scooter is shown. */
data object ScooterInfoEmpty : MapOverlayTag

/** The scooter's details are loading. */
data object ScooterInfoLoading : MapOverlayTag

/** The scooter's details are shown. */
data object ScooterInfoReady : MapOverlayTag

/** The scooter's details could not be loaded. */
data object ScooterInfoError : MapOverlayTag
