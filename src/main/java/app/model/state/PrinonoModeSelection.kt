/*
 * Horizontal segment for one RideChoice, with its index and count.
 */
package app.model.state

import app.rennero.RideChoice

class PrinonoModeSelection(
    val prinonoMode: RideChoice,
    val index: Int,
    val count: Int
) : RelativeHorizontalSegment()
