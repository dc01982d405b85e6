// Stands in for Compose's Alignment constants under the name the code uses here: the same object as
// app.modifier.AlignmentCompanion.
package modifiers

typealias AlignmentCompanion = app.modifier.AlignmentCompanion
