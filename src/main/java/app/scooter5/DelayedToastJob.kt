/*
 * Reports false and stops when the controller has no map; otherwise it calls c0_2.m(2000L), then
 * reports true and sends SetScootersMapReadyAction(true).
 */
package app.scooter5

import app.map.BaseMapController
import app.map.state.SetScootersMapReadyAction
import ti0.c0_2

suspend fun DelayedToastJob(
    settings: BaseMapController,
    onEnabled: (Boolean) -> Unit,
    onStatus: (Any?) -> Unit,
) {
    if (!settings.hasMap()) {
        onEnabled(false)
        return
    }
    c0_2.m(2000L)
    onEnabled(true)
    onStatus(SetScootersMapReadyAction(true))
}
