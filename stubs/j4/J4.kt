// Stands in for the Huawei location SDK's pending timed callback (R8 name j4.m_2): its scheduled
// future (b) and the flag (c) that tells the callback it was stopped.
package j4

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

class m_2(@JvmField val b: ScheduledFuture<*>, @JvmField val c: AtomicBoolean)
