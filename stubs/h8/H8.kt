// Stands in for the Huawei location SDK's thread factory (R8 name h8.e_2): threads named after the
// pool, numbered in creation order.
package h8

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class e_2(private val name: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, name + "-" + count.incrementAndGet())
}
