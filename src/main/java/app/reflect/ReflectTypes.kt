/*
 * ReflectTypes offers three identical KType-to-Java-Type conversions and a Composer-taking entry
 * to the haggle price field. That entry wraps PriceField in a composable lambda and runs it with
 * the caller's composer. PriceField asks for focus on first composition, takes the label and hint
 * from the variant at selectedIndex, builds the minus, text field and plus row through
 * BoxWithConstraintsContent, and prints a cost line below it.
 */
package app.reflect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.BoxWithConstraintsContent
import app.quantity.DelayedAction
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.drawColoredShadow
import haggle.HaggleVariant
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlinx.collections.immutable.ImmutableList
import kz.taksiregion.client.R

/**
 * An R8 merge: the outline that turns a KType into its Java type (kotlin.reflect.javaType), which the
 * requests call, and the haggle screen's price field.
 */
@OptIn(ExperimentalStdlibApi::class)
object ReflectTypes {
    /**
     * All three return type.javaType unchanged; they differ only in name.
     */
    fun javaType(type: KType): Type = type.javaType
    fun javaTypeOf(type: KType): Type = type.javaType
    fun toJavaType(type: KType): Type = type.javaType

    /**
     * The price field (compiled form, caller's composer): the price typed between a minus and a plus button,
     * the selected variant's label and hint beside it, and under it the recommended cost, or else the first
     * variant's as the minimum.
     */
    @JvmStatic
    fun TextFieldContent(
        selectedIndex: Int, originalValue: String?, haggleVariants: ImmutableList<*>, minusEnabled: Boolean,
        plusEnabled: Boolean, focusManager: FocusManager, recommended: HaggleVariant?, minusClick: () -> Any?,
        plusClick: () -> Any?, onValueChanged: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            PriceField(selectedIndex, originalValue, haggleVariants, minusEnabled, plusEnabled, focusManager, recommended, minusClick, plusClick, onValueChanged)
        }
        // The lambda is invoked in its compiled shape with the caller's composer and a changed
        // value of 0, so the caller's changed flags are not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun PriceField(
    selectedIndex: Int, originalValue: String?, haggleVariants: ImmutableList<*>, minusEnabled: Boolean,
    plusEnabled: Boolean, focusManager: FocusManager, recommended: HaggleVariant?, minusClick: () -> Any?,
    plusClick: () -> Any?, onValueChanged: (Any?) -> Any?,
) {
    // The FocusRequester survives recomposition; the Unit-keyed effect runs DelayedAction with it
    // once, when the field first enters the composition.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { DelayedAction(focusRequester).run() }
    // An index outside the list gives null, so the label and hint are null; an element that is not
    // a HaggleVariant throws ClassCastException.
    val variant = haggleVariants.getOrNull(selectedIndex) as HaggleVariant?
    val label = remember(selectedIndex, haggleVariants) { mutableStateOf<String?>(variant?.label) }
    // Both states are recreated when the index or the list changes, so a new selection resets
    // label and hint to that variant's values.
    val hint = remember(selectedIndex, haggleVariants) { mutableStateOf<String?>(variant?.hint) }
    // A disabled button gets the accent shadow.
    val minusModifier = if (minusEnabled) Modifier.padding(8.dp) else drawColoredShadow(Modifier.padding(8.dp), AppTheme.accent(), 0.1f, 50, 16, 0f, 48)
    val plusModifier = if (plusEnabled) Modifier.padding(8.dp) else drawColoredShadow(Modifier.padding(8.dp), AppTheme.accent(), 0.1f, 50, 16, 0f, 48)
    // The hint and background colours are built from the theme's values as raw ULong colour bits.
    val hintStyle = TextStyle(color = Color(AppTheme.hint().toULong()), fontSize = 14.sp, fontFamily = FontFamilies.regular)
    Column {
        Row(
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp).fillMaxWidth()
                .background(Color(AppTheme.background().toULong()), RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content gets the field's current text (empty for null), both click callbacks,
            // both modifiers and the label and hint states, then runs inside BoxWithConstraints
            // with its scope as receiver.
            val content = BoxWithConstraintsContent(
                { minusClick() }, minusModifier, minusEnabled, originalValue.orEmpty(), hint, focusRequester,
                focusManager, { onValueChanged(it) }, { plusClick() }, plusModifier, plusEnabled, label, 0,
            )
            BoxWithConstraints(Modifier.fillMaxWidth()) { content(this, currentComposer, 0) }
        }
        // A recommended variant replaces the minimum-cost hint.
        val cost = if (recommended != null) stringResource(R.string.haggles_recommended_cost) + " " + recommended.cost
            else (haggleVariants.firstOrNull() as HaggleVariant?)?.cost?.let { stringResource(R.string.haggles_minimum_cost, it) }
        // No cost line appears when there is no recommended variant and the list is empty or its
        // first variant has a null cost; a recommended cost of 1500 shows the label, a space, then
        // 1500.
        if (cost != null) {
            Text(
                cost, Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp), style = hintStyle, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis, maxLines = 2,
            )
        }
    }
}
