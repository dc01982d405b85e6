// Stands in for Mapbox's global options, map init options and plugin ids (com.mapbox.common / maps).
package com.mapbox.common

object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
