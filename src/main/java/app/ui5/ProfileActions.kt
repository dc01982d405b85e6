/*
 * Draws the profile screen's two action buttons and holds two coroutine helpers. ProfileActions
 * builds a delete-account button in error colors and an exit button in gray, and each one emits a
 * profileui intent on click through ProfileActionButton, which wraps IconLabelContent under the
 * normal-border style. deserialize tries content converters on a body until one yields a value.
 * startUndispatchedOrReturn runs a suspend block at once without dispatching and turns its outcome
 * into a value, a suspension marker or a thrown exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PARAMETER_TYPE_ARGUMENT")

package app.ui5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.ui.IconLabelContent
import app.ui3.AppTheme
import app.ui3.TopBarStyles
import io.ktor.http.content.NullBody
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kz.taksiregion.client.R
import java.nio.charset.Charset
import java.util.ArrayList

@Composable
internal fun ProfileActionButton(
    modifier: Modifier,
    iconRes: Int,
    iconColor: Color,
    text: String,
    textColor: Color,
    onClick: () -> Unit
) = CompositionLocalProvider(app.pipeline2.ContentLocals.style provides TopBarStyles.normalBorder) {
    // The value IconLabelContent returns is called right away, so the button is emitted inside the
    // style provider.
    IconLabelContent(
        modifier = modifier,
        onClick = onClick,
        iconRes = iconRes,
        backgroundColor = iconColor,
        text = text,
        textColor = textColor
    )()
}

@Composable
internal fun ProfileActions(performIntent: (profileui.ProfileIntent) -> Unit) {
    // This button has no bottom padding, while the exit button below pads on all sides.
    ProfileActionButton(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        iconRes = R.drawable.ic_usercross,
        iconColor = Color(AppTheme.getErrorColor().toULong()),
        text = stringResource(R.string.profile_delete_account),
        textColor = Color(AppTheme.getErrorTextColor().toULong()),
        onClick = {
            performIntent(profileui.DeleteClicked)
        }
    )
    ProfileActionButton(
        modifier = Modifier
            .padding(16.dp),
        iconRes = R.drawable.ic_exit,
        iconColor = Color(AppTheme.getGray().toULong()),
        text = stringResource(R.string.profile_exit),
        textColor = Color(AppTheme.getGray().toULong()),
        onClick = {
            performIntent(profileui.LogoutClicked)
        }
    )
}

suspend fun deserialize(
    converters: ArrayList<ContentConverter>,
    body: ByteReadChannel,
    typeInfo: TypeInfo,
    charset: Charset
): Any {
    // First converter result that is non-null, or stop once the body is fully consumed
    val result = converters.asFlow()
        .map { converter -> converter.deserialize(charset, typeInfo, body) }
        .firstOrNull { it != null || body.isClosedForRead }
    if (result == null) {
        if (!body.isClosedForRead) {
            // No converter matched but bytes remain, so the unread channel itself is the result.
            return body
        }
        val kotlinType = typeInfo.kotlinType
        // An exhausted body maps to NullBody only when the requested type is marked nullable. A
        // missing or non-null type throws.
        if (kotlinType == null || !kotlinType.isMarkedNullable) {
            throw ContentConvertException("No suitable converter found for $typeInfo", null)
        }
        return NullBody
    }
    return result
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun <T> startUndispatchedOrReturn(
    coroutine: ScopeCoroutine<T>,
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    // The suspend lambda is called as a plain function, with the coroutine as its continuation. A
    // throw is captured as CompletedExceptionally so it takes the same completion path as a normal
    // result.
    val result = try {
        (block as (ScopeCoroutine<T>, Continuation<T>) -> Any?).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // The coroutine completes once with the result. If children are still running it stays
    // suspended, an exceptional state rethrows its cause, and otherwise the unboxed value is
    // returned.
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}
