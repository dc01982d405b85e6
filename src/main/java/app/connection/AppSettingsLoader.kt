/*
 * Builds the startup AppConfig by fetching settings from the repository and overlaying two values
 * kept as JSON text in the AppState row with id 1: the selected phone mask and the previous map
 * settings. Each loader runs a single-row query and returns null when the column is null.
 * Otherwise it decodes the text with kotlinx.serialization. The scope argument is not used.
 */
package app.connection

import adapters.CursorAdapter
import app.bonuses2.AppStateQueries
import app.bonuses2.ColumnMapper
import dto.MapSettingsDto
import dto.PhoneMaskDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import model.AppConfig
import model.BasePoint
import model.BoundPadding
import model.CameraPosition
import model.MapCenter
import model.MapSettings
import app.settings.map.PhoneMask
import query.QueryFactory
import rows.PreviousMapSettings
import rows.SelectedPhoneMask

class AppSettingsLoader(private val useCase: AppInitUseCase) : suspend (CoroutineScope) -> AppConfig {

    override suspend fun invoke(scope: CoroutineScope): AppConfig {
        // When no mask is stored, this built-in default is used, so selectedPhoneMask in the
        // result is never null.
        val settings = loadPhoneMask() ?: PhoneMask(
            code = "RU",
            name = "Россия",
            phoneCode = "+7",
            mask = "(XXX) XXX-XX-XX",
            regEx = "^((?<country>\\+?7)?(?<city>9[0-9]{2})(?<phone>([0-9]{3})([0-9]{2})([0-9]{2})))$"
        )

        val appConfig = useCase.settingsRepository.fetchAppSettings()

        val previousMapSettings = loadMapSettings()

        // copy keeps every fetched field and replaces only these two, and previousMapSettings may
        // be null.
        return appConfig.copy(
            previousMapSettings = previousMapSettings,
            selectedPhoneMask = settings
        )
    }

    private fun loadPhoneMask(): PhoneMask? {
        val queries = useCase.settingsRepository.database.appStateQueries as AppStateQueries
        val mapper = CursorAdapter(28, ColumnMapper(1))
        // executeAsOne expects exactly one row for id = 1. A null column ends the method with
        // null, so the caller falls back to the default mask.
        val stored = (QueryFactory.create(
            -1895689037,
            queries.selectedPhoneMaskQueries,
            queries.driver,
            "AppState.sq",
            "selectedPhoneMask",
            "SELECT selectedPhoneMask FROM AppState WHERE id = 1",
            mapper
        ).executeAsOne() as SelectedPhoneMask).selectedPhoneMask ?: return null
        // trimMargin strips the added margin lines, e.g. stored {"code":"KZ"} becomes
        // {"code":"KZ"} plus a trailing newline, which the decoder treats as whitespace. Malformed
        // JSON throws and is not caught here, so it leaves invoke.
        val dto: PhoneMaskDto? = Json.decodeFromString(
            PhoneMaskDto.serializer(),
            ("\n        |" + stored + "\n        |\n    ").trimMargin()
        )
        return dto?.let { PhoneMask(it.code, it.name, it.phoneCode, it.mask, it.regEx) }
    }

    private fun loadMapSettings(): MapSettings? {
        val queries = useCase.settingsRepository.database.appStateQueries as AppStateQueries
        val mapper = CursorAdapter(27, ColumnMapper(2))
        val stored = (QueryFactory.create(
            -1290458948,
            queries.previousMapSettingsQueries,
            queries.driver,
            "AppState.sq",
            "previousMapSettings",
            "SELECT previousMapSettings FROM AppState WHERE id = 1",
            mapper
        ).executeAsOne() as PreviousMapSettings).previousMapSettings ?: return null
        val dto: MapSettingsDto = Json.decodeFromString(
            MapSettingsDto.serializer(),
            ("\n        |" + stored + "\n        |\n    ").trimMargin()
        ) ?: return null
        // Each nested section is converted only when present, so a stored object without
        // cameraPosition yields a MapSettings with that field null. zoomRange is passed through
        // unchanged.
        val center = dto.center?.let { MapCenter(it.markerRadius) }
        val boundPadding = dto.boundPadding?.let { BoundPadding(it.left, it.right) }
        val basePoint = dto.basePoint?.let { BasePoint(it.point) }
        val cameraPosition = dto.cameraPosition?.let { CameraPosition(it.target, it.zoom, it.tilt, it.azimuth) }
        return MapSettings(center, boundPadding, basePoint, cameraPosition, dto.zoomRange)
    }
}
