package host

/** A screen hosting a view model: [model] is the view model it shows. */
open class HostScreen(val model: Any?)
