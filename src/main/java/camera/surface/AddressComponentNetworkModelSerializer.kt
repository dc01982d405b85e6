package camera.surface

import androidx.annotation.RequiresApi

/** The platform's close guard (API 30+) behind [CloseGuard]; the capture surface holder opens it with "close". */
@RequiresApi(30)
class AddressComponentNetworkModelSerializer : CloseGuard {
    private val guard = android.util.CloseGuard()

    override fun open() = guard.open("close")
    override fun close() = guard.close()
    override fun warnIfOpen() = guard.warnIfOpen()
}
