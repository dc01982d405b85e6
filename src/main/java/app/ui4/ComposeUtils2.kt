/*
 * Holds a Compose text field that keeps a remembered TextFieldValue next to the plain string the
 * caller passes, a close helper that swallows IOException, and a resource painter loader.
 * SelectableTextField turns each argument into bit flags and skips when every slot reports its
 * unchanged mark and composer.B() is true. Otherwise it fills defaults, remembers value, focus,
 * hint and cursor states, and registers four effects keyed on different inputs. It then passes
 * everything to FormContentLambda under selection colours chosen by app flavor. loadPainter sends
 * XML resources through a shared weak cache of ImageVectors and other resources through a
 * remembered bitmap.
 */
package app.ui4

import android.content.Context
import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import g4.b
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import java.io.Closeable
import java.io.IOException
import java.lang.ref.WeakReference
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * In defaultFlags, bit n asks for the default of the parameter at position n: 8 for initialValue,
 * 0x10 for enabled, up to 0x8000 for onFieldAction. changed holds the caller's 3-bit slots for
 * value through singleLine, and changed1 holds them for maxLines onward; the code below merges its
 * own checks into copies of these.
 */
public fun SelectableTextField(
    value: String,
    onValueChange: Function1<Any?, Any?>,
    modifier: Modifier?,
    initialValue: g4.z_2?,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: b4.o0?,
    keyboardOptions: y1.y0_2?,
    keyboardActions: y1.x0_2?,
    singleLine: Boolean,
    maxLines: Int,
    visualTransformation: VisualTransformation?,
    onTextLayout: Function1<Any?, Any?>?,
    interactionSource: MutableInteractionSource?,
    cursorBrush: Brush?,
    onFieldAction: Function1<Any?, Any?>?,
    decorationBox: n2.b_2?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaultFlags: Int
) {
    // These copies, not the raw arguments, can be replaced by defaults or remembered values, and
    // they are what reaches the content lambda and the stored lambda at the end.
    var effectiveInitialValue = initialValue
    var effectiveEnabled = enabled
    var effectiveReadOnly = readOnly
    var effectiveKeyboardOptions = keyboardOptions
    var effectiveKeyboardActions = keyboardActions
    var effectiveSingleLine = singleLine
    var effectiveMaxLines = maxLines
    var effectiveVisualTransformation = visualTransformation
    var effectiveOnTextLayout = onTextLayout
    var effectiveInteractionSource = interactionSource
    var effectiveCursorBrush = cursorBrush
    var effectiveFieldAction = onFieldAction
    composer.Z(1973011681)
    // The value slot uses 2 or 4 at bits 1-3, and onValueChange uses 16 or 32 at bits 4-6. Each
    // later parameter moves three bits up, so modifier is 128/256 and initialValue is 1024/2048.
    var flags1 = changed or (if (composer.g(value)) 4 else 2) or (if (composer.i(onValueChange)) 32 else 16)
    flags1 = flags1 or (if (composer.g(modifier)) 256 else 128)
    val initialValueDefault = defaultFlags and 8
    // A defaulted parameter gets both bits of its slot, for example 0xc00 = 1024 | 2048 for
    // initialValue, and its composer check is not run.
    flags1 = if (initialValueDefault != 0) {
        flags1 or 0xc00
    } else {
        flags1 or (if (composer.g(initialValue)) 2048 else 1024)
    }
    val enabledDefault = defaultFlags and 0x10
    flags1 = if (enabledDefault != 0) {
        flags1 or 0x6000
    } else {
        flags1 or (if (composer.h(enabled)) 16384 else 8192)
    }
    val readOnlyDefault = defaultFlags and 0x20
    flags1 = if (readOnlyDefault != 0) {
        flags1 or 0x30000
    } else {
        flags1 or (if (composer.h(readOnly)) 131072 else 65536)
    }
    flags1 = flags1 or (if (composer.g(textStyle)) 1048576 else 524288)
    val keyboardOptionsDefault = defaultFlags and 0x80
    if (keyboardOptionsDefault != 0) {
        flags1 = flags1 or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        flags1 = flags1 or (if (composer.g(keyboardOptions)) 8388608 else 4194304)
    }
    val keyboardActionsDefault = defaultFlags and 0x100
    flags1 = if (keyboardActionsDefault != 0) {
        flags1 or 0x6000000
    } else {
        flags1 or (if (composer.g(keyboardActions)) 67108864 else 33554432)
    }
    val singleLineDefault = defaultFlags and 0x200
    if (singleLineDefault == 0) {
        if ((changed and 0x30000000) == 0) {
            flags1 = flags1 or (if (composer.h(singleLine)) 536870912 else 268435456)
        }
    } else {
        flags1 = flags1 or 805306368
    }

    val maxLinesDefault = defaultFlags and 0x400
    // maxLines opens the second flag word, so its marks are again 2/4 at shift 1, with 6 when
    // defaulted.
    var flags2 = if (maxLinesDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.e(maxLines)) 4 else 2)
    } else {
        changed1
    }
    val visualTransformationDefault = defaultFlags and 0x800
    if (visualTransformationDefault != 0) {
        flags2 = flags2 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        flags2 = flags2 or (if (composer.g(visualTransformation)) 32 else 16)
    }
    // The onTextLayout and interactionSource slots (0x180 and 0xc00) always get both bits, because
    // their incoming values are never checked against the composer.
    var flags3 = flags2 or 0xd80
    val cursorBrushDefault = defaultFlags and 0x4000
    if (cursorBrushDefault != 0) {
        // This starts from flags2, but 0x6d80 already contains 0xd80, so the result equals flags3
        // or 0x6000.
        flags3 = flags2 or 0x6d80
    } else if ((changed1 and 0x6000) == 0) {
        flags3 = flags3 or (if (composer.g(cursorBrush)) 16384 else 8192)
    }
    val fieldActionDefault = defaultFlags and 0x8000
    flags3 = if (fieldActionDefault != 0) {
        flags3 or 0x30000
    } else {
        flags3 or (if (composer.i(onFieldAction)) 131072 else 65536)
    }

    // Recomposition is skipped only when no argument changed
    if ((flags1 and 0x12492493) == 306783378 && (flags3 and 0x92493) == 599186 && composer.B()) {
        composer.R()
    } else {
        // Defaults are filled only on this branch; on a skip the copies keep the passed arguments
        // and go into the stored lambda as they are.
        if (initialValueDefault != 0) {
            effectiveInitialValue = null
        }
        if (enabledDefault != 0) {
            effectiveEnabled = true
        }
        if (readOnlyDefault != 0) {
            effectiveReadOnly = false
        }
        if (keyboardOptionsDefault != 0) {
            effectiveKeyboardOptions = y1.y0_2.e
        }
        if (keyboardActionsDefault != 0) {
            effectiveKeyboardActions = y1.x0_2.c
        }
        if (singleLineDefault != 0) {
            effectiveSingleLine = false
        }
        if (maxLinesDefault != 0) {
            effectiveMaxLines = Int.MAX_VALUE
        }
        if (visualTransformationDefault != 0) {
            effectiveVisualTransformation = g4.g0_2.a
        }
        // Each value read from composer.L() is compared with k_2.a. A match means nothing is
        // stored yet, so a new object is built and handed to composer.i0.
        val composerCompressed = androidx.compose.runtime.k_2.a
        composer.X(244876453)
        var rememberedTextLayout = composer.L()
        if (rememberedTextLayout == composerCompressed) {
            rememberedTextLayout = app.callbacks.ClickHandlers(25)
            composer.i0(rememberedTextLayout)
        }
        // Whatever onTextLayout was passed, the ClickHandlers(25) built on the first pass is what
        // flows on to the content and stored lambdas.
        effectiveOnTextLayout = rememberedTextLayout as Function1<Any?, Any?>
        val rememberedInteractionSource = composition.GroupSteps.switchGroupAndRead(244878218, composer, false)
        // interactionSource is likewise taken from the stored slot, and rememberNew creates one
        // only when the read value equals the marker.
        effectiveInteractionSource = (if (rememberedInteractionSource == composerCompressed) {
            interaction.InteractionSources.rememberNew(composer)
        } else {
            rememberedInteractionSource
        }) as MutableInteractionSource
        composer.p(false)
        if (cursorBrushDefault != 0) {
            // The default cursor brush is rebuilt on every non-skipped pass rather than stored.
            effectiveCursorBrush = y2.m0_2(y2.ColorOps.b)
        }
        if (fieldActionDefault != 0) {
            effectiveFieldAction = null
        }
        composer.X(244888538)
        var rememberedValueState = composer.L()
        if (rememberedValueState == composerCompressed) {
            // The value state starts from initialValue or, when that is null, from g4.z_2(6, 0L,
            // value). Later passes reuse the stored state, so a new initialValue does not reset it
            // here.
            rememberedValueState = androidx.compose.runtime.b_2.A(effectiveInitialValue ?: g4.z_2(6, 0L, value))
            composer.i0(rememberedValueState)
        }
        val mutableStateState = rememberedValueState as MutableState<TextFieldValue>
        composer.p(false)
        // state is recomputed every pass from the stored TextFieldValue and the current string,
        // and it is a rebuild key for the first two effect lambdas.
        val state = g4.TextFieldValueOps.a(mutableStateState.value, value, 0L, 6)
        composer.X(244894629)
        var rememberedFocus = composer.L()
        if (rememberedFocus == composerCompressed) {
            rememberedFocus = androidx.compose.runtime.b_2.A(false)
            composer.i0(rememberedFocus)
        }
        val focusMutableState = rememberedFocus as MutableState<Any?>
        var rememberedHint = composition.GroupSteps.switchGroupAndRead(244896389, composer, false)
        if (rememberedHint == composerCompressed) {
            // The hint state starts as the string of the first composition and is later compared
            // with value by length.
            rememberedHint = androidx.compose.runtime.b_2.A(value)
            composer.i0(rememberedHint)
        }
        val mutableHintStateValue = rememberedHint as MutableState<String>
        var rememberedCursor = composition.GroupSteps.switchGroupAndRead(244898272, composer, false)
        if (rememberedCursor == composerCompressed) {
            // Selection start is kept in the upper 32 bits
            val selectionStart: Int? = if (effectiveInitialValue != null) {
                (effectiveInitialValue.b shr 32).toInt()
            } else {
                null
            }
            // The cursor state is null when there is no initialValue.
            rememberedCursor = androidx.compose.runtime.b_2.A(selectionStart)
            composer.i0(rememberedCursor)
        }
        val mutableOldCursorStateValue = rememberedCursor as MutableState<Any?>
        composer.p(false)
        composer.X(244900456)
        // The focus lambda is stored and passed to b_2.k only on passes where the focus state
        // reads true; otherwise that group is left empty.
        if (focusMutableState.value as Boolean) {
            composer.X(244901845)
            var rememberedReset = composer.L()
            if (rememberedReset == composerCompressed) {
                rememberedReset = actions.ClickAction(focusMutableState, 5)
                composer.i0(rememberedReset)
            }
            val clickActionTemp = rememberedReset as Function0<Any?>
            composer.p(false)
            androidx.compose.runtime.b_2.k(clickActionTemp, composer)
        }
        composer.p(false)
        composer.X(244905853)
        val flags1Masked = flags1 and 0xe
        // flags1Masked == 4 means the value slot was marked changed. Kotlin's or on Booleans does
        // not short-circuit, so composer.g(state) runs on every pass whatever the first test
        // gives.
        val stateChanged = (flags1Masked == 4) or composer.g(state)
        var lambdaValue = composer.L()
        if (stateChanged || lambdaValue == composerCompressed) {
            lambdaValue = app.ui3.CursorSelectionEffect(value, state, mutableStateState, null)
            composer.i0(lambdaValue)
        }
        val currentLambda = lambdaValue as Function2<Any?, Any?, Any?>
        composer.p(false)
        // This effect is keyed by a constant string, while the three after it use hasHintEdited,
        // value and effectiveInitialValue as keys.
        androidx.compose.runtime.b_2.g(composer, "setCursorFirstTime", currentLambda)
        // True only when value is at least two characters longer than the stored hint: hint "ab"
        // with value "abcd" gives 4 - 2 = 2 > 1, while "abc" gives 1 and stays false.
        val hasHintEdited = value.length - mutableHintStateValue.value.length > 1
        composer.X(244914281)
        // 0x1c00 isolates the initialValue slot, and 2048 is its changed mark, 4 shifted up by
        // nine.
        val initialValueFlags = flags1 and 0x1c00
        // Rebuilds when value or initialValue is marked changed or composer.g(state) is true; all
        // three tests are evaluated.
        val stateChanged1 = (flags1Masked == 4) or (initialValueFlags == 2048) or composer.g(state)
        var lambdaValue1 = composer.L()
        if (stateChanged1 || lambdaValue1 == composerCompressed) {
            lambdaValue1 = app.ui3.TextFieldSelectionEffect(
                effectiveInitialValue,
                value,
                mutableHintStateValue,
                mutableOldCursorStateValue,
                state,
                mutableStateState,
                null
            )
            composer.i0(lambdaValue1)
        }
        val currentLambda1 = lambdaValue1 as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, hasHintEdited, currentLambda1)
        composer.X(244926599)
        // With || the initialValue test is skipped once value is marked changed; state plays no
        // part in this rebuild.
        val syncChanged = (flags1Masked == 4) || (initialValueFlags == 2048)
        var lambdaValue2 = composer.L()
        if (syncChanged || lambdaValue2 == composerCompressed) {
            lambdaValue2 = app.ui3.StateSyncEffect(
                mutableHintStateValue,
                value,
                mutableOldCursorStateValue,
                effectiveInitialValue,
                null
            )
            composer.i0(lambdaValue2)
        }
        val currentLambda2 = lambdaValue2 as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, value, currentLambda2)
        composer.X(244931281)
        // Only a changed mark on initialValue rebuilds this lambda; value and state do not.
        val notifyChanged = initialValueFlags == 2048
        var lambdaValue3 = composer.L()
        if (notifyChanged || lambdaValue3 == composerCompressed) {
            lambdaValue3 = app.ui3.StateNotifyEffect(effectiveInitialValue, mutableStateState, focusMutableState, null)
            composer.i0(lambdaValue3)
        }
        val currentLambda3 = lambdaValue3 as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, effectiveInitialValue, currentLambda3)

        // Only one named flavor picks getStyleLabel as the first colour; "Region" and any other
        // flavor use getStyleTitle. The second colour is always the title colour passed with 0.25f
        // to ColorOps.b.
        val themeRes = config.AppConfig.flavor
        val colors = c2.h1_2(
            when (themeRes) {
                "Region" -> {
                    app.ui3.AppTheme.getStyleTitle()
                }
                "FirstTaxi" -> {
                    app.ui3.AppTheme.getStyleLabel()
                }
                else -> {
                    app.ui3.AppTheme.getStyleTitle()
                }
            },
            y2.ColorOps.b(app.ui3.AppTheme.getStyleTitle(), 0.25f)
        )
        val selectionColorsState = c2.i1_2.a.a(colors)
        // FormContentLambda gets the effective copies together with the focus and value state
        // objects, the same ones handed to the effects above.
        val lambda = n2.c_2.g(1345542561, app.ui3.FormContentLambda(
            state,
            effectiveFieldAction,
            value,
            onValueChange,
            modifier,
            effectiveEnabled,
            effectiveReadOnly,
            textStyle,
            effectiveKeyboardOptions,
            effectiveKeyboardActions,
            effectiveSingleLine,
            effectiveMaxLines,
            effectiveVisualTransformation,
            effectiveOnTextLayout,
            effectiveInteractionSource,
            effectiveCursorBrush,
            decorationBox,
            focusMutableState,
            mutableStateState
        ), composer)
        androidx.compose.runtime.b_2.a(
            selectionColorsState,
            lambda,
            composer,
            56
        )
    }

    // composer.t() may return null, and then nothing is stored. Otherwise d receives a lambda
    // built from the effective copies and the untouched changed, changed1 and defaultFlags.
    val scopedState = composer.t()
    if (scopedState != null) {
        scopedState.d = app.ui3.TextFieldContentLambda(
            value,
            onValueChange,
            modifier,
            effectiveInitialValue,
            effectiveEnabled,
            effectiveReadOnly,
            textStyle,
            effectiveKeyboardOptions,
            effectiveKeyboardActions,
            effectiveSingleLine,
            effectiveMaxLines,
            effectiveVisualTransformation,
            effectiveOnTextLayout,
            effectiveInteractionSource,
            effectiveCursorBrush,
            effectiveFieldAction,
            decorationBox,
            changed,
            changed1,
            defaultFlags
        )
    }
}

/**
 * A null argument does nothing. An IOException from close is passed to xd_2.c with a fixed tag and
 * message and not rethrown; any other exception still propagates.
 */
public fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            xd_2.c("IOUtil", "closeSecure IOException")
        }
    }
}

/** Vectors loaded from XML, weakly, by theme and id (the cache Compose keeps per view, shared here). */
private val vectorCaches = HashMap<Pair<Any?, Int>, WeakReference<ImageVector>>()

// Vector resources are cached per theme; other resources are loaded as bitmaps
public fun loadPainter(
    resourceId: Int,
    composer: Composer
): Painter {
    // Resources and theme both come from the LocalContext value.
    val context = composer.k(LocalContext) as Context
    composer.k(LocalConfiguration)
    val resources = context.resources
    // With resolveRefs true, references are followed, so string holds the path of the final
    // resource. A null string, or a path not ending in .xml, takes the bitmap branch.
    val resolvedValue = TypedValue().also { resources.getValue(resourceId, it, true) }
    val string = resolvedValue.string
    if (string != null && string.endsWith(".xml")) {
        composer.X(-803043333)
        val theme = context.theme
        val changingConfigurations = resolvedValue.changingConfigurations
        val vectorCache = vectorCaches
        // The key is the (theme, id) pair, so the same vector under another theme is loaded
        // separately; a cleared WeakReference counts as a miss.
        val key = Pair<Any?, Int>(theme, resourceId)
        var vector: ImageVector? = vectorCache[key]?.get()
        if (vector == null) {
            val parser = resources.getXml(resourceId)
            try {
                var next = parser.next()
                // In XmlPullParser, 2 is START_TAG and 1 is END_DOCUMENT, so this skips leading
                // events until the root tag or the end of the file.
                while (next != 2 && next != 1) {
                    next = parser.next()
                }
                if (next != 2) {
                    throw XmlPullParserException("No start tag found")
                }
                // Only a root named vector passes. The parser is closed in finally whether or not
                // a check throws, and vectorResource then parses the resource again.
                if (parser.name != "vector") {
                    throw IllegalArgumentException(
                        "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                    )
                }
            } finally {
                parser.close()
            }
            val loaded = ImageVector.vectorResource(theme, resources, resourceId)
            // Entries whose vector was collected stay in the map with a cleared reference and are
            // overwritten on the next miss for that key.
            vectorCache[key] = WeakReference(loaded)
            vector = loaded
        }
        val vectorPainter = e3.b_2.c(vector, composer)
        composer.p(false)
        return vectorPainter
    }
    composer.X(-802887899)
    val theme = context.theme
    // Non-short-circuit or makes composer.g(string), composer.e(resourceId) and composer.g(theme)
    // all run every pass; any true result, or an empty slot, reloads the bitmap.
    val keyChanged = composer.g(string) or composer.e(resourceId)
    val changed1 = composer.g(theme) or keyChanged
    var rememberedBitmap = composer.L()
    if (changed1 || rememberedBitmap == androidx.compose.runtime.k_2.a) {
        try {
            // The cast fails for drawables that are not BitmapDrawable. That failure, like any
            // other load error, is rethrown wrapped, with the resource path in the message.
            val drawable = resources.getDrawable(resourceId, null)
            rememberedBitmap = y2.e_2((drawable as BitmapDrawable).bitmap)
        } catch (e: Exception) {
            throw androidx.fragment.app.z_2("Error attempting to load resource: $string", e)
        }
        composer.i0(rememberedBitmap)
    }
    val bitmapPainter = d3.a_2(rememberedBitmap as y2.e_2)
    composer.p(false)
    return bitmapPainter
}
