// listing.j_2: Compose foundation's MutableInteractionSource under its R8 name (what clickable takes).
package listing

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
