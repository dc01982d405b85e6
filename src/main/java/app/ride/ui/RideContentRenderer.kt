/*
 * Draws one of seven pieces of Compose UI from a single invoke: variant picks the branch, and the
 * untyped fields first, second, third and fourth carry its inputs, which each branch casts to the
 * types it needs. The fields are set once in a constructor, so an instance always draws the same
 * piece. The capture constructor fixes variant 1, and the five-argument constructor accepts any
 * number. Button branches keep their click handler across calls and build a new one only when
 * their input checks or an empty stored value call for it. Every composer.X group is closed by
 * composer.p(false), and every node opened after composer.b0 is closed by composer.p(true), in
 * nesting order.
 */
package app.ride.ui

import fenralia.ComposeHelpers

import actions.ScreenAction
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import ui.layout.LayoutScopes
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import service.ServiceState as BookingState
import buttons.ButtonAction
import camera.CaptureState
import checks.Preconditions as Requirements
import fenralia.ComposeStrings
import keys.KeyHashes
import content.ContentLambda
import dates.MonthNames
import filters.TintFilter
import functions.Action0
import functions.Action1
import functions.Action2
import app.rennero.TripItem as Address
import app.rennero.DayOption as DayKind
import app.rennero.RideChoice as RideRole
import app.rennero.TimeOption as TimeMode
import app.rennero.PrinonoDate as TripTime
import java.util.concurrent.ExecutorService
import kz.taksiregion.client.R
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import navigation.Navigator
import nodes.NodeSetters
import profile.ProfileState
import review.ReviewState
import shapes.ShapeFactory
import sheets.SheetModel
import sheetui.SheetContent
import theme.AppColors
import theme.AppFonts
import uikit.Clipping
import uikit.Images
import uikit.Painters
import uikit.Strings
import uikit.Units
import widgets.ButtonStyles
import widgets.Controls
import widgets.IconViews
import widgets.Texts
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Composable content shared by several screens; [variant] selects which part is rendered.
 */
class RideContentRenderer : Action2 {
    /**
     * Chooses the branch in invoke. Only 0 to 5 have their own branches, and any other value,
     * negative ones included, draws the profile save button.
     */
    @JvmField val variant: Int
    /**
     * The four slots are typed Any? because their meaning depends on variant; a wrong type for the
     * chosen variant fails only at the cast inside invoke.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?
    @JvmField val third: Any?

    constructor(captureState: CaptureState, executor: ExecutorService, callback: Action1, photoState: MutableState<Any?>) {
        // The capture constructor stores the callback in fourth and the photo state in third,
        // which is the order variant 1 reads them back in.
        variant = 1
        this.first = captureState
        this.second = executor
        fourth = callback
        third = photoState
    }

    /**
     * The first argument is cast to Composer and the second to Number in every branch, so a caller
     * must pass exactly those. The call always returns Unit.
     */
    override fun invoke(composerObject: Any?, flags: Any?): Any? {
        val modifierRoot = EmptyModifier.instance
        // Each button branch compares the value returned by composer.L() against this by identity
        // to decide whether a click handler has to be built.
        val emptyValue = androidx.compose.runtime.k_2.a
        val boxScope = androidx.compose.foundation.layout.a_2.a
        // Every branch begins with the same test: when the low two bits of flags equal 2 and
        // composer.B() is true, only composer.R() runs and nothing is drawn. For example, flags 6
        // gives 6 and 3 = 2 and can skip, while flags 3 gives 3 and always draws.
        when (variant) {
            0 -> {
                val composer = composerObject as Composer
                if (((flags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val large = 16f
                    val small = 8f
                    // Padding of 16 on the start, end and bottom and 8 on the top, aligned to the
                    // top centre of the enclosing box, then full width via 1.0f and a height of
                    // 48.
                    val modifier = c_2.f(
                        c_2.d(boxScope.a(b_2.n(modifierRoot, large, small, large, large), Alignments.topCenter), 1.0f),
                        48f
                    )
                    val shape = ShapeFactory.rounded(small)
                    val contentPadding = ButtonStyles.contentPadding
                    val background = AppColors.accent()
                    val disabledBackground = AppColors.disabledBackground()
                    val colors = ButtonStyles.colors(
                        background, AppColors.onAccent(), disabledBackground, AppColors.disabledContent(), composer, 0, 0
                    )
                    // The button is enabled only while the booking state's canSubmit is true; the
                    // click handler is still built when it is false.
                    val enabled = (first as BookingState).canSubmit
                    val elevation = ButtonStyles.elevation(0f, 0f, 0f, 0f, 0f, composer, 390, 26)
                    // This group is closed by composer.p(false) right after the handler is
                    // settled, so the handler bookkeeping sits in its own keyed group.
                    composer.X(311077747)
                    val keyboard = second as SoftwareKeyboardController
                    val changedKeyboard = composer.g(keyboard)
                    val focus = third as FocusManager
                    val changedFocus = changedKeyboard or composer.i(focus)
                    val callback = fourth as Action1
                    val changed = changedFocus or composer.g(callback)
                    // The handler is rebuilt when the keyboard, focus or callback check is true,
                    // or when nothing has been stored yet. The booking state is not part of the
                    // check because ScreenAction is not given it.
                    var onClick = composer.L()
                    if (changed || onClick === emptyValue) {
                        onClick = ScreenAction(keyboard, callback, focus, 4)
                        composer.i0(onClick)
                    }
                    val action = onClick as Action0
                    composer.p(false)
                    // The 9-argument call passes RideLambdas.buttonContent as the button label;
                    // the trailing numbers go to Controls.button as they stand.
                    Controls.button(
                        action, modifier, enabled, elevation, shape, null, colors, null, RideLambdas.buttonContent,
                        composer, 805306368, 328
                    )
                }
            }

            // A 70-by-70 circular, clickable box holding the capture icon, centred in the
            // enclosing box.
            1 -> {
                val composer = composerObject as Composer
                if (((flags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val centered = boxScope.a(modifierRoot, Alignments.center)
                    val size = 70f
                    // The size is applied before the clip, so the circle is cut from the 70
                    // square.
                    val clipped = Clipping.clip(c_2.n(centered, size), ShapeFactory.circle)
                    val captureState = first as CaptureState
                    // Read once here for the click modifier and again below for the icon tint;
                    // both come from the same CaptureState instance.
                    val enabled = captureState.isEnabled
                    composer.X(-1311268166)
                    val service = second as ExecutorService
                    val changedService = composer.i(service)
                    val callback = fourth as Action1
                    // The handler depends on the executor and the callback only; the photo state
                    // in third is passed to ScreenAction but takes no part in the rebuild check.
                    val changed = changedService or composer.g(callback)
                    var onClick = composer.L()
                    if (changed || onClick === emptyValue) {
                        onClick = ScreenAction(service, callback, third as MutableState<Any?>, 7)
                        composer.i0(onClick)
                    }
                    val action = onClick as Action0
                    composer.p(false)
                    // The clipped circle receives the click handler and the enabled flag, so taps
                    // are confined to the clipped shape.
                    val clickable = androidx.compose.foundation.a_2.d(6, null, clipped, action, enabled)
                    val boxPolicy = BoxPolicies.box(Alignments.topStart, false)
                    // The key hash and locals are read before composer.b0 opens the node and are
                    // written into it afterwards through the NodeSetters setters.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = ModifierMaterializer.materialize(composer, clickable)
                    val factory = NodeSetters.factory
                    composer.b0()
                    // When composer.O is true the node is created with composer.l(factory);
                    // otherwise composer.l0() is called for the existing node.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on a new node, or when the value from composer.L()
                    // differs from it; otherwise the stored one is kept.
                    if (composer.O || composer.L() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)
                    val painter = Painters.painter(R.drawable.ic_capture, composer, 6)
                    // Enabled capture draws the icon in the on-accent colour, and disabled capture
                    // uses the inactive colour. The same flag also gates clicks.
                    val tint = if (captureState.isEnabled) AppColors.onAccent() else AppColors.inactive()
                    IconViews.icon(painter, "Photo", c_2.n(modifierRoot, size), tint, composer, 432, 0)
                    // Closes the capture box opened by composer.b0 above; the icon must be emitted
                    // before this to end up inside it.
                    composer.p(true)
                }
            }

            // A full-size column of three 48-high rows: origin address, destination address, and
            // trip date and time. Each row is a top-start box with a bottom divider on the two
            // address rows.
            2 -> {
                val composer = composerObject as Composer
                if (((flags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val fillMax = c_2.c
                    // The column node and its setters are reused by every nested row, so factory,
                    // setMeasurePolicy, setLocalMap, setKeyHash and setModifier are read once
                    // here.
                    val columnPolicy = ColumnPolicies.column(Arrangements.verticalTop, Alignments.start, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = ModifierMaterializer.materialize(composer, fillMax)
                    val factory = NodeSetters.factory
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    androidx.compose.runtime.b_2.E(composer, columnLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.O || composer.L() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    androidx.compose.runtime.b_2.E(composer, columnModifier, setModifier)

                    // "From" row
                    val fullWidth = c_2.d(modifierRoot, 1.0f)
                    val rowHeight = 48f
                    // Full width and a height of 48, shared by all three rows through rowHeight.
                    val fromRowModifier = c_2.f(fullWidth, rowHeight)
                    val topStart = Alignments.topStart
                    val fromPolicy = BoxPolicies.box(topStart, false)
                    val fromKeyHash = composer.P
                    val fromLocals = composer.m()
                    val fromModifier = ModifierMaterializer.materialize(composer, fromRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, fromPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, fromLocals, setLocalMap)
                    if (composer.O || composer.L() != fromKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(fromKeyHash, composer, fromKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, fromModifier, setModifier)
                    // first is the origin address and may be null; the null case shows the "from"
                    // hint string instead of a label.
                    val fromAddress = first as Address?
                    val fromTitle = fromAddress?.name
                    val fromDetails = fromAddress?.description
                    composer.X(799309529)
                    // The origin label is rebuilt when the name, the description or the role check
                    // is true, because the role decides whether the description is appended.
                    val changedFrom = composer.g(fromTitle) or composer.g(fromDetails)
                    val role = second as RideRole?
                    val changed = changedFrom or composer.g(role)
                    var fromValue = composer.L()
                    val passengerRole = RideRole.I_WILL_GO
                    if (changed || fromValue === emptyValue) {
                        // A missing name yields a null label even when a description exists, so a
                        // description alone is never shown.
                        if (fromAddress?.name == null) {
                            fromValue = null
                        } else {
                            // Only the I_WILL_GO role gets the description appended. For example,
                            // name N and description D give "N, D" for that role and just "N" for
                            // any other role or a null role.
                            val builder = StringBuilder(fromAddress!!.name!!)
                            // Passengers also see the address details
                            if (role == passengerRole) {
                                val details = fromAddress.description
                                if (details != null) {
                                    builder.append(", " + details)
                                }
                            }
                            fromValue = builder.toString()
                        }
                        composer.i0(fromValue)
                    }
                    // The label is passed through as null when there was no name, which later
                    // selects both the hint text and the hint colour.
                    val fromLabel = fromValue as String?
                    composer.p(false)
                    val indent = 8f
                    val fromIconPadding = b_2.o(modifierRoot, indent, 0f, 0f, 0f, 14)
                    val centerStart = Alignments.centerStart
                    val fromIconModifier = boxScope.a(fromIconPadding, centerStart)
                    Images.image(
                        Painters.painter(R.drawable.ic_destination_position_prinono, composer, 6), null,
                        fromIconModifier, null, null, composer, 48, 120
                    )
                    val fromTextAligned = boxScope.a(c_2.d(modifierRoot, 1.0f), centerStart)
                    val textStart = 40f
                    val textEnd = 16f
                    val fromTextModifier = b_2.o(fromTextAligned, textStart, 0f, textEnd, 0f, 10)
                    composer.X(799344015)
                    // This lookup sits in its own keyed group so that the string call is grouped
                    // the same way whether or not it runs.
                    val fromText = fromLabel ?: Strings.string(R.string.addresses_from, composer)
                    composer.p(false)
                    val font = AppFonts.family
                    val fromSize = Units.sp(14)
                    // Text starts 40 from the left to leave room for the icon placed 8 from the
                    // left, and ends 16 from the right. Positional values 2 and 1 follow
                    // Texts.text's own parameter order.
                    Texts.text(
                        fromText, fromTextModifier, if (fromLabel == null) AppColors.hint() else AppColors.textPrimary(),
                        fromSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                        120752
                    )
                    val fromDividerWidth = c_2.d(modifierRoot, 1.0f)
                    val bottomCenter = Alignments.bottomCenter
                    Controls.divider(boxScope.a(fromDividerWidth, bottomCenter), AppColors.divider(), 0f, 0f, composer, 0, 12)
                    // Closes the origin row; the destination row that follows is a sibling inside
                    // the column, not a child of this row.
                    composer.p(true)

                    // "Where we go" row
                    val toRowModifier = c_2.f(c_2.d(modifierRoot, 1.0f), rowHeight)
                    val toPolicy = BoxPolicies.box(topStart, false)
                    val toKeyHash = composer.P
                    val toLocals = composer.m()
                    val toModifier = ModifierMaterializer.materialize(composer, toRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, toPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, toLocals, setLocalMap)
                    if (composer.O || composer.L() != toKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(toKeyHash, composer, toKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, toModifier, setModifier)
                    // third is the destination address and is formatted by the same rule as the
                    // origin, using the same role taken from second.
                    val toAddress = third as Address?
                    val toTitle = toAddress?.name
                    val toDetails = toAddress?.description
                    composer.X(799370686)
                    // The destination check includes the role for the same reason as the origin:
                    // switching to or from I_WILL_GO changes whether the description appears.
                    val changedTo = composer.g(toTitle) or composer.g(toDetails) or composer.g(role)
                    var toValue = composer.L()
                    // Unlike the origin branch, the result is built in a local and stored before
                    // being assigned, so toValue ends up holding the fresh string either way.
                    if (changedTo || toValue === emptyValue) {
                        val computed: String?
                        if (toAddress?.name == null) {
                            computed = null
                        } else {
                            val builder = StringBuilder(toAddress!!.name!!)
                            if (role == passengerRole) {
                                val details = toAddress.description
                                if (details != null) {
                                    builder.append(", " + details)
                                }
                            }
                            computed = builder.toString()
                        }
                        composer.i0(computed)
                        toValue = computed
                    }
                    val toLabel = toValue as String?
                    composer.p(false)
                    val toIconModifier = boxScope.a(b_2.o(modifierRoot, indent, 0f, 0f, 0f, 14), centerStart)
                    Images.image(
                        Painters.painter(R.drawable.ic_departure_position_prinono, composer, 6), null,
                        toIconModifier, null, null, composer, 48, 120
                    )
                    val toTextModifier = b_2.o(boxScope.a(c_2.d(modifierRoot, 1.0f), centerStart), textStart, 0f, textEnd, 0f, 10)
                    composer.X(799405271)
                    // A null destination label falls back to the "where we go" string and, below,
                    // to the hint colour.
                    val toText = toLabel ?: Strings.string(R.string.addresses_where_we_go, composer)
                    composer.p(false)
                    val toSize = Units.sp(14)
                    Texts.text(
                        toText, toTextModifier, if (toLabel == null) AppColors.hint() else AppColors.textPrimary(),
                        toSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                        120752
                    )
                    Controls.divider(
                        boxScope.a(c_2.d(modifierRoot, 1.0f), bottomCenter), AppColors.divider(), 0f, 0f, composer, 0, 12
                    )
                    // Closes the destination row before the date row is opened as the column's
                    // third child.
                    composer.p(true)

                    // Date row
                    val dateRowModifier = c_2.f(c_2.d(modifierRoot, 1.0f), rowHeight)
                    val datePolicy = BoxPolicies.box(topStart, false)
                    val dateKeyHash = composer.P
                    val dateLocals = composer.m()
                    val dateModifier = ModifierMaterializer.materialize(composer, dateRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, datePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, dateLocals, setLocalMap)
                    if (composer.O || composer.L() != dateKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(dateKeyHash, composer, dateKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, dateModifier, setModifier)
                    val dateIconModifier = boxScope.a(b_2.o(modifierRoot, indent, 0f, 0f, 0f, 14), centerStart)
                    IconViews.icon(
                        Painters.painter(R.drawable.ic_date, composer, 6), null, dateIconModifier, AppColors.accent(),
                        composer, 48, 0
                    )
                    // fourth must be a non-null trip time; unlike the addresses, it is cast
                    // without a null allowance.
                    val time = fourth as TripTime
                    composer.X(-987051399)
                    val dayText: String
                    // TODAY uses the localized "today" string, and any other day kind shows the
                    // day number and the month name, for example day 5 in a month whose name is M
                    // gives "5 M".
                    when (time.dayType) {
                        DayKind.TODAY -> dayText = ComposeStrings.groupString(799447506, R.string.today, composer, composer, false)
                        else -> {
                            composer.X(799450100)
                            val style = MonthNames.style
                            val styleAgain = MonthNames.style
                            val monthName = MonthNames.name(time.month, composer)
                            // The day and the month name are joined by a single space.
                            dayText = "${time.day} $monthName"
                            composer.p(false)
                        }
                    }
                    val none = TimeMode.NOTHING
                    val timeMode = time.timeType
                    // NOTHING shows only the day text. NOW joins the day text, ", " and the
                    // localized "now" string. Any other mode joins the day text, ", " and hour and
                    // minutes interpolated as they stand around a colon, for example "5 M, 9:30".
                    val dateText = if (timeMode != none) {
                        ComposeStrings.join(
                            dayText, ", ",
                            if (timeMode == TimeMode.NOW) Strings.string(R.string.now, composer) else "${time.hour}:${time.minutes}"
                        )
                    } else {
                        dayText
                    }
                    // Closes the group opened for the date text with composer.X, after the nested
                    // groups for the day part have closed.
                    composer.p(false)
                    // Here the end padding is 40 as well as the start, unlike the 16 end padding
                    // on the address rows.
                    val dateTextModifier = b_2.o(boxScope.a(c_2.d(modifierRoot, 1.0f), centerStart), textStart, 0f, textStart, 0f, 10)
                    val dateSize = Units.sp(14)
                    Texts.text(
                        dateText, dateTextModifier, AppColors.textPrimary(), dateSize, null, null, font, 0L, null, null,
                        0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120752
                    )
                    // Closes the date row.
                    composer.p(true)
                    // Closes the column that holds all three rows; it must come after the last row
                    // closes.
                    composer.p(true)
                }
            }

            // Delegates to SheetContent.show with the sheet model from first, the Action0 from
            // second, the navigator from third and the Action1 from fourth.
            3 -> {
                val composer = composerObject as Composer
                if (((flags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val onDismiss = second as Action0
                    val navigator = third as Navigator
                    SheetContent.show(first as SheetModel, onDismiss, navigator, fourth as Action1, composer, 0)
                }
            }

            // A full-width clickable row with rounded corners of 8, laid out as icon, a weighted
            // text column, then an arrow.
            4 -> {
                val composer = composerObject as Composer
                if (((flags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val fullWidth = c_2.d(modifierRoot, 1.0f)
                    val corner = 8f
                    // first is the click action. It is attached to the clipped full-width
                    // modifier, so the clickable area follows the rounded shape.
                    val clickable = androidx.compose.foundation.a_2.d(
                        7, null, Clipping.clip(fullWidth, ShapeFactory.rounded(corner)), first as Action0, false
                    )
                    val centerVertically = Alignments.centerVertically
                    // Children are packed from the start and centred vertically in the row.
                    val rowPolicy = RowPolicies.row(Arrangements.horizontalStart, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = ModifierMaterializer.materialize(composer, clickable)
                    val factory = NodeSetters.factory
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    androidx.compose.runtime.b_2.E(composer, rowLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.O || composer.L() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    androidx.compose.runtime.b_2.E(composer, rowModifier, setModifier)
                    val sidePadding = 16f
                    val iconStart = b_2.o(modifierRoot, sidePadding, 0f, 0f, 0f, 14)
                    val iconSize = 24f
                    // The icon sits 16 from the row start and is 24 square; the arrow below uses
                    // the same 24 size.
                    val iconModifier = c_2.n(iconStart, iconSize)
                    // second must be a Painter supplied by the caller, unlike the arrow, which is
                    // loaded from a drawable here.
                    Images.image(second as Painter, "HomeAddress", iconModifier, null, null, composer, 432, 120)
                    val textPadding = b_2.l(modifierRoot, corner, sidePadding)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // weight 1.0f with fill true lets the text column take all width left after
                    // the two fixed 24 icons, which keeps the arrow at the row end.
                    val weighted = with(LayoutScopes.row()) { textPadding.weight(1.0f, true) }
                    // The column sits inside the row node and is closed before the arrow is
                    // emitted, so the arrow becomes the row's last child.
                    val columnPolicy = ColumnPolicies.column(Arrangements.verticalTop, Alignments.start, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = ModifierMaterializer.materialize(composer, weighted)
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, columnLocals, setLocalMap)
                    if (composer.O || composer.L() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, columnModifier, setModifier)
                    val titleModifier = c_2.d(modifierRoot, 1.0f)
                    val titleColor = AppColors.hint()
                    val font = AppFonts.family
                    val titleSize = Units.sp(14)
                    // third is the title string, drawn at 14 sp in the hint colour and full width.
                    Texts.text(
                        third as String, titleModifier, titleColor, titleSize, null, null, font, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 130992
                    )
                    // The address text gets 4 top padding to separate it from the title; fourth is
                    // the address string.
                    val addressModifier = c_2.d(b_2.o(modifierRoot, 0f, 4f, 0f, 0f, 13), 1.0f)
                    val addressColor = AppColors.textPrimary()
                    val addressSize = Units.sp(16)
                    val lineHeight = Units.sp(20)
                    // The address is drawn at 16 sp with a line height of 20 sp; the positional
                    // values 2 and 2 follow Texts.text's own parameter order.
                    Texts.text(
                        fourth as String, addressModifier, addressColor, addressSize, null, null, font, 0L, null, null,
                        lineHeight, 2, false, 2, 0, null, null, composer, 3120, 3126, 119728
                    )
                    // Closes the text column.
                    composer.p(true)
                    val arrowModifier = c_2.n(b_2.o(modifierRoot, 0f, 0f, sidePadding, 0f, 11), iconSize)
                    val arrowPainter = Painters.painter(R.drawable.ic_next, composer, 6)
                    val arrowColor = AppColors.arrow()
                    // The arrow is tinted with the arrow colour through TintFilter rather than a
                    // tint parameter.
                    Images.image(arrowPainter, "Arrow", arrowModifier, null, TintFilter(5, arrowColor), composer, 432, 56)
                    // Closes the row; the arrow must be emitted before this to be inside it.
                    composer.p(true)
                }
            }

            // Review submit button with the same shape, colours and elevation as the booking
            // button, but with 8 bottom padding instead of 16.
            5 -> {
                val composer = composerObject as Composer
                if (((flags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val large = 16f
                    val small = 8f
                    val modifier = c_2.f(
                        c_2.d(boxScope.a(b_2.n(modifierRoot, large, small, large, small), Alignments.topCenter), 1.0f),
                        48f
                    )
                    val reviewState = first as ReviewState
                    // Enabled only when the review is valid and not loading, so a valid review
                    // shows a disabled button while loading is true.
                    val enabled = reviewState.isValid && !reviewState.isLoading
                    val shape = ShapeFactory.rounded(small)
                    val contentPadding = ButtonStyles.contentPadding
                    val background = AppColors.accent()
                    val disabledBackground = AppColors.disabledBackground()
                    val colors = ButtonStyles.colors(
                        background, AppColors.onAccent(), disabledBackground, AppColors.disabledContent(), composer, 0, 0
                    )
                    val elevation = ButtonStyles.elevation(0f, 0f, 0f, 0f, 0f, composer, 390, 26)
                    composer.X(1043594907)
                    val keyboard = second as SoftwareKeyboardController
                    val changedKeyboard = composer.g(keyboard)
                    val focus = third as FocusManager
                    val changedFocus = changedKeyboard or composer.i(focus)
                    val callback = fourth as Action1
                    // The review state is part of the check because it is passed into
                    // ButtonAction, so a new state instance leads to a new handler.
                    val changed = changedFocus or composer.g(callback) or composer.g(reviewState)
                    var onClick = composer.L()
                    if (changed || onClick === emptyValue) {
                        onClick = ButtonAction(keyboard, focus, reviewState, callback, 0)
                        composer.i0(onClick)
                    }
                    val action = onClick as Action0
                    composer.p(false)
                    // The button label is a remembered ContentLambda built from the review state
                    // under its own key, so the label can follow the state.
                    Controls.button(
                        action, modifier, enabled, elevation, shape, null, colors, null,
                        ComposableLambdas.remember(-150781184, ContentLambda(26, reviewState), composer), composer,
                        805306368, 328
                    )
                }
            }

            else -> {
                val composer = composerObject as Composer
                if (((flags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val large = 16f
                    val small = 8f
                    val modifier = c_2.f(
                        c_2.d(boxScope.a(b_2.n(modifierRoot, large, small, large, large), Alignments.topCenter), 1.0f),
                        48f
                    )
                    val profileState = first as ProfileState
                    // The profile button is enabled only while canSave is true.
                    val enabled = profileState.canSave
                    val shape = ShapeFactory.rounded(small)
                    val contentPadding = ButtonStyles.contentPadding
                    val background = AppColors.accent()
                    val disabledBackground = AppColors.disabledBackground()
                    val colors = ButtonStyles.colors(
                        background, AppColors.onAccent(), disabledBackground, AppColors.disabledContent(), composer, 0, 0
                    )
                    val elevation = ButtonStyles.elevation(0f, 0f, 0f, 0f, 0f, composer, 390, 26)
                    composer.X(1718381080)
                    val keyboard = second as SoftwareKeyboardController
                    val changedKeyboard = composer.g(keyboard)
                    val focus = third as FocusManager
                    val changedFocus = changedKeyboard or composer.i(focus)
                    val callback = fourth as Action1
                    // As in the review branch, the profile state is part of the check because
                    // ButtonAction receives it.
                    val changed = changedFocus or composer.g(callback) or composer.g(profileState)
                    var onClick = composer.L()
                    if (changed || onClick === emptyValue) {
                        onClick = ButtonAction(keyboard, focus, profileState, callback, 2)
                        composer.i0(onClick)
                    }
                    val action = onClick as Action0
                    composer.p(false)
                    // Same structure as the review button, with the profile state feeding both the
                    // handler and a remembered ContentLambda label under a different key.
                    Controls.button(
                        action, modifier, enabled, elevation, shape, null, colors, null,
                        ComposableLambdas.remember(648622536, ContentLambda(27, profileState), composer), composer,
                        805306368, 328
                    )
                }
            }
        }
        // invoke draws through the composer and has no other result.
        return Unit
    }

    /**
     * General constructor for variants other than the capture button; it stores the arguments in
     * the order first, second, third, fourth, which each branch relies on when casting.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
