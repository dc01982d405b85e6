package app.uihandler

import android.os.Handler
import android.os.Looper

/** The main-thread handler a screen posts its delayed runnables to, and removes them from. */
class UiHandler(@JvmField val handler: Handler = Handler(Looper.getMainLooper()))
