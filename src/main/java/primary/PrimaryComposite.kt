package primary

/** The share-bonuses screen's phone field while the phone is typed freely: the key its component is kept under. */
class PrimaryComposite private constructor(val key: String) {
    companion object {
        private val instance = PrimaryComposite("phoneInputDynamicCompositeScreen")

        fun get(): PrimaryComposite = instance
    }
}
