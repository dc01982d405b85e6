// Stand-in for Huawei's wisesecurity UCS credential SDK network hooks
// (com.huawei.wisesecurity.ucs.credential.outer), which no registry serves: the transport the SDK
// asks its host to supply, and the request and response it hands through it.
package com.huawei.wisesecurity.ucs.credential.outer

interface NetworkCapability {
    fun initConfig(connectTimeout: Int, readTimeout: Int)
    fun get(request: NetworkRequest): NetworkResponse
    fun post(request: NetworkRequest): NetworkResponse
}

class NetworkRequest(
    private val url: String,
    private val headers: Map<String, String> = emptyMap(),
    private val body: ByteArray = ByteArray(0),
) {
    fun getUrl(): String = url
    fun getHeaders(): Map<String, String> = headers
    fun getBody(): ByteArray = body
}

class NetworkResponse {
    private var code: Int = 0
    private var headers: Map<String, List<String>> = emptyMap()
    private var body: ByteArray? = null

    fun getCode(): Int = code
    fun setCode(code: Int) { this.code = code }
    fun getHeaders(): Map<String, List<String>> = headers
    fun setHeaders(headers: Map<String, List<String>>) { this.headers = headers }
    fun getBody(): ByteArray? = body
    fun setBody(body: ByteArray?) { this.body = body }
    fun isSuccessful(): Boolean = code in 200..299
}
