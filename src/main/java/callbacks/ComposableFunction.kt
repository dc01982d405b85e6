package callbacks

/** A screen's content in compiled form; the same contract as [app.functions.ComposableFunction]. */
interface ComposableFunction : app.functions.ComposableFunction
