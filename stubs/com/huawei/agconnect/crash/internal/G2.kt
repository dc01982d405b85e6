// Stands in for com.huawei.agconnect.crash.internal.g_2, the name R8 gave the time picker's router:
// built from the picker's arguments, it holds the ROUTER service and closes the picker.
package com.huawei.agconnect.crash.internal

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.feature.ScreenDependencies

class g_2(@JvmField val args: ScreenDependencies) {
    @JvmField
    val router: Backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Closes the picker: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
