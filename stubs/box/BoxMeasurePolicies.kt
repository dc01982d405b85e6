// Stands in for Compose's Box measure policy under another name the code uses (box.BoxMeasurePolicies).
package box

typealias BoxMeasurePolicies = app.layouts.BoxPolicies
