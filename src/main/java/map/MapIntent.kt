package map

/** The map screen's intents under the name some of its sheets use. */
typealias MapIntent = app.map.MapIntent
