package app.network

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

/** A 4xx answer: thrown as Ktor's ClientRequestException, which keeps the response and its body. */
suspend fun handleClientError(response: HttpResponse) {
    throw ClientRequestException(response, response.bodyAsText(Charsets.UTF_8))
}

/** A 5xx answer: thrown as Ktor's ServerResponseException, which keeps the response and its body. */
suspend fun handleServerError(response: HttpResponse) {
    throw ServerResponseException(response, response.bodyAsText(Charsets.UTF_8))
}
