// Stands in for Compose's MutableInteractionSource (which emits interactions) and Interaction under
// the names the code uses for them.
package interaction

typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource

typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction
