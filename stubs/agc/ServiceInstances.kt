// Stands in for AGConnect's instance lookup (not served by any registry): the current instance and
// its options (region and the values of agconnect-services.json, set by whoever loads them).
package agc

import agcimpl.ServiceHandle

object ServiceInstances {
    @Volatile private var instance = ServiceHandle()

    @JvmStatic
    fun current(): ServiceHandle = instance

    @JvmStatic
    fun set(handle: ServiceHandle) {
        instance = handle
    }
}
