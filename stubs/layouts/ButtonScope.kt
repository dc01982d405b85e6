// Stands in for Compose's RowScope under the readable name the app's button content uses.
package layouts

/** The receiver of a material Button's content: a RowScope. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
