@file:JvmName("app_modifier_ContentModifier")
// Stands in for Compose's empty Modifier companion, reached as Modifier.instance / INSTANCE, under
// the names the code uses for it.
package app.modifier

import androidx.compose.ui.Modifier

val Modifier.Companion.instance: Modifier get() = Modifier
val Modifier.Companion.INSTANCE: Modifier get() = Modifier
