// Stands in for Ktor logging's ObservedContent under the name the app's copy of that plugin imports: the
// sent body read again from [channel], with the original content's length, type, version and trailers.
package logging

import app.http.body.ChannelBody
import app.http.body.OutgoingContent
import io.ktor.utils.io.ByteReadChannel

class ObservedContent(private val original: OutgoingContent, private val channel: ByteReadChannel) : ChannelBody() {
    override fun toChannel(): ByteReadChannel = channel
    override fun contentLength(): Long? = original.contentLength()
    override fun contentType() = original.contentType()
    override fun protocolVersion() = original.protocolVersion()
    override fun trailers() = original.trailers()
}
