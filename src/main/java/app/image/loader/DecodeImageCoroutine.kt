package app.image.loader

import app.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import yi0.m_2

/**
 * 请求图片的协程。在指定的调度器上执行请求并等待其结果。
 *
 * @param scope 协程作用范围
 * @param request 图片请求对象
 * @param loader 图片加载器
 */
internal suspend fun decodeImage(
    scope: CoroutineScope,
    request: ImageRequest,
    loader: LoadImageContinuation
) = scope
    .async(m_2.a.d) {
        // Runs on m_2.a.d; await suspends the caller and rethrows any failure.
        loader.fetchImage(request)
    }
    .await()
