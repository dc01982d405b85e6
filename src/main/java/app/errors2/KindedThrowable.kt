/*
 * Throwable whose stack-trace capture depends on an integer kind: kinds 0 and 1 return without
 * recording a trace, and any other kind records one through the normal Throwable path.
 */
package app.errors2

class KindedThrowable(
    message: String?,
    private val kind: Int
) : Throwable(message) {
    /**
     * Kind 2 falls to the else branch, so a message-only instance gets a full stack trace.
     */
    constructor(message: String) : this(message, 2)

    init {
        // Throwable's constructor calls fillInStackTrace before kind is assigned
        if (kind != 0 && kind != 1) {
            fillInStackTrace()
        }
    }

    override fun fillInStackTrace(): Throwable {
        when (kind) {
            0 -> {
                selfOne()
                return this
            }

            1 -> {
                selfTwo()
                return this
            }

            else -> return super.fillInStackTrace()
        }
    }

    @Synchronized
    private fun selfOne(): Throwable {
        return this
    }

    @Synchronized
    private fun selfTwo(): Throwable {
        return this
    }
}
