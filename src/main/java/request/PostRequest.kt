/*
 * Builds a request whose body is the payload converted by the factory's converter, attached with
 * POST unless a subclass overrides configureBody. IOExceptions from conversion are rethrown
 * wrapped in RuntimeException.
 */
package request

import builders.RequestBuilder
import httpcall.RequestWithBody
import java.io.IOException
import network.RequestContent

internal open class PostRequest(
    payload: Any?,
    private val clientProvider: ConverterFactory
) : BaseRequest() {
    init {
        this.payload = payload
    }

    override fun build(): RequestWithBody {
        val actualPayload = payload
        val requestBuilder = RequestBuilder()
        requestBuilder.payload = actualPayload
        val request = requestBuilder.build()
        return try {
            clientProvider.create()
            val body = clientProvider.create().convert(payload) as RequestContent
            configureBody(request, body)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Subclasses override this to change the method; it mutates builder and returns that same
     * instance.
     */
    open fun configureBody(builder: RequestWithBody, body: RequestContent): RequestWithBody {
        builder.withBody("POST", body)
        return builder
    }
}
