package intentrefs

import kotlin.jvm.internal.j_2

/**
 * A function reference to a sheet store's performIntent; [kind] picks the store type. A receiver of
 * another type for its kind fails with ClassCastException.
 */
class IntentReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int
) : j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(intent: Any?): Any? {
        when (kind) {
            6 -> (receiver as priceinfo.PriceInfoViewModel).performIntent(intent)
            11 -> (receiver as tipsscreen.TipsScreenViewModel).performIntent(intent)
            else -> (receiver as app.intercity.IntercityRiderResultSheetVM).performIntent(intent)
        }
        return Unit
    }
}
