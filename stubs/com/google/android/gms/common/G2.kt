// Stands in for the Tasks await latch under its R8 name (com.google.android.gms.common.g_2): a
// listener that counts its latch (b) down once the task it is added to succeeds or completes. Built with index 17
// and an object it is CameraX's CloseGuardHelper, whose b is the close guard implementation for the API level.
package com.google.android.gms.common

import app.tasks.OnCompleteListener
import app.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

class g_2 @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val b: Any = CountDownLatch(1),
) : OnSuccessListener, OnCompleteListener {

    override fun onSuccess(obj: Any?) = (b as CountDownLatch).countDown()

    override fun onComplete(task: com.huawei.hmf.tasks.Task<*>?) = (b as CountDownLatch).countDown()
}
