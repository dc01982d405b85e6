package app.hint.flow

import io.ktor.client.statement.HttpResponse

/**
 * The response observer's handler: it is handed a copy of each response, which it reads on the
 * side while the pipeline goes on with the other copy.
 */
class DefaultFallbackHandler(val responseHandler: suspend (HttpResponse) -> Unit)
