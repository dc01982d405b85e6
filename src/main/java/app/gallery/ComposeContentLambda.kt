/*
 * Renders one of twelve numbered composable bodies, chosen by caseIndex, or a default body for any
 * other index. Every body is called with the same four arguments: a scope, a value, the Composer
 * and a changed-flags int. The constructor's state and onAction slots hold a different type in
 * each case, such as a screen state, a list, a RowScope, a MutableState or a callback, and each
 * branch casts them to the type it needs. Branches 0, 5, 9 and 11 take an Int index into a list
 * held in state, while branches 3, 4, 6, 7 and the default pick a layout from a Boolean. Click
 * handlers are passed to composer.i0 and reused from composer.L() unless a check on their inputs
 * returns true or L() yields empty.
 */
package app.gallery

import y2.a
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
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import app.actions2.MultiLambda
import app.animation4.ActionInvoker
import app.model5.CardListState
import app.compose3.MemberButtonContent
import app.payment.model.ZalveTix
import app.history.HistoryLoading
import app.history.NoInternet
import app.history.ProfileModel
import app.history2.HistoryState
import app.model.state.State as OrderFormState
import app.model.state.PrinonoState as TripRequestState
import app.prinono.screen.ScreenState
import app.prinono.state.PrinonoState
import app.rennero.UserPrinonoTicket
import app.telrono.TelronoAction
import app.payment.model.Card
import app.payment.model.FamilyMember
import app.phone4.PhoneInputState
import app.scooter.action.ScooterScreenState
import app.ui.state2.ParkingScootersState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AddressCards
import app.ui4.AppResources
import app.ui4.CodeEntryUi
import app.ui4.ComposeUtils2
import app.ui4.ContentPadding
import app.ui4.DriverFeedbackUi
import app.ui4.ListContent
import app.ui4.TextUnits
import app.ui5.HistoryContent
import app.ui5.CardBrandIcon
import app.ui5.PaymentScreens
import app.util.ActionRow
import app.util.TicketItem
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import ticket.ui.LengthLimitedHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope
import kotlin.Function0
import kotlin.Function1
import kotlin.Function4

// Composable content lambdas shared by several screens, selected by caseIndex.
class ComposeContentLambda(
    val caseIndex: Int,
    val state: Any?,
    val onAction: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Secondary constructor that fixes caseIndex at 4. state must be a MutableState whose value, a
     * String or null, goes to CodeEntryUi.ResendCodeButton together with onAction when value is
     * false.
     */
    constructor(onAction: Function1<Any?, Any?>, state: MutableState<Any?>) : this(4, state, onAction)

    /**
     * Every branch returns Unit. scope is never read. value carries the branch's Int or Boolean.
     * changed is read only by branches 0, 1, 5, 7, 9 and 11, where it holds packed flags.
     */
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerArg: Any?,
        changed: Any?
    ): Any? {
        val boxScope = androidx.compose.foundation.layout.a_2.a
        // empty is compared by identity with each value read from composer.L(). A match forces the
        // handler to be built anew.
        val empty = androidx.compose.runtime.k_2.a
        // This Modifier is a local value taken from r2.n_2.a, and most modifier chains below start
        // from it.
        val Modifier = r2.n_2.a
        // composerArg must be a Composer, or the cast throws before any branch runs.
        val composer = composerArg as Composer
        // Any caseIndex without its own branch, including negative values and values above 11,
        // lands in the else branch, which expects onAction to be a TripRequestState.
        return when (caseIndex) {

            0 -> {
                val page = (value as Number).toInt()
                val flags = (changed as Number).toInt()
                // When the 0x30 bits of flags are clear, 32 or 16 is merged in depending on
                // composer.e(page). For example, flags 0x80 with e returning false gives 0x90, and
                // 0x90 and 0x91 is 144, so composer.R() is called instead of the body whenever
                // composer.B() is true. With flags 0 the result is 16, so the body always runs.
                if ((((if ((flags and 0x30) == 0) flags or (if (composer.e(page)) 32 else 16) else flags) and 0x91) == 144) && composer.B()) {
                    composer.R()
                } else {
                    // state must be a HistoryState, page must be a valid index into its pages, and
                    // the entry at that index must be a ProfileModel, or the cast fails.
                    val ticketScreenState = state as HistoryState
                    val selectedTicket = ticketScreenState.pages[page] as ProfileModel
                    val historyScreenState = ticketScreenState.screenState
                    // The screen state chooses the body. HistoryLoading shows HistoryContent, and
                    // NoInternet.INSTANCE shows a message with an icon and a button. A null state
                    // emits only the X/p call pair, and any other non-null value ends in a throw.
                    if (historyScreenState == HistoryLoading) {
                        composer.X(1382618758)
                        HistoryContent(ticketScreenState, selectedTicket, onAction as Function1<Any?, Any?>, composer, 0)
                        composer.p(false)
                    } else {
                        if (historyScreenState == NoInternet.INSTANCE) {
                            composer.X(1382790560)
                            val modifier = ContentPadding.padded(androidx.compose.foundation.a_2.b(Modifier, AppTheme.getStyleNote(), y2.g0_2.a))
                            val label = AppResources.getString2(R.string.no_internet_connection_no_connection_check_again, composer)
                            val iconRes = R.drawable.no_internet
                            val painterRes = ComposeUtils2.painterResource(iconRes, composer)
                            val buttonLabel = AppResources.getString2(R.string.no_internet_connection_button, composer)
                            composer.X(-1063755058)
                            // The button handler is a StateEventLambda over onAction and this
                            // HistoryState, with kind 0. It is built only when either check
                            // returns true or L() yields empty; otherwise the value from L() is
                            // passed to IconMessageButton as is.
                            val hadErrorInit = composer.g(onAction as Function1<Any?, Any?>)
                            val hadStateChange = composer.i(ticketScreenState)
                            var slotAddress = composer.L()
                            if (hadErrorInit || hadStateChange || slotAddress === empty) {
                                val clickHandler = StateEventLambda(onAction as Function1<Any?, Any?>, ticketScreenState, 0)
                                composer.i0(clickHandler)
                                slotAddress = clickHandler
                            }
                            composer.p(false)
                            AppResources.IconMessageButton(modifier, label, painterRes, buttonLabel, slotAddress as Function0<Any?>, composer, 0)
                            composer.p(false)
                        } else if (historyScreenState != null) {
                            throw ComposeHelpers.newFragmentWithFlags(-1063779388, composer, false)
                        } else {
                            composer.X(-1063751374)
                            composer.p(false)
                        }
                    }
                }
                Unit
            }

            1 -> {
                val flags = (changed as Number).toInt()
                // Only bits 0x80 and 0x01 matter here: when they equal 128 and composer.B() is
                // true, the body is skipped.
                if ((flags and 0x81) == 128 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.n(Modifier, 16f, 8f, 16f, 8f), 32f), 1.0f)
                    // In this branch the state and onAction slots are neither a screen state nor a
                    // callback. Both are read as k1.g0_2 holders whose value is a y2.q_2, and
                    // their .a longs become the two entries of the list given to y2.z_2.
                    val startColor = ((state as k1.g0_2).value as y2.q_2).a
                    val endColor = ((onAction as k1.g0_2).value as y2.q_2).a
                    val brush = y2.z_2(listOf(y2.q_2(startColor), y2.q_2(endColor)), null, 0L, 9187343241974906880L, 1)
                    val widgetShape = x1.f_2.a(4)
                    r1.n_2.a(androidx.compose.foundation.a_2.a(modifier, brush, widgetShape, 0.0f, 4), composer, 0)
                }
                Unit
            }

            2 -> {
                val booleanVal = value as Boolean
                if (booleanVal) {
                    val prinonoState = state as PrinonoState
                    val latitude = prinonoState.activeTicketsCount
                    // The row appears only when value is true and activeTicketsCount, held in
                    // latitude, is non-null; otherwise this branch emits nothing.
                    if (latitude != null) {
                        composer.X(-1233788155)
                        // TelronoAction(0, onAction) is built only when the onAction check returns
                        // true or L() yields empty. ActionRow then receives the count together
                        // with whichever handler results.
                        val matchBlock = composer.g(onAction as Function1<Any?, Any?>)
                        var matchResult = composer.L()
                        if (matchBlock || matchResult === empty) {
                            val navigateAction = TelronoAction(0, onAction as Function1<Any?, Any?>)
                            composer.i0(navigateAction)
                            matchResult = navigateAction
                        }
                        composer.p(false)
                        ActionRow(latitude, matchResult as Function0<Any?>, composer, 0)
                    }
                }
                Unit
            }

            3 -> {
                // The local Boolean state shadows the constructor field, so the RowScope below is
                // reached as this.state. In this branch the field holds a RowScope and onAction
                // holds a ScreenState.
                val state = value as Boolean
                if (state == true) {
                    composer.X(-2034236617)
                    val button = r2.c_2.k
                    val contentAlpha = (this.state as RowScope).a(button, Modifier)
                    d2.g5_2.a(androidx.compose.foundation.layout.c_2.n(contentAlpha, 24f), AppTheme.getStyleLarge(), 2f, 0L, 0, composer, 384, 24)
                    composer.p(false)
                } else {
                    composer.X(-2033802710)
                    // When isSavingEnabled is true, AppTheme's large style goes to j1.s0_2.a, and
                    // otherwise the body style. The .a of the result's value becomes the third
                    // argument of d2.g8_2.b, next to the save label.
                    val contentAlpha = j1.s0_2.a(if ((onAction as ScreenState).isSavingEnabled) AppTheme.getStyleLarge() else AppTheme.getStyleBody(), null, null, composer, 0, 14)
                    d2.g8_2.b(AppResources.getString2(R.string.telrono_buttons_save, composer), null, (contentAlpha.value as y2.q_2).a, TextUnits.sp(16), null, null, FontFamilies.medium, TextUnits.sp(0), null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120626)
                    composer.p(false)
                }
                Unit
            }

            4 -> {
                val initValue = value as Boolean
                // A true value emits a single layout node holding one d2.g5_2 element. A false
                // value shows the resend button, built from the MutableState's string and
                // onAction.
                if (initValue == true) {
                    composer.X(233001403)
                    val pager = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(ContentPadding.paddingWithDefaults(Modifier, 32f, 0.0f, 24f, 0.0f, 10), 1.0f), 24f)
                    val factory = r1.n_2.d(r2.c_2.a, false)
                    val slotIndex = composer.P
                    val preview = composer.m()
                    val navProps = r2.a_2.c(composer, pager)
                    val codeVerifier = q3.j_2.b
                    // Emits the box layout node
                    composer.b0()
                    if (composer.O) {
                        composer.l(codeVerifier)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, factory, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, preview, q3.j_2.f)
                    val factoryPub = q3.j_2.j
                    // updateCompositeKeyHash runs only when composer.O is set or composer.L()
                    // differs from the slotIndex read from composer.P before the node was emitted.
                    if (composer.O || composer.L() != slotIndex) {
                        ComposeHelpers.updateCompositeKeyHash(slotIndex, composer, slotIndex, factoryPub)
                    }
                    androidx.compose.runtime.b_2.E(composer, navProps, q3.j_2.d)
                    d2.g5_2.a(androidx.compose.foundation.layout.c_2.n(boxScope.a(Modifier, r2.c_2.e), 24f), AppTheme.getStyleTitle(), 2f, 0L, 0, composer, 384, 24)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.X(233562162)
                    CodeEntryUi.ResendCodeButton((state as MutableState<Any?>).value as String?, onAction as Function1<Any?, Any?>, composer, 0)
                    composer.p(false)
                }
                Unit
            }

            5 -> {
                val intVal = (value as Number).toInt()
                var flags = (changed as Number).toInt()
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.e(intVal)) 32 else 16)
                }
                // This uses the same flag rule as branch 0, with intVal as the index checked by
                // composer.e.
                if ((flags and 0x91) == 144 && composer.B()) {
                    composer.R()
                } else {
                    // The state is the family account screen's (MultiLambda kind 5 hands it on); its account holds the members.
                    val familyMember = (state as zalvetix.ZalveTixState).family as ZalveTix
                    // isSecondToLastItem is false only when the family has exactly 3 members and
                    // intVal is the last index, 2. Index 1 of 3 gives true, and so does any index
                    // when there are 4 members.
                    val isLast = if (familyMember.members.size == 3) 1 else 0
                    val familyGroup = familyMember
                    val last = if (familyGroup.members.size - 1 == intVal) 1 else 0
                    val isSecondToLastItem = isLast != 0 && last == 0 || isLast == 0 && last != 0 || isLast == 0
                    val member = familyGroup.members[intVal] as FamilyMember
                    val memberItem = intVal
                    // Moves the 0x70 bits of flags up to 0x1C00 (7168) for the row's last
                    // argument. For example, flags 0x20 becomes 0x800.
                    val memberItemIndex = flags shl 6 and 7168
                    DriverFeedbackUi.renderFamilyMemberRow(member, onAction as Function1<Any?, Any?>, isSecondToLastItem, memberItem, composer, memberItemIndex)
                }
                Unit
            }

            6 -> {
                // Here too the local state shadows the field. The field holds a RowScope, and
                // onAction holds an OrderFormState.
                val state = value as Boolean
                if (state == true) {
                    composer.X(-321765918)
                    val button = r2.c_2.k
                    val contentAlpha = (this.state as RowScope).a(button, Modifier)
                    d2.g5_2.a(androidx.compose.foundation.layout.c_2.n(contentAlpha, 24f), AppTheme.getStyleLarge(), 2f, 0L, 0, composer, 384, 24)
                    composer.p(false)
                } else {
                    composer.X(-321326617)
                    // A form whose isEnabledCreation is false gets the error style instead of the
                    // body style. A fixed label string and the flag 384 are also passed to
                    // j1.s0_2.a here.
                    val contentAlpha = j1.s0_2.a(if ((onAction as OrderFormState).isEnabledCreation) AppTheme.getStyleLarge() else AppTheme.getStyleError(), null, "loading state text color ", composer, 384, 10)
                    d2.g8_2.b(AppResources.getString2(R.string.telrono_buttons_make_order, composer), null, (contentAlpha.value as y2.q_2).a, TextUnits.sp(16), null, null, FontFamilies.medium, TextUnits.sp(0), null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120626)
                    composer.p(false)
                }
                Unit
            }

            7 -> {
                val hasClickable = value as Boolean
                val flags = (changed as Number).toInt()
                val fill = androidx.compose.foundation.layout.c_2.f(boxScope.a(androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), r2.c_2.h), 48f)
                val rounded = androidx.compose.foundation.layout.b_2.o(fill, 16f, 0.0f, 16f, 0.0f, 10)
                val buttonShape = x1.f_2.a(8)
                // state is a PhoneInputState. Its isLoading picks the title or heading style for
                // d2.f1_2.a, and it is passed with hasClickable into the MemberButtonContent
                // lambda.
                val colorName = d2.f1_2.a(AppTheme.getStyleTitle(), 0L, if ((state as PhoneInputState).isLoading) AppTheme.getStyleTitle() else AppTheme.getStyleHeading(), 0L, composer, 0, 10)
                composer.X(-816015957)
                val history = composer.g(onAction as Function1<Any?, Any?>)
                var hadPad = composer.L()
                if (history || hadPad === empty) {
                    // ActionInvoker(12, onAction) becomes the click handler. It is rebuilt only
                    // when the onAction check returns true or L() yields empty.
                    val hadOnKey = ActionInvoker(12, onAction as Function1<Any?, Any?>)
                    composer.i0(hadOnKey)
                    hadPad = hadOnKey
                }
                composer.p(false)
                // flags shl 3 and 896 moves the 0x70 bits of changed up to 0x380 before 805306368
                // is or-ed in. For example, changed 0x10 becomes 0x80. hasClickable is passed as
                // the third argument.
                d2.e2_2.b(hadPad as Function0<Any?>, rounded, hasClickable, null, buttonShape, null, colorName, null, n2.c_2.g(-358629767, MemberButtonContent(state as PhoneInputState, hasClickable), composer), composer, flags shl 3 and 896 or 805306368, 344)
                Unit
            }

            8 -> {
                val page = (value as Number).toInt()
                val intVal = onAction as Function1<Any?, Any?>
                val scooterState = state as ScooterScreenState
                // Page 0 draws CardBrandIcon and page 1 draws PaymentMethodContent, both from the
                // same ScooterScreenState and onAction. Any other page emits only the X/p call
                // pair.
                when (page) {

                    0 -> {
                        composer.X(-1354203746)
                        CardBrandIcon(scooterState, intVal as (Any) -> Unit, composer, 0)
                        composer.p(false)
                    }

                    1 -> {
                        composer.X(-1354201861)
                        PaymentScreens.PaymentMethodContent(scooterState, intVal, composer, 0)
                        composer.p(false)
                    }

                    else -> {
                        composer.X(969461833)
                        composer.p(false)
                    }
                }
                Unit
            }

            9 -> {
                val intVal = (value as Number).toInt()
                var flags = (changed as Number).toInt()
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.e(intVal)) 32 else 16)
                }
                if ((flags and 0x91) == 144 && composer.B()) {
                    composer.R()
                } else {
                    val ticketListScreen = state as List<*>
                    // intVal must be a valid index into the list, and the entry must be a
                    // UserPrinonoTicket.
                    val ticket = ticketListScreen[intVal] as UserPrinonoTicket
                    composer.X(27247702)
                    // ratingKey is true when the 0x70 bits equal 32, for instance after
                    // composer.e(intVal) returned true above. That, a true onAction check or an
                    // empty value from L() rebuilds the LengthLimitedHandler of kind 2 for this
                    // index.
                    val ratingKey = (flags and 0x70) == 32
                    val ratingCallback = composer.g(onAction as Function1<Any?, Any?>)
                    var ratingHandler = composer.L()
                    if (ratingKey or ratingCallback || ratingHandler === empty) {
                        val loadAllData = LengthLimitedHandler(intVal, onAction as Function1<Any?, Any?>, 2)
                        composer.i0(loadAllData)
                        ratingHandler = loadAllData
                    }
                    val loadAllData2 = ratingHandler as Function1<Any?, Any?>
                    composer.p(false)
                    composer.X(27254616)
                    // The second handler follows the same rebuild rule but uses kind 3. Both
                    // handlers go to TicketItem with the ticket at intVal.
                    val startHour = (flags and 0x70) == 32
                    val startMinute = composer.g(onAction as Function1<Any?, Any?>)
                    var invalidateTimestamp = composer.L()
                    if (startHour or startMinute || invalidateTimestamp === empty) {
                        val showClusterPoints = LengthLimitedHandler(intVal, onAction as Function1<Any?, Any?>, 3)
                        composer.i0(showClusterPoints)
                        invalidateTimestamp = showClusterPoints
                    }
                    val intVal2 = invalidateTimestamp as Function1<Any?, Any?>
                    composer.p(false)
                    TicketItem(ticket, loadAllData2, intVal2, composer, 0)
                }
                Unit
            }

            10 -> {
                // Only value 0 produces content. A non-empty parkingScooters collection gives a
                // LazyList, while a null parkingWithScooters or an empty collection gives a layout
                // node holding fixed text.
                if ((value as Number).toInt() == 0) {
                    val parkingState = state as ParkingScootersState
                    val scooters = parkingState.parkingWithScooters?.parkingScooters as Collection<*>?
                    if (scooters != null && !scooters.isEmpty()) {
                        composer.X(621684158)
                        val modifier = androidx.compose.foundation.layout.c_2.c
                        val listmodel = r1.a1_2(16f, 16f, 16f, 16f)
                        composer.X(435702808)
                        val modifier2 = composer.g(parkingState)
                        val onActionChanged = composer.g(onAction as Function1<Any?, Any?>)
                        var data = composer.L()
                        // MultiLambda(19, parkingState, onAction) is built when the parkingState
                        // check or the onAction check returns true, or when L() yields empty. The
                        // result is passed to LazyList as onAction3.
                        if (modifier2 or onActionChanged || data === empty) {
                            val onAction2 = MultiLambda(19, parkingState, onAction as Function1<Any?, Any?>)
                            composer.i0(onAction2)
                            data = onAction2
                        }
                        val onAction3 = data as Function1<Any?, Any?>
                        composer.p(false)
                        ListContent.LazyList(modifier, null, listmodel, null, null, null, false, null, onAction3, composer, 390, 506)
                        composer.p(false)
                    } else {
                        composer.X(625845815)
                        val modifier3 = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                        val start = r1.n_2.d(r2.c_2.e, false)
                        val startOffset = composer.P
                        val startLocation = composer.m()
                        val mod = r2.a_2.c(composer, modifier3)
                        val constructor = q3.j_2.b
                        // Emits the box layout node
                        composer.b0()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.l0()
                        }
                        androidx.compose.runtime.b_2.E(composer, start, q3.j_2.g)
                        androidx.compose.runtime.b_2.E(composer, startLocation, q3.j_2.f)
                        val update = q3.j_2.j
                        // This is the same rule as in branch 4: the key hash is updated only when
                        // composer.O is set or L() differs from startOffset.
                        if (composer.O || composer.L() != startOffset) {
                            ComposeHelpers.updateCompositeKeyHash(startOffset, composer, startOffset, update)
                        }
                        androidx.compose.runtime.b_2.E(composer, mod, q3.j_2.d)
                        d2.g8_2.b("Здесь все самокаты разобрали", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            b4.o0(AppTheme.getStyleButton(), TextUnits.sp(16), null, null, FontFamilies.medium, 0L, null, 3, 0L, 0, 16744412),
                            composer, 6, 0, 65534)
                        composer.p(true)
                        composer.p(false)
                    }
                }
                Unit
            }

            11 -> {
                val modernState = (value as Number).toInt()
                val flags = (changed as Number).toInt()
                // This uses the same flag rule as branch 0, with modernState checked by
                // composer.e.
                if ((((if ((flags and 0x30) == 0) flags or (if (composer.e(modernState)) 32 else 16) else flags) and 0x91) == 144) && composer.B()) {
                    composer.R()
                } else {
                    val address = state as CardListState
                    // Despite its name, firstItem is true only for the last index. With 3 cards it
                    // is true for modernState 2 and false for 0 and 1. modernState must also index
                    // a Card in cards.
                    val firstItem = address.cards.size - 1 == modernState
                    AddressCards.CardItem(address.cards[modernState] as Card, firstItem, onAction as Function1<Any?, Any?>, composer, 0)
                }
                Unit
            }

            else -> {
                // The default body has the same two layouts as branches 3 and 6. The field must be
                // a RowScope when value is true, and onAction must be a TripRequestState whose
                // creationEnabled picks the large or body style.
                val state = value as Boolean
                if (state == true) {
                    composer.X(-2092240937)
                    val button = r2.c_2.k
                    val contentAlpha = (this.state as RowScope).a(button, Modifier)
                    d2.g5_2.a(androidx.compose.foundation.layout.c_2.n(contentAlpha, 24f), AppTheme.getStyleLarge(), 2f, 0L, 0, composer, 384, 24)
                    composer.p(false)
                } else {
                    composer.X(-2091806782)
                    val contentAlpha = j1.s0_2.a(if ((onAction as TripRequestState).creationEnabled) AppTheme.getStyleLarge() else AppTheme.getStyleBody(), null, null, composer, 0, 14)
                    d2.g8_2.b(AppResources.getString2(R.string.telrono_buttons_make_order, composer), null, (contentAlpha.value as y2.q_2).a, TextUnits.sp(16), null, null, FontFamilies.medium, TextUnits.sp(0), null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120626)
                    composer.p(false)
                }
                Unit
            }
        }
    }
}
