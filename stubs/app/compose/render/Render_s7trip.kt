// Stand-in for Compose's MutatePriority under the readable name app.compose.render.UserInputMode
// (the R8 name p1_2 is in Render.kt).
package app.compose.render

typealias UserInputMode = androidx.compose.foundation.MutatePriority
