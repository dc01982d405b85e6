/*
 * Fetches the global app settings. A builder is created for the fixed settings path and request
 * headers for that same path are applied. The caller's HttpMethod goes to setOptions, the
 * statement runs on the given client, and its result is converted to
 * GlobalAppSettingsNetworkModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.settings.map.GlobalAppSettingsNetworkModel
import app.surface.RequestFactory
import app.ui5.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchGlobalAppSettings(
    clientHolder: HttpClient,
    appHeaders: AuthApiClient,
    config: HttpMethod,
): GlobalAppSettingsNetworkModel {
    val rb = RequestFactory.createBuilder("/api/client/mobile/v2/global/app-settings").apply {
        appHeaders.applyRequestHeaders(this, "/api/client/mobile/v2/global/app-settings")
    }
    rb.setOptions(config)

    // The KType and its Java Type both describe the target model, so the converter gets the class,
    // Kotlin and Java views of one type.
    val convTypeStr: KType = typeOf<GlobalAppSettingsNetworkModel>()
    val javaType: Type = convTypeStr.javaType
    val typeInfo = TypeInfo(
        GlobalAppSettingsNetworkModel::class,
        convTypeStr,
        javaType
    )
    return HttpStatement(rb, clientHolder).execute().request.convert(typeInfo) as GlobalAppSettingsNetworkModel
}
