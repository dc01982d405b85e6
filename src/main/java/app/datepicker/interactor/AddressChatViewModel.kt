package app.datepicker.interactor

import android.content.Context
import app.events3.AddressStore

/** Where the chat screen's changes go: [c] is the app's change streams (app.model3.Actions). */
class ChatEvents(@JvmField val c: Any?)

/** What the chat screen dials with. */
class ChatDialer(@JvmField val context: Context)

/** The order chat screen's interactor: its change streams and its dialer. */
class AddressChatViewModel(@JvmField val events: ChatEvents, @JvmField val dialer: ChatDialer) : AddressStore
