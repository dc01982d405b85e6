// Stands in for Compose's Box measure policy under the name the code uses here: the same object as
// app.layouts.BoxPolicies.
package layout

typealias BoxPolicies = app.layouts.BoxPolicies
