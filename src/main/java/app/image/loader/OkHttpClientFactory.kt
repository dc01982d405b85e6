package app.image.loader

import okhttp3.OkHttpClient

/** [OkHttpClient]构建器 */
val OkHttpClientFactory = {
    OkHttpClient()
}
