package app.action2

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** What a camera screen's camera is started from. */
interface HostSource

/** A screen that shows the camera: the context its camera provider is got from and the lifecycle its use cases live in. */
class CameraHost(val context: Context, val lifecycleOwner: LifecycleOwner) : HostSource
