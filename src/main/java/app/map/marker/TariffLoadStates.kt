package app.map.marker

/** The scooter tariffs are loading. */
data object TariffsLoading : MapMarkerTag

/** The scooter tariffs are loaded. */
data object TariffStates : MapMarkerTag

/** The scooter tariffs could not be loaded. */
data object TariffsFailed : MapMarkerTag

/** No scooter tariffs are shown. */
data object TariffsEmpty : MapMarkerTag
