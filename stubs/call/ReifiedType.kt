// Stands in for Ktor's reified body<T>() on a response, reached under this name.
package call

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

suspend inline fun <reified T> HttpResponse.reifiedType(): T = body()
