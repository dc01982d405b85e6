package app.auth

import io.ktor.http.Url
import java.util.concurrent.atomic.AtomicReference

abstract class BaseUrlHolder {

    companion object {
        /**
         * Static field; setting it changes every later getBaseUrl result.
         */
        @JvmField
        val baseUrl = AtomicReference("https://stage-app0.service.example/")

        fun getBaseUrl(): String = baseUrl.get()

        /**
         * Keeps only the scheme and host; the path and port are dropped.
         */
        val host: String
            get() = with(Url(getBaseUrl())) { "${protocol.name}://$host" }
    }
}

/** The API host's base URL, as read on every request. */
fun baseUrl(): String = BaseUrlHolder.getBaseUrl()
