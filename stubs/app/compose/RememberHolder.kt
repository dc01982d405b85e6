@file:JvmName("RememberHolder")
// Stands in for the outlined `remember { MutableInteractionSource() }` step of a clickable: a new
// interaction source, stored in the composition's current slot.
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

fun rememberHolder(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }
