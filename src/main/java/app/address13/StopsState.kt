/*
 * Immutable BaseState snapshot of the address list plus two capability flags.
 */
package app.address13

import base.BaseState

data class StopsState(
    val addresses: List<app.address13.AddressState>,
    val canDeleteLastAddress: Boolean,
    val canAddStopping: Boolean,
) : BaseState()
