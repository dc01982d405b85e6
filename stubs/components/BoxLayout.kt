// Stands in for Compose's Box measure policy under the name the code uses here: the same object as
// ui.layout.BoxLayout.
package components

typealias BoxLayout = ui.layout.BoxLayout
