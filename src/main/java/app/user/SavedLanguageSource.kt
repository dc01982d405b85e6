package app.user

/** Where the language the user chose is kept (the settings use case reads it through its user slot). */
interface SavedLanguageSource {
    /** The saved language code, or null while the user has chosen none. */
    fun savedLanguage(): String?

    /** Whether a signed-in user (with a token) is kept; throws when no user row exists. */
    fun hasCachedUser(): Boolean
}
