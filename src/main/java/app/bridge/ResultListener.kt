/*
 * Callback whose reaction to a result depends on kind: resume a continuation, forward to a
 * listener set later, pass on a reply with a default for null, or deliver one reply to every
 * listener queued under a string key.
 */
package app.bridge

import io.ktor.websocket.g0_2
import kotlin.Unit

class ResultListener : s5.a_2 {

    val kind: Int
    var innerListener: Any? = null

    constructor(kind: Int, resultCallback: Any?) {
        this.kind = kind
        this.innerListener = resultCallback
    }

    constructor() {
        this.kind = 1
    }

    override fun a(result: Any?) {
        when (kind) {
            0 -> {
                (this.innerListener as ti0.k_2).resumeWith(Result.success(Unit))
            }

            1 -> {
                // kind 1 comes from the no-argument constructor, so innerListener must be assigned
                // before a is called.
                if (this.innerListener == null) throw NullPointerException("Listener is not set.")
                (this.innerListener as s5.a_2).a(result)
            }

            2 -> {
                val reply: q5.f_2? = result as q5.f_2?
                val value: q5.f_2 = reply ?: q5.f_2(-3)
                val receiver: g0_2 = this.innerListener as g0_2
                receiver.m(value)
            }

            else -> {
                val reply: q5.f_2? = result as q5.f_2?
                val callbacks: ArrayList<*> = synchronized(q5.g_2.c) {
                    val replies = q5.g_2.d
                    // The key's list is removed under the lock, so each queued list is served
                    // once; callbacks then run after the lock is released.
                    val pending = replies.get(this.innerListener as String) as ArrayList<*>? ?: return
                    replies.remove(this.innerListener as String)
                    pending
                }
                for (i in callbacks.indices) {
                    (callbacks[i] as s5.a_2).a(reply)
                }
            }
        }
    }
}
