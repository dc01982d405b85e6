package app.flow7

import app.backstack.ValueHolder

/** The value a holder carries, under the name the collectors read it by. */
internal val ValueHolder<*>.x: Any? get() = value
