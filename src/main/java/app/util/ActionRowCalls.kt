@file:JvmName("ActionRowCalls")

package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private val actionRow: @Composable (Int, () -> Unit) -> Unit = { res, onClick -> ActionRow(res, onClick) }

/** ActionRow as the compiled callers reach it, with the composer handed in. */
@Suppress("UNCHECKED_CAST")
fun ActionRow(buttonTextRes: Int, onClick: Function0<*>, composer: Composer, changed: Int) =
    (actionRow as Any as Function4<Int, () -> Unit, Composer, Int, Unit>).invoke(buttonTextRes, { onClick.invoke() }, composer, changed)
