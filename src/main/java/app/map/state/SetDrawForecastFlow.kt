/*
 * StateAction handing over a Flow of Address lists rather than a single snapshot list.
 */
package app.map.state

import app.model2.Address
import kotlinx.coroutines.flow.Flow

class SetDrawForecastFlow(val drawForecastFlow: Flow<List<Address>>) : StateAction()
