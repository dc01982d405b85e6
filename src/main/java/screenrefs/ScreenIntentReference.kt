package screenrefs

import kotlin.jvm.internal.j_2

/**
 * A function reference to a sheet store's performIntent; [kind] picks the store type. A receiver of
 * another type for its kind fails with ClassCastException.
 */
class ScreenIntentReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int
) : j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(intent: Any?): Any? {
        when (kind) {
            3 -> (receiver as calldriver.CallDriverViewModel).performIntent(intent)
            7 -> (receiver as rentcar.RentCarViewModel).performIntent(intent)
            19 -> (receiver as confirmation.ConfirmationViewModel).performIntent(intent)
            else -> (receiver as feedback.FeedbackViewModel).performIntent(intent)
        }
        return Unit
    }
}
