package mapconfig

/** The map engine a screen draws with: the app's map providers (UNDEFINED until the settings arrive). */
typealias MapEngine = map.MapProvider
