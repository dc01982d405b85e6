package app.prinono.state

import app.rennero.RideChoice

/** The ride modes offered once the data has synced, in the order of the loaded data. */
class ModesLoaded(val prinonoModes: List<RideChoice>) : PrinonoEvent()
