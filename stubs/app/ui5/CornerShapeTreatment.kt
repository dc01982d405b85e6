// Stands in for Material's CornerTreatment under the name the app's copy of Material's
// createCornerTreatment returns: an alias of the real type.
package app.ui5

typealias CornerShapeTreatment = com.google.android.material.shape.CornerTreatment
