package app.bonuses3

import h0.o_2
import h0.p_2
import java.util.Arrays

/** What R8 merged into [ContentScreens] besides the screen: kotlin-reflect's annotations combined (empty, the one, or a composite). */
object ContentScreensRest {
    @JvmStatic
    fun combine(vararg states: o_2): o_2 {
        val list = Arrays.asList(*states)
        return if (list.isEmpty()) {
            h0.q_2()
        } else if (list.size == 1) {
            list[0]
        } else {
            p_2(list)
        }
    }
}
