/*
 * Hosts a TextureView or a SurfaceView inside Compose through AndroidView, with a state holder
 * that is remembered once and an update object that is rebuilt when its inputs change. It also
 * resolves attributes from the Context theme and turns each ToggleState into a lowercase string
 * key. The theme helpers build on one another: resolveBoolean and resolveOrThrow both call
 * resolveAttribute and differ only in what they do when no usable value comes back.
 */
package app.ui4

import android.content.Context
import android.util.TypedValue
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.model3.ToggleState
import app.viewfactory.HostViewFactory
import app.compose.render.ComposeLambdaDispatch
import app.viewhost.SurfaceUpdate
import app.viewhost.SurfaceViewState
import app.viewhost.TextureViewState
import app.viewupdate.TextureViewUpdate

@Composable
fun AndroidViewPanel(
    modifier: Modifier,
    enabled: Boolean = true,
    floats: FloatArray?,
    handler: (Any?) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The holder is created once and kept across recompositions, while the update object is
    // rebuilt whenever handler, holder, enabled or floats change.
    val holder = remember { TextureViewState(scope) }
    // The factory and onReset functions are shared values from ComposeLambdaDispatch, cast to the
    // TextureView function types, so every call of this composable passes the same pair.
    AndroidView(
        factory = ComposeLambdaDispatch.textureViewFactory as (Context) -> TextureView,
        modifier = modifier,
        onReset = ComposeLambdaDispatch.textureViewUpdater as (TextureView) -> Unit,
        update = remember(handler, holder, enabled, floats) { TextureViewUpdate(holder, handler, enabled, floats) }
    )
}

@Composable
fun HostedViewPanel(
    modifier: Modifier,
    enabled: Boolean = true,
    handler: (Any?) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The holder is created once per composition, and its width and height are set to -1 right
    // after construction, before any view is created.
    val holder = remember {
        SurfaceViewState(scope).also { state ->
            state.width = -1
            state.height = -1
        }
    }
    // The holder never changes after the first composition, so in practice the factory is rebuilt
    // only when handler changes; 27 is passed through unchanged.
    val factory = remember(handler, holder) { HostViewFactory(27, handler, holder) }
    // Here handler reaches the view only through the factory, and the update object depends on
    // enabled alone.
    AndroidView(
        factory = factory,
        modifier = modifier,
        onReset = ComposeLambdaDispatch.surfaceViewUpdater as (SurfaceView) -> Unit,
        update = remember(enabled) { SurfaceUpdate(enabled) }
    )
}

/**
 * Passing true for resolveRefs follows theme references to their final value; a fresh TypedValue
 * is returned when the attribute resolves, and null when the theme has no value for it.
 */
fun resolveAttribute(context: Context, attr: Int): TypedValue? {
    val value = TypedValue()
    if (context.theme.resolveAttribute(attr, value, true)) {
        return value
    }
    return null
}

/**
 * Only a value of type TYPE_INT_BOOLEAN counts, so a missing attribute or one resolving to another
 * type, such as a dimension, returns defaultValue; a nonzero data field means true.
 */
fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
    val value = resolveAttribute(context, attr)
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        return value.data != 0
    }
    return defaultValue
}

/**
 * When the attribute is missing, this throws IllegalArgumentException with a message built from
 * componentName and the resource name of attr; getResourceName itself throws
 * Resources.NotFoundException if attr is not a valid resource id.
 */
fun resolveOrThrow(context: Context, attr: Int, componentName: String): TypedValue {
    val value = resolveAttribute(context, attr)
    if (value == null) {
        val message = String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            componentName, context.resources.getResourceName(attr)
        )
        throw IllegalArgumentException(message)
    }
    return value
}

/**
 * The when is exhaustive without an else, so adding a ToggleState constant stops this from
 * compiling until it gets a key.
 */
fun ToggleState.toKey(): String = when (this) {
    ToggleState.ENABLED -> "enabled"
    ToggleState.DISABLED -> "disabled"
    ToggleState.FORCED_ENABLED -> "forced_enabled"
    ToggleState.FORCED_DISABLED -> "forced_disabled"
}
