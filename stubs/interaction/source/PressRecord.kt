// Stands in for Compose's PressInteraction.Press under the name the code uses for it.
package interaction.source

typealias PressRecord = androidx.compose.foundation.interaction.PressInteraction.Press
