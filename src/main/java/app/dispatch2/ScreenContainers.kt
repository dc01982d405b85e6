package app.dispatch2

import app.backstack.ValueHolder

/** The view model a screen's holder carries. */
internal val ValueHolder<*>.viewModel: Any? get() = value
