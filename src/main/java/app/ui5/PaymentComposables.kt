/*
 * Emits UI through direct Composer calls and also provides two listener factories. PaymentSection
 * builds a box with a capped height. The top of the box holds a column with a divider, a title row
 * with a clickable change label, and a list. A button is pinned to the bottom edge of the box.
 * CardBrandIcon picks an icon from the current payment method and stacks three cards in a column.
 * Both composables build a dirty mask from their changed argument, skip the body when every input
 * is unchanged, and register a scope update after endRestartGroup so the runtime can rerun them
 * with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import layouts.ColumnPolicies.column as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import layouts.RowPolicies.row as rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import material.CompiledMaterial.button as Button
import material.CompiledButtonDefaults as ButtonDefaults
import material.CompiledMaterial.card as Card
import material.CompiledMaterial.text as Text
import androidx.compose.runtime.Composer
import app.ui5.NodeUpdater as Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.clicks.ClickHandler
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.format.StringFormat
import app.insurance.InsuranceCardContent
import app.insurance.PriceBreakdown as PriceBreakdownContent
import app.insurance.PriceBreakdownScope
import app.insurance.EmptyLambda as PriceBreakdownSingletons
import app.listeners.ListenerRegistration
import app.scooter.action.ScooterScreenState
import app.scooter.payment.CardPayment
import app.scooter.payment.FamilyPayment
import app.scooter.payment.paymentKind
import app.sheet.ListHandler
import app.sheet.ScopeUpdate
import app.startup.ListenerHolder
import mainstate.ScreenModel
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ClipModifiers
import app.ui4.ComposeUtils2
import app.ui4.ContentPadding
import app.ui4.ContinuationStateMachine
import app.ui4.ImageResources
import app.ui4.ListContent
import app.ui4.SectionDivider
import checks.NullChecks
import composables.ComposableCache
import app.runtime.ComposableLambdaFactory as ComposableLambda
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import java.util.concurrent.Executor

/**
 * state supplies the list content and the button's enabled flag. performIntent receives every
 * click and list event. listState drives the list's scrolling. changed carries the caller's state
 * for each parameter, three bits per parameter starting at bit 1.
 */
fun PaymentSection(
    state: ScreenModel,
    performIntent: (Any) -> Unit,
    listState: LazyListState,
    composer: Composer,
    changed: Int
) {
    // Opens the restart group that the endRestartGroup after the body closes; both the skip path
    // and the full body must reach that call.
    composer.startRestartGroup(1978761575)
    // For each parameter the mask gets Different (4, 32, 256) when the composer sees a new
    // instance or value, otherwise Same (2, 16, 128). These checks use slots in this order, so the
    // order must stay the same on every composition.
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
        (if (composer.changedInstance(performIntent)) 32 else 16) or
        (if (composer.changed(listState)) 256 else 128)
    // Mask 0x93 keeps bit 0 and the low bit of each parameter's three bits; 146 means bit 0 is
    // clear and all three parameters are Same. Example: changed 0 with nothing new gives 2|16|128
    // = 146, so the body is skipped. A new state gives 4|16|128 = 148, and 148 and 0x93 = 144, so
    // the function recomposes.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-1431076875)
        // The two spacings are read from consecutive remembered slots inside one replaceable
        // group. The helper runs only while a slot is still empty, and its result is cast to Dp.
        val rememberedDp = composer.rememberedValue()
        val spacingLarge = (
            if (rememberedDp == Composer.Empty) {
                StringFormat.rememberDp(48, composer)
            } else {
                rememberedDp
            }
        ) as Dp
        // Moves into the next group under the given key and returns that group's remembered value,
        // the same read as above but for the small spacing.
        val rememberedSmall = ComposeHelpers.nextGroupRememberedValue(-1431075180, composer, false)
        val spacingSmall = (
            if (rememberedSmall == Composer.Empty) {
                StringFormat.rememberDp(8, composer)
            } else {
                rememberedSmall
            }
        ) as Dp
        composer.endReplaceableGroup()
        val fillModifier = Modifier
        // Caps the box height with a value computed from the host view's height and 0.85, and
        // animates size changes as the content grows or shrinks.
        val outerModifier = fillModifier
            .background(AppTheme.colorBackground, RectangleShape)
            .heightIn(max = ContinuationStateMachine.layoutSpacing(composer.consume(LocalView).height, 0.85f, composer))
            .animateContentSize()
        val topAlignment = Alignment.TopStart
        // The outer node uses a box policy with top-start alignment, so the content column and the
        // button box below can overlap and be aligned separately.
        val columnPolicy = maybeCachedBoxMeasurePolicy(topAlignment, false)
        val groupKeyA = composer.compoundKeyHash
        val compositionLocalsA = composer.currentCompositionLocalMap
        val modifierA = composer.materialize(outerModifier)
        val applierFactory = ComposeUiNode.Companion
        val ctor = applierFactory.Constructor
        composer.startReusableNode()
        // A node is created only while the composer is inserting; on recomposition the node at
        // this position is reused and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        val setColumn = applierFactory.SetMeasurePolicy
        Updater(composer).set(columnPolicy, setColumn)
        val setLocals = applierFactory.SetResolvedCompositionLocals
        Updater(composer).set(compositionLocalsA, setLocals)
        val setAll = applierFactory.SetCompositeKeyHash
        // The compound key hash is written to the node only on insertion or when the remembered
        // hash differs, so it is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != groupKeyA) {
            ComposeHelpers.applyCompositeKeyHash(groupKeyA, composer, groupKeyA, setAll)
        }
        val setModifier = applierFactory.SetModifier
        Updater(composer).set(modifierA, setModifier)
        val boxScope = BoxScopeInstance
        // The content column is aligned to the top center of the box, while the button box is
        // later aligned to the bottom center.
        val columnLayout = with(boxScope) { fillModifier.align(Alignment.TopCenter) }
        // Leaves room at the bottom for the confirm button and its vertical padding.
        val paddedModifier = ContentPadding.padding(columnLayout, 0.dp, 0.dp, 2 * spacingSmall + spacingLarge + 16.dp, 0.dp, 11)
        // The inner column stacks its children from the top: divider, title row and list. The
        // endNode after the list closes it.
        val innerPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val groupKeyB = composer.compoundKeyHash
        val compositionLocalsB = composer.currentCompositionLocalMap
        val modifierB = composer.materialize(paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        Updater(composer).set(innerPolicy, setColumn)
        Updater(composer).set(compositionLocalsB, setLocals)
        if (composer.inserting || composer.rememberedValue() != groupKeyB) {
            ComposeHelpers.applyCompositeKeyHash(groupKeyB, composer, groupKeyB, setAll)
        }
        Updater(composer).set(modifierB, setModifier)
        val dividerStyle = AppTheme.colorDivider
        SectionDivider.Line(dividerStyle, composer, 0)
        val paddedColumn = fillModifier.padding(top = 8.dp, bottom = 20.dp)
        val weightedModifier = paddedColumn.fillMaxWidth(1.0f)
        // The row pushes the title and the change label to opposite ends and centers them
        // vertically; it is installed with the same SetMeasurePolicy setter as the box and column
        // nodes.
        val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
        val groupKeyC = composer.compoundKeyHash
        val compositionLocalsC = composer.currentCompositionLocalMap
        val modifierC = composer.materialize(weightedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        Updater(composer).set(rowPolicy, setColumn)
        Updater(composer).set(compositionLocalsC, setLocals)
        if (composer.inserting || composer.rememberedValue() != groupKeyC) {
            ComposeHelpers.applyCompositeKeyHash(groupKeyC, composer, groupKeyC, setAll)
        }
        Updater(composer).set(modifierC, setModifier)
        val titleText = AppResources.getString2(R.string.map_menu_payment_type, composer)
        val titleFont = FontFamilies.bold
        val titleColorStyle = AppTheme.colorTextPrimary
        val titleSize = ComposeUtils2.sp(16)
        val titleModifier = fillModifier.padding(start = 16.dp)
        Text(titleText, titleModifier, titleColorStyle, titleSize, null, null, titleFont, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120752)
        val changeLabel = AppResources.getString2(R.string.change, composer)
        val changeColorStyle = AppTheme.colorAccent
        val changeSize = ComposeUtils2.sp(16)
        val changeBounds = fillModifier.padding(start = 16.dp, end = 16.dp)
        val changeModifier = ClipModifiers.clip(changeBounds, RoundedCornerShape(6.dp))
        composer.startReplaceableGroup(34701500)
        // Bits 4 to 6 hold performIntent's state, so 32 means a new callback instance. Both click
        // handlers and the list handler are rebuilt only in that case or when their slot is empty.
        val dirtyClick = dirty and 0x70
        val clickChanged = if (dirtyClick == 32) 1 else 0
        var clickRemembered = composer.rememberedValue()
        if (clickChanged != 0 || clickRemembered == Composer.Empty) {
            // Wraps performIntent with 15 as the first argument; the bottom button builds the same
            // wrapper with 16 instead.
            clickRemembered = ClickHandler(15, performIntent)
            composer.updateRememberedValue(clickRemembered)
        }
        val clickAction = clickRemembered as () -> Unit
        composer.endReplaceableGroup()
        val changeClickable = changeModifier.clickable(onClick = clickAction)
        Text(changeLabel, changeClickable, changeColorStyle, changeSize, null, null, titleFont, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120752)
        // Closes the title row; the list that follows is its sibling inside the inner column.
        composer.endNode()
        composer.startReplaceableGroup(-734134997)
        // The list handler captures both state and performIntent, so it is rebuilt when either one
        // is a new instance.
        val listChanged = composer.changedInstance(state) or (dirtyClick == 32)
        var listRemembered = composer.rememberedValue()
        if (listChanged || listRemembered == Composer.Empty) {
            listRemembered = ListHandler(state, performIntent, 2)
            composer.updateRememberedValue(listRemembered)
        }
        val listIntent = listRemembered as (Any) -> Unit
        composer.endReplaceableGroup()
        // Shifts listState's bits 7 to 9 down to bits 4 to 6, the position ListContent uses for
        // its second argument, which is listState. For example, 256 (Different) becomes 32.
        val listModifier = (dirty shr 3) and 0x70
        ListContent.Content(null, listState, null, null, null, null, false, null, listIntent, composer, listModifier, 509)
        // Closes the inner column; the header box below becomes the second child of the outer box.
        composer.endNode()
        val headerModifier = fillModifier
        val headerPadding = with(boxScope) {
            // Adds a surface background with rounded top corners, plus insets padding, and aligns
            // the box to the bottom center so the button sits over the lower edge of the column
            // area.
            ContentPadding.insetsPadding(headerModifier.background(AppTheme.colorSurface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)))
                .align(Alignment.BottomCenter)
        }
        val headerDp = maybeCachedBoxMeasurePolicy(topAlignment, false)
        val headerKey = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val headerModifierC = composer.materialize(headerPadding)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        Updater(composer).set(headerDp, setColumn)
        Updater(composer).set(headerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerKey) {
            ComposeHelpers.applyCompositeKeyHash(headerKey, composer, headerKey, setAll)
        }
        Updater(composer).set(headerModifierC, setModifier)
        // The button is spacingLarge tall with spacingSmall above and below, which is the space
        // the column's bottom padding reserves. With 8 dp and 48 dp that is 8+48+8 = 64 dp, plus
        // another 16 dp.
        val contentModifier = fillModifier.padding(horizontal = 16.dp, vertical = spacingSmall).fillMaxWidth(1.0f).height(spacingLarge)
        val contentShape = RoundedCornerShape(8.dp)
        val contentTextStyle = AppTheme.colorAccent
        val contentBrand = AppTheme.colorDisabled
        val contentTheme = ButtonDefaults.buttonColors(contentTextStyle, AppTheme.colorSurface, contentBrand, AppTheme.colorOnDisabled, composer, 0, 0)
        val contentPadding = PaddingValues()
        // All five elevation values are zero, so the button stays flat in every state.
        val contentSpacing = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp, composer, 6, 30)
        composer.startReplaceableGroup(-734089683)
        val clickChanged2 = if (dirtyClick == 32) 1 else 0
        var clickRemembered2 = composer.rememberedValue()
        if (clickChanged2 != 0 || clickRemembered2 == Composer.Empty) {
            clickRemembered2 = ClickHandler(16, performIntent)
            composer.updateRememberedValue(clickRemembered2)
        }
        val clickAction2 = clickRemembered2 as () -> Unit
        composer.endReplaceableGroup()
        val lambdaFactory = ComposableCache.composableLambda
        // Whether the button is enabled follows state.buttonEnabled. Its content is a shared
        // cached composable lambda, not one built on each call.
        Button(clickAction2, contentModifier, state.buttonEnabled, contentSpacing, contentShape, null, contentTheme, contentPadding, lambdaFactory, composer, 905969712, 72)
        composer.endNode()
        // Closes the outer box; the endNode just before it closes the header box.
        composer.endNode()
    }
    // Lets the runtime restart this function on recomposition.
    val scope = composer.endRestartGroup()
    // endRestartGroup returns null when nothing read in this function can invalidate it, and then
    // no restart lambda is registered.
    if (scope != null) {
        // Passes the original changed value, not dirty, so a restart re-enters with the caller's
        // flags.
        scope.updateScope(ScopeUpdate(state, performIntent, listState, changed, 1))
    }
}

/**
 * Chooses a painter from state.currentPaymentMethod and passes it to the first of three full-width
 * cards in a column. The second card's content is built from performIntent and state, and the
 * third card has fixed content.
 */
fun CardBrandIcon(
    state: ScooterScreenState,
    performIntent: (Any) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1804416114)
    // Only state and performIntent are tracked here. Mask 0x13 keeps bits 0, 1 and 4, and 18 means
    // both are Same with no forced run, for example 2|16 = 18.
    if (((changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(performIntent)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val method = state.currentPaymentMethod
        // paymentKind is read only when a method is selected, so a null method gives a null kind
        // and takes the empty path below.
        val kindValue = if (method != null) method.paymentKind else null
        val iconPainter = if (kindValue is CardPayment) {
            composer.startReplaceableGroup(1220241462)
            // The non-null assertion holds because kindValue can only be a CardPayment when method
            // was non-null.
            val cardType = method!!.cardType
            // Maps each known brand to its drawable, and UnknownCardBrand to the generic card
            // icon. Any other value throws NoWhenBranchMatchedException.
            val iconRes = if (cardType == MaestroBrand) {
                R.drawable.ic_maestro
            } else if (cardType == MastercardBrand) {
                R.drawable.ic_mastercard
            } else if (cardType == MirBrand) {
                R.drawable.ic_mir
            } else if (cardType == VisaBrand) {
                R.drawable.ic_visa
            } else if (cardType == UnknownCardBrand) {
                R.drawable.ic_card_nums
            } else {
                throw NoWhenBranchMatchedException()
            }
            val painter = ImageResources.painterResource(iconRes, composer)
            composer.endReplaceableGroup()
            painter
        } else {
            // A FamilyPayment skips both branches and gets the family icon. Any other non-null
            // kind throws, and a null kind returns early.
            if (kindValue !is FamilyPayment) {
                if (kindValue != null) {
                    throw ComposeHelpers.noWhenBranch(1220239302, composer, false)
                } else {
                    // Nothing is shown without a selected payment method.
                    composer.startReplaceableGroup(-827036665)
                    // The empty group is still opened and closed, so this branch keeps a group at
                    // the same position as the icon branches.
                    composer.endReplaceableGroup()
                    // This path closes the restart group and registers its own update before
                    // returning. It must not also reach the endRestartGroup at the bottom, which
                    // would close the group a second time.
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        val updater = PriceBreakdownScope(state, performIntent, changed, 2)
                        scope.updateScope(updater)
                    }
                    return
                }
            }
            composer.startReplaceableGroup(1220245597)
            val painter = ImageResources.painterResource(R.drawable.ic_family, composer)
            composer.endReplaceableGroup()
            painter
        }
        val fillModifier = Modifier
        // The cards are placed by a column policy, so they stack top to bottom, aligned to the
        // start edge.
        val rowLayout = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val groupKey = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val modifier = composer.materialize(fillModifier)
        val ctor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ctor)
        } else {
            composer.useNode()
        }
        Updater(composer).set(rowLayout, ComposeUiNode.SetMeasurePolicy)
        Updater(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setAll = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != groupKey) {
            ComposeHelpers.applyCompositeKeyHash(groupKey, composer, groupKey, setAll)
        }
        Updater(composer).set(modifier, ComposeUiNode.SetModifier)
        val iconModifier = fillModifier.fillMaxWidth(1.0f)
        // The first card's content is remembered under a fixed key and built from state, the
        // painter chosen above and performIntent, so the selected icon is drawn inside this card.
        Card(ClipModifiers.clip(iconModifier, RoundedCornerShape(8.dp)), null, AppTheme.colorSurface, 0L, null, 0.0f, ComposableLambda.remember(-1922243189, PriceBreakdownContent(state, iconPainter, performIntent, 1), composer), composer, 1572864, 58)
        val spacedModifier2 = fillModifier.fillMaxWidth(1.0f)
        // The second and third cards each get 16 dp of top padding inside their clipped modifier,
        // which separates them from the card above.
        Card(ClipModifiers.clip(spacedModifier2.padding(top = 16.dp), RoundedCornerShape(8.dp)), null, AppTheme.colorSurface, 0L, null, 0.0f, ComposableLambda.remember(210820162, InsuranceCardContent(performIntent, state, 1), composer), composer, 1572864, 58)
        val spacedModifier3 = fillModifier.fillMaxWidth(1.0f).padding(top = 16.dp)
        // The third card's content captures neither state nor performIntent, so it is the same on
        // every composition.
        Card(ClipModifiers.clip(spacedModifier3, RoundedCornerShape(8.dp)), null, AppTheme.colorSurface, 0L, null, 0.0f, PriceBreakdownSingletons.staticCardContent, composer, 1572864, 58)
        composer.endNode()
    }
    // Reached after either the full body or a skip; the null-method path has already returned by
    // this point.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        val updater = PriceBreakdownScope(state, performIntent, changed, 3)
        scope.updateScope(updater)
    }
}

/**
 * Passes the listener and the executor to NullChecks.checkNotNull with these messages before
 * building the holder. The string is not checked here and may be null.
 */
fun newListenerHolder(any: Any?, string: String?, executor: Executor?): ListenerHolder {
    NullChecks.checkNotNull(any, "Listener must not be null")
    NullChecks.checkNotNull(executor, "Executor must not be null")
    return ListenerHolder(any, string, executor)
}

/**
 * Checks the listener with checkNotNull and the type string with checkNotEmpty, each with its own
 * message, before building the registration. No executor is involved.
 */
fun newListenerRegistration(any: Any?, string: String?): ListenerRegistration {
    NullChecks.checkNotNull(any, "Listener must not be null")
    NullChecks.checkNotEmpty(string, "Listener type must not be empty")
    return ListenerRegistration(any, string)
}
