package entry

import navigation.Navigator

/**
 * What a text-entry field's callbacks capture: the router that opens the next screen and the
 * screen the text was typed on, handed on with the text.
 */
class EntryCallbacks(@JvmField val router: Navigator, @JvmField val origin: Origin) {
    /** The screen the entry was started from. */
    class Origin(@JvmField val screen: Any?)
}
