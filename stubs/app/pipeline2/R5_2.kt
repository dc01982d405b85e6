// Stands in for material's Scaffold under the R8 name app.pipeline2.r5_2 (the same as d2.r5_2).
package app.pipeline2

typealias r5_2 = d2.r5_2
