/*
 * Fetches intercity destination addresses for a search pattern. It builds a request for a fixed
 * path, adds authorization and the pattern, then applies path headers and the HTTP method. It
 * executes the request on the given client and decodes the body as a list of address models.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.coroutine3.HttpClient
import app.reflect.ReflectTypes
import app.surface.RequestFactory
import app.ui5.PrinonoScreenContent
import app.ui5.RecordExtensions
import intercity.models.AddressResponseNetworkModel
import intercity.models.PointRequestNetworkModel
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun intercityDestPointRequest(
    httpClient: HttpClient,
    apiSupport: AuthApiClient,
    options: HttpMethod,
    body: PointRequestNetworkModel
): List<AddressResponseNetworkModel> {
    val builder = RequestFactory.createRequest(
        path = "/api/client/mobile/v2/intercity/dest-point"
    )
    apiSupport.addAuthorization(builder)
    // Only the pattern field of body reaches the request; no other property of the body model is
    // sent.
    RecordExtensions.putOptionalString(builder, "pattern", body.pattern)
    apiSupport.applyRequestHeaders(
        builder = builder,
        path = "/api/client/mobile/v2/intercity/dest-point"
    )
    builder.applyOptions(options = options)
    val request = HttpStatement(
        builder = builder,
        client = httpClient
    ).execute()
    val converter = request.getRequest()
    // The list type is built from the element class and is paired below with the raw List class,
    // so the decode target is List<AddressResponseNetworkModel>.
    val returnTypeInfo2 = RequestFactory.listTypeOf(AddressResponseNetworkModel::class.java)
    val javaTypeInfo = ReflectTypes.toJavaType(returnTypeInfo2)
    val typeInfo = PrinonoScreenContent.createInstance(List::class,returnTypeInfo2, javaTypeInfo)
    // Element types are erased at runtime, so this cast checks only for List and relies on the
    // converter honouring the element type info.
    return converter.convert(typeInfo) as List<AddressResponseNetworkModel>
}
