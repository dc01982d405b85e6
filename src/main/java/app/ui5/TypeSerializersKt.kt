/*
 * Renders a full-size comment editor panel and supplies serializer lookup helpers, plus a lazily
 * created shared instance cache. CommentField keeps no text of its own: it shows the value passed
 * in and reports every edit and the clear action through onCommentChange, so the caller owns the
 * comment. Two effects tie keyboard focus to the composable's lifetime, and onKeyboardClosed fires
 * on disposal only if the keyboard was opened on first launch. builtinParametrizedSerializer
 * expects argument serializers in type-parameter order, the list shape serializersForParameters
 * returns.
 */
@file:JvmName("TypeSerializersKt")

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache.KeyedCache
import app.contracts.CargoClassType
import app.contracts.ClassType
import app.contracts.MapClassType
import app.ui3.AppColors
import app.ui3.FontFamilies
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kz.taksiregion.client.R
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.h

/**
 * Starts null and is filled on the first obtainInstance call; the field is public and mutable, so
 * code outside obtainInstance can replace it.
 */
@JvmField
var instanceCache: KeyedCache? = null

@Composable
fun BoxScope.CommentField(
    value: String?,
    showKeyboardOnFirstLaunch: Boolean,
    onCommentChange: (String) -> Unit,
    onKeyboardClosed: () -> Unit,
    state: ClassType?,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardShown = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The constant key means the body runs once, when the composable enters composition, and is
    // not rerun on recomposition. Effects run after the composition is applied, so the
    // focusRequester modifier on the text field is already attached when focus is requested.
    DisposableEffect("ShowKeyboardFirstLaunch") {
        // keyboardShown records that this effect opened the keyboard; the close listener below
        // reads it.
        if (showKeyboardOnFirstLaunch && !keyboardShown.value) {
            focusRequester.requestFocus()
            keyboardController?.show()
            keyboardShown.value = true
        }
        // Leaving composition drops focus, so the keyboard does not stay tied to a removed field.
        onDispose { focusManager.clearFocus() }
    }
    DisposableEffect("KeyboardCloseListener") {
        onDispose {
            // onKeyboardClosed is reported only when the keyboard was opened by the first-launch
            // effect; if showKeyboardOnFirstLaunch was false, disposal reports nothing.
            if (keyboardShown.value) {
                onKeyboardClosed()
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.TopCenter)
            .background(AppColors.background(), RectangleShape)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            Canvas(
                modifier = Modifier
                    .height(4.dp)
                    .width(38.dp)
                    .align(Alignment.Center)
            ) {
                // With a 4dp-tall bar, the corner radius is 2dp, which rounds both ends into a
                // pill shape.
                drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2f))
            }
        }
        Row(modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp)) {
            // The placeholder depends on the order type only when the flag is set
            val stringId = when {
                showKeyboardOnFirstLaunch && state is MapClassType -> R.string.map_comment_placeholder
                showKeyboardOnFirstLaunch && state is CargoClassType -> R.string.cargo_create_comment_placeholder
                // Without the flag, an empty or null value selects map_your_comment and any text
                // selects map_comment_placeholder.
                value.isNullOrEmpty() -> R.string.map_your_comment
                else -> R.string.map_comment_placeholder
            }
            // Weight 0.7f gives the label most of the row width, leaving the rest for the clear
            // icon; one line with ellipsis keeps long strings from pushing the icon out.
            Text(
                text = stringResource(stringId),
                modifier = Modifier
                    .weight(0.7f)
                    .align(Alignment.CenterVertically)
                    .wrapContentWidth(Alignment.Start),
                color = AppColors.text(),
                fontSize = 16.sp,
                fontFamily = FontFamilies.labelFont,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Sending "" through onCommentChange empties the value, which then hides this icon on
            // the next composition.
            AnimatedVisibility(visible = !value.isNullOrEmpty()) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable { onCommentChange("") },
                )
            }
        }
        // clip comes before background so the fill is drawn inside the 8dp rounded corners;
        // imePadding keeps the field above the on-screen keyboard.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .imePadding()
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.fieldBackground(), RectangleShape)
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    // A tap on the box area outside the text clears focus with no ripple, because
                    // indication is null.
                    focusManager.clearFocus()
                }
        ) {
            Column(modifier = Modifier.align(Alignment.TopCenter)) {
                // A null value is shown as an empty field. The decorationBox draws only the inner
                // field, so no placeholder appears inside the input.
                BasicTextField(
                    value = value ?: "",
                    onValueChange = { onCommentChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(
                        color = AppColors.text(),
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.inputFont,
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Done,
                    ),
                    cursorBrush = Brush.verticalGradient(
                        0f to AppColors.cursor(),
                        1f to AppColors.cursor(),
                    ),
                    decorationBox = { innerTextField -> innerTextField() },
                )
            }
        }
    }
}

/**
 * Indexes into serializers without bounds checks: list and set classes need at least one entry,
 * map, entry and pair classes two, and Triple three, or the call throws IndexOutOfBoundsException.
 */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun KClass<Any>.builtinParametrizedSerializer(
    serializers: ArrayList<KSerializer<Any?>>,
    elementClassifierIfArray: () -> KClassifier?,
): KSerializer<out Any?>? {
    // The first matching branch wins. Example: for List<String>, serializers holds one string
    // serializer and the List branch passes it with 0 to kj0.d_2.
    val serializer: KSerializer<out Any?>? = when (this) {
        Collection::class, List::class, MutableList::class, ArrayList::class -> kj0.d_2(serializers[0], 0)
        // HashSet is matched before the general set branch so it gets its own integer argument, 1,
        // not 2.
        HashSet::class -> kj0.d_2(serializers[0], 1)
        Set::class, MutableSet::class, LinkedHashSet::class -> kj0.d_2(serializers[0], 2)
        HashMap::class -> kj0.f0_2(serializers[0], serializers[1], 0)
        Map::class, MutableMap::class, LinkedHashMap::class -> kj0.f0_2(serializers[0], serializers[1], 1)
        Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        Pair::class -> PairSerializer(serializers[0], serializers[1])
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> if (this.java.isArray) {
            ArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
        } else {
            null
        }
    }
    if (serializer == null) {
        // For any class not matched above, the class and every argument serializer are spread as
        // varargs into kj0.a1_2.d.
        return kj0.a1_2.d(this, *serializers.toTypedArray())
    }
    return serializer
}

@Suppress("UNCHECKED_CAST")
fun KClass<Any>.serializerOrNull(): KSerializer<Any>? {
    // If the first lookup returns null, the class is used as the key for kj0.h1_2.a, and a missing
    // key still yields null.
    return kj0.a1_2.d(this) ?: kj0.h1_2.a[this] as KSerializer<Any>?
}

fun SerializersModule.serializerForTypeOrNull(type: KType): KSerializer<Any?>? {
    // Passes false as the third argument, whereas the failing branch of serializersForParameters
    // passes true.
    return eu.a_2.b(this, type, false)
}

fun SerializersModule.serializersForParameters(
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean,
): ArrayList<KSerializer<Any?>>? {
    // In failing mode, an argument that eu.a_2.b cannot resolve is replaced by the result of
    // kj0.a1_2.h on kj0.a1_2.g(type), so every type argument gets an entry.
    if (failOnMissingTypeArgSerializer) {
        return typeArguments.mapTo(ArrayList(typeArguments.size)) { type ->
            eu.a_2.b(this, type, true) ?: kj0.a1_2.h(kj0.a1_2.g(type))
        }
    }
    // mapTo is inline, so the return inside the lambda exits serializersForParameters itself: one
    // unresolved argument makes the whole result null, not a list with gaps.
    return typeArguments.mapTo(ArrayList(typeArguments.size)) { type ->
        serializerForTypeOrNull(type) ?: return null
    }
}

@Synchronized
fun obtainInstance(key: CacheKey): CachedInstance {
    if (instanceCache == null) {
        instanceCache = KeyedCache(2)
    }
    // The cast throws ClassCastException if obtain returns something other than a CachedInstance.
    return instanceCache!!.obtain(key) as CachedInstance
}
