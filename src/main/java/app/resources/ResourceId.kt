package app.resources

/**
 * Action that carries one Android string resource id, the counterpart of ResourceText.
 */
class ResourceId(@JvmField val resId: Int) : ResourceBase()
