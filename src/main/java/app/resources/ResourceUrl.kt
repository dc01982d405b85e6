package app.resources

/** Action that carries the page a web view screen shows, the counterpart of ResourceText for its title. */
class ResourceUrl(@JvmField val url: String) : ResourceBase()
