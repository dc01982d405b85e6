/*
 * Starts a scooter rent. The rents path builder receives authorization and location headers,
 * scooterId and cityId as query parameters, the caller's StartRentNetworkModel as a typed body,
 * and then the path headers. After setOptions the statement runs on the given client, and its
 * result is converted to ResponseStartRentSharedModel.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.model5.ResponseStartRentSharedModel
import app.scooter.models.StartRentNetworkModel
import app.surface.RequestFactory
import app.ui5.TypeInfo
import app.ui5.parameter
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
suspend fun startAlriNex(
    clientHolder: HttpClient,
    appHeaders: AuthApiClient,
    config: HttpMethod,
    scooterId: String,
    cityId: String,
    rentRequest: StartRentNetworkModel,
): ResponseStartRentSharedModel {
    val rb = RequestFactory.createBuilder("/api/client/mobile/v2/scooter-rental/rents").apply {
        appHeaders.addAuthorization(this)
        appHeaders.addLocationHeader(this)
        // The scooter and the city are given in the query, while the rent details travel in the
        // body.
        parameter("scooterId", scooterId)
        parameter("cityId", cityId)
        body = rentRequest
        val typeT = typeOf<StartRentNetworkModel>()
        // The type passed here matches the assigned body, StartRentNetworkModel, not the response
        // model.
        RequestFactory.setTypedBody(StartRentNetworkModel::class, typeT.javaType, typeT, this)
        appHeaders.applyRequestHeaders(this, "/api/client/mobile/v2/scooter-rental/rents")
    }
    rb.setOptions(config)

    val convTypeStr: KType = typeOf<ResponseStartRentSharedModel>()
    val javaType: Type = convTypeStr.javaType
    val typeInfo = TypeInfo(
        ResponseStartRentSharedModel::class,
        convTypeStr,
        javaType
    )
    return HttpStatement(rb, clientHolder).execute().request.convert(typeInfo) as ResponseStartRentSharedModel
}
