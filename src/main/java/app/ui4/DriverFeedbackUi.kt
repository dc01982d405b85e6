/*
 * Builds two Compose UIs by calling the Composer directly: a driver feedback screen and one card
 * row of a family member list. Both functions open a restart group and test change bits to decide
 * whether to skip. They then emit nested layout nodes in a fixed order (startNode, create or
 * reuse, set policy, local map, key hash and modifier, children, endNode) and register a lambda
 * that reruns them with bit 0 forced. Handlers and states are remembered in replaceable groups and
 * are built only when the composer returns the empty marker.
 */
package app.ui4

import androidx.compose.runtime.R
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.m
import androidx.compose.runtime.q
import androidx.compose.runtime.t
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.ui4.FeedbackCommentInput as CommentInput
import app.ui4.FeedbackOptionRow as ScreenComposable
import kz.taksiregion.client.R
import phone2.PhoneState
import callbacks.ClickAction
import callbacks.EffectBlock
import callbacks.IntentHandler
import fenralia.ComposeHelpers
import app.compose3.MemberClick
import app.compose3.TaskRunner
import app.navigation7.ViewModelActionDispatcher
import app.screens2.ScreenFactory
import app.payment.model.FamilyMember
import app.address7.ScreenContent
import app.rows.RowContent
import composelambda.ComposableLambdaFactory
import corners.RoundedCorners
import insets.InsetsHolder
import layoutcore.Arrangements
import layoutcore.BoxPolicies
import layoutcore.ColumnPolicies
import layoutcore.RowPolicies
import material.Components
import material.MaterialLocals
import material.TextViews
import shapes.PlainShapes
import textlayout.TextAlignment as TextAlignValue
import app.ui3.TopBarStyles as BorderStyles
import theme.AppFonts as FontStyles
import app.ui3.TopBarStyles
import uicore.Alignments
import uicore.ModifierMaterializer
import uicore.ModifierRoot
import platform.CompositionLocals
import uinode.NodeSetters
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableState

/** Driver feedback screen and family member row, written against the composer directly. */
object DriverFeedbackUi {

    /** True when the byte is not a UTF-8 continuation byte. */
    fun isNotUtf8Trailing(b: Byte): Boolean = b > -0x41

    /**
     * Emits these nodes from outside in: a background column, a box holding ItemList, a rounded
     * card with a 20 sp title and a row of three option entries, the comment input, and a rounded
     * submit box. Each startNode is closed by the endNode that matches this nesting; moving one
     * would attach later children to the wrong parent.
     */
    fun renderFeedbackScreen(
        state: PhoneState,
        performIntent: IntentHandler,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-200770312)
        // In Kotlin, `and` and `or` share one precedence and apply left to right, so this is
        // ((changed or bit) and 0x11) == 16. An unchanged performIntent adds 16 and yields 16, so
        // a skipping composer jumps to the group end. A changed one adds 32, and 32 and 0x11 is 0.
        // A forced restart sets bit 0 and gives 17. Either case recomposes. Only performIntent is
        // checked here.
        if ((changed or (if (composer.changed(performIntent)) 32 else 16) and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The window height state value is cast to Number and truncated to Int before the
            // Density conversion, so any fraction is dropped first.
            val heightPx = androidx.compose.runtime.b_2.o(InsetsHolder.winHeightState, composer, 0)
            val paddingBottom = (composer.consume(CompositionLocals.localDensity) as Density)
                .toDpValue((heightPx.value as Number).toInt())

            val rowModifier = ModifierRoot.instance
            // The converted value is added to 160 before it is passed on; a conversion result of
            // 24, for example, passes 184.
            val scaffoldModifier = c_2.h(
                c_2.d(rowModifier, 1.0f),
                160 + paddingBottom, 0f, 2
            )
            // The outer column is filled with the background color on a plain rectangle; unlike
            // the cards below, no clip step comes before the fill.
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                scaffoldModifier,
                TopBarStyles.colorBackground(),
                PlainShapes.rectangle
            )
            val columnVerticalArrangement = Arrangements.columnArrangement
            val columnHorizontalAlignment = Alignments.columnAlignment
            // The same arrangement and alignment are reused for the card column at
            // horizontallyCentered, so changing them here changes both.
            val rowHorizontallyCentered = ColumnPolicies.columnMeasurePolicy(
                columnVerticalArrangement,
                columnHorizontalAlignment,
                composer,
                0
            )
            // The key hash and local map are captured before startNode and are then written onto
            // the node emitted next.
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val rowWidthModifier = ModifierMaterializer.materialize(composer, backgroundModifier)
            // On a first composition (inserting), a fresh node is built from NodeSetters.factory;
            // later passes reuse the existing node, and only the setters below update it.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory)
            } else {
                composer.useNode()
            }
            // The setters run in the order measure policy, local map, key hash, modifier, and
            // every node in this file repeats that order.
            androidx.compose.runtime.b_2.E(composer, rowHorizontallyCentered, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)

            // The key hash is stored again for new nodes or when it changed.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    NodeSetters.setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.E(composer, rowWidthModifier, NodeSetters.setModifier)

            val spacerModifier = androidx.compose.foundation.layout.b_2.o(rowModifier, 0f, 10f, 0f, 0f, 13)
            val fullWidthModifier = c_2.d(
                c_2.f(spacerModifier, 4f),
                1.0f
            )
            val boxVerticalAlignment = Alignments.boxAlignment
            val feedbackTitle = BoxPolicies.boxMeasurePolicy(boxVerticalAlignment, false)
            val currentCompositeKeyHash2 = composer.compoundKeyHash
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val boxWidthModifier = ModifierMaterializer.materialize(composer, fullWidthModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, feedbackTitle, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap2, NodeSetters.setLocalMap)

            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                ComposeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash2,
                    composer,
                    currentCompositeKeyHash2,
                    NodeSetters.setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.E(composer, boxWidthModifier, NodeSetters.setModifier)

            val titleModifier = androidx.compose.foundation.layout.a_2.a.a(
                c_2.q(c_2.f(rowModifier, 4f), 38f),
                Alignments.handleAlignment
            )
            // The first pass finds the empty marker and stores a new ViewModelActionDispatcher;
            // later passes get the stored instance back, so ItemList receives the same handler
            // object each time.
            composer.startReplaceableGroup(1943936636)
            var backHandler = composer.rememberedValue()
            val emptyMarker = androidx.compose.runtime.k_2.a
            if (backHandler == emptyMarker) {
                backHandler = ViewModelActionDispatcher(13)
                composer.updateRememberedValue(backHandler)
            }
            composer.endReplaceableGroup()

            ItemList.render(
                48,
                composer,
                titleModifier,
                backHandler as IntentHandler
            )
            composer.endNode()

            // This chain starts again from rowModifier, which is ModifierRoot.instance, so nothing
            // set on the outer column carries into the card.
            val feedbackCardModifier = androidx.compose.foundation.layout.b_2.o(rowModifier, 16f, 10f, 16f, 0f, 8)
            // The surface fill uses PlainShapes.rectangle; the only rounded shape in this chain is
            // RoundedCorners.all(8f), passed to ModifierClips.clip inside the fill call.
            val cardModifier = c_2.d(
                c_2.t(
                    androidx.compose.foundation.a_2.b(
                        ModifierClips.clip(feedbackCardModifier, RoundedCorners.all(8f)),
                        TopBarStyles.colorSurface(),
                        PlainShapes.rectangle
                    )
                ),
                1.0f
            )

            val horizontallyCentered = ColumnPolicies.columnMeasurePolicy(
                columnVerticalArrangement,
                columnHorizontalAlignment,
                composer,
                0
            )
            val currentCompositeKeyHash3 = composer.compoundKeyHash
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val horizontallyCenteredCardModifier = ModifierMaterializer.materialize(composer, cardModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, horizontallyCentered, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap3, NodeSetters.setLocalMap)

            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash3) {
                ComposeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash3,
                    composer,
                    currentCompositeKeyHash3,
                    NodeSetters.setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.E(composer, horizontallyCenteredCardModifier, NodeSetters.setModifier)

            val sectionTitleModifier = c_2.d(
                androidx.compose.foundation.layout.b_2.o(rowModifier, 0f, 16f, 0f, 16f, 5),
                1.0f
            )
            // The title color comes from colorOnSurface through toULong, at 20 sp and
            // FontStyles.title; the trailing integers are passed as they stand.
            TextViews.text(
                "Разговор с водителем",
                sectionTitleModifier,
                androidx.compose.ui.graphics.Color(TopBarStyles.colorOnSurface().toULong()),
                TextSizes.sp(20),
                null,
                null,
                FontStyles.title,
                TextSizes.sp(0),
                null,
                TextAlignValue(3),
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                12586038,
                3120,
                120112
            )

            val optionsRowModifier = c_2.d(rowModifier, 1.0f)
            val feedbackOptionRow = RowPolicies.rowMeasurePolicy(
                Arrangements.rowArrangement,
                Alignments.rowAlignment,
                composer,
                6
            )
            val currentCompositeKeyHash4 = composer.compoundKeyHash
            val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
            val horizontalRowWidth = ModifierMaterializer.materialize(composer, optionsRowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, feedbackOptionRow, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap4, NodeSetters.setLocalMap)

            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash4) {
                ComposeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash4,
                    composer,
                    currentCompositeKeyHash4,
                    NodeSetters.setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.E(composer, horizontalRowWidth, NodeSetters.setModifier)

            // Each option handler has its own replaceable group and key, which keeps the three
            // remembered slots apart; each ScreenFactory is built once.
            composer.startReplaceableGroup(-1167492196)
            var noTripHandler = composer.rememberedValue()
            if (noTripHandler == emptyMarker) {
                noTripHandler = ScreenFactory(13)
                composer.updateRememberedValue(noTripHandler)
            }
            composer.endReplaceableGroup()

            // The three entries differ in icon, label, handler and final flag; only the middle
            // entry passes true.
            ScreenComposable.render(
                R.drawable.ic_no_trip,
                3462,
                composer,
                "Уже уехал",
                noTripHandler as ClickAction,
                false
            )

            composer.startReplaceableGroup(-1167483364)
            var noAnswerHandler = composer.rememberedValue()
            if (noAnswerHandler == emptyMarker) {
                noAnswerHandler = ScreenFactory(14)
                composer.updateRememberedValue(noAnswerHandler)
            }
            composer.endReplaceableGroup()

            ScreenComposable.render(
                R.drawable.ic_bussines_man,
                3462,
                composer,
                "Не отвечал на звонок",
                noAnswerHandler as ClickAction,
                true
            )

            composer.startReplaceableGroup(-1167474852)
            var rudeHandler = composer.rememberedValue()
            if (rudeHandler == emptyMarker) {
                rudeHandler = ScreenFactory(15)
                composer.updateRememberedValue(rudeHandler)
            }
            composer.endReplaceableGroup()

            ScreenComposable.render(
                R.drawable.ic_dislike,
                3462,
                composer,
                "Грубое общение",
                rudeHandler as ClickAction,
                false
            )
            // The first endNode closes the option row and the second closes the card column, so
            // the comment input and submit box become children of the outer column.
            composer.endNode()
            composer.endNode()

            composer.startReplaceableGroup(362119391)
            var commentHandler = composer.rememberedValue()
            if (commentHandler == emptyMarker) {
                commentHandler = ViewModelActionDispatcher(14)
                composer.updateRememberedValue(commentHandler)
            }
            composer.endReplaceableGroup()

            CommentInput.render(commentHandler as IntentHandler, composer, 54)

            // The chain is built inside out: spacing, EdgeModifiers.edges with 0f, 16f, 16f, 16f,
            // the clip with RoundedCorners.all(8f), the surface fill, and then 1.0f and 64f
            // outermost.
            val submitModifier = c_2.f(
                c_2.d(
                    androidx.compose.foundation.a_2.b(
                        ModifierClips.clip(
                            EdgeModifiers.edges(
                                androidx.compose.foundation.layout.b_2.o(rowModifier, 0f, 8f, 0f, 0f, 13),
                                0f,
                                16f,
                                16f,
                                16f,
                                1
                            ),
                            RoundedCorners.all(8f)
                        ),
                        TopBarStyles.colorSurface(),
                        PlainShapes.rectangle
                    ),
                    1.0f
                ),
                64f
            )

            val submitBoxPolicy = BoxPolicies.boxMeasurePolicy(boxVerticalAlignment, false)
            val currentCompositeKeyHash5 = composer.compoundKeyHash
            val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
            val horizontallyCenteredSubmitModifier = ModifierMaterializer.materialize(composer, submitModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, submitBoxPolicy, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap5, NodeSetters.setLocalMap)

            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash5) {
                ComposeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash5,
                    composer,
                    currentCompositeKeyHash5,
                    NodeSetters.setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.E(composer, horizontallyCenteredSubmitModifier, NodeSetters.setModifier)

            // BorderStyles is the same TopBarStyles object under a second import name; its
            // normalBorder is paired with the content lambda below.
            val submitButtonBorder = MaterialLocals.local.a(
                BorderStyles.normalBorder
            )
            // performIntent reaches the screen's content only here, through ScreenContent. The
            // lambda key has to stay stable for the runtime to reuse the lambda across
            // recompositions.
            androidx.compose.runtime.b_2.a(
                submitButtonBorder,
                ComposableLambdaFactory.create(
                    1666100011,
                    ScreenContent(14, performIntent),
                    composer
                ),
                composer,
                56
            )
            // This closes the submit box; the next endNode closes the outer column opened first.
            composer.endNode()
            composer.endNode()
        }
        // A scope comes back only when the runtime may rerun this group on its own. The rerun
        // keeps the same arguments and sets bit 0, which stops the skip test from passing.
        val groupEnd = composer.endRestartGroup()
        if (groupEnd != null) {
            groupEnd.updateScope { composer2, _ ->
                renderFeedbackScreen(state, performIntent, composer2, changed or 1)
            }
        }
    }

    /**
     * Emits one list card: a box whose background and clickable surface share a corner shape read
     * from four remembered Dp states, the RowContent for familyMember, and an optional divider.
     * The index keys the effect that receives those states.
     */
    @JvmStatic
    fun renderFamilyMemberRow(
        familyMember: FamilyMember,
        performIntent: IntentHandler,
        withDivider: Boolean,
        index: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        // The flags pack two bits per parameter: mask 6 for familyMember, 48 for performIntent,
        // 384 for withDivider and 3072 for index. The lower bit of each pair means unchanged and
        // the higher bit means changed.
        composer.startRestartGroup(1472249502)
        var flags = changedFlags
        // composer.changed is consulted only when the caller left a parameter's two bits empty;
        // bits the caller supplies are taken as given.
        if ((changedFlags and 6) == 0) {
            flags = (if (composer.changed(familyMember)) 4 else 2) or changedFlags
        }
        if ((flags and 48) == 0) {
            flags = flags or (if (composer.changed(performIntent)) 32 else 16)
        }
        if ((flags and 384) == 0) {
            flags = flags or (if (composer.changed(withDivider)) 256 else 128)
        }
        if ((flags and 3072) == 0) {
            flags = flags or (if (composer.changed(index)) 2048 else 1024)
        }
        // The mask 1171 selects the four unchanged bits plus bit 0. With all four unchanged, 2 +
        // 16 + 128 + 1024 = 1170, and a skipping composer jumps past the body. A changed index
        // puts 2048 in place of 1024, the masked value drops to 146, and the body runs.
        if ((flags and 1171) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The four states are matched by slot position, so their order must not change;
            // otherwise values from an earlier composition would come back under another name.
            composer.startReplaceableGroup(-1388155359)
            var topPaddingState = composer.rememberedValue()
            val emptyMarker = androidx.compose.runtime.k_2.a
            if (topPaddingState == emptyMarker) {
                // This state and the next start at 8 dp and the last two at 0, so the first shape
                // built is RoundedCorners.of(8, 8, 0, 0).
                topPaddingState = androidx.compose.runtime.b_2.A(Dp(8f))
                composer.updateRememberedValue(topPaddingState)
            }

            val topPaddingAnimatable = topPaddingState as MutableState<Any?>
            // These slots are fetched through ComposeHelpers.nextRememberedValue with their own
            // keys; each result is still compared with the empty marker, so each state is created
            // once.
            var bottomPaddingState = ComposeHelpers.nextRememberedValue(-1388153535, composer, false)
            if (bottomPaddingState == emptyMarker) {
                bottomPaddingState = androidx.compose.runtime.b_2.A(Dp(8f))
                composer.updateRememberedValue(bottomPaddingState)
            }

            val bottomPaddingAnimatable = bottomPaddingState as MutableState<Any?>
            var startPaddingState = ComposeHelpers.nextRememberedValue(-1388151551, composer, false)
            if (startPaddingState == emptyMarker) {
                startPaddingState = androidx.compose.runtime.b_2.A(Dp(0f))
                composer.updateRememberedValue(startPaddingState)
            }

            val startPaddingAnimatable = startPaddingState as MutableState<Any?>
            var endPaddingState = ComposeHelpers.nextRememberedValue(-1388149631, composer, false)
            if (endPaddingState == emptyMarker) {
                endPaddingState = androidx.compose.runtime.b_2.A(Dp(0f))
                composer.updateRememberedValue(endPaddingState)
            }

            val endPaddingAnimatable = endPaddingState as MutableState<Any?>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1388146407)
            // The mask 7168 covers the index bits, and only the value 2048, a changed index, gives
            // true. A new PaddingAnimationEffect is then built with the new index and the same
            // four states, replacing the stored one.
            val shouldLaunchEffect = (flags and 7168) == 2048
            var effectState = composer.rememberedValue()
            if (shouldLaunchEffect || effectState == emptyMarker) {
                effectState = app.compose3.PaddingAnimationEffect(
                    index,
                    topPaddingAnimatable,
                    bottomPaddingAnimatable,
                    startPaddingAnimatable,
                    endPaddingAnimatable,
                    null
                )
                composer.updateRememberedValue(effectState)
            }

            val effect = effectState as EffectBlock
            composer.endReplaceableGroup()
            // Restarts the effect whenever the index changes.
            androidx.compose.runtime.b_2.g(composer, index, effect)

            val cardWidthModifier = c_2.d(
                c_2.f(ModifierRoot.instance, 56f),
                1.0f
            )
            // RoundedCorners.of receives top, bottom, end and start in that order here and again
            // for the clickable surface. Both calls must keep this order so the background and the
            // surface share one outline. Reading the state values during composition makes this
            // row recompose when they change.
            val rowModifier = androidx.compose.foundation.a_2.b(
                cardWidthModifier,
                TopBarStyles.colorSurface(),
                RoundedCorners.of(
                    (topPaddingAnimatable.value as Dp).value,
                    (bottomPaddingAnimatable.value as Dp).value,
                    (endPaddingAnimatable.value as Dp).value,
                    (startPaddingAnimatable.value as Dp).value
                )
            )
            val horizontallyCentered = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val horizontalCenteredCardWrapper = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, horizontallyCentered, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, currentCompositionLocalMap, NodeSetters.setLocalMap)

            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    NodeSetters.setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.E(composer, horizontalCenteredCardWrapper, NodeSetters.setModifier)

            val boxScope = androidx.compose.foundation.layout.a_2.a
            composer.startReplaceableGroup(1853671617)
            // Mask 14 equal to 4 means familyMember changed, and mask 112 equal to 32 means
            // performIntent changed. Either change replaces the stored click action with one built
            // from the current pair.
            val memberChanged = (flags and 14) == 4 || (flags and 112) == 32
            var canLoadMoreState = composer.rememberedValue()
            if (memberChanged || canLoadMoreState == emptyMarker) {
                canLoadMoreState = MemberClick(1, performIntent, familyMember)
                composer.updateRememberedValue(canLoadMoreState)
            }

            val clickAction = canLoadMoreState as ClickAction
            composer.endReplaceableGroup()

            val fillModifier = c_2.c
            Components.clickableSurface(
                clickAction,
                fillModifier,
                false,
                RoundedCorners.of(
                    (topPaddingAnimatable.value as Dp).value,
                    (bottomPaddingAnimatable.value as Dp).value,
                    (endPaddingAnimatable.value as Dp).value,
                    (startPaddingAnimatable.value as Dp).value
                ),
                0L,
                0L,
                null,
                0f,
                null,
                ComposableLambdaFactory.create(
                    311499517,
                    RowContent(8, familyMember),
                    composer
                ),
                composer,
                805306416,
                500
            )

            // The divider has its own replaceable group so the slots after it line up the same way
            // whether withDivider is true or false.
            composer.startReplaceableGroup(1853721717)
            if (withDivider) {
                Components.horizontalDivider(
                    boxScope.a(
                        androidx.compose.foundation.layout.b_2.m(c_2.d(ModifierRoot.instance, 1.0f), 16f, 0f, 2),
                        Alignments.dividerAlignment
                    ),
                    TopBarStyles.colorOverlay(),
                    0f,
                    0f,
                    composer,
                    0,
                    12
                )
            }
            composer.endReplaceableGroup()
            // This closes the card box; when the divider is drawn, it is the box's last child.
            composer.endNode()
        }

        // A restart passes the original changedFlags plus bit 0, so the change checks above run
        // again, and bit 0 keeps the masked value from equalling 1170.
        val groupEnd = composer.endRestartGroup()
        if (groupEnd != null) {
            groupEnd.updateScope { composer2, _ ->
                renderFamilyMemberRow(familyMember, performIntent, withDivider, index, composer2, changedFlags or 1)
            }
        }
    }
}
