package androidx.activity

import app.di.AppScope
import kotlin.jvm.internal.Lambda

/**
 * No-argument lambdas that R8 grouped under one class; the index picks the body and [arg] is the
 * captured value.
 */
class d_2(
    val caseIndex: Int,
    val arg: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            // DateFormatter's language provider: the language the app graph was built with.
            4 -> return (arg as AppScope).language
            else -> throw IllegalStateException("d_2: no body for index $caseIndex")
        }
    }
}
