// Stands in for Compose's InteractionSource under the name the code uses for it.
package ui.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
