package app.ui4

import call.ClientCall
import call.SavedClientCall
import charsets.charsetName
import http.MediaType
import java.nio.charset.Charset

/*
 * Moved out of `TextHelpers.kt`, an R8 merge: Ktor's content-type charset
 * helpers and its saved-body call (`ClientCall`, `SavedClientCall`, `MediaType`, `charsetName`
 * under app names, which nothing declares). Nothing in the app calls these; the file stays out of
 * the build.
 */
/**
 * Null when there is no charset parameter or the name is illegal or unsupported. Both of those
 * exceptions extend IllegalArgumentException.
 */
fun MediaType.parsedCharset(): Charset? {
    val name = parameter("charset") ?: return null
    return try {
        Charset.forName(name)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Reads the whole body into memory and consumes the raw content, so use the returned call
 * afterwards.
 */
suspend fun ClientCall.withSavedBody(): ClientCall {
    val body = response.rawContent.readRemaining().readBytes()
    return SavedClientCall(client, request, response, body)
}

fun MediaType.withCharsetIfText(charset: Charset): MediaType {
    // Only a top-level "text" type, in any case, gets the charset. Others are returned unchanged.
    val type = contentType.lowercase()
    if (type != "text") {
        return this
    }
    return withParameter("charset", charset.charsetName)
}
