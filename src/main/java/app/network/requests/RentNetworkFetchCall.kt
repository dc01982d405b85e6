package app.network.requests

import app.auth.AuthApiClient
import app.call.Converter
import app.coroutine3.HttpClient
import app.http.RequestOptions
import app.pipeline.CallExecutor
import app.pipeline.HttpResponse
import app.reflect.ReflectTypes
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.request.HttpRequestBuilder
import app.scooter.models.RentNetworkModel
import app.surface.RequestFactory
import app.ui5.AppUiHelpers
import app.ui5.PrinonoScreenContent

class RentNetworkFetchCall internal constructor(
    private val serializer: HttpClient,
    private val path: String,
    private val client: AuthApiClient,
    private val config: RequestOptions
) {
    suspend fun invoke(): RentNetworkModel {
        val builder: HttpRequestBuilder = RequestFactory.createBuilder(Unit)
        // The path is set on the builder before any headers, and the same path is passed to
        // applyRequestHeaders below.
        AppUiHelpers.openUrl(builder, path)
        AuthApiClient.addAuthorization(client, builder)
        AuthApiClient.addLocationHeader(client, builder)
        AuthApiClient.applyRequestHeaders(client, builder, path)
        // Options are applied after all header steps, so config is the last thing written to the
        // request.
        builder.applyOptions(config)
        val executor: CallExecutor = CallExecutor(builder, serializer)
        val response: HttpResponse = executor.execute()
        val converter: Converter = response.getRequest()
        val responseType: KType = typeOf<RentNetworkModel>()
        // The cast throws if the converter returns null or an object of another type.
        return converter.convert(PrinonoScreenContent.createInstance(
            RentNetworkModel::class, responseType,
            ReflectTypes.javaType(responseType)
        )) as RentNetworkModel
    }
}
