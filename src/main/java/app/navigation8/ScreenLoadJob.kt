package app.navigation8

import app.rennero.PrinonoCreationData
import app.listing.LayoutSpec
import app.listing.loadPosition

suspend fun screenLoadJob(task: LayoutSpec, prinono: PrinonoCreationData) {
    val position = prinono.firstVisibleItemPosition
    val offset = prinono.firstVisibleItemOffset
    // Restores scroll to the stored first visible item and its offset.
    task.loadPosition(position, offset)
}
