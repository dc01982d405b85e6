package app.trip.sync

import app.rennero.PrinonoRecord

/** The carpool ticket the user picked, handed back to the screen that asked for it. */
class RecordHolder(val record: PrinonoRecord)
