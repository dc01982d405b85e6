/*
 * Builds a code-entry screen and a phone-number card in Compose, plus a keyed keep-alive dialog
 * component. The screen lays out a column: a divider, a header row whose done label turns active
 * once the code is long enough, a rounded text field bound to state.code, and a bonus section. The
 * whole column is pushed up by bottom padding taken from the IME scroll offset minus the client
 * height. Each callback is cached in a composer slot and rebuilt only when an argument it captures
 * is flagged as changed. Each layout node is emitted with the same sequence of node and setter
 * calls.
 */
package app.ui4

import app.ui.ComposableLambdaWrapper
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import ui.instance
import app.ui.CopyPaymentNumberAction
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.backstack.KeepAliveComponent
import keys.KeyHashes as KeyHashUpdater
import app.bonuses2.ConfigHolder
import app.intercity.DispatchFunction
import imagefit.DispatchLambda
import app.code2.EnterCodeState
import app.preview.ConditionalInvoke
import app.preview.DismissEffect
import app.preview.PreviewHolder
import androidx.compose.ui.focus.FocusRequester
import app.callbacks.TextFormatter
import functions.ClickAction
import functions.IntentHandler
import functions.SuspendFunction2
import graphics.ColorUtils
import ticket.ui.InputForwarder
import kz.taksiregion.client.R
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import ui.layout.RowLayout
import app.calendar.ListenerRegistry
import material.Dividers
import app.pipeline2.FieldColors as FieldColorDefaults
import material.Texts
import app.actions2.MultiLambda
import nodes.NodeSetters
import platform.CompositionLocals
import androidx.compose.ui.focus.FocusManager
import shape.RoundedShapes
import text.TextStyleSpec
import ui.input.Clock2 as KeyboardActions
import textinput.KeyboardOptions
import app.ui3.AppTheme
import app.ui3.FontFamilies
import androidx.compose.ui.text.input.VisualTransformation as TextTransformation
import ui.Alignments
import uikit.Clipping
import uikit.Images
import ui.ModifierMaterializer
import androidx.compose.ui.unit.Density
import app.ui.emptystate.ComposeContentWrapper
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Takes the code-entry state and the intent handler. The changed parameter carries caller-side
 * change bits, which are merged with the composer's own comparisons before any caching decision.
 */
fun TransferScreen(
  state: EnterCodeState,
  performIntent: IntentHandler,
  composer: Composer,
  changed: Int,
) {
  composer.Z(-3758692)
  // Each argument adds one of two flags. state adds 4 when composer.g reports it differs and 2
  // otherwise; performIntent adds 32 or 16. Later caches test (changed1 and 0xe) == 4 and
  // (changed1 and 0x70) == 32 against these flags.
  val changed1 = changed or
    (if (composer.g(state)) 4 else 2) or
    (if (composer.i(performIntent)) 32 else 16)
  // Mask 0x13 keeps bit 0 and the two unchanged flags 2 and 16. The body goes through composer.R()
  // only when both arguments were unchanged, bit 0 is clear and composer.B() holds. For example, 2
  // or 16 gives 18 and qualifies, while 4 or 16 gives 20 and does not.
  if ((changed1 and 0x13) == 18 && composer.B()) {
    composer.R()
  } else {
    val focusManager =
      composer.k(CompositionLocals.FocusManagerAmbient) as FocusManager
    val imeScrollOffsetState =
      androidx.compose.runtime.b_2.o(ListenerRegistry.imeScrollOffset, composer, 0)
    val clientHeightState =
      androidx.compose.runtime.b_2.o(ListenerRegistry.clientHeight, composer, 0)
    val density =
      composer.k(CompositionLocals.LocalDensity) as Density
    // Both states are read as Number and truncated to Int before subtracting, so any fractional
    // part is dropped.
    val offset =
      (imeScrollOffsetState.value as Number).toInt() -
        (clientHeightState.value as Number).toInt()
    // Example: an IME scroll offset of 900 px against a client height of 600 px leaves 300 px,
    // which at density 2 becomes 150 dp of bottom padding. Any negative difference gives 0
    // instead.
    val bottomPadding = if (offset < 0) 0f else with(density) { offset.toDp().value }
    composer.X(575430224)
    var remembered =
      composer.L()
    val obj2 =
      androidx.compose.runtime.k_2.a
    // A FocusRequester is built and handed to composer.i0 only when composer.L() yields the very
    // object k_2.a. The same requester feeds both DismissEffect and the field modifier, which
    // links the effect to that field.
    if (remembered === obj2) {
      remembered =
        FocusRequester()
      composer.i0(remembered)
    }
    val focusRequester = remembered as FocusRequester
    composer.p(false)
    val unit =
      Unit
    composer.X(575432067)
    val focusManagerChanged =
      composer.g(focusManager)
    var dismissDialog =
      composer.L()
    // DismissEffect captures focusRequester and focusManager. It is therefore rebuilt whenever
    // composer.g(focusManager) is true, as well as when the k_2.a sentinel is matched.
    if (focusManagerChanged || dismissDialog === obj2) {
      dismissDialog =
        DismissEffect(focusRequester, focusManager, null)
      composer.i0(dismissDialog)
    }
    val effect = dismissDialog as SuspendFunction2
    composer.p(false)
    androidx.compose.runtime.b_2.g(
      composer,
      unit,
      effect
    )
    val number = state.code
    // Only the length is compared. With codeLength 11, a 10-character code leaves the done label
    // grey (textDisabled), while 11 or more characters switch it to accent.
    val enabled =
      number.length >=
        state.codeLength
    val modifier =
      ContentPadding.padding(
        Modifier.instance,
        0f,
        0f,
        0f,
        bottomPadding,
        7
      )
    val background =
      androidx.compose.foundation.a_2.b(
        modifier,
        AppTheme.screenBackground(),
        ColorUtils.rectangle
      )
    val columnArrangement =
      Arrangements.columnArrangement
    val columnPolicy =
      ColumnLayout.measurePolicy(
        columnArrangement,
        Alignments.screenColumnAlignment,
        composer,
        48
      )
    val keyHash =
      composer.P
    val localMap =
      composer.m()
    val columnModifier =
      ModifierMaterializer.materialize(
        composer,
        background
      )
    val factory = NodeSetters.factory
    // Every layout node here follows the same order: composer.b0(), then composer.l(factory) when
    // composer.O is true or composer.l0() otherwise, then measure policy, local map, key hash and
    // finally the materialized modifier. The policy, map and modifier are all obtained before
    // b0(), and each b0() pairs with a later composer.p(true).
    composer.b0()
    if (composer.O) {
      composer.l(factory)
    } else {
      composer.l0()
    }
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    androidx.compose.runtime.b_2.E(
      composer,
      columnPolicy,
      setMeasurePolicy
    )
    val setLocalMap = NodeSetters.setLocalMap
    androidx.compose.runtime.b_2.E(
      composer,
      localMap,
      setLocalMap
    )
    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
    // A new node, or one whose key changed, gets the current composite key hash
    if (composer.O || composer.L() != keyHash) {
      KeyHashUpdater.update(
        keyHash,
        composer,
        keyHash,
        setCompositeKeyHash
      )
    }
    val setModifier = NodeSetters.setModifier
    androidx.compose.runtime.b_2.E(composer, columnModifier, setModifier)
    // The divider is the first child of the outer column, so it sits above the header row.
    SectionDivider.draw(
      AppTheme.sectionDividerColor(),
      composer,
      0
    )
    val modifier2 =
      androidx.compose.foundation.layout.c_2.d(
        androidx.compose.foundation.layout.b_2.o(
          Modifier.instance,
          16f,
          8f,
          16f,
          0f,
          8
        ),
        1f
      )
    // The row node repeats the column sequence, reusing the factory and setters fetched for the
    // outer column.
    val rowMeasurePolicy =
      RowLayout.measurePolicy(Arrangements.rowArrangement, Alignments.headerRowAlignment, composer, 54)
    val keyHash2 =
      composer.P
    val currentCompositionLocalMap5 =
      composer.m()
    val rowModifier =
      ModifierMaterializer.materialize(
        composer,
        modifier2
      )
    composer.b0()
    if (composer.O) {
      composer.l(factory)
    } else {
      composer.l0()
    }
    androidx.compose.runtime.b_2.E(
      composer,
      rowMeasurePolicy,
      setMeasurePolicy
    )
    androidx.compose.runtime.b_2.E(
      composer,
      currentCompositionLocalMap5,
      setLocalMap
    )
    if (composer.O || composer.L() != keyHash2) {
      KeyHashUpdater.update(
        keyHash2,
        composer,
        keyHash2,
        setCompositeKeyHash
      )
    }
    androidx.compose.runtime.b_2.E(composer, rowModifier, setModifier)
    val textStyle = ConfiguratorLoader.sp(16)
    val hint = ConfiguratorLoader.sp(16)
    val boldFontFamily =
      FontFamilies.bold
    Texts.text(
      "Ввести номер",
      null,
      AppTheme.textPrimary(),
      textStyle,
      null,
      null,
      boldFontFamily,
      0L,
      null,
      null,
      hint,
      0,
      false,
      0,
      0,
      null,
      null,
      composer,
      3078,
      6,
      129970
    )
    // The done label's text comes from R.string.done, while the header uses the fixed string
    // literal above.
    val enterCode =
      AppResources.getString(
        R.string.done,
        composer
      )
    val textStyle2 = ConfiguratorLoader.sp(16)
    val hint2 = ConfiguratorLoader.sp(16)
    val boxColor =
      if (enabled)
        AppTheme.accent()
      else
        AppTheme.textDisabled()
    composer.X(213508337)
    val enabledChanged = composer.h(enabled)
    val intentBits = changed1 and 0x70
    // onDone captures performIntent and enabled. It is rebuilt when composer.h(enabled) reports a
    // change or when the intent bits equal 32. Otherwise the cached ConditionalInvoke keeps the
    // enabled value it was built with.
    val onDoneInvalid = enabledChanged or (intentBits == 32)
    var onDone = composer.L()
    if (onDoneInvalid || onDone === obj2) {
      onDone =
        ConditionalInvoke(
          performIntent,
          enabled
        )
      composer.i0(onDone)
    }
    val onDoneClick = onDone as ClickAction
    composer.p(false)
    // The click modifier is attached whatever enabled is. enabled reaches only ConditionalInvoke
    // and the label colour.
    Texts.text(
      enterCode,
      androidx.compose.foundation.a_2.d(7, null, Modifier.instance, onDoneClick, false),
      boxColor,
      textStyle2,
      null,
      null,
      boldFontFamily,
      0L,
      null,
      null,
      hint2,
      0,
      false,
      0,
      0,
      null,
      null,
      composer,
      3072,
      6,
      129968
    )
    // Pairs with the b0() of the header row, so the field column that follows is a sibling of the
    // row inside the outer column.
    composer.p(true)
    // Field container: b_2.k with 16, then a clip to an 8-radius rounded shape, then the surface
    // colour as background.
    val value3 =
      androidx.compose.foundation.a_2.b(
        Clipping.clip(
          androidx.compose.foundation.layout.b_2.k(Modifier.instance, 16f),
          RoundedShapes.rounded(8f)
        ),
        AppTheme.surface(),
        ColorUtils.rectangle
      )
    // Unlike the outer column, this policy gets 0 as its last argument and the field column
    // alignment.
    val fieldColumnPolicy =
      ColumnLayout.measurePolicy(
        columnArrangement,
        Alignments.fieldColumnAlignment,
        composer,
        0
      )
    val keyHash3 = composer.P
    val currentCompositionLocalMap6 =
      composer.m()
    val fieldColumnModifier =
      ModifierMaterializer.materialize(
        composer,
        value3
      )
    composer.b0()
    if (composer.O) {
      composer.l(factory)
    } else {
      composer.l0()
    }
    androidx.compose.runtime.b_2.E(
      composer,
      fieldColumnPolicy,
      setMeasurePolicy
    )
    androidx.compose.runtime.b_2.E(
      composer,
      currentCompositionLocalMap6,
      setLocalMap
    )
    if (composer.O || composer.L() != keyHash3) {
      KeyHashUpdater.update(
        keyHash3,
        composer,
        keyHash3,
        setCompositeKeyHash
      )
    }
    androidx.compose.runtime.b_2.E(
      composer,
      fieldColumnModifier,
      setModifier
    )
    val title = AppTheme.textPrimary()
    val fontFamily = FontFamilies.regular
    val fontSize = ConfiguratorLoader.sp(16)
    val style =
      TextStyleSpec(
        title,
        fontSize,
        null,
        null,
        fontFamily,
        0L,
        null,
        0,
        0L,
        0,
        16777180
      )
    val fieldModifier =
      androidx.compose.ui.focus.a_2.a(
        Clipping.clip(
          androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.i(
              Modifier.instance,
              55f,
              0f,
              2
            ),
            1f
          ),
          RoundedShapes.rounded(8f)
        ),
        focusRequester
      )
    val title2 = AppTheme.textPrimary()
    val color2 = AppTheme.accent()
    val title3 = AppTheme.surface()
    // The single containerColor value is converted to Long and passed in all three trailing colour
    // slots.
    val focusedContainerColor = AppTheme.containerColor.value.toLong()
    val colors = FieldColorDefaults.colors(
      title2,
      0L,
      title3,
      color2,
      focusedContainerColor,
      focusedContainerColor,
      focusedContainerColor,
      composer,
      2096914
    )
    val defaults = KeyboardOptions.defaults
    val autoCorrect =
      defaults.autoCorrect
    val imeAction =
      defaults.imeAction
    // Capitalization, autoCorrect and imeAction are kept from the defaults; only the third
    // argument is set, to 8.
    val keyboardOptions =
      KeyboardOptions(
        defaults.capitalization,
        autoCorrect,
        8,
        imeAction
      )
    composer.X(213572775)
    // InputForwarder depends only on performIntent, so only the intent flag 32 forces a new
    // instance. State changes leave it cached.
    val onImeInvalid = intentBits == 32
    var onIme = composer.L()
    if (onImeInvalid || onIme === obj2) {
      onIme =
        InputForwarder(
          25,
          performIntent
        )
      composer.i0(onIme)
    }
    val onImeAction = onIme as IntentHandler
    composer.p(false)
    val keyboardActions = KeyboardActions(
      onImeAction,
      null,
      62
    )
    composer.X(213580154)
    val stateBits = changed1 and 0xe
    // TextFormatter captures state, so it is rebuilt when the state bits equal 4. An intent change
    // alone keeps the cached formatter.
    val transformationInvalid = stateBits == 4
    var formatter = composer.L()
    if (transformationInvalid || formatter === obj2) {
      formatter =
        TextFormatter(
          2,
          state
        )
      composer.i0(formatter)
    }
    val transformation = formatter as TextTransformation
    composer.p(false)
    composer.X(213523423)
    // MultiLambda captures both state and performIntent, hence the OR of both change tests.
    val onValueChangeInvalid = (intentBits == 32) or (stateBits == 4)
    var valueChange = composer.L()
    if (onValueChangeInvalid || valueChange === obj2) {
      valueChange =
        MultiLambda(
          6,
          state,
          performIntent
        )
      composer.i0(valueChange)
    }
    val onValueChange = valueChange as IntentHandler
    composer.p(false)
    // The field displays state.code through transformation, so the text shown can differ from the
    // stored code. Edits go out through onValueChange, and the IME action goes through
    // keyboardActions.
    app.pipeline2.TextFieldCalls.transformed(
      number,
      onValueChange,
      fieldModifier,
      false,
      style,
      null,
      PreviewHolder.contentLambda,
      null,
      transformation,
      keyboardOptions,
      keyboardActions,
      true,
      0,
      null,
      null,
      colors,
      composer,
      0xC00000,
      0x6000,
      231256
    )
    val modifier3 =
      androidx.compose.foundation.layout.c_2.f(
        androidx.compose.foundation.layout.b_2.o(
          androidx.compose.foundation.layout.c_2.d(
            Modifier.instance,
            1f
          ),
          16f,
          0f,
          16f,
          8f,
          2
        ),
        1f
      )
    composer.X(213639570)
    // DispatchFunction captures only state, so the intent flag plays no part in rebuilding it.
    val dispatchInvalid = stateBits == 4
    var dispatch = composer.L()
    if (dispatchInvalid || dispatch === obj2) {
      dispatch =
        DispatchFunction(
          4,
          state
        )
      composer.i0(dispatch)
    }
    val onDispatch = dispatch as IntentHandler
    composer.p(false)
    BonusSection.render(
      6,
      composer,
      modifier3,
      onDispatch
    )
    // This first p(true) pairs with the field column's b0(), and the next one with the outer
    // column's b0(). Both nodes are closed before composer.t() is called.
    composer.p(true)
    composer.p(true)
  }
  // Lets the runtime call this function again on recomposition
  val endRestartGroup =
    composer.t()
  // The stored wrapper receives the original changed value rather than changed1, so the flags from
  // composer.g and composer.i are worked out again on the next call.
  if (endRestartGroup != null) {
    endRestartGroup.d =
      ComposeContentWrapper(
        state,
        performIntent,
        changed,
        8
      ) as (Composer, Int) -> Unit
  }
  return
}

/**
 * @param phoneNumber номер телефона для перевода
 */
fun PhoneNumberCard(
  phoneNumber: String,
  composer: Composer,
  changed: Int,
) {
  composer.Z(1921380894)
  // With a single argument, only the 4-or-2 flag for phoneNumber is added.
  val changed3 = changed or (if (composer.g(phoneNumber)) 4 else 2)
  // The body goes through composer.R() only when phoneNumber was flagged unchanged (2), bit 0 is
  // clear and composer.B() holds. For example, a changed3 of 2 qualifies, while 3 or 6 does not.
  if ((changed3 and 3) == 2 && composer.B()) {
    composer.R()
  } else {
    val context = composer.k(LocalContext) as Context
    val systemService2 = context.getSystemService("clipboard")
    // The clipboard manager and the context are both captured by the copy action below, which is
    // why both appear in its change test.
    val clipboardManager = systemService2 as ClipboardManager
    // The hosting View's measured width, in pixels, is used later for both text width
    // calculations.
    val measuredWidth = (composer.k(LocalView) as View).measuredWidth
    val emptyModifier = Modifier.instance
    val modifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1F)
    // Card: full width, 16/8/16 padding with none at the bottom, clipped to an 8-radius rounded
    // shape, then c_2.f with 66.
    val cardModifier = androidx.compose.foundation.layout.c_2.f(
      Clipping.clip(
        androidx.compose.foundation.layout.b_2.o(
          modifier,
          16F,
          8F,
          16F,
          0F, 8
        ),
        RoundedShapes.rounded(8F)
      ),
      66F
    )
    composer.X(-126403775)
    val managerChanged = composer.i(clipboardManager)
    val numberBits = changed3 and 0xe
    // The copy action is rebuilt when composer.i reports clipboardManager or context as different,
    // or when phoneNumber carries flag 4. All three are passed to CopyPaymentNumberAction.
    val copyInvalid = managerChanged or (numberBits == 4) or composer.i(context)
    var copy = composer.L()
    if (copyInvalid || copy === androidx.compose.runtime.k_2.a) {
      copy = CopyPaymentNumberAction(clipboardManager, phoneNumber, context, 2)
      composer.i0(copy)
    }
    val onCopy = copy as ClickAction
    composer.p(false)
    // The click modifier wraps the clipped card before the surface background is applied, so
    // tapping anywhere on the card runs onCopy.
    val onClick1 = androidx.compose.foundation.a_2.b(
      androidx.compose.foundation.a_2.d(7, null, cardModifier, onCopy, false),
      AppTheme.surface(),
      ColorUtils.rectangle
    )
    val center = Alignments.cardAlignment
    val boxPolicy = BoxLayout.measurePolicy(center, false)
    // The box node uses the same emission sequence as the screen's nodes, with one b0() closed by
    // the p(true) at the end.
    val key = composer.P
    val currentCompositionLocalMap = composer.m()
    val modifier2 = ModifierMaterializer.materialize(composer, onClick1)
    val factory = NodeSetters.factory
    composer.b0()
    if (composer.O) {
      composer.l(factory)
    } else {
      composer.l0()
    }
    androidx.compose.runtime.b_2.E(composer, boxPolicy, NodeSetters.setMeasurePolicy)
    androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)
    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
    if (composer.O || composer.L() != key) {
      KeyHashUpdater.update(key, composer, key, setCompositeKeyHash)
    }
    androidx.compose.runtime.b_2.E(composer, modifier2, NodeSetters.setModifier)
    val alignment = androidx.compose.foundation.layout.a_2.a
    // The transfer icon gets 16 of start padding and its own alignment inside the box.
    Images.image(
      PainterResources.painter(R.drawable.ic_transfer, composer, 6),
      "money transfer",
      alignment.a(
        androidx.compose.foundation.layout.b_2.o(
          emptyModifier,
          16f,
          0f,
          0f,
          0f,
          14
        ),
        Alignments.transferIconAlignment
      ),
      null,
      null,
      composer,
      48,
      120
    )
    // Both texts start 48 from the left edge, which clears the icon.
    val ret2 = alignment.a(
      androidx.compose.foundation.layout.b_2.o(emptyModifier, 48F, 16f, 0F, 0F, 12),
      center
    )
    val textWidth = BonusSection.widthToDp(measuredWidth, composer)
    // c_2.m receives 16 and the converted view width minus 114. For a widthToDp result of 360,
    // that second value is 246.
    val titleModifier = androidx.compose.foundation.layout.c_2.m(ret2, 16f, textWidth - 114f)
    val message = AppResources.getString(R.string.map_money_transfer, composer)
    val titleSize = ConfiguratorLoader.sp(16)
    val value3 = ConfiguratorLoader.sp(16)
    val mainDisplayFontFamily = FontFamilies.regular
    Texts.text(message, titleModifier, AppTheme.textPrimary(), titleSize, null, null, mainDisplayFontFamily, 0L, null, null, value3, 2, false, 1, 0, null, null, composer, 3072, 3126, 119728)
    // Same calculation as the title, with a fresh widthToDp call and 4/16 vertical padding.
    val modifier3 = androidx.compose.foundation.layout.c_2.m(
      alignment.a(
        androidx.compose.foundation.layout.b_2.o(
          emptyModifier, 48F, 4F, 0F, 16F, 4
        ),
        Alignments.phoneNumberAlignment
      ),
      16F,
      BonusSection.widthToDp(measuredWidth, composer) - 114F
    )
    val textStyle2 = ConfiguratorLoader.sp(14)
    val hint = ConfiguratorLoader.sp(14)
    // numberBits is OR-ed into the flags passed with phoneNumber, carrying this function's change
    // information for that argument into the text call.
    Texts.text(phoneNumber, modifier3, AppTheme.textSecondary(), textStyle2, null, null, mainDisplayFontFamily, 0L, null, null, hint, 2, false, 1, 0, null, null, composer, numberBits or 0xc00, 3126, 119728)
    val copyIconModifier = alignment.a(
      androidx.compose.foundation.layout.b_2.o(
        emptyModifier, 0F, 0F, 16F, 0F, 11
      ),
      Alignments.copyIconAlignment
    )
    Images.image(PainterResources.painter(R.drawable.ic_copy, composer, 6), "money transfer", copyIconModifier, null, null, composer, 48, 120)
    // The divider is full width and placed by its own alignment inside the same box.
    Dividers.horizontal(alignment.a(
      androidx.compose.foundation.layout.c_2.d(emptyModifier, 1F), Alignments.dividerAlignment
    ), AppTheme.dividerColor(), 0f, 0f, composer, 0, 12)
    composer.p(true)
  }
  val endRestartGroup = composer.t()
  // The wrapper receives phoneNumber and the original changed value, so a later call starts from
  // the same inputs.
  if (endRestartGroup != null) {
    endRestartGroup.d = ComposableLambdaWrapper(phoneNumber, changed, 7) as (Composer, Int) -> Unit
  }
}

/** The same dialog keyed by this string, as the bonuses screen's callbacks open it. */
@JvmName("createBonusesDialogFor")
fun String.createBonusesDialog(): KeepAliveComponent = createBonusesDialog(this)

/**
 * The id is a plain concatenation, so key "42" yields "BonusesDialogScreen42" and equal keys
 * always give equal ids. The id is used both as the component id and as the content wrapper's
 * argument.
 */
fun createBonusesDialog(key: String): KeepAliveComponent {
  var uniqueId = "BonusesDialogScreen".plus(key)
  return KeepAliveComponent(
    uniqueId,
    ComposableLambdaWrapper(uniqueId),
    DispatchLambda(5),
    false,
    ConfigHolder.store
  )
}
