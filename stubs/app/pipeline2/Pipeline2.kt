@file:JvmName("Pipeline2")
// Stand-in for R8-renamed material types placed in app.pipeline2: ButtonColors (t1_2).
package app.pipeline2

typealias t1_2 = androidx.compose.material.ButtonColors
