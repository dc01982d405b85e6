package app.map.state

import reactive.Flow

/**
 * Holds a Flow of driver lists, so updates arrive over time rather than once.
 */
class SetDriversFlow(val driversFlow: Flow<List<Driver>>) : StateAction()
