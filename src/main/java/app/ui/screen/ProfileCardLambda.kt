/*
 * Draws one of two profile-screen pieces, chosen by which constructor built the object: variant 0
 * a lazy column of addresses, variant 1 a clickable card with an avatar, the user's name and a
 * change-data label. The shared fields hold different types per variant: target is a
 * ListScrollState or an ImagePainter, and content is an AddressState or a ProfileInfo. invoke
 * casts these per branch, so each constructor only works with its own branch. Both branches skip
 * their body when the flags and the composer report nothing to redo. They also reuse their cached
 * callback lambdas until onEdit, and for the list the address state, changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import address.AddressState
import androidx.compose.runtime.R
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import checks.Preconditions
import clicks.ClickLambda
import components.ClipModifiers
import components.Images
import components.LabelTexts
import components.LazyLists
import components.Strings
import components.TextUnits
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.RowPolicies
import lazycontent.AddressListContent
import lazylist.ListScrollState
import material.Texts
import nodes.NodeOps
import painting.ImagePainter
import profile.ProfileInfo
import scaling.ContentScales
import shapes.Shapes
import text.TextChecks
import theme.AppColors
import theme.AppFonts
import typography.TextStyleData
import uicore.Alignments
import uicore.EmptyModifier
import uicore.ModifierMaterializer

/**
 * Variant 0 renders the address list, variant 1 the profile card.
 */
class ProfileCardLambda : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors, 0 by the list one and 1 by the profile one; any value other
     * than 0 takes the card branch.
     */
    @JvmField val variant: Int
    /**
     * In variant 0 it is passed as the fourth value to b_2.b for the list's padding; in variant 1
     * it enters the column modifier as maxHeight - 200.
     */
    @JvmField val maxHeight: Float
    /**
     * Holds the scroll state for variant 0 and the avatar painter for variant 1.
     */
    @JvmField val target: Any?
    @JvmField val content: Any?
    @JvmField val onEdit: (Any?) -> Any?

    constructor(maxHeight: Float, listState: ListScrollState, addressState: AddressState, onEdit: (Any?) -> Any?) {
        variant = 0
        this.maxHeight = maxHeight
        this.target = listState
        content = addressState
        this.onEdit = onEdit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (this.variant) {
            0 -> {
                // When the lowest two flag bits equal 2 and the composer is skipping, nothing is
                // redone and the previous output stays.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillElement = androidx.compose.foundation.layout.c_2.c
                    val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 0.0f, 0.0f, this.maxHeight, 7)
                    composer.startReplaceableGroup(462727615)
                    val addressState = content as AddressState
                    val instanceChanged = composer.changedInstance(addressState)
                    val onEdit = this.onEdit
                    val invalid = instanceChanged or composer.changed(onEdit)
                    var listContent = composer.rememberedValue()
                    // The list content builder captures addressState and onEdit, so it stays
                    // cached until either changes; changedInstance compares addressState by
                    // identity.
                    if (invalid || listContent === Composer.Empty) {
                        listContent = AddressListContent(3, addressState, onEdit)
                        composer.updateRememberedValue(listContent)
                    }
                    composer.endReplaceableGroup()
                    LazyLists.AppLazyColumn(
                        fillElement,
                        target as ListScrollState,
                        contentPadding,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as (Any?) -> Any?,
                        composer,
                        6,
                        504
                    )
                }
            }
            else -> {
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val emptyModifier = EmptyModifier.instance
                    val sidePadding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.o(emptyModifier, sidePadding, 0.0f, 0.0f, 0.0f, 14)
                    val weight = 1.0f
                    val heightModifier = androidx.compose.foundation.layout.c_2.b(paddedModifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Preconditions.requirementFailed("invalid weight; must be greater than zero")
                    }
                    // With weight 1.0 the clamp against Float.MAX_VALUE leaves it at 1.0, and the
                    // weight element is appended after the height modifier.
                    val weightedModifier = heightModifier.andThen(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    )
                    val cardColor = AppColors.cardBackground()
                    val spacing = 8f
                    // cardColor and the 8f rounded shape are applied to the weighted modifier, and
                    // the result is clipped to that same shape.
                    val cardModifier = ClipModifiers.clip(
                        androidx.compose.foundation.a_2.b(weightedModifier, cardColor, Shapes.rounded(spacing)),
                        Shapes.rounded(spacing)
                    )
                    composer.startReplaceableGroup(-1640641470)
                    val onEdit = this.onEdit
                    val invalid = composer.changed(onEdit)
                    var onClick = composer.rememberedValue()
                    // Cached until onEdit changes; the ClickLambda built here captures onEdit and
                    // becomes the card's click handler.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ClickLambda(20, onEdit)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // clickableModifier combines cardModifier with the cached onClick, and the row
                    // below uses it as its modifier.
                    val clickableModifier = androidx.compose.foundation.a_2.d(7, null, cardModifier, onClick as () -> Any?, false)

                    // Row node
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, clickableModifier)
                    val constructor = NodeOps.constructor
                    // Starts the row node: a new node is created while inserting, and the existing
                    // one is reused on recomposition. It must be closed by endNode at the end of
                    // this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // Measure policy, composition locals, key hash and modifier are written into
                    // the node in this order. The key hash is written only while inserting or when
                    // the remembered hash differs.
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    androidx.compose.runtime.b_2.E(composer, rowModifier, setModifier)

                    val crop = ContentScales.crop
                    val avatarModifier = ClipModifiers.clip(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.b_2.o(emptyModifier, sidePadding, sidePadding, 0.0f, sidePadding, 4),
                            48f
                        ),
                        Shapes.circle
                    )
                    // The avatar is emitted after the row's setup and before the column starts, so
                    // it becomes the row's first child, cropped into a 48f circle.
                    Images.image(target as ImagePainter, null, avatarModifier, null, crop, 0.0f, null, composer, 24624, 104)
                    val centerVertically = Alignments.centerVertically
                    // The third argument is maxHeight - 200, so a maxHeight of 600 gives 400;
                    // sidePadding is passed as the second.
                    val columnModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.b_2.o(VerticalAlignElement(centerVertically), spacing, 0.0f, sidePadding, 0.0f, 10),
                        sidePadding,
                        this.maxHeight - 200
                    )

                    // Column node
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContentModifier = ModifierMaterializer.materialize(composer, columnModifier)
                    // The column node opens inside the row node and reuses the row's constructor
                    // and setter operations.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, columnContentModifier, setModifier)

                    // This group wraps the conditional string lookup, so using the placeholder or
                    // the name keeps the slots aligned.
                    composer.startReplaceableGroup(-1862936741)
                    // content must be a ProfileInfo here, as stored by the second constructor.
                    val name = (content as ProfileInfo).name
                    // A blank name falls back to the placeholder text.
                    val title = if (TextChecks.isBlankText(name)) Strings.resource(R.string.profile_profile_your_name, composer) else name
                    composer.endReplaceableGroup()
                    val titleColor = AppColors.textPrimary()
                    val fontFamily = AppFonts.primary
                    // The title uses the primary colour and font at 20sp with a 24sp line height.
                    Texts.text(
                        title, null, titleColor, TextUnits.sp(20), null, null, fontFamily, 0L, null, null,
                        TextUnits.sp(24), 2, false, 1, 0, null, null, composer, 3072, 3126, 119730
                    )
                    // The label always shows the change-data string in the secondary colour at
                    // 16sp with a 20sp line height, using the title's font.
                    val changeDataLabel = Strings.resource(R.string.profile_change_data, composer)
                    val labelModifier = androidx.compose.foundation.layout.b_2.o(emptyModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val labelColor = AppColors.textSecondary()
                    val labelSize = TextUnits.sp(16)
                    val labelLineHeight = TextUnits.sp(20)
                    LabelTexts.Label(
                        labelModifier,
                        changeDataLabel,
                        labelColor,
                        0,
                        TextStyleData(0L, labelSize, null, null, fontFamily, 0L, null, 0, labelLineHeight, 0, 16646109),
                        0L,
                        false,
                        1,
                        composer,
                        12582918,
                        104
                    )
                    // The first endNode closes the column and the second closes the row, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }

    /**
     * Card constructor: sets variant 1 and stores the painter as target and the profile as content
     * for the card branch.
     */
    constructor(onEdit: (Any?) -> Any?, painter: ImagePainter, maxHeight: Float, profile: ProfileInfo) {
        variant = 1
        this.onEdit = onEdit
        this.target = painter
        this.maxHeight = maxHeight
        content = profile
    }
}
