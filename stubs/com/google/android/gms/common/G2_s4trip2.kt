// Stands in for the Tasks await latch under its R8 name (com.google.android.gms.common.g_2): a
// listener that counts its latch (b) down once the task it is added to succeeds or completes.
package com.google.android.gms.common

import app.tasks.OnCompleteListener
import app.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

class g_2(@JvmField val kind: Int) : OnSuccessListener, OnCompleteListener {
    @JvmField
    val b: Any = CountDownLatch(1)

    override fun onSuccess(obj: Any?) = (b as CountDownLatch).countDown()

    override fun onComplete(task: com.huawei.hmf.tasks.Task<*>?) = (b as CountDownLatch).countDown()
}
