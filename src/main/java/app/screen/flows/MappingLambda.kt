package app.screen.flows

/** Keys of list items by kind (the list's key selector); 19: an address, keyed by its text form. */
class MappingLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item.toString()
}
