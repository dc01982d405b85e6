package formatters

import app.model3.OrderAddressSharedModel

/** Formats addresses for a line of text; [kind] 27 gives a route point's address name. */
class AddressFormatter(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (kind) {
        else -> (value as OrderAddressSharedModel).address.name
    }
}
