package app.options

import app.state.Action

/**
 * An action of the options screen. The bare instance is the plain "options" intent; subclasses
 * carry an id or a list.
 */
open class OptionsAction : Action() {
    companion object {
        @JvmField
        val INSTANCE = OptionsAction()
    }
}

/** The screen action base, under the name the id actions use. */
typealias ActionBase = Action
