/*
 * Holds unrelated helpers with no shared state: a Compose screen that lists addresses under a top
 * bar, a mapping from a corner family number to a Material corner treatment, a builder that turns
 * form fields into multipart parts, and an elevation sync for an elevated shape drawable.
 * buildFormData runs the caller's block on a fresh FormPartsBuilder. It then converts each
 * collected part into a body that carries its own headers, and it fails on value types it cannot
 * encode.
 */
package app.ui5

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.view.ViewCompat
import app.addresses.AddressesState
import app.http.body.BodyContent2 as BinaryBody
import app.http.body.ScopedLazy as BodyContent2
import app.http.body.TextBody
import app.http.form.FormPartsBuilder
import app.http.headers.needsQuoting
import app.http.headers.quote
import app.io.BytePacket
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import app.shape.ElevatedShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment as RoundCorner
import app.ui3.AppTheme
import androidx.activity.compose.BackHandler
import androidx.compose.ui.res.stringResource as getString
import app.ui4.insetsPadding
import app.ui4.screenBounds
import kz.taksiregion.client.R
import io.ktor.http.HeadersBuilder
import kotlinx.io.Source
import com.google.android.material.shape.CornerTreatment

@Composable
internal fun ScreenContent(state: AddressesState, performIntent: ((PrinonoScreenAction) -> Unit)) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The constant key makes the effect run once when the screen enters composition, so the
    // keyboard is hidden on arrival and not again on recomposition.
    LaunchedEffect(null) { keyboardController?.hide() }
    // System back and the toolbar arrow both send ExitScreen, so the screen is left the same way
    // either way.
    BackHandler { performIntent(ExitScreen) }
    Scaffold(
        modifier = Modifier
            .background(color = AppTheme.backgroundColor, shape = RectangleShape)
            .insetsPadding()
            .screenBounds(),
        topBar = {
            TopAppBar(
                title = { Text(text = getString(R.string.address_list_title)) },
                navigationIcon = {
                    IconButton(
                        onClick = { performIntent(ExitScreen) },
                        content = {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    )
                },
            )
        },
        backgroundColor = AppTheme.backgroundColor,
        content = {
            AddressList(state.addresses, performIntent as (Any?) -> Unit, currentComposer, 0)
        }
    )
}

/**
 * Family 0 gives a rounded corner and 1 gives a cut corner; any other value falls back to rounded
 * instead of throwing.
 */
fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
    return when (cornerFamily) {
        0 -> RoundCorner()
        1 -> CutCorner()
        else -> RoundCorner()
    }
}

fun buildFormData(block: FormPartsBuilder.() -> Unit): ArrayList<BodyContent2> {
    val builder = FormPartsBuilder()
    builder.block()
    val values = builder.parts.toTypedArray()
    val result = ArrayList<BodyContent2>()
    for (part in values) {
        // Each part gets a new header set, so headers added for one part never carry over to the
        // next.
        val headers = HeadersBuilder(8)
        // Every part gets the name of its own key.
        val name = if (needsQuoting(part.key)) quote(part.key) else part.key
        // Keys for which needsQuoting is true are wrapped by quote; other keys are written into
        // the disposition as they are.
        headers.append("Content-Disposition", "form-data; name=$name")
        headers.appendAll(part.headers)
        // Strings, numbers and booleans become text bodies of their toString form, so 42 becomes
        // "42" and true becomes "true", with no Content-Length. Any other type, including a
        // Source, ends in an IllegalStateException from error().
        val partData = when (val value = part.value) {
            is String -> TextBody(value, {}, headers.build())
            is Number -> TextBody(value.toString(), {}, headers.build())
            is Boolean -> TextBody(value.toString(), {}, headers.build())
            is ByteArray -> {
                // The length is exact, and the provider wraps the array in a new BytePacket each
                // time it is called.
                headers.append("Content-Length", value.size.toString())
                BinaryBody({ BytePacket(value) }, {}, headers.build())
            }
            is BytePacket -> {
                // The length counts the bytes still unread in the packet. Each read works on a
                // copy, which leaves the original readable again, and the original is closed only
                // when the part is disposed.
                headers.append("Content-Length", value.remaining.toString())
                BinaryBody({ value.copy() }, { value.close() }, headers.build())
            }
            is Source -> error(
                "Can't use [Input] as part of form: $value. Consider using [InputProvider] instead."
            )
            else -> error("Unknown form content type: $value")
        }
        result.add(partData)
    }
    return result
}

fun setParentAbsoluteElevation(view: View, drawable: ElevatedShapeDrawable) {
    // Nothing happens unless the drawable has an elevation overlay and that overlay is enabled.
    val overlay = drawable.drawableState.elevationOverlay
    if (overlay != null && overlay.isEnabled) {
        // Sum the elevations of all ancestor views.
        var parentElevation = 0f
        var parent = view.parent
        // The walk stops at the first parent that is not a View; ancestors with elevations 2 and 4
        // give a sum of 6.
        while (parent is View) {
            parentElevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        val state = drawable.drawableState
        // Only a changed sum is stored and followed by updateZ, so calling this again on an
        // unchanged hierarchy costs only the walk.
        if (state.parentAbsoluteElevation != parentElevation) {
            state.parentAbsoluteElevation = parentElevation
            drawable.updateZ()
        }
    }
}
