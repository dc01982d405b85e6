// Stand-in for the R8 name image.state.k_2 where the avatar slot receives it: the painter of the
// loaded picture (Compose's Painter), which the slot draws with Image.
package image.state

typealias k_2 = androidx.compose.ui.graphics.painter.Painter
