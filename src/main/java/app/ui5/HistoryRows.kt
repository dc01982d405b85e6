package app.ui5

import app.ui3.FontFamilies
import androidx.compose.runtime.Composer

/** The history card's header line (date and time), in the compiled form the card calls. */
fun TripComposablesHeader(text: String, composer: Composer, changed: Int) {
    d2.g8_2.b(text, null, 0L, di.wf_2.c(18), null, null, FontFamilies.medium, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, (changed and 0xe) or 0xc00, 0, 130998)
}

/** The card's address line. */
fun AddressText(address: String, composer: Composer, changed: Int) {
    d2.g8_2.b(address, null, 0L, di.wf_2.c(16), null, null, FontFamilies.regular, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, (changed and 0xe) or 0xc00, 0, 130998)
}

/** A row with the string [resId] as its label and [value] beside it. */
fun LabeledResourceRow(resId: Int, value: String, composer: Composer, changed: Int) {
    LabeledValueRow(app.ui4.yd_2.c(resId, composer), value, composer, changed and 0x70)
}
