package app.intents

/** Hands what an address search found back to [holder] as an intent of its screen; [kind] is R8's group index. */
class AddressActionCallback(@JvmField val holder: ViewIntentHandler, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = holder(result)
}
