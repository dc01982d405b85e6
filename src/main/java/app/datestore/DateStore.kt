package app.datestore

import android.app.Dialog

/** Holds the date dialog that is showing, so that picking a date can close it. */
class DateStore(@JvmField val dialog: Dialog)
