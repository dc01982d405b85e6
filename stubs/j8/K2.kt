// Stand-in for the R8 name j8.k_2 where the avatar slots receive it: the painter of the loaded
// picture (Compose's Painter).
package j8

typealias k_2 = androidx.compose.ui.graphics.painter.Painter
