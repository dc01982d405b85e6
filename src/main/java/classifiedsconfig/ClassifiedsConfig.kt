package classifiedsconfig

/** What the classifieds page may ask the app to do. */
enum class ClassifiedsInput { NOTIFY, CLOSE }

/** The classifieds page: its address, its token, and what it may ask the app to do. */
data class ClassifiedsConfig(@JvmField val url: String, @JvmField val token: String, @JvmField val inputs: List<ClassifiedsInput>)
