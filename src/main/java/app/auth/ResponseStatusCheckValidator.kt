package app.auth

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * The HTTP client's response validator (a suspend (HttpResponse) -> Unit as the validation config keeps it):
 * each response goes through [checkResponseStatus].
 */
class ResponseStatusCheck(private val kind: Int, continuation: Continuation<*>?) : Function2<Any?, Continuation<Unit>, Any?> {
    private val check: suspend (HttpResponse) -> Unit = { it.checkResponseStatus() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?, continuation: Continuation<Unit>): Any? =
        (check as Function2<Any?, Continuation<Unit>, Any?>).invoke(response, continuation)
}
