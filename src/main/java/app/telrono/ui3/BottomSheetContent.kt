/*
 * Supplies the body of a bottom sheet as a ComposeFunction3. Its invoke casts its three untyped
 * arguments and hands them to one private builder per variant. Each builder has the same shape: an
 * early branch that calls composer.R() instead of building, then nested layout nodes. Each node is
 * opened with b0, given a measure policy, locals, key hash and modifier, and later closed.
 * Callbacks for child composables are reused from composer.L() and rebuilt only when an input
 * check is true or the read returns the empty marker. In the address body, one MutableState is
 * shared by the focus callback and the placeholder content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telrono.ui3

import fenralia.ComposeHelpers

import app.bottomsheet.ActionRunner
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import androidx.compose.runtime.a
import ui.instance
import address.AddressType
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalView
import binding.BoundAction
import app.location4.StateCallback
import app.ui.stats.MessageListContent
import app.ui.stats.SendButtonContent
import checks.Preconditions
import app.comment.CommentState
import app.ui4.AppResources
import app.ui4.BalanceComposables.BalanceRow
import components.Clipping
import components.Drawing
import app.ui4.ListContent
import components.TextUnits
import cornershape.CornerShapes
import app.navigation7.ViewModelActionDispatcher
import effects.SuspendPlaceholderRef2
import fields.CommentField
import androidx.compose.ui.focus.FocusRequester
import forwarding.ForwardingCallback
import functions.ClickAction
import functions.ComposeFunction3
import functions.IntentHandler
import functions.SuspendFunction2
import handlers.ActionsHandler
import telrono.ClientAddress
import keyboard.KeyboardSettings
import kz.taksiregion.client.R
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import material.Dividers
import material.RippleLocals
import material.TextFieldStyle
import material.TextFields
import components.Texts
import navigation.ExitHandler
import node.NodeOps
import outlines.ComposerSteps
import placeholder.StatefulContent
import values.RegistrationUiState
import shape.Shapes
import sizing.WidthDrawing
import state.BaseState
import strings.Errors
import textstyle.TextStyleSpec
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.TopBarStyles
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Renders one of three sheet bodies, chosen by variant: 0 the comment field, 1 the
 * invoice/registration list, any other value the telrono address field. state and data are
 * held as Any, and each body casts them to the types it needs, so a mismatched pair throws
 * ClassCastException during composition.
 */
class BottomSheetContent : ComposeFunction3 {

    /**
     * Selects the builder in invoke: 0 for the comment body, 1 for the invoice body, and every
     * other value, negative ones included, for the address body. The four-argument constructor
     * always stores 0.
     */
    @JvmField
    val variant: Int

    /**
     * Used only in the outer sheet modifier of each body, next to the fixed padding values. Both
     * constructors store it unchecked.
     */
    @JvmField
    val bottomPadding: Float

    /**
     * Cast on every pass to the type the chosen body needs: CommentState for 0, LazyListState for
     * 1 and FocusRequester otherwise.
     */
    @JvmField
    val state: Any

    /**
     * Cast together with state: ExitHandler for 0, RegistrationUiState for 1 and ClientAddress
     * otherwise.
     */
    @JvmField
    val data: Any

    /**
     * Argument of the change checks that guard ForwardingCallback, MessageListContent, BoundAction
     * and ActionsHandler. It is also passed straight to SendButtonContent and BalanceRow.
     */
    @JvmField
    val onAction: IntentHandler

    /**
     * General constructor. For variant 1, state must be a LazyListState and data a
     * RegistrationUiState. For any value other than 0 and 1, state must be a FocusRequester and
     * data a ClientAddress.
     */
    constructor(bottomPadding: Float, state: Any, data: BaseState, onAction: IntentHandler, variant: Int) {
        this.variant = variant
        this.bottomPadding = bottomPadding
        this.state = state
        this.data = data
        this.onAction = onAction
    }

    /**
     * Shortcut for the comment body. It fixes variant to 0 and types state and data so that the
     * casts in invokeMain to CommentState and ExitHandler hold.
     */
    constructor(bottomPadding: Float, state: CommentState, onAction: IntentHandler, data: ExitHandler) {
        variant = 0
        this.bottomPadding = bottomPadding
        this.state = state
        this.onAction = onAction
        this.data = data
    }

    /**
     * Called with the sheet scope, the composer and the flags. scope must be a ColumnScope,
     * composer a Composer and flags a Number, or a cast throws before any building starts.
     * Example: variant 1 goes to invokeInvoice, while 2, 5 or -1 go to invokeTelronoAddress. It
     * returns Unit once the chosen builder has finished.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val sheetScope = scope as ColumnScope
        val composer = composer as Composer
        // Only the Int value is kept, so a Long or Double flag is truncated by toInt before the
        // builders test its bits.
        val flags = (flags as Number).toInt()
        when (variant) {
            0 -> invokeMain(sheetScope, composer, flags)
            1 -> invokeInvoice(sheetScope, composer, flags)
            else -> invokeTelronoAddress(sheetScope, composer, flags)
        }
        return Unit
    }

    /**
     * Builds a single box holding CommentField. changed carries the flags from invoke, and only
     * its bits 0x10 and 0x01 are tested.
     */
    private fun invokeMain(scope: ColumnScope, composer: Composer, changed: Int) {
        val root = BaseModifier.instance
        val empty = androidx.compose.runtime.k_2.a
        // Building is replaced by composer.R() only when bit 0x10 is set, bit 0x01 is clear and
        // composer.B() is true. Example: changed 0x10 masks to 0x10, so B() is consulted. 0x11
        // masks to 0x11 and 0 masks to 0, so both of those always build.
        if ((changed and 0x11) == 0x10 && composer.B()) {
            composer.R()
        } else {
            // bottomPadding is applied here, on the only node this body starts.
            val sheetModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.d(root, 1.0f), bottomPadding,
            )
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            // keyHash is taken from composer.P before the node starts. It is compared later with
            // composer.L() to decide whether updateCompositeKeyHash runs.
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifiers.materialize(composer, sheetModifier)
            val factory = NodeOps.create
            // Emit the layout node and apply its measure policy, locals, key hash and modifier
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxPolicy, NodeOps.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written when composer.O is true or the value from composer.L()
            // differs from keyHash; otherwise no call is made.
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeOps.setModifier)
            // The cast succeeds with the four-argument constructor, whose state parameter is typed
            // CommentState.
            val content = state as CommentState
            val commentText = content.comment
            // The comment-change callback is taken from composer.L(). A new ForwardingCallback(13,
            // onAction) is built and handed to i0 only when composer.g(onAction) is true or the
            // read returns the empty marker.
            composer.X(875814646)
            val actionChanged = composer.g(onAction)
            var commentCallback = composer.L()
            if (actionChanged || commentCallback === empty) {
                commentCallback = ForwardingCallback(13, onAction)
                composer.i0(commentCallback)
            }
            val onCommentChange = commentCallback as IntentHandler
            composer.p(false)
            composer.X(875818560)
            // With the four-argument constructor, data is always an ExitHandler, so this cast
            // holds for that path.
            val exitHandler = data as ExitHandler
            // This check uses composer.i, unlike the composer.g used for onAction.
            // ActionRunner(exitHandler, 1) is rebuilt under the same read-or-empty rule.
            val exitChanged = composer.i(exitHandler)
            var dismissCallback = composer.L()
            if (exitChanged || dismissCallback === empty) {
                dismissCallback = ActionRunner(exitHandler, 1)
                composer.i0(dismissCallback)
            }
            val onDismiss = dismissCallback as ClickAction
            composer.p(false)
            val classType = content.classType
            // CommentField receives the text, the driver flag from the same CommentState, both
            // cached callbacks and classType.
            CommentField(
                commentText, content.isCommentForDriver,
                onCommentChange, onDismiss, classType, composer, 6,
            )
            // Closes the box opened with b0, the only node this body starts; each X above was
            // already closed by its own p(false).
            composer.p(true)
        }
    }

    /**
     * Builds a column whose children, in order, are a header box with a width-dependent canvas, a
     * title row, a weighted lazy list and BalanceRow. The column modifier combines the surface
     * color with a rectangle shape, 0.93f and bottomPadding.
     */
    private fun invokeInvoice(scope: ColumnScope, composer: Composer, changed: Int) {
        val root = BaseModifier.instance
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val rectangle = Shapes.rectangle
        val empty = androidx.compose.runtime.k_2.a
        // Same skip test as in invokeMain: bit 0x10 set, bit 0x01 clear and composer.B() true.
        if ((changed and 0x11) == 0x10 && composer.B()) {
            composer.R()
        } else {
            val sheetModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.a_2.b(root, AppTheme.surface(), rectangle), 0.93f,
                ),
                0.0f, 0.0f, 0.0f, bottomPadding, 7,
            )
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifiers.materialize(composer, sheetModifier)
            val factory = NodeOps.create
            // Opens the outer column. It stays open until the last p(true) of this method, so
            // every later node nests inside it.
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            androidx.compose.runtime.b_2.E(composer, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            val topStart = Alignments.topStart
            // The header box reuses the factory and the four setters captured for the column.
            val headerPolicy = BoxLayout.measurePolicy(topStart, false)
            val headerKeyHash = composer.P
            val headerLocals = composer.m()
            val headerModifier = ComposedModifiers.materialize(composer, root)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, headerLocals, setLocals)
            if (composer.O || composer.L() != headerKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, headerModifier, setModifier)
            // The canvas depends on the measured width in pixels of the View read through
            // composer.k(LocalView). Before that View has been measured, the value is 0.
            val measuredWidth = (composer.k(LocalView) as View).measuredWidth
            val fullWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
            val edge = 16f
            val canvasModifier = boxScope.a(
                androidx.compose.foundation.layout.b_2.o(fullWidth, edge, edge, edge, 0.0f, 8),
                Alignments.center,
            )
            composer.X(-1489011820)
            // A new WidthDrawing(measuredWidth, 6) is built and stored only when
            // composer.e(measuredWidth) is true or composer.L() returns the empty marker;
            // otherwise the earlier object is reused.
            val widthChanged = composer.e(measuredWidth)
            var drawCallback = composer.L()
            if (widthChanged || drawCallback === empty) {
                drawCallback = WidthDrawing(measuredWidth, 6)
                composer.i0(drawCallback)
            }
            val onDraw = drawCallback as IntentHandler
            composer.p(false)
            Drawing.canvas(0, composer, canvasModifier, onDraw)
            // Closes the header box, so the title row that follows is its sibling inside the
            // column.
            composer.p(true)
            val titleRowModifier = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
            val titlePolicy = BoxLayout.measurePolicy(topStart, false)
            val titleKeyHash = composer.P
            val titleLocals = composer.m()
            val titleRowMaterialized = ComposedModifiers.materialize(composer, titleRowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, titlePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, titleLocals, setLocals)
            if (composer.O || composer.L() != titleKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, titleRowMaterialized, setModifier)
            // Throws ClassCastException unless data is a RegistrationUiState; the general
            // constructor types it only as BaseState.
            val registration = data as RegistrationUiState
            val title = registration.title
            val titleModifier = androidx.compose.foundation.layout.b_2.o(
                boxScope.a(root, Alignments.centerStart), edge, edge, 56f, 0.0f, 8,
            )
            val font = FontFamilies.medium
            // The title is set at 20 sp in the medium family and aligned centerStart in the row,
            // using the shared 16f and a 56f padding value.
            Texts.text(
                title, titleModifier, 0L, TextUnits.sp(20), null, null, font, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 3072, 3120, 120756,
            )
            composer.X(-1488977471)
            // SendButtonContent(onAction, registration) is passed on only when subtitle has at
            // least one character. An empty subtitle leaves the title alone in the row, and
            // composer.p(false) still runs to match the X call above.
            if (registration.subtitle.length > 0) {
                androidx.compose.runtime.b_2.a(
                    RippleLocals.configuration.a(TopBarStyles.normalBorder),
                    ComposableLambdas.remember(2140952767, SendButtonContent(onAction, registration), composer),
                    composer, 56,
                )
            }
            composer.p(false)
            // Closes the title row box.
            composer.p(true)
            val listBaseModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.c, 0.0f, edge, 0.0f, 0.0f, 13,
            )
            // The weight must be positive. With the literal 1.0f the condition is false and fail
            // is never reached.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The weight element with 1.0f and fill true gives the list the column height left
            // after the header, the title row and BalanceRow.
            val listModifier = listBaseModifier.then(LayoutWeightElement(1.0f, true))
            val vertical = 8f
            val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, vertical, 0.0f, vertical, 5)
            val arrangement = Arrangements.bottom
            composer.X(-114406784)
            // Kotlin's Boolean or evaluates both operands, so composer.i(registration) and
            // composer.g(onAction) are both called on every pass. Switching to || would skip the
            // second call whenever the first is true.
            val listChanged = composer.i(registration) or composer.g(onAction)
            var listCallback = composer.L()
            if (listChanged || listCallback === empty) {
                // MessageListContent captures both registration and onAction, so either one changing
                // forces a new instance.
                listCallback = MessageListContent(registration, onAction as (Any) -> Unit)
                composer.i0(listCallback)
            }
            val listItems = listCallback as IntentHandler
            composer.p(false)
            // state is cast to LazyListState here; variant 1 must be constructed with one.
            ListContent.LazyList(
                listModifier, state as LazyListState, contentPadding, arrangement, null, null, false, null, listItems,
                composer, 24960, 488,
            )
            // BalanceRow comes after the weighted list, so it takes its own height and the list
            // fills the rest above it.
            BalanceRow(registration, onAction, composer, 0)
            // Closes the outer column, matching the first b0 of this method.
            composer.p(true)
        }
    }

    /**
     * Builds the address editor. A background box holds a column of three children: a small
     * canvas, a header with the title and a Done text, and a rounded field box with the text field
     * and a divider. The outer modifier carries bottomPadding and the background color with a
     * rectangle shape.
     */
    private fun invokeTelronoAddress(scope: ColumnScope, composer: Composer, changed: Int) {
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val rectangle = Shapes.rectangle
        val empty = androidx.compose.runtime.k_2.a
        // Same skip test as in invokeMain.
        if ((changed and 0x11) == 0x10 && composer.B()) {
            composer.R()
        } else {
            val root = BaseModifier.instance
            val sheetModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.layout.c_2.d(root, 1.0f), 0.0f, 0.0f, 0.0f, bottomPadding, 7,
                ),
                AppTheme.background(), rectangle,
            )
            val topStart = Alignments.topStart
            val sheetPolicy = BoxLayout.measurePolicy(topStart, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ComposedModifiers.materialize(composer, sheetModifier)
            val factory = NodeOps.create
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            androidx.compose.runtime.b_2.E(composer, sheetPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            androidx.compose.runtime.b_2.E(composer, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            composer.X(427083523)
            var keyboardEffect = composer.L()
            // state is cast before the empty check, so a wrong type throws even on passes that
            // reuse the effect.
            val focusRequester = state as FocusRequester
            // Only the empty-marker check guards this object. While composer.L() returns the
            // earlier SuspendPlaceholderRef2, that object keeps the FocusRequester it was built
            // with.
            if (keyboardEffect === empty) {
                keyboardEffect = SuspendPlaceholderRef2(focusRequester, null)
                composer.i0(keyboardEffect)
            }
            val showKeyboard = keyboardEffect as SuspendFunction2
            composer.p(false)
            // The effect is passed with the fixed key "ShowKeyboardFirstLaunch" and showKeyboard.
            // The key never changes between passes.
            androidx.compose.runtime.b_2.g(composer, "ShowKeyboardFirstLaunch", showKeyboard)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
            val topCenter = Alignments.topCenter
            val columnModifier = boxScope.a(fullWidth, topCenter)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
            // Opens the column that holds the canvas box, the header and the field box. It stays
            // open until endNodes at the end.
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
            val small = 8f
            val handleBoxModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(root, 0.0f, small, 0.0f, 0.0f, 13), 1.0f,
            )
            val handleBoxPolicy = BoxLayout.measurePolicy(topStart, false)
            val handleBoxKeyHash = composer.P
            val handleBoxLocals = composer.m()
            val handleBoxMaterialized = ComposedModifiers.materialize(composer, handleBoxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, handleBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, handleBoxLocals, setLocals)
            if (composer.O || composer.L() != handleBoxKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(handleBoxKeyHash, composer, handleBoxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, handleBoxMaterialized, setModifier)
            val thin = 4f
            val handleModifier = boxScope.a(
                androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(root, thin), 38f),
                Alignments.center,
            )
            // ViewModelActionDispatcher(26) takes no input from this class, so only the
            // empty-marker check decides when it is built.
            composer.X(1946910875)
            var handleDraw = composer.L()
            if (handleDraw === empty) {
                handleDraw = ViewModelActionDispatcher(26)
                composer.i0(handleDraw)
            }
            val onHandleDraw = handleDraw as IntentHandler
            composer.p(false)
            Drawing.canvas(48, composer, handleModifier, onHandleDraw)
            // Closes the box around the canvas.
            composer.p(true)
            val headerWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
            val horizontal = 16f
            val headerModifier = androidx.compose.foundation.layout.b_2.o(
                headerWidth, horizontal, small, horizontal, 0.0f, 8,
            )
            val headerPolicy = BoxLayout.measurePolicy(topStart, false)
            val headerKeyHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = ComposedModifiers.materialize(composer, headerModifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, headerLocals, setLocals)
            if (composer.O || composer.L() != headerKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, headerMaterialized, setModifier)
            val address = data as ClientAddress
            // Example: kind DEPARTURE shows telrono_address_start_city, and any other AddressType
            // shows telrono_address_end_city.
            val title = if (address.kind == AddressType.DEPARTURE) {
                Errors.stringInGroup(225386469, R.string.telrono_address_start_city, composer, composer, false)
            } else {
                Errors.stringInGroup(225520327, R.string.telrono_address_end_city, composer, composer, false)
            }
            val titleSize = TextUnits.sp(16)
            val font = FontFamilies.medium
            val titleColor = AppTheme.textPrimary()
            // The title is aligned centerStart and the Done text centerEnd inside the same header
            // box. The title carries a 96f padding value.
            Texts.text(
                title,
                androidx.compose.foundation.layout.b_2.o(
                    boxScope.a(root, Alignments.centerStart), 0.0f, 0.0f, 96f, 0.0f, 11,
                ),
                titleColor, titleSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                3072, 3120, 120752,
            )
            val done = AppResources.string(R.string.done, composer)
            val doneSize = TextUnits.sp(16)
            val doneColor = AppTheme.accent()
            val doneModifier = boxScope.a(root, Alignments.centerEnd)
            composer.X(1946974849)
            // Both checks run on every pass because Boolean or evaluates both sides.
            // BoundAction(22, address, onAction) is rebuilt when either check is true or the read
            // is empty.
            val doneChanged = composer.g(address) or composer.g(onAction)
            var doneCallback = composer.L()
            if (doneChanged || doneCallback === empty) {
                doneCallback = BoundAction(22, address, onAction)
                composer.i0(doneCallback)
            }
            val onDone = doneCallback as ClickAction
            composer.p(false)
            Texts.text(
                done, androidx.compose.foundation.a_2.d(7, null, doneModifier, onDone, false), doneColor, doneSize,
                null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120752,
            )
            // Closes the header box. The field box that follows is the last child of the column.
            composer.p(true)
            // The same focusRequester given to the keyboard effect is attached to this box's
            // modifier. The box is clipped to CornerShapes.rounded(small) before the surface color
            // is applied.
            val fieldBoxModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.b(
                        Clipping.clip(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.b_2.k(root, horizontal), 64f,
                            ),
                            CornerShapes.rounded(small),
                        ),
                        AppTheme.surface(), rectangle,
                    ),
                    1.0f,
                ),
                focusRequester,
            )
            val fieldBoxPolicy = BoxLayout.measurePolicy(topStart, false)
            val fieldBoxKeyHash = composer.P
            val fieldBoxLocals = composer.m()
            val fieldBoxMaterialized = ComposedModifiers.materialize(composer, fieldBoxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, fieldBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, fieldBoxLocals, setLocals)
            if (composer.O || composer.L() != fieldBoxKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(fieldBoxKeyHash, composer, fieldBoxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, fieldBoxMaterialized, setModifier)
            composer.X(1946996574)
            // placeholderSize is created once from TextUnits.sp(16) through storeState and then
            // reused from composer.L(). The same instance is handed to StateCallback and to
            // StatefulContent.
            val storedSize = composer.L()
            val placeholderSize = (
                if (storedSize === empty) ComposerSteps.storeState(TextUnits.sp(16), composer) else storedSize
                ) as MutableState<Any?>
            composer.p(false)
            val city = address.city
            // A null city is shown as an empty field instead of failing.
            val value = city ?: ""
            val inputColor = AppTheme.textPrimary()
            val regular = FontFamilies.regular
            val inputSize = TextUnits.sp(16)
            val inputStyle = TextStyleSpec(inputColor, inputSize, null, null, regular, 0L, null, 0, 0L, 0, 16777180)
            val fieldModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.b_2.o(
                        boxScope.a(root, topCenter), 0.0f, thin, 0.0f, 0.0f, 13,
                    ),
                    56f,
                ),
                1.0f,
            )
            composer.X(1947029288)
            var focusCallback = composer.L()
            if (focusCallback === empty) {
                // Guarded only by the empty check, so this StateCallback keeps the first
                // placeholderSize object. That object does not change anyway, since it is reused
                // from composer.L().
                focusCallback = StateCallback(placeholderSize, 2)
                composer.i0(focusCallback)
            }
            val onFocusChanged = focusCallback as IntentHandler
            composer.p(false)
            val focusedModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged as (androidx.compose.ui.focus.FocusState) -> Unit)
            val keyboard = KeyboardSettings(3, 0, 0, 126)
            val textColor = AppTheme.textPrimary()
            val transparent = AppTheme.transparent
            val colors = TextFieldStyle.colors(
                textColor, transparent, transparent, AppTheme.accent(), transparent, transparent, transparent,
                composer, 2096912,
            )
            composer.X(1947003697)
            // ActionsHandler(21, onAction) is rebuilt when composer.g(onAction) is true or the
            // read is empty.
            val actionChanged = composer.g(onAction)
            var valueCallback = composer.L()
            if (actionChanged || valueCallback === empty) {
                valueCallback = ActionsHandler(21, onAction)
                composer.i0(valueCallback)
            }
            val onValueChange = valueCallback as IntentHandler
            composer.p(false)
            // The shown text is taken from address.city on each pass, and edits go to
            // onValueChange. The placeholder content is built around placeholderSize.
            TextFields.textField(
                value, onValueChange, focusedModifier, false, inputStyle,
                ComposableLambdas.remember(1729088570, StatefulContent(placeholderSize, 2), composer), null, null,
                keyboard, null, true, 0, 0, null, colors, composer, 1572864, 24960, 503704,
            )
            Dividers.horizontal(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.b_2.o(
                        boxScope.a(androidx.compose.foundation.layout.c_2.d(root, 1.0f), topCenter),
                        horizontal, 52f, horizontal, 0.0f, 8,
                    ),
                    1f,
                ),
                if (city != null && city.length != 0) AppTheme.accent() else AppTheme.divider(), 0.0f, 0.0f,
                composer, 0, 12,
            )
            // Three nodes started with b0 are still open here: the field box, the column and the
            // sheet box. endNodes receives three true arguments.
            ComposerSteps.endNodes(composer, true, true, true)
        }
    }
}
