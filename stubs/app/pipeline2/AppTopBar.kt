// Stands in for material's TopAppBar under the name the bonus screens' top bar calls it by
// (app.pipeline2.AppTopBar); the background arrives as a packed colour. Hands on to the real composable.
@file:JvmName("AppTopBar")
package app.pipeline2

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AppTopBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Long,
) = TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, backgroundColor = Color(backgroundColor.toULong()))
