package app.textutil

/** Joins a label and an amount into the text shown ("+" and "150" give "+150"). */
object TextJoin {
    @JvmStatic fun combine(label: String, amount: String): String = label + amount
}
