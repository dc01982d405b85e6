// Stands in for AGConnect Crash's collector upload (not served by any registry): the request that
// carries a client token, and the client that posts it to the configured collector URLs.
package crash

import android.content.Context
import com.huawei.hmf.tasks.Task
import completion.ResultSource
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

open class UploadRequest(val body: ByteArray = ByteArray(0)) {
    var token: String? = null
        private set

    fun setToken(token: String?) {
        this.token = token
    }
}

class CollectorClient {
    var collectorUrls: List<String> = emptyList()

    /** Posts the request to the collector at [index]; the source completes with the HTTP code. */
    fun upload(index: Int, context: Context, request: UploadRequest, result: ResultSource): Task<Any?> {
        Thread {
            try {
                val connection = URL(collectorUrls[index]).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                request.token?.let { connection.setRequestProperty("client_token", it) }
                connection.outputStream.use { it.write(request.body) }
                val code = connection.responseCode
                connection.disconnect()
                if (code in 200..299) result.setResult(code) else result.setError(IOException("collector answered $code"))
            } catch (e: Exception) {
                result.setError(e)
            }
        }.start()
        return result.task
    }

    companion object {
        @JvmField val shared = CollectorClient()
    }
}
