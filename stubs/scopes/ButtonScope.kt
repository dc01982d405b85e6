// The scope a material Button hands its content (Compose's RowScope) under the name this package's code uses.
package scopes

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
