package prinono.phone

import app.dispatch3.ScreenKey

/** The screen where the phone for a carpool ticket is entered. */
object PhoneScreen {
    val key = lazy { ScreenKey("prinono_phone") }
}

/** [onPhone] gets the phone entered. */
class PhoneParams(@JvmField val origin: Any?, @JvmField val phone: String?, @JvmField val onPhone: Function1<Any?, *>)
