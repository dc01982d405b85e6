package app.map

import android.content.Context
import ru.alneria.sdk.DGis
import ru.alneria.sdk.File
import ru.alneria.sdk.KeyFromString
import ru.alneria.sdk.KeySource
import ru.alneria.sdk.LogLevel
import ru.alneria.sdk.LogOptions
import ru.alneria.sdk.map.CopyrightInsetsSide
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.MapView

object MapViewFactory {
    fun createMapView(
        context: Context,
        apiKey: String?
    ): MapController {
        val logOptions = LogOptions(LogLevel.OFF)
        // With a null apiKey, initialisation gets no keySource argument and uses that parameter's
        // default.
        val sdkContext = if (apiKey != null)
            DGis.initialize(
                appContext = context.applicationContext,
                logOptions = logOptions,
                keySource = KeySource(KeyFromString(apiKey))
            ) else
            DGis.initialize(
                appContext = context.applicationContext,
                logOptions = logOptions
            )

        val mapOptions = MapOptions().apply {
            theme = MapTheme.defaultTheme
            styleFile = File.fromAsset(sdkContext, "regionMapStyle.2gis")
            copyrightInsetsSides = CopyrightInsetsSide.TOP.value
        }

        return MapController(sdkContext, MapView(context, mapOptions))
    }
}
