// Compose animation's AnimatedVisibilityScope under the package the registration content names it in.
package app.animation2


/** app.animation2.l_2: the scope AnimatedContent hands its content, under its R8 name. */
typealias l_2 = androidx.compose.animation.AnimatedContentScope
