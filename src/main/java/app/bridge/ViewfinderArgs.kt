/*
 * Holds the three values together; data-class equality compares all three fields.
 */
package app.bridge

import app.cargo.create.d2_2

data class ViewfinderArgs(
    val surfaceRequest: d2_2,
    val implementationMode: e1.a_2,
    val transformationInfo: e1.b_2
)
