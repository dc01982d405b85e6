/*
 * Holds a Surface together with a close guard and a one-time onClose callback. The guard, read
 * from processor.b, is opened in init, closed on each close(), and checked by finalize before
 * finalize closes the holder.
 */
package camera.surface

import android.os.Build
import android.view.Surface
import androidx.activity.d_2
import app.credential.UcsSignHelper
import camera.request.SurfaceSessionRequest
import com.google.android.gms.common.g_2
import java.util.concurrent.atomic.AtomicInteger

class CaptureSurfaceHolder(
    @JvmField val surface: Surface,
    request: SurfaceSessionRequest,
    private val onClose: d_2,
) : AutoCloseable {

    /**
     * With getAndSet, only one close() call can see 0, even across threads.
     */
    private val closed: AtomicInteger = AtomicInteger(0)
    val processor = if (Build.VERSION.SDK_INT >= 30) {
        g_2(17, AddressComponentNetworkModelSerializer())
    } else {
        g_2(17, UcsSignHelper())
    }

    init {
        (processor.b as CloseGuard).open()
    }

    override fun close() {
        (processor.b as CloseGuard).close()
        // the callback runs only on the first close
        if (closed.getAndSet(1) == 1) return
        onClose.invoke()
    }

    fun finalize() {
        (processor.b as CloseGuard).warnIfOpen()
        close()
    }
}
