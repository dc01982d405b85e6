/*
 * Holds a single message string for sharing.
 */
package app.model3

data class ZalveTixShareSharedModel(
    val message: String
)
