// Stands in for Compose's RowScope (a button's content scope) under the name app.ui.components uses.
package layout

typealias ButtonRowScope = androidx.compose.foundation.layout.RowScope
