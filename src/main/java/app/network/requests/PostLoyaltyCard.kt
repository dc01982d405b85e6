/*
 * Registers a loyalty card string with the loyalty path. The string is wrapped as the body, and
 * authorization, location and path headers are added. The caller's HttpMethod goes to setOptions,
 * and the response is converted to Unit, so the caller gets no data back.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.ReferralRegisterRequestNetworkModel
import app.coroutine3.HttpClient
import app.surface.RequestFactory
import app.ui5.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

@OptIn(ExperimentalStdlibApi::class)
suspend fun postLoyaltyCard(
    clientHolder: HttpClient,
    appHeaders: AuthApiClient,
    config: HttpMethod,
    loyaltyCard: String,
) {
    val rb = RequestFactory.createBuilder("/api/client/mobile/v2/loyalty").apply {
        appHeaders.addAuthorization(this)
        appHeaders.addLocationHeader(this)
        // The card string is sent under the referralCode field of the referral request model.
        body = ReferralRegisterRequestNetworkModel(
            referralCode = loyaltyCard,
        )
        val typeT = typeOf<ReferralRegisterRequestNetworkModel>()
        // Declares the assigned body's class, Java type and KType to the builder. It comes after
        // the body assignment, and its type must match the object stored in body.
        RequestFactory.setTypedBody(ReferralRegisterRequestNetworkModel::class, typeT.javaType, typeT, this)
        appHeaders.applyRequestHeaders(this, "/api/client/mobile/v2/loyalty")
    }
    rb.setOptions(config)

    val convTypeStr: KType = typeOf<Unit>()
    val javaType: Type = convTypeStr.javaType
    val typeInfo = TypeInfo(
        Unit::class,
        convTypeStr,
        javaType
    )
    return HttpStatement(rb, clientHolder).execute().request.convert(typeInfo) as Unit
}
