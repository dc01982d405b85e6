package app.handlers

import app.defaults.MappedCallback

/**
 * The seats field's text callback (lambda group; kind 20): the same filter as the field's other
 * variant, MappedCallback kind 7 (up to three digits, leading zeros stripped), before [onChange].
 */
class InputCallback(private val kind: Int, onChange: (Any?) -> Any?) : (Any?) -> Any? {
    private val filter = MappedCallback(7, onChange)
    override fun invoke(text: Any?): Any? = filter(text)
}
