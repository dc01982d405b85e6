package callbacks

/** A click handed on to [onClick] (R8 lambda group; [kind] 11: the favourite-address form's bottom button). */
class ClickCallback(private val kind: Int, private val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}
