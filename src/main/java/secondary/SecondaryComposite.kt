package secondary

/** The share-bonuses screen's phone field with a fixed country code: the key its component is kept under. */
class SecondaryComposite private constructor(val key: String) {
    companion object {
        private val instance = SecondaryComposite("phoneInputCompositeScreen")

        fun get(): SecondaryComposite = instance
    }
}
