/*
 * Builds an address input row against a Composer passed in by the caller: a clickable row with a
 * departure or destination icon, a one-line text field showing the address, an animated clear
 * button and, for an enabled departure field, a divider with a details label. AddressInputRow
 * folds its four arguments into dirty bits. It then either only calls composer.R() or builds the
 * body, keeping each action object (row click, focus change, text change, details click) in a
 * composer slot that is rebuilt only when the bits of the arguments it captures call for it. One
 * FocusRequester and one selection state are kept across passes and shared by the field, the
 * keyboard effects and the details click. OptionsRowContent stands apart: it maps a primitive type
 * descriptor to its wrapper's object type.
 */
package app.ui4

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import androidx.compose.runtime.t
import app.modifier.INSTANCE
import app.actions.DetailsClickAction
import app.actions.FocusChangeAction
import app.address3.AddressField
import app.address3.AddressType
import app.animation.Easings
import app.animation.Transitions
import app.animation2.ColorStates
import app.buttons.ClearButtonContent
import app.compose.ComposerHelpers
import app.composition.ComposableLambdas
import app.decoration.AddressDecoration
import app.gradient.Gradients
import app.graphics.ColorValue
import app.input.KeyboardOptions
import app.keyboard.RequestFocusEffect
import app.keyboard.SelectionEffect
import app.layout.Arrangements
import app.layout.Boxes
import app.layout.RowPolicies
import app.layout.RowScopeInstance
import app.layout.Spacers
import app.material.ChipStyles
import app.material.Dividers
import app.material.Texts
import app.metadata.PrimitiveDescriptor
import app.metadata.TypeDescriptor
import app.metadata.TypeDescriptors
import app.model2.ServiceType
import app.modifier.Alignments
import app.modifier.ModifierMaterializer
import app.modifier.ModifierRoot
import app.node.NodeUpdaters
import app.placeholder.PlaceholderRestart
import app.primitives.InternalClassName
import app.restart.AddressRowRestart
import app.rowaction.RowClickAction
import app.scale.ScaleModes
import ui.focus.FocusRequester
import app.shape.Shapes
import app.strings.TextBuilders
import app.tariff.TariffChipContent
import app.tariff.TariffListRestart
import app.tariffitem.TariffItemRestart
import app.text.TextStyle
import app.textinput.TextChangeAction
import app.textrange.TextSelection
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.TopBarStyles
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// The parts of TariffComponents2 that wait on classes not in the build yet: the address input row
// (its actions, focus and text-field pieces) and the R8-merged kotlin-reflect type lookup.
object TariffComponents2Rest {

    @JvmStatic
    fun AddressInputRow(
        addressField: AddressField,
        enabled: Boolean,
        performIntent: (Any?) -> Unit,
        onClearFocus: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(1762771942)
        // Each argument adds one bit of a pair to changed: addressField 4 or 2, enabled 32 or 16,
        // performIntent 256 or 128. Which one is added depends on whether composer.g, h or i
        // answers true for it.
        val dirty = changed or (if (composer.g(addressField)) 4 else 2) or
            (if (composer.h(enabled)) 32 else 16) or
            (if (composer.i(performIntent)) 256 else 128)
        // onClearFocus adds 2048 or 1024 in the same way. The masks below read these pairs back:
        // 0xe for addressField, 0x380 for performIntent and 0x1c00 for onClearFocus.
        val dirtyAll = dirty or (if (composer.i(onClearFocus)) 2048 else 1024)
        // 0x493 keeps bit 1 and the lower bit of each pair, and 1170 is 2+16+128+1024. So with
        // changed 0 and all four checks false, dirtyAll is 1170 and the body is skipped if
        // composer.B() is true. If only addressField's check is true, dirtyAll is 1172, the masked
        // value is 1168, and the body runs.
        if ((dirtyAll and 0x493) == 1170 && composer.B()) {
            composer.R()
        } else {
            // Every modifier chain in the row starts from this empty root rather than from a
            // caller modifier.
            val root = ModifierRoot.EMPTY
            val rowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.f(root, 56f),
                1.0f
            )
            composer.X(-1129234909)
            val intentBits = dirtyAll and 0x380
            val addressBits = dirtyAll and 0xe
            // The row click is rebuilt when performIntent's masked bits are exactly 256 or
            // addressField's are exactly 4, since RowClickAction captures both.
            val rowClickChanged = (if (intentBits == 256) 1 else 0) or (if (addressBits == 4) 1 else 0)
            var rowClickValue = composer.L()
            // Slot values are compared with this marker by identity. A slot still holding it is
            // filled on first use, whatever the dirty bits say.
            val empty = androidx.compose.runtime.k_2.a
            if (rowClickChanged != 0 || rowClickValue === empty) {
                rowClickValue = RowClickAction(24, performIntent, addressField)
                composer.i0(rowClickValue)
            }
            val onRowClick = rowClickValue as () -> Unit
            composer.p(false)
            val clickableRow = androidx.compose.foundation.a_2.d(7, null, rowModifier, onRowClick, false)
            val centerVertically = Alignments.CENTER_VERTICALLY
            val start = Arrangements.START
            val rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
            // The key, local map and materialized modifier are read before the node starts. The
            // node is then created with the constructor or reused, depending on composer.O.
            // Measure policy, local map, key hash (only when new or when the stored key differs)
            // and modifier follow, and the details block below repeats this sequence.
            val compositeKey = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, clickableRow)
            val constructor = NodeUpdaters.CONSTRUCTOR
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
            androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = NodeUpdaters.SET_LOCAL_MAP
            androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
            val setCompositeKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
            if (composer.O || composer.L() != compositeKey) {
                ComposerHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            val setModifier = NodeUpdaters.SET_MODIFIER
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            val rowScope = RowScopeInstance.INSTANCE
            val departure = AddressType.DEPARTURE
            val addressType = addressField.type
            val iconRes: Int
            // Only AddressType.DEPARTURE gets the departure point icon; every other type gets the
            // destination icon.
            if (addressType == departure) {
                iconRes = R.drawable.ic_departure_address_point
            } else {
                iconRes = R.drawable.ic_destination_adress_point
            }
            val painter = PainterResources.painter(iconRes, composer, 6)
            val scaleMode = ScaleModes.FIT
            ImageViews.image(
                painter,
                null,
                androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.b_2.o(root, 13f, 0.0f, 5f, 0.0f, 10),
                    15f
                ),
                scaleMode,
                null,
                composer,
                25008,
                104
            )
            composer.X(-1747717543)
            var focusValue = composer.L()
            // The requester is made only when its slot is empty and no argument is checked. The
            // same instance is therefore kept for as long as the row stays composed, and it is
            // shared by focusModifier, RequestFocusEffect and DetailsClickAction.
            if (focusValue === empty) {
                focusValue = FocusRequester()
                composer.i0(focusValue)
            }
            val focusRequester = focusValue as FocusRequester
            // The selection state is likewise made once. SelectionEffect is given this same
            // object, and the field reads its value further down.
            var selectionValue = ComposerHelpers.nextGroupValue(-1747715602, composer, false)
            if (selectionValue === empty) {
                selectionValue = androidx.compose.runtime.b_2.A(null)
                composer.i0(selectionValue)
            }
            val selectionState = selectionValue as MutableState
            composer.p(false)
            composer.X(-1747712814)
            val title = addressField.title
            val titleChanged = composer.g(title)
            val details = addressField.details
            // The cached text is rebuilt when any of the checks on title, details or comment is
            // true, or when the slot is empty.
            val textChanged = titleChanged or composer.g(details) or composer.g(addressField.comment)
            var textValue = composer.L()
            if (textChanged || textValue === empty) {
                // Address line shown in the field: title, then details if present
                val builder = TextBuilders.builderOf(title)
                // With title "A" and details "B" the text is "A, B". With null details it is just
                // "A".
                if (details != null) {
                    builder.append(", ")
                    builder.append(details)
                }
                textValue = builder.toString()
                composer.i0(textValue)
            }
            val text = textValue as String
            composer.p(false)
            composer.X(-1747700517)
            // Both keyboard effects are registered only for an enabled row. A disabled row never
            // requests focus or sets a selection.
            if (enabled) {
                composer.X(-1747698663)
                var focusEffectValue = composer.L()
                if (focusEffectValue === empty) {
                    focusEffectValue = RequestFocusEffect(focusRequester, null)
                    composer.i0(focusEffectValue)
                }
                val requestFocus = focusEffectValue as Function2<Any?, Any?, Any?>
                composer.p(false)
                androidx.compose.runtime.b_2.g(composer, "OpenKeyboardOnStart", requestFocus)
                composer.X(-1747694699)
                val textKeyChanged = composer.g(text)
                var selectionEffectValue = composer.L()
                // The selection effect captures the text, so it is rebuilt whenever
                // composer.g(text) is true. It is registered under the same key string as the
                // focus effect above.
                if (textKeyChanged || selectionEffectValue === empty) {
                    selectionEffectValue = SelectionEffect(text, selectionState, null)
                    composer.i0(selectionEffectValue)
                }
                val selectText = selectionEffectValue as Function2<Any?, Any?, Any?>
                composer.p(false)
                androidx.compose.runtime.b_2.g(composer, "OpenKeyboardOnStart", selectText)
            }
            composer.p(false)
            // The cast allows null, which lets the field get no selection until SelectionEffect
            // stores one in the shared state.
            val selection = selectionState.value as TextSelection?
            val textColor = AppTheme.colorText()
            val regular = FontFamilies.regular
            val fontSize = TextUnits.sp(14)
            val textStyle = TextStyle(textColor, fontSize, null, null, regular, 0L, null, 0, 0L, 0, 16777180)
            val keyboardOptions = KeyboardOptions(3, 0, 0, 126)
            val transparent = ColorValue.TRANSPARENT
            val black = ColorValue.BLACK
            // Each boundary stop is repeated, so the vertical brush has hard edges: transparent up
            // to 5% of the height, black from 5% to 60%, then transparent again.
            val gradientBrush = Gradients.verticalGradient(
                arrayOf(
                    Pair(0.0f, ColorValue(transparent)),
                    Pair(0.05f, ColorValue(transparent)),
                    Pair(0.05f, ColorValue(black)),
                    Pair(0.6f, ColorValue(black)),
                    Pair(0.6f, ColorValue(transparent)),
                    Pair(1.0f, ColorValue(transparent))
                )
            )
            val fieldHeight = androidx.compose.foundation.layout.c_2.f(root, 44f)
            val fieldPadding = 8f
            // The weight of 1 on the row scope lets the field take the width the icon and clear
            // button leave. focusRequester is attached here so that both effects and the details
            // click can move focus into this field.
            val focusModifier = androidx.compose.ui.focus.a_2.a(
                rowScope.weight(
                    androidx.compose.foundation.layout.b_2.o(fieldHeight, fieldPadding, 12f, fieldPadding, 0.0f, 8),
                    1.0f
                ),
                focusRequester
            )
            composer.X(-1747611857)
            // FocusChangeAction captures the same two arguments as the row click, so it depends on
            // the same two bit checks.
            val focusChanged = (if (addressBits == 4) 1 else 0) or (if (intentBits == 256) 1 else 0)
            var focusActionValue = composer.L()
            if (focusChanged != 0 || focusActionValue === empty) {
                focusActionValue = FocusChangeAction(22, performIntent, addressField)
                composer.i0(focusActionValue)
            }
            val onFocusChanged = focusActionValue as (Any?) -> Unit
            composer.p(false)
            val fieldModifier = androidx.compose.ui.focus.a_2.b(focusModifier, onFocusChanged)
            composer.X(-1747683833)
            // TextChangeAction captures the current text, so a new text forces a new action even
            // when performIntent's bits are unchanged.
            val valueChanged = composer.g(text) or (intentBits == 256)
            var changeActionValue = composer.L()
            if (valueChanged || changeActionValue === empty) {
                changeActionValue = TextChangeAction(1, text, performIntent)
                composer.i0(changeActionValue)
            }
            val onValueChange = changeActionValue as (Any?) -> Unit
            composer.p(false)
            AddressTextFields.textField(
                text,
                onValueChange,
                fieldModifier,
                selection,
                false,
                false,
                textStyle,
                keyboardOptions,
                null,
                true,
                1,
                null,
                null,
                null,
                gradientBrush,
                null,
                ComposableLambdas.create(-1029670728, AddressDecoration(15, addressField, text), composer),
                composer,
                817889280,
                1597446,
                47408
            )
            val clearButtonPadding = androidx.compose.foundation.layout.b_2.o(root, 0.0f, 0.0f, fieldPadding, 0.0f, 11)
            val iconSize = 24f
            val clearButtonModifier = androidx.compose.foundation.layout.c_2.n(clearButtonPadding, iconSize)
            // The clear button is shown only while the row is enabled and the text has at least
            // one character. An empty address therefore never offers it.
            androidx.compose.animation.b_2.d(
                rowScope,
                enabled && text.length > 0,
                clearButtonModifier,
                null,
                null,
                null,
                ComposableLambdas.create(481112362, ClearButtonContent(5, performIntent), composer),
                composer,
                1573254,
                28
            )
            composer.X(-1747580490)
            // The details part appears only for an enabled departure row. Destination rows and
            // disabled rows end after the clear button.
            if (enabled && addressType == departure) {
                val detailsPadding = androidx.compose.foundation.layout.b_2.o(root, 0.0f, 0.0f, 16f, 0.0f, 11)
                val detailsPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
                val detailsKey = composer.P
                val detailsLocalMap = composer.m()
                val detailsModifier = ModifierMaterializer.materialize(composer, detailsPadding)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, detailsPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, detailsLocalMap, setLocalMap)
                if (composer.O || composer.L() != detailsKey) {
                    ComposerHelpers.updateCompositeKeyHash(detailsKey, composer, detailsKey, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, detailsModifier, setModifier)
                Dividers.vertical(
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.f(root, iconSize),
                        1f
                    ),
                    AppTheme.colorDivider(),
                    0.0f,
                    0.0f,
                    composer,
                    6,
                    12
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(root, fieldPadding))
                val detailsLabel = StringResources.string(R.string.addresses_details, composer)
                val accentColor = AppTheme.colorAccent()
                val labelSize = TextUnits.sp(16)
                val labelStyle = TextStyle(accentColor, labelSize, null, null, regular, 0L, null, 0, 0L, 0, 16777180)
                val labelModifier = Clips.clip(
                    androidx.compose.foundation.layout.c_2.t(root),
                    Shapes.roundedPercent(3)
                )
                composer.X(1063001017)
                // DetailsClickAction captures onClearFocus and performIntent, so it is rebuilt
                // when either one's masked bits show the higher bit alone (2048 or 256). It also
                // captures focusRequester, which is stable.
                val detailsClickChanged = (if ((dirtyAll and 0x1c00) == 2048) 1 else 0) or (if (intentBits == 256) 1 else 0)
                var detailsActionValue = composer.L()
                if (detailsClickChanged != 0 || detailsActionValue === empty) {
                    detailsActionValue = DetailsClickAction(focusRequester, performIntent, onClearFocus, 11)
                    composer.i0(detailsActionValue)
                }
                val onDetailsClick = detailsActionValue as () -> Unit
                composer.p(false)
                Texts.text(
                    detailsLabel,
                    androidx.compose.foundation.a_2.d(7, null, labelModifier, onDetailsClick, false),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    labelStyle,
                    composer,
                    0,
                    3072,
                    57340
                )
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
        }
        // When composer.t() returns a scope, its d field gets an AddressRowRestart holding the
        // same four arguments and the incoming changed value, not dirtyAll.
        val scope = composer.t()
        if (scope != null) {
            scope.d = AddressRowRestart(addressField, enabled, performIntent, onClearFocus, changed, 2)
        }
    }

    /**
     * When context is false the input is returned as it is, with no cast. When it is true, the
     * input must be a TypeDescriptor or the cast throws ClassCastException.
     */
    @JvmStatic
    fun OptionsRowContent(possiblyPrimitiveType: Any, context: Boolean): Any {
        var type = possiblyPrimitiveType
        if (context) {
            type = type as TypeDescriptor
            // Only a PrimitiveDescriptor whose primitive is non-null is replaced, by the object
            // type named by its wrapper's internal class name. Any other descriptor passes through
            // unchanged.
            if (type is PrimitiveDescriptor) {
                val primitive = type.primitive
                if (primitive != null) {
                    val wrapperName = primitive.wrapperName
                    val internalName = InternalClassName.of(wrapperName).internalName
                    return TypeDescriptors.objectType(internalName)
                }
            }
        }
        return type
    }
}
