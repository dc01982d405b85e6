// Stands in for Compose's FontFamily.Resolver under the name the code uses for it.
package font

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
