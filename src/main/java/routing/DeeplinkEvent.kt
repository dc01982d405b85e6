package routing

import android.content.Intent

/**
 * A link the activity is asked to open: the intent that carries it.
 */
class DeeplinkEvent(val intent: Intent?)
