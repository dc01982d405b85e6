// Stands in for Compose's Alignment constants under the name the code uses here: the same object as
// app.modifier.AlignmentCompanion.
package ui

typealias UiAlignments = app.modifier.AlignmentCompanion
