/*
 * Builds requests the same way as PostRequest, but configureBody attaches the converted body with
 * the PUT method.
 */
package request

import httpcall.RequestWithBody
import network.RequestContent

internal class PutRequest(
    payload: Any?,
    clientProvider: ConverterFactory
) : PostRequest(payload, clientProvider) {
    override fun configureBody(builder: RequestWithBody, body: RequestContent): RequestWithBody {
        builder.withBody("PUT", body)
        return builder
    }
}
