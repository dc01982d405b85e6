package app.image.loader

import android.graphics.Bitmap
import app.image.chain.DrawImageChain
import app.request.ImageRequest
import app.dimension.Size2

/**
 * 绘制图片的协程
 *
 * @param request 图片请求
 * @param loader 图片加载器
 * @param target 需要绘制的区域
 * @param options 绘制参数
 * */
internal suspend fun drawImage(
    request: ImageRequest,
    loader: LoadImageContinuation,
    target: Size2,
    options: ImageOptions,
    supportsReusable: Bitmap?,
) = DrawImageChain(
    request = request,
    interceptors = loader.interceptors,
    index = 0,
    data = request,
    target = target,
    options = options,
    supportsReusable = supportsReusable != null
).draw(request)
