package app.clicks

import app.dispatch.ClickAction

/** A click handler that hands the click on to [target]; kind 1 is the only one callers build. */
class ClickForwarder(private val kind: Int, private val target: ClickAction) : ClickAction {
    override fun invoke(): Any? = when (kind) {
        1 -> target()
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
