package app.prinono

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.phone.PhoneScreen

/** The dial screen's content: [PhoneScreen] (the phone input sheet for calling). */
object PrinonoDialComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content = PhoneScreen as (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any?
}
