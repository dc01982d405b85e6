/*
 * Looks up the LocalLifecycleOwner composition local just once, when the companion object is first
 * initialized. It does this by calling the static getLocalLifecycleOwner of the Compose UI class
 * through reflection.
 */
package lifecycle

import androidx.compose.runtime.c3_2
import ff0.c_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

/**
 * 持有[LocalLifecycleOwner]对象，用于初始化一次
 */
abstract class LocalLifecycleOwnerHolder {
    companion object {
        // 通过反射读取已有的LocalLifecycleOwner；方法带有[c_2]注解、读取失败或类型不符时使用回退值
        val localLifecycleOwner = runCatching {
            // If the class loader is null, the !! throws; runCatching catches that as well, so the
            // fallback is used.
            LifecycleOwner::class.java
                .classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")
                .let { method ->
                    if (method.annotations.any { annotation -> annotation is c_2 }) {
                        null
                    } else {
                        method.invoke(null) as? ProvidableCompositionLocal<*>
                    }
                }
        }.getOrNull() ?: c3_2(LocalLifecycleOwnerFallback)
    }
}
