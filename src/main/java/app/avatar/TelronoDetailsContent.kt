/*
 * Builds the content of one trip card from a trip record, four MutableState holders and a click
 * handler, and emits it through the Composer passed to invoke. One of two parallel layouts is
 * chosen by variant, and both follow the same path. Strings are taken from the record and the
 * states, shaped with StyledTextBuilder or formatted string resources, and handed to Labels and
 * HaggleScreens text calls. Those calls sit inside five nested layout nodes: an outer container, a
 * row, an avatar column, a details column and a call-button box. Each node repeats one sequence:
 * capture the Composer values, call c.b0(), then apply measure policy, local map, key hash and
 * modifier through NodeOps setters. Each c.b0() is matched by a later c.p(true), and each c.X(key)
 * by a c.p(false), so any edit must keep those pairs balanced.
 */
package app.avatar

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

import kz.taksiregion.client.R

import app.pipeline2.ContentColors
import app.pipeline2.Labels

import app.rennero.Client
import app.rennero.Driver
import app.rennero.PrinonoRecord
import app.rennero.TransportType

import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.TopBarStyles

import app.ui4.AppResources
import app.ui4.AvatarViews
import app.ui4.ConfiguratorLoader
import app.ui4.HaggleScreens

import composables.ComposableLambdaFactory

import fenralia.ComposeHelpers

import fonts.SlantStyle

import functions.IntentHandler
import functions.SuspendFunction2

import image.state.ImageHandle

import java.util.Objects

import layouts.Arrangements
import layouts.HorizontalMeasurePolicy
import layouts.PlaceholderLayout

import layoututil.StringFormat

import modifiers.AlignmentCompanion
import modifiers.BaseModifier
import modifiers.ModifierMaterializer

import nodes.NodeOps

import richtext.SpanStyleSpec
import richtext.StyledTextBuilder
import richtext.TextStyleSpec

import stringutil.StringSplitter

import textstyles.TextAlignment

import textutil.Errors
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Card content for one telrono trip. variant 0 renders trip as a Client and any other value
 * renders it as a Driver; a trip of the other type makes the cast throw ClassCastException. The
 * four MutableState holders are read through value as String?, so each must hold a String or null.
 */
class TelronoDetailsContent(
    val header: ImageHandle,
    val trip: PrinonoRecord,
    val fromState: MutableState,
    val toState: MutableState,
    val timeState: MutableState,
    val durationState: MutableState,
    val onAction: IntentHandler,
    val variant: Int,
) : SuspendFunction2<Composer, Int, Unit> {

    /**
     * Client layout. A top-start container fills the width and holds a row with a 92f avatar
     * column and a details column, plus a 78f box pinned to topEnd for the call button. The other
     * branch of invoke builds the same nesting for a Driver, so structural edits usually belong in
     * both.
     */
    private fun renderContent(c: Composer, i: Int) {
        // The body runs unless the low two bits of i equal 2 and c.B() returns true. For example,
        // i = 3 gives 3 and 3 = 3, so the body always runs. With i = 6, 6 and 3 = 2, so the result
        // depends on c.B(). When the body does not run, c.R() is the only call made.
        if ((i and 3) != 2 || !c.B()) {
            val rootModifier = BaseModifier.instance
            // fillModifier is used only for the outer container. Every other modifier in this
            // method is built again from rootModifier, so nothing set on the outer container is
            // chained into its children.
            val fillModifier = c_2.d(rootModifier, 1.0f)
            val topStart = AlignmentCompanion.topStart

            // The same policy call, with topStart and false, is made again for the call-button box
            // near the end of this method.
            val contentAlignment = PlaceholderLayout.measurePolicy(topStart, false)
            // The id, the pointer and the materialized modifier are all taken before c.b0(). They
            // are applied to the node only afterwards, and every node below repeats this
            // capture-then-apply order.
            val compositionId = c.P
            val contentPointer = c.m()
            val additionalModifier = ModifierMaterializer.materialize(c, fillModifier)

            val nodeConstructor = NodeOps.constructor
            c.b0()

            // Only the c.O path passes nodeConstructor; the other path calls c.l0() with no
            // argument. Both paths are followed by the same four setter steps.
            if (c.O) {
                c.l(nodeConstructor)
            } else {
                c.l0()
            }

            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // The policy, the local map and the modifier each go through
            // androidx.compose.runtime.b_2.E with their NodeOps setter, in this order, for every
            // node in the method.
            androidx.compose.runtime.b_2.E(c, contentAlignment, setMeasurePolicy)
            val setLocalMap = NodeOps.setLocalMap
            androidx.compose.runtime.b_2.E(c, contentPointer, setLocalMap)
            val setCompositeKeyHash = NodeOps.setCompositeKeyHash
            // setCompositeKeyHash is written through ComposeHelpers only when c.O is true or c.L()
            // differs from the id captured before c.b0(). An unchanged id skips the write.
            if (c.O || c.L() != compositionId) {
                ComposeHelpers.setIntAndCompose(compositionId, c, compositionId, setCompositeKeyHash)
            }
            val setModifier = NodeOps.setModifier
            androidx.compose.runtime.b_2.E(c, additionalModifier, setModifier)

            // boxScopeWrapper.a is applied twice on children of the outer container: with topStart
            // for this row, and with topEnd for the call-button box.
            val boxScopeWrapper = a_2.a
            val alignedModifier = boxScopeWrapper.a(rootModifier, topStart)
            // The 78f value also goes to c_2.q for the call-button box further down, so a change
            // here should be matched there.
            val buttonAreaWidth = 78f
            val rowModifier = c_2.d(
                b_2.o(alignedModifier, 0.0f, 0.0f, buttonAreaWidth, 0.0f, 11),
                1.0f
            )
            // The row's children, the avatar column and the details column, are laid out from the
            // start and aligned to the top; the final 0 is passed as given.
            val rowPolicy = HorizontalMeasurePolicy.create(
                Arrangements.start,
                AlignmentCompanion.top,
                c,
                0
            )
            val rowCompositionId = c.P
            val rowPointer = c.m()
            val rowAdditionalModifier = ModifierMaterializer.materialize(c, rowModifier)

            c.b0()
            if (c.O) {
                c.l(nodeConstructor)
            } else {
                c.l0()
            }

            androidx.compose.runtime.b_2.E(c, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(c, rowPointer, setLocalMap)
            if (c.O || c.L() != rowCompositionId) {
                ComposeHelpers.setIntAndCompose(rowCompositionId, c, rowCompositionId, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(c, rowAdditionalModifier, setModifier)

            // Left column: avatar, name and route
            val avatarColumnModifier = c_2.q(rootModifier, 92f)
            // centerHorizontally is used both by the column policy and by the name and route
            // modifiers below, so all three follow one horizontal alignment.
            val centerHorizontally = AlignmentCompanion.centerHorizontally
            val topArrangement = Arrangements.top
            // This column policy ends with 48, while the details column policy later ends with 0;
            // each value goes through unchanged.
            val avatarColumnPolicy = MeasurePolicy.create(
                topArrangement,
                centerHorizontally,
                c,
                48
            )
            val avatarColumnCompositionId = c.P
            val avatarColumnPointer = c.m()
            val avatarColumnAdditionalModifier = ModifierMaterializer.materialize(c, avatarColumnModifier)

            c.b0()
            if (c.O) {
                c.l(nodeConstructor)
            } else {
                c.l0()
            }

            androidx.compose.runtime.b_2.E(c, avatarColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(c, avatarColumnPointer, setLocalMap)
            if (c.O || c.L() != avatarColumnCompositionId) {
                ComposeHelpers.setIntAndCompose(avatarColumnCompositionId, c, avatarColumnCompositionId, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(c, avatarColumnAdditionalModifier, setModifier)

            // The avatar's inner content is a lambda built from AvatarComposable(0) under a fixed
            // integer key. The Driver branch uses AvatarComposable(1) and a different key.
            val headerContent = ComposableLambdaFactory.create(
                -1419119247,
                AvatarComposable(0),
                c
            )
            // The header ImageHandle and the lambda above are the only non-null content arguments.
            // The three nulls and the trailing integers are passed unchanged.
            AvatarViews.avatar(header, null, null, null, headerContent, c, 24576, 14)

            // Throws ClassCastException unless trip is a Client; only variant 0 reaches this
            // cast.
            val client = trip as Client
            // When client.name is null, no name label is emitted at all and the route text moves
            // up directly under the avatar. The c.X/c.p pair around the check is emitted in both
            // cases.
            val firstName = client.name
            c.X(376066324)

            if (firstName != null) {
                val filledRowFirstModifier = c_2.d(
                    b_2.o(rootModifier, 16f, 4f, 16f, 0.0f, 8)
                        .chain(HorizontalAlignElement(centerHorizontally)),
                    1.0f
                )
                val mediumFont = FontFamilies.medium
                val nameSize = ConfiguratorLoader.packInt(12)
                // The name is centered twice over: by TextAlignment(3) in the label and by the
                // HorizontalAlignElement chained into its modifier.
                Labels.PlainText(
                    firstName, filledRowFirstModifier, AppTheme.styleLabel(), nameSize, null, null, mediumFont,
                    0L, null, TextAlignment(3), 0L, 2, false, 1, 0, null, null,
                    c, 3072, 3120, 120240
                )
            }

            // Closes the pair opened by c.X(376066324) before the name check, whether or not the
            // label was emitted.
            c.p(false)

            // fromState and toState are read here on every pass through the body, with "/" placed
            // between them by Errors.concat.
            val secondText = Errors.concat(
                fromState.value as String?,
                "/",
                toState.value as String?
            )
            // These two paddings are reused by every detail line below. Changing either one shifts
            // the route line and all of the right column together.
            val smallPadding = 4f
            val mediumPadding = 16f

            val rowSecondModifier = c_2.d(
                b_2.o(rootModifier, mediumPadding, smallPadding, mediumPadding, 0.0f, 8)
                    .chain(HorizontalAlignElement(centerHorizontally)),
                1.0f
            )
            val routeColor = AppTheme.styleSmall()
            val regularFont = FontFamilies.regular
            val routeSize = ConfiguratorLoader.packInt(10)

            // The route style is built inline: routeSize from packInt(10) and regularFont go into
            // TextStyleSpec. The route therefore uses the smallest text size on the card.
            HaggleScreens.showLabeledText(
                rowSecondModifier,
                secondText,
                routeColor,
                0,
                TextStyleSpec(0L, routeSize, null, null, regularFont, 0L, null, 3, 0L, 0, 16744413),
                0L,
                false,
                1,
                c,
                12582912,
                104,
            )

            // Matches the c.b0() of the avatar column node, so the right column that follows
            // becomes a sibling in the row, not a child of the avatar column.
            c.p(true)

            // Right column: trip details
            val detailsColumnModifier = c_2.d(rootModifier, 1.0f)
            val detailsColumnPolicy = MeasurePolicy.create(
                topArrangement,
                AlignmentCompanion.start,
                c,
                0
            )
            val detailsColumnCompositionId = c.P
            val detailsColumnPointer = c.m()
            val detailsColumnAdditionalModifier = ModifierMaterializer.materialize(c, detailsColumnModifier)

            c.b0()
            if (c.O) {
                c.l(nodeConstructor)
            } else {
                c.l0()
            }

            androidx.compose.runtime.b_2.E(c, detailsColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(c, detailsColumnPointer, setLocalMap)
            if (c.O || c.L() != detailsColumnCompositionId) {
                ComposeHelpers.setIntAndCompose(detailsColumnCompositionId, c, detailsColumnCompositionId, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(c, detailsColumnAdditionalModifier, setModifier)

            val rowFirst2Body = c_2.d(
                b_2.o(rootModifier, 0.0f, mediumPadding, 0.0f, 0.0f, 13),
                1.0f
            )

            // Origin line: when originDetails is non-empty, the city and ": " go in a medium span
            // and the details in a regular span. For example, origin "Almaty" with details "Abay
            // 10" gives "Almaty: " in medium then "Abay 10" in regular. Details of null or "" give
            // "Almaty" with no span.
            val creator = StyledTextBuilder()
            val city = client.origin
            val extraInfo = client.originDetails

            if (extraInfo != null && extraInfo.length != 0) {
                val rowFirst2HalfStart: Int = creator.pushStyle(
                    SpanStyleSpec(
                        0L, 0L, null, null, null, FontFamilies.medium, null, 0L, null, null, null, 0L, null, null,
                        65503
                    )
                )
                // The index returned by pushStyle is popped in finally, so the builder's style
                // stack stays balanced even if append throws before the next push.
                try {
                    creator.append("$city: ")
                } finally {
                    creator.pop(rowFirst2HalfStart)
                }
                val rowFirst2HalfEnd: Int = creator.pushStyle(
                    SpanStyleSpec(
                        0L, 0L, null, null, null, regularFont, null, 0L, null, null, null, 0L, null, null,
                        65503
                    )
                )
                try {
                    creator.append(extraInfo)
                } finally {
                    creator.pop(rowFirst2HalfEnd)
                }
            } else {
                // No span is pushed on this path. The city text carries only the style and
                // mediumFont passed to Labels.AnnotatedText below.
                creator.append(city)
            }

            val rowFirst2Text = creator.build()
            // packInt(14) is used for origin, destination, price, time and car brand. packInt(12)
            // is used for name, seats and comment, and packInt(10) for the route.
            val originSize = ConfiguratorLoader.packInt(14)
            val mediumFont = FontFamilies.medium

            Labels.AnnotatedText(
                rowFirst2Text, rowFirst2Body, AppTheme.styleLabel(), originSize, null, null, mediumFont,
                0L, null, 0L, 2, false, 1, 0, null, null, null,
                c, 3120, 3120, 251824
            )

            val rowFirst2FillWidthModifier = c_2.d(rootModifier, 1.0f)

            // The destination line repeats the origin rule with destination and
            // destinationDetails. Its medium span uses the local mediumFont read just above rather
            // than FontFamilies.medium directly.
            val creator2 = StyledTextBuilder()
            val destCity = client.destination
            val destinationExtraInfo = client.destinationDetails

            if (destinationExtraInfo != null && destinationExtraInfo.length != 0) {
                val rowFirst2Half2Start: Int = creator2.pushStyle(
                    SpanStyleSpec(
                        0L, 0L, null, null, null, mediumFont, null, 0L, null, null, null, 0L, null, null,
                        65503
                    )
                )
                try {
                    creator2.append("$destCity: ")
                } finally {
                    creator2.pop(rowFirst2Half2Start)
                }
                val rowFirst2Half2End: Int = creator2.pushStyle(
                    SpanStyleSpec(
                        0L, 0L, null, null, null, regularFont, null, 0L, null, null, null, 0L, null, null,
                        65503
                    )
                )
                try {
                    creator2.append(destinationExtraInfo)
                } finally {
                    creator2.pop(rowFirst2Half2End)
                }
            } else {
                creator2.append(destCity)
            }

            val destinationText = creator2.build()
            val destinationSize = ConfiguratorLoader.packInt(14)

            Labels.AnnotatedText(
                destinationText, rowFirst2FillWidthModifier, AppTheme.styleLabel(), destinationSize, null, null,
                mediumFont, 0L, null, 0L, 2, false, 1, 0, null, null, null,
                c, 3120, 3120, 251824
            )

            val emptyText = ""
            // The price label is emitted in every case, with empty text when parsedCost is null.
            // emptyText, declared just above, serves the same role for the comment at the end of
            // the column.
            val priceText: String = client.parsedCost
                ?: ""

            val newText4Modifier = c_2.d(
                b_2.o(rootModifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                1.0f
            )
            val priceSize = ConfiguratorLoader.packInt(14)

            // The price is drawn with AppTheme.styleLink() and mediumFont, unlike the other plain
            // detail lines, which use styleLabel or styleButton.
            Labels.PlainText(
                priceText, newText4Modifier, AppTheme.styleLink(), priceSize, null, null, mediumFont,
                0L, null, null, 0L, 2, false, 1, 0, null, null,
                c, 3120, 3120, 120752
            )

            // This c.X/c.p pair wraps the seats check, so the group is emitted even when the seats
            // label is not.
            c.X(376198905)

            // Both conditions are needed: tags must contain PASSENGER, and seats must be non-null.
            // A passenger trip with null seats shows nothing here.
            if (client.tags.contains(TransportType.PASSENGER)) {
                val seatsValue = client.seats
                if (seatsValue != null) {
                    val column2Modifier = b_2.o(
                        c_2.d(
                            b_2.o(rootModifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                            1.0f
                        ),
                        0.0f,
                        0.0f,
                        buttonAreaWidth,
                        0.0f,
                        11
                    )

                    // seatsValue is the single format argument of telrono_car_seats. The label's
                    // modifier places the 78f value on the padded, filled base.
                    val column2Text = AppResources.getFormattedString(
                        R.string.telrono_car_seats,
                        arrayOf<Any?>(seatsValue),
                        c
                    )
                    val seatsSize = ConfiguratorLoader.packInt(12)

                    Labels.PlainText(
                        column2Text, column2Modifier, AppTheme.styleButton(), seatsSize, null, null, regularFont,
                        0L, null, null, 0L, 2, false, 1, 0, null, null,
                        c, 3120, 3120, 120752
                    )
                }
            }

            c.p(false)

            // The time text has two forms. With a time, telrono_trip_time gets the duration
            // and the time; without one, telrono_trip_time_ios gets the duration only.
            // durationState may be null in both forms.
            val tripTime = timeState.value as String?

            val newText42Text = if (tripTime != null) {
                // Each time branch has its own c.X key and matching c.p(false). The two keys
                // differ, so the branches are told apart when tripTime changes between null and
                // non-null.
                c.X(-1221765779)
                val durationValue = durationState.value as String?
                val timeValue = timeState.value as String
                // For example, duration "2 h" and time "14:30" format telrono_trip_time with ("2
                // h", "14:30"). With time null, the else branch formats telrono_trip_time_ios with
                // ("2 h") only.
                val formatted = AppResources.getFormattedString(
                    R.string.telrono_trip_time,
                    arrayOf<Any?>(durationValue, timeValue),
                    c
                )
                c.p(false)
                formatted
            } else {
                c.X(-1221529249)
                val formatted = AppResources.getFormattedString(
                    R.string.telrono_trip_time_ios,
                    arrayOf<Any?>(durationState.value as String?),
                    c
                )
                c.p(false)
                formatted
            }

            val newText42Modifier = c_2.d(
                b_2.o(rootModifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                1.0f
            )
            val timeSize = ConfiguratorLoader.packInt(14)

            Labels.PlainText(
                newText42Text, newText42Modifier, AppTheme.styleLabel(), timeSize, null, null, regularFont,
                0L, null, null, 0L, 2, false, 1, 0, null, null,
                c, 3120, 3120, 120752
            )

            // The c.X/c.p pair wraps the brand check, so a null carBrand still emits the group
            // with no label inside.
            c.X(376258582)

            val carBrandText = client.carBrand

            if (carBrandText != null) {
                // The brand line uses 8f where the other detail lines use smallPadding, so it sits
                // further below the time line.
                val newText5Modifier = c_2.d(
                    b_2.o(rootModifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    1.0f
                )
                val carBrandSize = ConfiguratorLoader.packInt(14)

                Labels.PlainText(
                    carBrandText, newText5Modifier, AppTheme.styleLabel(), carBrandSize, null, null, regularFont,
                    0L, null, null, 0L, 2, false, 2, 0, null, null,
                    c, 3120, 3120, 120752
                )
            }

            c.p(false)

            // The comment is the last line of the column, and only its modifier adds mediumPadding
            // at the bottom.
            val commentModifier = c_2.d(
                b_2.o(rootModifier, 0.0f, smallPadding, 0.0f, mediumPadding, 5),
                1.0f
            )
            // When client.comment is null, the label is still emitted with emptyText. It is drawn
            // with SlantStyle(1) and styleButton at size 12.
            val newText5Text = client.comment
                ?: emptyText
            val commentSize = ConfiguratorLoader.packInt(12)

            Labels.PlainText(
                newText5Text, commentModifier, AppTheme.styleButton(), commentSize, SlantStyle(1), null, regularFont,
                0L, null, null, 0L, 2, false, 2, 0, null, null,
                c, 3120, 3120, 120736
            )

            // These two calls match the c.b0() of the details column and then of the row, which
            // returns emission to the outer container for the call-button box.
            c.p(true)
            c.p(true)

            // Call button in the corner of the card
            val bottomRowModifier = c_2.q(
                boxScopeWrapper.a(rootModifier, AlignmentCompanion.topEnd),
                buttonAreaWidth
            )

            // The same policy arguments as the outer container: topStart and false.
            val buttonFooterPolicy = PlaceholderLayout.measurePolicy(topStart, false)

            val buttonFooterCompositionId = c.P
            val buttonFooterPointer = c.m()
            val buttonFooterAdditionalModifier = ModifierMaterializer.materialize(c, bottomRowModifier)

            c.b0()
            if (c.O) {
                c.l(nodeConstructor)
            } else {
                c.l0()
            }

            androidx.compose.runtime.b_2.E(c, buttonFooterPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(c, buttonFooterPointer, setLocalMap)
            if (c.O || c.L() != buttonFooterCompositionId) {
                ComposeHelpers.setIntAndCompose(buttonFooterCompositionId, c, buttonFooterCompositionId, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(c, buttonFooterAdditionalModifier, setModifier)

            // The call button is built as a lambda from CallButtonContent, holding client and
            // onAction, under its own fixed key, and passed together with the ContentColors value
            // built from TopBarStyles.pressedBorder.
            androidx.compose.runtime.b_2.a(
                ContentColors.local.a(TopBarStyles.pressedBorder),
                ComposableLambdaFactory.create(-1099019782, CallButtonContent(client, onAction, 0), c),
                c,
                56
            )

            // These two calls match the c.b0() of the button box and of the outer container, which
            // balances all five node pairs in this method.
            c.p(true)
            c.p(true)
        } else {
            // In the skip case none of the states or the trip are read, and no text or resource
            // lookup happens.
            c.R()
        }
    }

    /**
     * Dispatches on variant, which is fixed at construction. 0 renders the Client card through
     * renderContent; every other value renders the Driver card inline, with the same node nesting
     * and the same skip rule on i.
     */
    override fun invoke(c: Composer, i: Int) {
        when (variant) {
            0 -> renderContent(c, i)
            else -> {
                // Same skip rule as renderContent: the body runs unless the low two bits of i
                // equal 2 and c.B() returns true.
                if ((i and 3) != 2 || !c.B()) {
                    val rootModifier = BaseModifier.instance
                    val fillModifier = c_2.d(rootModifier, 1.0f)
                    val topStart = AlignmentCompanion.topStart

                    // The outer container is built exactly as in renderContent, with the same
                    // topStart policy, fill modifier and setter sequence.
                    val contentAlignment = PlaceholderLayout.measurePolicy(topStart, false)
                    val compositionId = c.P
                    val contentPointer = c.m()
                    val additionalModifier = ModifierMaterializer.materialize(c, fillModifier)

                    val nodeConstructor = NodeOps.constructor
                    c.b0()

                    if (c.O) {
                        c.l(nodeConstructor)
                    } else {
                        c.l0()
                    }

                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    androidx.compose.runtime.b_2.E(c, contentAlignment, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    androidx.compose.runtime.b_2.E(c, contentPointer, setLocalMap)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    if (c.O || c.L() != compositionId) {
                        ComposeHelpers.setIntAndCompose(compositionId, c, compositionId, setCompositeKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    androidx.compose.runtime.b_2.E(c, additionalModifier, setModifier)

                    val boxScopeWrapper = a_2.a
                    // Unlike the Client card, this row is aligned centerStart and carries no end
                    // inset. Individual detail lines apply the 78f reservation instead.
                    val rowModifier = c_2.d(
                        boxScopeWrapper.a(rootModifier, AlignmentCompanion.centerStart),
                        1.0f
                    )
                    // Row policy arguments match the Client card: start arrangement, top alignment
                    // and a final 0.
                    val rowPolicy = HorizontalMeasurePolicy.create(
                        Arrangements.start,
                        AlignmentCompanion.top,
                        c,
                        0
                    )
                    val rowCompositionId = c.P
                    val rowPointer = c.m()
                    val rowAdditionalModifier = ModifierMaterializer.materialize(c, rowModifier)

                    c.b0()
                    if (c.O) {
                        c.l(nodeConstructor)
                    } else {
                        c.l0()
                    }

                    androidx.compose.runtime.b_2.E(c, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(c, rowPointer, setLocalMap)
                    if (c.O || c.L() != rowCompositionId) {
                        ComposeHelpers.setIntAndCompose(rowCompositionId, c, rowCompositionId, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(c, rowAdditionalModifier, setModifier)

                    // Left column: avatar, name and route
                    val avatarColumnModifier = c_2.q(rootModifier, 92f)
                    val centerHorizontally = AlignmentCompanion.centerHorizontally
                    val topArrangement = Arrangements.top
                    // Avatar column sizing and policy are the same as in the Client card: 92f, top
                    // arrangement, centerHorizontally and 48.
                    val avatarColumnPolicy = MeasurePolicy.create(
                        topArrangement,
                        centerHorizontally,
                        c,
                        48
                    )
                    val avatarColumnCompositionId = c.P
                    val avatarColumnPointer = c.m()
                    val avatarColumnAdditionalModifier = ModifierMaterializer.materialize(c, avatarColumnModifier)

                    c.b0()
                    if (c.O) {
                        c.l(nodeConstructor)
                    } else {
                        c.l0()
                    }

                    androidx.compose.runtime.b_2.E(c, avatarColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(c, avatarColumnPointer, setLocalMap)
                    if (c.O || c.L() != avatarColumnCompositionId) {
                        ComposeHelpers.setIntAndCompose(avatarColumnCompositionId, c, avatarColumnCompositionId, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(c, avatarColumnAdditionalModifier, setModifier)

                    // AvatarComposable(1) and this key distinguish the Driver avatar content from
                    // the Client one, while the header handle is the same field.
                    val headerContent = ComposableLambdaFactory.create(
                        1073855956,
                        AvatarComposable(1),
                        c
                    )
                    AvatarViews.avatar(header, null, null, null, headerContent, c, 24576, 14)

                    // Unlike the Client card, the cast and the name lookup sit inside this c.X
                    // group, and a second c.X follows. They are closed by the two c.p(false) calls
                    // after the name label.
                    c.X(-729703564)
                    // Throws ClassCastException for any trip that is not a Driver. With a non-zero
                    // variant, a Client trip fails here.
                    val driver = trip as Driver
                    val profile = driver.profile
                    // First available of the profile's names
                    val driverName = profile.displayName
                        ?: profile.fullName
                        ?: profile.shortName

                    c.X(-729700951)
                    // When all three profile names are null, no name label is emitted.
                    if (driverName != null) {
                        // The name is centered through StringFormat.alignHorizontally instead of
                        // chaining HorizontalAlignElement. Padding, size, font and
                        // TextAlignment(3) match the Client name label.
                        val nameModifier = StringFormat.alignHorizontally(
                            centerHorizontally,
                            c_2.d(
                                b_2.o(rootModifier, 16f, 4f, 16f, 0.0f, 8),
                                1.0f
                            )
                        )
                        val mediumFont = FontFamilies.medium
                        val nameSize = ConfiguratorLoader.packInt(12)
                        Labels.PlainText(
                            driverName, nameModifier, AppTheme.styleLabel(), nameSize, null, null, mediumFont,
                            0L, null, TextAlignment(3), 0L, 2, false, 1, 0, null, null,
                            c, 3072, 3120, 120240
                        )
                    }
                    c.p(false)
                    c.p(false)

                    // Route text is built as in the Client card, from fromState and toState with
                    // "/" between them.
                    val secondText = Errors.concat(
                        fromState.value as String?,
                        "/",
                        toState.value as String?
                    )
                    val smallPadding = 4f
                    val mediumPadding = 16f

                    val rowSecondModifier = c_2.d(
                        b_2.o(rootModifier, mediumPadding, smallPadding, mediumPadding, 0.0f, 8)
                            .chain(HorizontalAlignElement(centerHorizontally)),
                        1.0f
                    )
                    val routeColor = AppTheme.styleSmall()
                    val regularFont = FontFamilies.regular
                    val routeSize = ConfiguratorLoader.packInt(10)

                    HaggleScreens.showLabeledText(
                        rowSecondModifier,
                        secondText,
                        routeColor,
                        0,
                        TextStyleSpec(0L, routeSize, null, null, regularFont, 0L, null, 3, 0L, 0, 16744413),
                        0L,
                        false,
                        1,
                        c,
                        12582912,
                        104,
                    )

                    // Matches the avatar column's c.b0(), so the details column below becomes the
                    // second child of the row.
                    c.p(true)

                    // Right column: trip details
                    val detailsColumnModifier = c_2.d(rootModifier, 1.0f)
                    val detailsColumnPolicy = MeasurePolicy.create(
                        topArrangement,
                        AlignmentCompanion.start,
                        c,
                        0
                    )
                    val detailsColumnCompositionId = c.P
                    val detailsColumnPointer = c.m()
                    val detailsColumnAdditionalModifier = ModifierMaterializer.materialize(c, detailsColumnModifier)

                    c.b0()
                    if (c.O) {
                        c.l(nodeConstructor)
                    } else {
                        c.l0()
                    }

                    androidx.compose.runtime.b_2.E(c, detailsColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(c, detailsColumnPointer, setLocalMap)
                    if (c.O || c.L() != detailsColumnCompositionId) {
                        ComposeHelpers.setIntAndCompose(detailsColumnCompositionId, c, detailsColumnCompositionId, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(c, detailsColumnAdditionalModifier, setModifier)

                    // The 78f value is declared here rather than at the row, because in this card
                    // each detail line applies it on its own modifier.
                    val buttonAreaWidth = 78f
                    // The origin modifier combines the top mediumPadding with the 78f value in a
                    // single call.
                    val originModifier = c_2.d(
                        b_2.o(rootModifier, 0.0f, mediumPadding, buttonAreaWidth, 0.0f, 9),
                        1.0f
                    )

                    // The origin line follows the same split rule as the Client card: "city: " in
                    // a medium span and the details in a regular span when the details are
                    // non-empty, otherwise the city alone with no span.
                    val creator = StyledTextBuilder()
                    val city = driver.origin
                    val extraInfo = driver.originDetails

                    if (extraInfo != null && extraInfo.length != 0) {
                        val originStart: Int = creator.pushStyle(
                            SpanStyleSpec(
                                0L, 0L, null, null, null, FontFamilies.medium, null, 0L, null, null, null, 0L, null,
                                null, 65503
                            )
                        )
                        try {
                            creator.append("$city: ")
                            // The value returned here is not used. Only the append and the pop in
                            // finally affect the builder.
                            Objects.toString(Unit)
                        } finally {
                            creator.pop(originStart)
                        }
                        val originEnd: Int = creator.pushStyle(
                            SpanStyleSpec(
                                0L, 0L, null, null, null, regularFont, null, 0L, null, null, null, 0L, null, null,
                                65503
                            )
                        )
                        try {
                            creator.append(extraInfo)
                        } finally {
                            creator.pop(originEnd)
                        }
                    } else {
                        creator.append(city)
                    }

                    val originText = creator.build()
                    val originSize = ConfiguratorLoader.packInt(14)
                    val mediumFont = FontFamilies.medium

                    Labels.AnnotatedText(
                        originText, originModifier, AppTheme.styleLabel(), originSize, null, null, mediumFont,
                        0L, null, 0L, 2, false, 1, 0, null, null, null,
                        c, 3120, 3120, 251824
                    )

                    // The destination modifier carries the 78f value but no top padding, so the
                    // destination sits directly under the origin line.
                    val destinationModifier = b_2.o(
                        c_2.d(rootModifier, 1.0f),
                        0.0f,
                        0.0f,
                        buttonAreaWidth,
                        0.0f,
                        11
                    )

                    // The destination line uses the same span rule as the origin, with destination
                    // and destinationDetails.
                    val creator2 = StyledTextBuilder()
                    val destCity = driver.destination
                    val destinationExtraInfo = driver.destinationDetails

                    if (destinationExtraInfo != null && destinationExtraInfo.length != 0) {
                        val destinationStart: Int = creator2.pushStyle(
                            SpanStyleSpec(
                                0L, 0L, null, null, null, mediumFont, null, 0L, null, null, null, 0L, null, null,
                                65503
                            )
                        )
                        try {
                            creator2.append("$destCity: ")
                            Objects.toString(Unit)
                        } finally {
                            creator2.pop(destinationStart)
                        }
                        val destinationEnd: Int = creator2.pushStyle(
                            SpanStyleSpec(
                                0L, 0L, null, null, null, regularFont, null, 0L, null, null, null, 0L, null, null,
                                65503
                            )
                        )
                        try {
                            creator2.append(destinationExtraInfo)
                        } finally {
                            creator2.pop(destinationEnd)
                        }
                    } else {
                        creator2.append(destCity)
                    }

                    val destinationText = creator2.build()
                    val destinationSize = ConfiguratorLoader.packInt(14)

                    Labels.AnnotatedText(
                        destinationText, destinationModifier, AppTheme.styleLabel(), destinationSize, null, null,
                        mediumFont, 0L, null, 0L, 2, false, 1, 0, null, null, null,
                        c, 3120, 3120, 251824
                    )

                    // The transport types are read once and checked up to three times below:
                    // PASSENGER, then CAR_TRUCK in the branch test, then CAR_TRUCK again for the
                    // vehicle suffix.
                    val transportTypes = driver.transportTypes
                    val carriesPassengers = transportTypes.contains(TransportType.PASSENGER)
                    val carTruck = TransportType.CAR_TRUCK
                    val parsedCost = driver.parsedCost
                    val car = driver.car

                    // Drivers that carry neither passengers nor CAR_TRUCK get a plain price line.
                    // Otherwise the price and vehicle share one styled text: the price in
                    // AppTheme.styleLink(), then " / vehicleInfo " and the transporter or salon
                    // string in AppTheme.styleHint(). For example, parsedCost "2000" and
                    // vehicleInfo "Sedan" give "2000 / Sedan " followed by the telrono_salon
                    // text.
                    if (!carriesPassengers && !transportTypes.contains(carTruck)) {
                        // The plain price line is drawn in styleLink with the 78f value in its
                        // modifier. No seats line is emitted in this branch.
                        c.X(-1139047548)
                        val priceModifier = c_2.d(
                            b_2.o(rootModifier, 0.0f, smallPadding, buttonAreaWidth, 0.0f, 9),
                            1.0f
                        )
                        val priceText = parsedCost ?: ""
                        val priceSize = ConfiguratorLoader.packInt(14)
                        Labels.PlainText(
                            priceText, priceModifier, AppTheme.styleLink(), priceSize, null, null, mediumFont,
                            0L, null, null, 0L, 2, false, 1, 0, null, null,
                            c, 3120, 3120, 120752
                        )
                        c.p(false)
                    } else {
                        // The styled branch opens two nested c.X groups here. They are closed by
                        // the c.p(false) at its end and the one right after the price text is
                        // built.
                        c.X(-1141877228)
                        // This modifier passes 72f where the other Driver detail lines pass 78f.
                        val priceModifier = c_2.d(
                            b_2.o(rootModifier, 0.0f, smallPadding, 72f, 0.0f, 9),
                            1.0f
                        )
                        c.X(-729565424)
                        val priceCreator = StyledTextBuilder()
                        // The colour and size are set on the span itself, here styleLink and size
                        // 14. The same pair is also passed to Labels.AnnotatedText below.
                        val priceStart: Int = priceCreator.pushStyle(
                            SpanStyleSpec(
                                AppTheme.styleLink(), ConfiguratorLoader.packInt(14), null, null, null, mediumFont,
                                null, 0L, null, null, null, 0L, null, null, 65500
                            )
                        )
                        // A null parsedCost gives an empty price span, but the vehicle span can
                        // still follow. For example, null cost with vehicleInfo "Sedan" and
                        // PASSENGER gives " / Sedan " followed by the telrono_salon text.
                        val priceText = parsedCost ?: ""
                        try {
                            priceCreator.append(priceText)
                        } finally {
                            priceCreator.pop(priceStart)
                        }
                        c.X(-729549086)
                        val vehicleInfo = driver.vehicleInfo
                        // When vehicleInfo is null, only the price is shown. Neither " / " nor the
                        // transporter or salon string is added, even for CAR_TRUCK drivers.
                        if (vehicleInfo != null) {
                            val vehicleStart: Int = priceCreator.pushStyle(
                                SpanStyleSpec(
                                    AppTheme.styleHint(), ConfiguratorLoader.packInt(14), null, null, null,
                                    mediumFont, null, 0L, null, null, null, 0L, null, null, 65500
                                )
                            )
                            try {
                                priceCreator.append(" / $vehicleInfo ")
                                // CAR_TRUCK is tested first, so a driver whose types contain both
                                // PASSENGER and CAR_TRUCK gets telrono_car_transporter, not
                                // telrono_salon.
                                if (transportTypes.contains(carTruck)) {
                                    // Each resource lookup has its own c.X key and c.p(false), so
                                    // switching between transporter and salon changes the group
                                    // key.
                                    c.X(608318141)
                                    priceCreator.append(AppResources.getString(R.string.telrono_car_transporter, c))
                                    c.p(false)
                                } else {
                                    c.X(608483495)
                                    priceCreator.append(AppResources.getString(R.string.telrono_salon, c))
                                    c.p(false)
                                }
                            } finally {
                                priceCreator.pop(vehicleStart)
                            }
                        }
                        // Closes the group opened by c.X(-729549086) before the vehicleInfo check.
                        c.p(false)
                        val priceAnnotated = priceCreator.build()
                        // Closes the group opened by c.X(-729565424). The outer c.X(-1141877228)
                        // stays open until after the seats label.
                        c.p(false)
                        val priceSize = ConfiguratorLoader.packInt(14)
                        Labels.AnnotatedText(
                            priceAnnotated, priceModifier, AppTheme.styleLink(), priceSize, null, null, mediumFont,
                            0L, null, 0L, 2, false, 2, 0, null, null, null,
                            c, 3120, 3120, 251824
                        )
                        // Seats here come from car, not from the trip as in the Client card, and
                        // they appear only in this branch.
                        if (car.seats != null) {
                            // Seats use the same telrono_car_seats format and styleButton look as
                            // the Client card, with the 78f value on a filled modifier.
                            val seatsModifier = b_2.o(
                                c_2.d(rootModifier, 1.0f),
                                0.0f,
                                0.0f,
                                buttonAreaWidth,
                                0.0f,
                                11
                            )
                            val seatsText = AppResources.getFormattedString(
                                R.string.telrono_car_seats,
                                arrayOf<Any?>(car.seats),
                                c
                            )
                            val seatsSize = ConfiguratorLoader.packInt(12)
                            Labels.PlainText(
                                seatsText, seatsModifier, AppTheme.styleButton(), seatsSize, null, null, regularFont,
                                0L, null, null, 0L, 2, false, 1, 0, null, null,
                                c, 3120, 3120, 120752
                            )
                        }
                        // Closes this branch's outer group, matching c.X(-1141877228), after both
                        // the price text and the optional seats label.
                        c.p(false)
                    }

                    // Same two time formats as the Client card.
                    val tripTime = timeState.value as String?

                    val tripTimeText = if (tripTime != null) {
                        // These keys differ from the Client card's time keys, and the two branches
                        // of this if use different keys from each other.
                        c.X(-1138439824)
                        val durationValue = durationState.value as String?
                        val timeValue = timeState.value as String
                        val formatted = AppResources.getFormattedString(
                            R.string.telrono_trip_time,
                            arrayOf<Any?>(durationValue, timeValue),
                            c
                        )
                        c.p(false)
                        formatted
                    } else {
                        c.X(-1138203294)
                        val formatted = AppResources.getFormattedString(
                            R.string.telrono_trip_time_ios,
                            arrayOf<Any?>(durationState.value as String?),
                            c
                        )
                        c.p(false)
                        formatted
                    }

                    // The time line puts mediumPadding at the end, unlike the Client card's time
                    // line, which has only top padding.
                    val tripTimeModifier = c_2.d(
                        b_2.o(rootModifier, 0.0f, smallPadding, mediumPadding, 0.0f, 9),
                        1.0f
                    )
                    val timeSize = ConfiguratorLoader.packInt(14)
                    Labels.PlainText(
                        tripTimeText, tripTimeModifier, AppTheme.styleLabel(), timeSize, null, null, regularFont,
                        0L, null, null, 0L, 2, false, 1, 0, null, null,
                        c, 3120, 3120, 120752
                    )

                    // Car description: "brand, model", or whichever part is present
                    val builder = StringBuilder(car.brand ?: "")
                    // For example, brand "Toyota" and model "Camry" give "Toyota, Camry". A null
                    // brand with "Camry" gives "Camry", and "Toyota" with an empty model gives
                    // "Toyota". Both null give "".
                    val carModel = car.model
                    if (builder.length > 0 && carModel != null && carModel.length != 0) {
                        builder.append(", " + car.model)
                    } else {
                        val modelOnly = car.model
                        if (modelOnly != null && modelOnly.length != 0) {
                            builder.append(modelOnly)
                        }
                    }
                    val carText = builder.toString()

                    c.X(-729417264)
                    // Any non-empty carText emits the label, since the first operand is then true.
                    // The c.X/c.p pair around the check is emitted in every case.
                    if (carText.length > 0 || !StringSplitter.isBlank(carText)) {
                        val carModifier = b_2.o(
                            c_2.d(rootModifier, 1.0f),
                            0.0f,
                            0.0f,
                            mediumPadding,
                            0.0f,
                            11
                        )
                        val carSize = ConfiguratorLoader.packInt(14)
                        Labels.PlainText(
                            carText, carModifier, AppTheme.styleLabel(), carSize, null, null, regularFont,
                            0L, null, null, 0L, 2, false, 1, 0, null, null,
                            c, 3120, 3120, 120752
                        )
                    }
                    c.p(false)

                    // The comment modifier adds mediumPadding at the end and at the bottom, and
                    // smallPadding at the top.
                    val commentModifier = c_2.d(
                        b_2.o(rootModifier, 0.0f, smallPadding, mediumPadding, mediumPadding, 1),
                        1.0f
                    )
                    // A null comment gives an empty label in the same SlantStyle(1) and
                    // styleButton look as the Client card.
                    val commentText = driver.comment ?: ""
                    val commentSize = ConfiguratorLoader.packInt(12)
                    Labels.PlainText(
                        commentText, commentModifier, AppTheme.styleButton(), commentSize, SlantStyle(1), null,
                        regularFont, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                        c, 3072, 3120, 120736
                    )

                    // These match the c.b0() of the details column and of the row, so the button
                    // box below is added directly to the outer container.
                    c.p(true)
                    c.p(true)

                    // Call button in the corner of the card
                    val bottomRowModifier = c_2.q(
                        boxScopeWrapper.a(rootModifier, AlignmentCompanion.topEnd),
                        buttonAreaWidth
                    )

                    val buttonFooterPolicy = PlaceholderLayout.measurePolicy(topStart, false)

                    val buttonFooterCompositionId = c.P
                    val buttonFooterPointer = c.m()
                    val buttonFooterAdditionalModifier = ModifierMaterializer.materialize(c, bottomRowModifier)

                    c.b0()
                    if (c.O) {
                        c.l(nodeConstructor)
                    } else {
                        c.l0()
                    }

                    androidx.compose.runtime.b_2.E(c, buttonFooterPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(c, buttonFooterPointer, setLocalMap)
                    if (c.O || c.L() != buttonFooterCompositionId) {
                        ComposeHelpers.setIntAndCompose(buttonFooterCompositionId, c, buttonFooterCompositionId, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(c, buttonFooterAdditionalModifier, setModifier)

                    // The button content is built from DriverCallButtonContent, holding driver and
                    // onAction, under its own key, next to the same ContentColors value used by
                    // the Client card.
                    androidx.compose.runtime.b_2.a(
                        ContentColors.local.a(TopBarStyles.pressedBorder),
                        ComposableLambdaFactory.create(1393955421, DriverCallButtonContent(driver, onAction, 0), c),
                        c,
                        56
                    )

                    // These match the c.b0() of the button box and of the outer container, which
                    // closes all five node pairs in this branch.
                    c.p(true)
                    c.p(true)
                } else {
                    // In the skip case neither trip nor any state is read, so no cast to Driver
                    // happens and no ClassCastException can arise.
                    c.R()
                }
            }
        }
    }
}
