package app.history2

/** Handed to the history map's configure callback once the map config is set; [built] tells whether it was built anew. */
data class MapConfigBuilder(val built: Boolean)
