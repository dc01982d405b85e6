/*
 * Sends ActiveStatus when active is true and InactiveStatus otherwise, suspending until
 * sendStatusAndWait returns.
 */
package app.address.search

import app.address9.ActiveStatus
import app.address9.InactiveStatus
import ti0.a0_2

class SettingsSyncLambda(
    val active: Boolean,
    val session: AddressSearchStore,
) {
    suspend fun invoke(scope: a0_2) {
        if (active) {
            session.session.sendStatusAndWait(ActiveStatus)
        } else {
            session.session.sendStatusAndWait(InactiveStatus)
        }
    }
}
