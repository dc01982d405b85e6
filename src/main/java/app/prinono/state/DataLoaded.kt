package app.prinono.state

import app.rennero.PrinonoData

/**
 * Profile action carrying loaded prinono data, which is never null.
 */
class DataLoaded(val prinonoData: PrinonoData) : ProfileAction()
