package saveinfocallback

/** The info screen's save callback: hands what was saved on to [callback]. */
class SaveInfoCallback(private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}
