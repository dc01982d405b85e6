/*
 * Renders the in-progress order screen as a column tied to scrollState: a spacer, a header with a
 * status title and details, a price-offer block, a block of three actions, the route addresses,
 * the cost details and a closing spacer. OrderScreen reads everything from state.orderInfo. The
 * status texts and the canOfferPrice flag are worked out first, because the header and the actions
 * list depend on them. Derived values and callbacks are cached between passes, rebuilt only when
 * their inputs are flagged as changed, and every callback captures performIntent. Two helpers
 * follow: dpToPx scales by the system display density, and readStream reads a whole file stream as
 * UTF-8 text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("OrderScreenView")

package app.ui5

import android.content.res.Resources
import androidx.compose.foundation.layout.LayoutWeightElement
import app.lambdas.OrderIntentAction
import visibility.OrderScreenLambda
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.CheckoutScreens
import app.order.cost.AllowanceCostUiModel as OfferDetails
import app.ui4.OptionsBlock
import fenralia.ComposeHelpers
import app.ui4.wf_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import order.ActionButtonConfig as OrderAction
import order.OrderInfo
import order.OrderProcessingCost
import order.OrderStatus as OrderType
import order2.OrderState
import textutil.StringFormat
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter

import pi0.*
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import pi0.i
import r2.j
import y2.g
import y2.l
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontFamily
import kotlinx.collections.immutable.PersistentList
fun OrderScreen(state: OrderState, scrollState: ScrollState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.Z(751886428)
    // Each argument adds one of two flags: state adds 4 or 2, scrollState 32 or 16, and
    // performIntent 256 or 128. With changed 0 and all three checks false, dirty is 2 or 16 or 128
    // = 146.
    val dirty: Int = changed or (if (composer.i(state)) 4 else 2) or (if (composer.g(scrollState)) 32 else 16) or
            (if (composer.i(performIntent)) 256 else 128)

    // 0x93 keeps bits 0, 1, 4 and 7, so 146 needs bits 1, 4 and 7 set and bit 0 clear. Any check
    // that returns true puts in its higher flag instead (4 rather than 2), so the test fails
    // unless changed supplies the missing bit.
    if ((dirty and 0x93) == 146 && composer.B()) {
      composer.R()
    } else {
      val orderInfo: OrderInfo = state.orderInfo

      // Order status text
      val orderType: OrderType? = orderInfo.state
      val search = OrderType.SEARCH
      val preorderTime: String? = orderInfo.preorderTime
      val title: String
      val details: String
      // The searching texts are used unless the status is SEARCH or PREASSIGNED and preorderTime
      // is non-blank. For example, SEARCH with preorderTime "12:30" takes the preorder branch,
      // while SEARCH with a null or blank preorderTime lands here.
      if (orderType != search && orderType != OrderType.PREASSIGNED || preorderTime.isNullOrBlank()) {
        composer.X(-1710615253)
        title = yd_2.c(R.string.map_string_searching_car_title, composer)
        details = yd_2.c(R.string.map_string_searching_car_details, composer)
        composer.p(false)
      } else {
        composer.X(-1710895896)
        title = yd_2.d(R.string.map_you_preorder_accepted, arrayOf<Any?>(preorderTime), composer)
        val preorderMinutes: Int? = orderInfo.driverConfirmPreorderTime
        // When driverConfirmPreorderTime is null, the details are formatted with 30 instead.
        details = yd_2.d(R.string.map_info_about_preorder, arrayOf<Any?>(preorderMinutes ?: 30), composer)
        composer.p(false)
      }

      // Whether a price offer can be made for the searched order
      val orderProcessingCost: OrderProcessingCost? = orderInfo.processingCost
      val haggleVariants = orderProcessingCost?.haggleVariants
      composer.X(221920790)
      // Recomputed when haggleVariants, orderType or preorderTime changes, or on a first pass.
      val variantsChanged = composer.g(haggleVariants) or composer.g(orderType) or composer.g(preorderTime)
      var remembered = composer.L()
      val empty = androidx.compose.runtime.k_2.a
      if (variantsChanged || remembered === empty) {
        val canOffer: Boolean
        if (orderType == search) {
          val variants: Collection<*>? = orderProcessingCost?.haggleVariants
          // An offer needs status SEARCH, a non-null and non-empty haggleVariants collection, and
          // no preorder time. A PREASSIGNED order or any order with a preorder time always gets
          // false.
          canOffer = variants != null && !variants.isEmpty() && preorderTime.isNullOrBlank()
        } else {
          canOffer = false
        }
        remembered = canOffer
        composer.i0(remembered)
      }
      // canOfferPrice is what enables the offer action in the actions list further down.
      val canOfferPrice = remembered as Boolean
      composer.p(false)

      val modifier = r2.n_2.a
      val columnModifier: Modifier = app.ui4.xc_2.e(androidx.compose.foundation.layout.c_2.c, scrollState, false, 14)
      val columnArrangement = r1.j_2.c
      val start: Alignment.Horizontal = r2.c_2.m
      val columnPolicy: MeasurePolicy = r1.s_2.a(columnArrangement, start, composer, 0)
      val columnKeyHash = composer.P
      val columnLocals: CompositionLocalMap = composer.m()
      val columnContentModifier: Modifier = r2.a_2.c(composer, columnModifier)
      val nodeConstructor: q3.i = q3.j_2.b
      // The outer column, the header row and the text column each open with this same sequence:
      // b0, node creation or l0, then measure policy, locals, key hash and modifier. Each is
      // closed by one composer.p(true). The text column and header row close right after the
      // details text; the outer column closes just before the restart scope is read.
      composer.b0()
      if (composer.O) {
        composer.l(nodeConstructor)
      } else {
        composer.l0()
      }
      val setMeasurePolicy = q3.j_2.g
      androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
      val setLocals = q3.j_2.f
      androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
      val setKeyHash: q3.h_2 = q3.j_2.j
      if (composer.O || composer.L() != columnKeyHash) {
        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
      }
      val setModifier = q3.j_2.d
      androidx.compose.runtime.b_2.E(composer, columnContentModifier, setModifier)
      r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 20f))

      // Header
      val paddingLarge = 16f
      val headerPadding: Modifier = androidx.compose.foundation.layout.b_2.o(modifier, paddingLarge, 0.0f, paddingLarge, 0.0f, 10)
      val paddingSmall = 8f
      val headerModifier: Modifier = androidx.compose.foundation.a_2.b(
          androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.d(di.ec_2.b(headerPadding,
              x1.f_2.a(paddingSmall)), 1.0f)), AppTheme.surface(), y2.g0_2.a)
      val rowPolicy: MeasurePolicy = r1.e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
      val rowKeyHash = composer.P
      val rowLocals: CompositionLocalMap = composer.m()
      val rowContentModifier: Modifier = r2.a_2.c(composer, headerModifier)
      composer.b0()
      if (composer.O) {
        composer.l(nodeConstructor)
      } else {
        composer.l0()
      }
      androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
      androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
      if (composer.O || composer.L() != rowKeyHash) {
        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
      }
      androidx.compose.runtime.b_2.E(composer, rowContentModifier, setModifier)
      val textPadding: Modifier = androidx.compose.foundation.layout.b_2.k(modifier, paddingLarge)
      if (!(1.0f > 0.0)) {
        s1.a_2.a("invalid weight; must be greater than zero")
      }
      val weighted: Modifier = textPadding.j(LayoutWeightElement(1.0f, true))
      val textColumnModifier: Modifier = StringFormat.align(r2.c_2.k, weighted)
      val textColumnPolicy: MeasurePolicy = r1.s_2.a(r1.j_2.e, start, composer, 6)
      val textColumnKeyHash = composer.P
      val textColumnLocals: CompositionLocalMap = composer.m()
      val textColumnContentModifier: Modifier = r2.a_2.c(composer, textColumnModifier)
      composer.b0()
      if (composer.O) {
        composer.l(nodeConstructor)
      } else {
        composer.l0()
      }
      androidx.compose.runtime.b_2.E(composer, textColumnPolicy, setMeasurePolicy)
      androidx.compose.runtime.b_2.E(composer, textColumnLocals, setLocals)
      if (composer.O || composer.L() != textColumnKeyHash) {
        ComposeHelpers.setCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
      }
      androidx.compose.runtime.b_2.E(composer, textColumnContentModifier, setModifier)
      val titleModifier: Modifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
      val titleFont: FontFamily = FontFamilies.bold
      val titleSize = wf_2.c(16)
      // Title and details share the size wf_2.c(16). They differ in colour (primary versus
      // secondary), font (bold versus regular) and one integer argument (2 versus 4).
      d2.g8_2.b(title, titleModifier, AppTheme.textPrimary(), titleSize, null, null, titleFont, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
          3120, 3120, 120752)
      val detailsModifier: Modifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
      val detailsFont: FontFamily = FontFamilies.regular
      val detailsSize = wf_2.c(16)
      d2.g8_2.b(details, detailsModifier, AppTheme.textSecondary(), detailsSize, null, null, detailsFont, 0L, null, null, 0L, 2, false, 4, 0, null, null, composer, 3120,
          3120, 120752)
      // These two calls close the text column and then the header row, the reverse of their
      // opening order.
      composer.p(true)
      composer.p(true)

      // Price offer
      composer.X(2111680708)
      // allowance is read only when processingCost is present, and the price-offer block below
      // renders only when both are non-null.
      val offerDetails: OfferDetails? = if (orderProcessingCost != null) orderProcessingCost.allowance else null
      if (orderProcessingCost != null && offerDetails != null) {
        composer.X(2111688756)
        // This is true when the performIntent bits under 0x380 read exactly 256. In that case a
        // new OrderIntentAction with code 15 replaces the cached callback.
        val intentChanged = (dirty and 0x380) == 256
        var onOffer = composer.L()
        if (intentChanged || onOffer === empty) {
          onOffer = OrderIntentAction(15, performIntent)
          composer.i0(onOffer)
        }
        val offerAction = onOffer as () -> Unit
        composer.p(false)
        CheckoutScreens.priceOffer(orderProcessingCost, offerDetails, offerAction, orderInfo.classType, composer, 0)
      }
      // This closes the group opened before the null checks, so that group is opened and closed
      // whether or not the price-offer block renders.
      composer.p(false)

      // Actions
      val cancelText = yd_2.c(R.string.map_string_cancel_order, composer)
      val offerText = yd_2.c(R.string.order_price_offer_button, composer)
      val anotherText = yd_2.c(R.string.map_order_options_order_another, composer)
      composer.X(2111705241)
      val stateChanged = composer.g(state)
      var actions = composer.L()
      // The actions list is keyed on state alone. The texts, canOfferPrice and the performIntent
      // captured with codes 16, 17 and 18 are refreshed only when composer.g(state) reports a
      // change, or on the first pass.
      if (stateChanged || actions === empty) {
        // Cancel is always enabled, and the offer action follows canOfferPrice. The third action's
        // text has its spaces turned into newlines, and the action is disabled once
        // state.isOrderAmountLimitReached is true.
        actions = ListUtils.immutableListOf(*arrayOf(
            OrderAction(cancelText, R.drawable.ic_close, OrderIntentAction(16, performIntent), true, null),
            OrderAction(offerText, R.drawable.ic_sign_plus_minus, OrderIntentAction(17, performIntent), canOfferPrice, null),
            OrderAction(app.ui4.BonusHistoryUtils.spacesToNewlines(anotherText), R.drawable.ic_add, OrderIntentAction(18, performIntent), !state.isOrderAmountLimitReached, null)))
        composer.i0(actions)
      }
      val actionList = actions as PersistentList<Any?>
      composer.p(false)
      OptionsBlock.content(actionList, composer, 0)

      // Route addresses
      val driversModifier: Modifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.d(
          androidx.compose.foundation.layout.b_2.o(modifier, paddingLarge, paddingSmall, paddingLarge, 0.0f, 8), 1.0f))
      // The section takes more addresses while the order has fewer than maxAddressAmount past the first.
      val lastDriverIndex = orderInfo.addresses.size - 1
      // Example: with maxAddressAmount 3, an order with 3 addresses gives lastDriverIndex 2 and
      // passes true, while 4 addresses give 3 > 3, which is false. Shifting dirty left by 9 moves
      // performIntent's flags from 0x380 to 0x70000, so 256 becomes 0x20000.
      pointInfoSection(driversModifier, paddingSmall, 0.0f, orderInfo, state.maxAddressAmount > lastDriverIndex,
          performIntent, 0.0f, composer, dirty shl 9 and 0x70000 or 0x30)

      val classType = orderInfo.classType
      // Here performIntent's bits under 0x380 are passed without shifting, unlike the flags given
      // to pointInfoSection.
      costDetailsBlock(orderInfo.processingCost, true, performIntent, classType, composer, dirty and 0x380 or 0x30)
      r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, paddingLarge))
      composer.p(true)
    }
    val endRestartGroup: ScopeUpdateScope? = composer.t()
    if (endRestartGroup != null) {
      // The restart callback receives the caller's original changed value, not dirty.
      endRestartGroup.d = OrderScreenLambda(state, scrollState, performIntent, changed, 4)
    }
}

// Convert dp to px
fun dpToPx(dp: Float): Float {
  // Uses the system display density rather than any app-level configuration; at density 2.75, 16
  // dp gives 44 px.
  return dp * Resources.getSystem().displayMetrics.density
}

@Throws(IOException::class)
fun readStream(stream: FileInputStream): String {
  // Decodes the bytes as UTF-8. The use blocks close both the writer and the reader, and closing
  // the reader also closes the underlying stream, including when an IOException propagates.
  return InputStreamReader(stream, "UTF-8").use { reader ->
    StringWriter().use { writer ->
      val buffer = CharArray(4096)
      var chars: Int
      // Copies in chunks of up to 4096 chars until read returns -1. A 10000-char file takes three
      // writes: 4096, 4096 and 1808.
      while (reader.read(buffer).also { chars = it } != -1) {
        writer.write(buffer, 0, chars)
      }
      writer.toString()
    }
  }
}
