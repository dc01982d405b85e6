package androidx.appcompat.widget

/**
 * R8 merged several of the app's small holder classes under this name: the settings and address
 * use cases (scope, action receiver and repositories, in the order they are built with), the
 * forecast session's callbacks and an image frame's metadata builder. Each user reads back the
 * lettered fields it filled, cast to what it stored there.
 */
class q3_2 @JvmOverloads constructor(
    @JvmField var a: Any? = null,
    @JvmField var b: Any? = null,
    @JvmField var c: Any? = null,
    @JvmField var d: Any? = null,
    @JvmField var e: Any? = null,
    @JvmField var f: Any? = null,
    @JvmField var g: Any? = null,
    @JvmField var h: Any? = null,
    @JvmField var i: Any? = null,
    @JvmField var j: Any? = null,
    @JvmField var k: Any? = null,
) {
    /**
     * The order screen's router, built from its arguments: [b] the arguments, [c] the app's router
     * (the back stack), [d] to [g] the dialog, sheet, screen and back results, [h] the screen's
     * refresh requests.
     */
    constructor(args: app.order8.NavigationArguments) : this(
        a = args,
        b = args,
        c = args.navigationDependencies.services[app.bottomsheet.ServiceType.ROUTER],
        d = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        e = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        f = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        g = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
        h = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1),
    )

    /** The settings use case's saved language: its user repository (slot f) keeps it; null when none is saved. */
    fun m(): String? = (f as? app.user.SavedLanguageSource)?.savedLanguage()

    /** The settings use case's global settings, as its settings repository (slot c) holds them; throws while none are loaded. */
    fun getSettings(): app.model3.GlobalAppSettingsSharedModel =
        checkNotNull((c as app.user.GlobalSettingsSource).globalSettings()) { "No global settings loaded" }

    /** The settings use case's local settings, read from its user repository (slot f); throws when no user is stored. */
    fun l(): LocalSettings = LocalSettings((f as app.user.SavedLanguageSource).hasCachedUser())

    /**
     * [i]: a signed-in user's phone is saved on this device. [termsUpdate] and [policyUpdate]: a
     * new version of the terms of use or the privacy policy the user has yet to accept (null: none).
     */
    class LocalSettings(
        @JvmField val i: Boolean,
        @JvmField val termsUpdate: String? = null,
        @JvmField val policyUpdate: String? = null,
    )
}
