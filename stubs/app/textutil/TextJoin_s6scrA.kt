// Stands in for the string concatenation outline the balance items use (app.textutil.TextJoin.combine):
// the label and the amount with a space between them.
package app.textutil

object TextJoin {
    @JvmStatic fun combine(label: String, amount: String): String = "$label $amount"
}
