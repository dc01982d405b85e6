package app.ui5

import app.format.Entry
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.ArrayList
import ti0.*
import io.ktor.client.request.HttpRequestData

/**
 * Adds an entry of type 1 with the builder's text if the builder is not empty.
 */
fun _addIfNotEmpty(list: ArrayList<Entry>, builder: StringBuilder) {
    if (builder.length != 0) {
        list.add(Entry(1, builder.toString()))
    }
}

/**
 * Runs [block] on the connection; timeout failures are rethrown wrapped together with the request.
 */
internal suspend fun <T> executeWithRetry(
    connection: HttpURLConnection,
    request: HttpRequestData,
    block: androidx.lifecycle.j1_2<HttpURLConnection, T>
): T {
    return try {
        // The block is invoked once; anything it throws goes through the mapping below.
        block.invoke(connection)
    } catch (originalException: Throwable) {
        val exception = originalException
        ti0.c0_2.L()
        val isTimeoutRelated = when (exception) {

            is SocketTimeoutException -> true
            is ConnectException -> exception.message?.contains("timed out") == true
            else -> false
        }

        val exceptionToThrow = if (isTimeoutRelated) {
            // Timeout failures are replaced by a wrapper that carries the request along with the
            // cause.
            td0.j0_2.a(request, exception)
        } else {
            exception
        }

        // All other throwables are rethrown unchanged.
        throw exceptionToThrow
    }
}
