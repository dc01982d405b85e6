/*
 * StateAction handing over a Flow that emits DriverForecast lists, not a fixed list.
 */
package app.map.state

import app.model2.DriverForecast
import kotlinx.coroutines.flow.Flow

class SetDriversFlow(val driversFlow: Flow<List<DriverForecast>>) : StateAction()
