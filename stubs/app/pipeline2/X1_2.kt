// Stands in for the R8-renamed material ButtonElevation (app.pipeline2.x1_2), what f1_2.b (ButtonDefaults.elevation) gives.
package app.pipeline2

typealias x1_2 = androidx.compose.material.ButtonElevation
