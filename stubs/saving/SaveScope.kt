// Stands in for Compose's SaverScope under the name the code uses for it.
package saving

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
