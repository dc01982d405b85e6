package app.functions

/**
 * A screen's content in compiled form: (view model holder, component renderer, composer, changed
 * flags). This is what a KeepAliveComponent draws.
 */
interface ComposableFunction : Function4<Any?, Any?, Any?, Any?, Any?>
