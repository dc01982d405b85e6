// Stands in for the AGConnect APMS task (R8 name vo.b_2) posted when the network becomes ready: in the
// SDK it starts sending the collected performance data, which this stand-in has none of, so it runs
// to no effect.
package vo

import android.content.Context

class b_2(private val kind: Int, private val context: Context) : Runnable {
    override fun run() {}
}
