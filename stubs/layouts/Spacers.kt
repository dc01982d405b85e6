// Stands in for Compose's Spacer under the name the code uses for it.
package layouts

typealias Spacers = ui.layout.Spacers
