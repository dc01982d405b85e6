package expanded

/** The expanded variant of a composite section: the key its component is kept under in the composite container. */
class ExpandedSection private constructor(val key: String) {
    companion object {
        private val INSTANCE = ExpandedSection("ExpandedSection")

        @JvmStatic
        fun instance() = INSTANCE
    }
}
