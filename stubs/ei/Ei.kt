// Stand-in for R8-renamed Ktor request builder functions (obfuscated package ei): c6_2.c is
// url(urlString), d6_2.b parameter(key, value), d6_2.a header(key, value), e6_2.c typeInfoImpl.
// Hands on to Ktor.
package ei

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

object c6_2 {
    /** url(urlString) */
    @JvmStatic
    fun c(builder: HttpRequestBuilder, urlString: String) = builder.url(urlString)
}

object d6_2 {
    /** header(key, value): a null value adds nothing. */
    @JvmStatic
    fun a(builder: HttpRequestBuilder, key: String, value: Any?) = builder.header(key, value)

    /** parameter(key, value): a null value adds nothing. */
    @JvmStatic
    fun b(builder: HttpRequestBuilder, key: String, value: Any?) = builder.parameter(key, value)
}

object e6_2 {
    /** typeInfoImpl(reifiedType, kClass, kType) */
    @JvmStatic
    fun c(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo = TypeInfo(kClass, kType)
}
