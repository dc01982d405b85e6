package app.ui4

/** Trace helpers for the component initializer: whether app tracing is on, and a section label the platform takes. */
object TraceUtils {
    /** Longest section name android.os.Trace accepts. */
    private const val MAX_SECTION_NAME_LENGTH = 127

    @JvmStatic
    fun isEnabled(): Boolean = isTraceEnabled()

    /** [name] cut to the length a trace section may have. */
    @JvmStatic
    fun sectionName(name: String): String =
        if (name.length <= MAX_SECTION_NAME_LENGTH) name else name.substring(0, MAX_SECTION_NAME_LENGTH)
}
