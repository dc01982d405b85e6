package app.image.loader

import app.request.ImageRequest

/**
 * 加载图片的协程
 *
 * @param request 图片请求对象
 */
internal suspend fun LoadImageContinuation.fetchImage(
    request: ImageRequest
) = execute(request, 1)
