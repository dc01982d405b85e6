package compact

/** The compact variant of a composite section: the key its component is kept under in the composite container. */
class CompactSection private constructor(val key: String) {
    companion object {
        private val INSTANCE = CompactSection("CompactSection")

        @JvmStatic
        fun instance() = INSTANCE
    }
}
