package app.sync

import app.events3.IncomingPublicEvent
import com.google.android.material.datepicker.d_2

/** The sync screen's interactor: the payments feature ([holder]) whose event hub the sync asks for prices on. */
class SyncInteractor(@JvmField val holder: d_2) : IncomingPublicEvent()
