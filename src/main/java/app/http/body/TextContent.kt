/*
 * Encodes the text once, during construction, and then serves that same array for both the length
 * and the body bytes. The reported length is therefore the encoded byte count, not the character
 * count.
 */
package app.http.body

import app.ui4.bg_2
import io.ktor.http.ContentType

/**
 * Body holding [text] encoded in the charset of [contentType], or in UTF-8 when the content
 * type names none.
 */
class TextContent(val text: String, val contentType: ContentType) : ByteArrayBody() {
    val bytes: ByteArray

    init {
        val charset = bg_2.b(contentType) ?: Charsets.UTF_8
        // Encoding "é" as UTF-8 gives 2 bytes for 1 character, so contentLength returns 2.
        bytes = if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            val encoder = charset.newEncoder()
            af0.a_2.c(encoder, text, text.length)
        }
    }

    override fun contentLength(): Long? {
        return bytes.size.toLong()
    }

    override fun contentType(): ContentType? {
        return contentType
    }

    override fun trailers(): de0.y? {
        return null
    }

    override fun toByteArray(): ByteArray {
        return bytes
    }

    override fun toString(): String {
        // Only the first 30 characters appear, so long texts stay short in logs.
        return "TextContent[" + contentType + "] \"" + text.take(30) + "\""
    }
}
