// Stand-ins for R8-renamed Ktor client names in the obfuscated package md0: i.a is the
// OkHttp engine factory (an object reached through its instance field), b_2.i the shared empty
// HttpClientConfig block. Both hand on to Ktor.
package md0

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp

object i {
    @JvmField
    val a: HttpClientEngineFactory<*> = OkHttp
}

object b_2 {
    @JvmField
    val i: HttpClientConfig<*>.() -> Unit = {}
}

