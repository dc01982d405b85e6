// Stand-in for the icon type the screens hand to their icon cards under an app name: Compose's Painter.
package app.ui4

typealias PainterIcon = androidx.compose.ui.graphics.painter.Painter
