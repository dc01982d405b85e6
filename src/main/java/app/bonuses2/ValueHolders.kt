package app.bonuses2

import app.backstack.ValueHolder

/** The feature view model a screen's holder carries. */
internal val ValueHolder<*>.featureViewModel: Any? get() = value
