/*
 * Renders the Compose content of many screens and sheets from one function object: invoke switches
 * on screenId across twenty-nine branches (cases 0 to 27 plus a fallback) and either emits content
 * inline or hands off to a private helper, and every path returns Unit. Each branch casts payload
 * and onEvent to the types its screen expects, so a mismatched pairing fails with a cast exception
 * during composition, not at construction. Most sheet branches share one shape: read a state
 * object out of a MutableState in onEvent, build or reuse a performIntent reference to the view
 * model in payload, and pass both to a sheet renderer. The other branches lay out Box or Column
 * nodes by hand and then call shared widgets such as ItemColumn, ProgressSpinner or
 * CommonUi.errorScreen.
 */
package app.animation4

import banner.BannerData
import basictext.PlainText
import brush.Gradients
import calldriver.CallDriverViewModel
import calldriverstate.CallDriverState
import clicks.ClickLambda
import collections.Lists
import components.DrawerMenu
import components.FavoritesList
import components.PagerView
import components.PriceInfoSheet
import components.PullRefreshModifier
import components.ScreenContent
import components.SheetDataView
import composable.ComposableLambdas
import confirmation.ConfirmationViewModel
import confirmationstate.ConfirmationState
import detailsstate.DetailsState
import favorites.FavoritesState
import feedback.FeedbackViewModel
import feedbackstate.FeedbackState
import functions.ComposeFunction0
import functions.ComposeFunction1
import functions.ComposeFunction2
import functions.ComposeFunction3
import gradientlist.GradientListState
import graphics.ColorValue
import graphics.Shapes
import icons.ToggleIcons
import inputfield.InputState
import insets.SystemInsets
import intentrefs.IntentReference
import itemclicks.ItemClickLambda
import kz.taksiregion.client.R
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import layout.LayoutModifiers
import listcontent.ListContentLambda
import loading.EmptyContent
import loading.LoadedContent
import loading.Loading
import loading.NoConnection
import loadresult.LoadResult
import app.map.state.MapState
import material.ButtonElevations
import material.CardButton
import material.FieldDefaults
import material.IconButtonView
import material.IconView
import material.ProgressSpinner
import material.TextStyleLocal
import material.TextView
import measure.ScaleModes
import node.NodeFactories
import outline.ComposerOutlines
import padded.PaddedContentLambda
import paddedscreen.PaddedScreenState
import payment.CardOption
import payment.LinkedOption
import payment.PaymentOption
import payment.SavedOption
import pin.PinAnimation
import placeholders.Placeholders
import priceinfo.PriceInfoViewModel
import priceinfostate.PriceInfoState
import profileinfo.ProfileInfoViewModel
import profileinfostate.ProfileInfoState
import profilerefs.ProfileIntentReference
import profileui.ProfileInfoSheet
import progress.ProgressLambda
import pullrefresh.RefreshIndicator
import refreshable.RefreshableState
import refreshcontent.LoadingContent
import refreshcontent.OfflineContent
import refreshcontent.ReadyContent
import refreshlambdas.RefreshLambda
import refreshstates.PullRefreshStates
import reflect.CallableFunction
import rentcar.RentCarViewModel
import rentcarstate.RentCarState
import rentdetails.RentDetails
import app.intercity.IntercityRiderResultSheetVM as ResultViewModel
import app.state.BaseState as ResultState
import retry.RetryLambda
import screenrefs.ScreenIntentReference
import sections.ItemSection
import shape.CornerShapes
import sheet.SheetContent
import sheetdata.SheetData
import sheetlist.ListSheetState
import slots.SlotContentLambda
import statusviews.EmptyView
import statusviews.LoadedView
import targets.ItemTarget
import text.SpanStyleSpec
import text.TextBuilder
import text.TextStyleSpec
import textlayout.TextLayoutLambda
import theme.AppColors
import theme.AppFonts
import theme.AppTypography
import tipsscreen.TipsScreenViewModel
import tipsstate.TipsState
import tipsui.TipsSheet
import toggle.ToggleState
import toggles.ToggleClickLambda
import ui.Alignments
import ui.ModifierRoot
import ui.ModifierUtils
import widgets.AddItemRow
import widgets.CallDriverSheet
import widgets.CommonUi
import widgets.ConfirmationSheet
import widgets.DetailsSheet
import widgets.FeedbackSheet
import widgets.InputSheet
import widgets.InsetHeights
import widgets.ItemColumn
import app.ui4.PainterResources
import widgets.PictureView
import widgets.ReadyView
import widgets.RentCarSheet
import widgets.ResultSheet
import widgets.SectionItems
import widgets.ShadowModifier
import widgets.SheetBody
import widgets.StatusBarPadding
import widgets.TextUnits
import widgets.VectorResources
import androidx.compose.runtime.*
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.vector.ImageVector
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieAnimationState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Composable content lambdas of several screens, selected by [screenId];
 * [payload] and [onEvent] are the values captured by the selected lambda.
 */
class ComposeScreenLambda(
  @JvmField val screenId: Int,
  @JvmField val payload: Any?,
  @JvmField val onEvent: Any?
) : ComposeFunction3 {

  /**
   * Screen 16: a lazy list with a gradient strip drawn over it, both inside one box. p1 is only
   * cast to ContentPadding and never applied, unlike case 4 in invoke, which adds the same padding
   * before the fill modifier; the cast still throws if the caller passes anything else.
   */
  private fun gradientListContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as ContentPadding
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    // Skip test shared by most branches: rendering is skipped only when bit 0x10 is set, bit 0x01
    // is clear and composer.B() is true. For changed = 16, (16 and 0x11) = 16 and the R path can
    // run; for changed = 17 the masked value is 17 and the content is always emitted.
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      val root = ModifierRoot.instance
      // This box is emitted with the fill modifier and a topStart policy, so the list and the
      // strip below share its top-start origin.
      val fill = androidx.compose.foundation.layout.c_2.c
      val policy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
      // Layout node: measure policy, composition locals, key hash and modifier
      val keyHash = composer.P
      val locals = composer.m()
      val materialized = ModifierUtils.materialize(composer, fill)
      val constructor = NodeFactories.constructor
      // In this class each composer.X call is later matched by composer.p(false) and each
      // composer.b0 by composer.p(true), and the pairs nest. Adding or removing one side of a pair
      // in any branch shifts every later call.
      composer.b0()
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.l0()
      }
      androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
      androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
      val setKeyHash = NodeFactories.setKeyHash
      // The key-hash setter runs only when composer.O is true or the value from composer.L()
      // differs from keyHash; otherwise the stored hash is left alone.
      if (composer.O || composer.L() != keyHash) {
        ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
      val boxScope = androidx.compose.foundation.layout.a_2.a
      // Only the fourth argument is non-zero and comes from InsetHeights.bottom of the navigation
      // bars, so the list's last items are not hidden behind that inset.
      val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 0.0f, 0.0f,
        InsetHeights.bottom(SystemInsets.navigationBars(), composer), 7)
      composer.X(-346006210)
      val state = payload as GradientListState
      val stateChanged = composer.i(state)
      val callback = onEvent as ComposeFunction1
      // Kotlin's Boolean or does not short-circuit, so both composer.i(state) and
      // composer.g(callback) are called on every pass, even when the first is already true.
      val invalid = stateChanged or composer.g(callback)
      var content = composer.L()
      // A new ListContentLambda is built only when state or callback changed or when the value
      // read back is the empty object; otherwise the object returned by composer.L() is reused as
      // the list content.
      if (invalid || content === androidx.compose.runtime.k_2.a) {
        content = ListContentLambda(24, state, callback)
        composer.i0(content)
      }
      val listContent = content as ComposeFunction1
      composer.p(false)
      // The list is emitted before the gradient box, so both end up as children of the same box,
      // with the strip following the list in order.
      ItemColumn.render(null, null, contentPadding, null, null, null, false, null, listContent, composer, 0, 507)
      // The strip's modifier is built from 1.0f and a 16f height argument and aligned with
      // Alignments.topCenter; it carries no content of its own.
      val gradientModifier = boxScope.a(
        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(root, 1.0f), 16f),
        Alignments.topCenter
      )
      val primary = AppColors.primary()
      val startColor = ColorValue(primary)
      val transparent = AppColors.transparent
      // BoxLayout.emptyBox draws only the background supplied here: a vertical gradient from
      // AppColors.primary to AppColors.transparent, so the strip fades out downward over the list.
      BoxLayout.emptyBox(
        androidx.compose.foundation.a_2.a(gradientModifier,
          Gradients.vertical(Lists.of(arrayOf(startColor, ColorValue(transparent)))), null, 0.0f, 6),
        composer, 0
      )
      composer.p(true)
    }
    return Unit
  }

  /**
   * Screen 18: a single box with the app background that holds SheetBody, with no list or
   * per-state branching.
   */
  private fun bottomSheetBoxContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as ColumnScope
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      // The modifier chain starts from a 1.0f-scaled root, adds AppColors.background with
      // Shapes.rectangle, then a padding call whose only non-zero float is 16f in its fourth slot,
      // and finally wraps everything in LayoutModifiers.insetPadding.
      val modifier = LayoutModifiers.insetPadding(
        androidx.compose.foundation.layout.b_2.o(
          androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(ModifierRoot.instance, 1.0f),
            AppColors.background(), Shapes.rectangle
          ),
          0.0f, 0.0f, 0.0f, 16f, 7
        )
      )
      val policy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
      val keyHash = composer.P
      val locals = composer.m()
      val materialized = ModifierUtils.materialize(composer, modifier)
      val constructor = NodeFactories.constructor
      composer.b0()
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.l0()
      }
      androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
      androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
      val setKeyHash = NodeFactories.setKeyHash
      if (composer.O || composer.L() != keyHash) {
        ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
      // SheetBody receives the data field of the SheetContent payload, not the SheetContent
      // itself, and onEvent is passed through as its callback.
      SheetBody.render((payload as SheetContent).data, onEvent as ComposeFunction1, composer, 6)
      composer.p(true)
    }
    return Unit
  }

  /**
   * Screen 20: a padded column that shows either a centered spinner or a pager, chosen by a
   * Boolean MutableState in payload; the pager's pages come from a list MutableState in onEvent.
   */
  private fun loadingListContent(p1: Any?, p2: Any?, p3: Any?): Any {
    val padding = p1 as ContentPadding
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    // Skip test for branches that take padding as a parameter. When (changed and 6) is 0 the
    // padding's own flag is added: 4 if composer.g(padding) is true, else 2. For changed = 16 and
    // g false, 18 and 0x13 gives 18, so skipping is allowed; with g true the value is 20, 20 and
    // 0x13 is 16, and the column is emitted again.
    if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 &&
      composer.B()
    ) {
      composer.R()
    } else {
      // The received padding is applied to the column itself, so both the spinner and the pager
      // sit inside it.
      val modifier = androidx.compose.foundation.layout.b_2.j(ModifierRoot.instance, padding)
      val policy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
      val keyHash = composer.P
      val locals = composer.m()
      val materialized = ModifierUtils.materialize(composer, modifier)
      val constructor = NodeFactories.constructor
      composer.b0()
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.l0()
      }
      val setMeasurePolicy = NodeFactories.setMeasurePolicy
      androidx.compose.runtime.b_2.E(composer, policy, setMeasurePolicy)
      val setLocals = NodeFactories.setLocals
      androidx.compose.runtime.b_2.E(composer, locals, setLocals)
      val setKeyHash = NodeFactories.setKeyHash
      if (composer.O || composer.L() != keyHash) {
        ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      val setModifier = NodeFactories.setModifier
      androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
      // payload's value must be a non-null Boolean; true selects the spinner branch and false
      // selects the pager branch.
      if ((payload as MutableState<*>).value as Boolean) {
        composer.X(-1251017382)
        val fill = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = ModifierUtils.materialize(composer, fill)
        composer.b0()
        if (composer.O) {
          // The same constructor captured for the outer column is reused for the inner box, since
          // both nodes come from NodeFactories.constructor.
          composer.l(constructor)
        } else {
          composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
        if (composer.O || composer.L() != boxKeyHash) {
          ComposerOutlines.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
        // The spinner takes AppColors.accent and is centered by the inner box's Alignments.center
        // policy rather than by its own modifier, which is null here.
        ProgressSpinner.show(null, AppColors.accent(), 0.0f, 0L, 0, composer, 0, 29)
        composer.p(true)
        composer.p(false)
      } else {
        composer.X(-1250761725)
        // onEvent holds a nullable list. When it is null no pager is emitted and the column is
        // left empty; an empty list gives a pager with a page count of 0.
        val value = (onEvent as MutableState<*>).value as List<*>?
        if (value != null) {
          // The page count equals the list size, and EntryContentLambda receives the whole list,
          // so page content can index into it.
          PagerView.render(value.size, null, null, 0.0f, null, null, null, false,
            ComposableLambdas.rememberLambda(-1426536268, EntryContentLambda(3, value), composer), composer, 0)
        }
        composer.p(false)
      }
      composer.p(true)
    }
    return Unit
  }

  /**
   * Screen 21: one lazy-list item that forwards the section's entries and selection together with
   * the callback in onEvent to SectionItems.
   */
  private fun sectionItemContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as LazyItemScope
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      val section = payload as ItemSection
      val entries = section.entries
      val callback = onEvent as ComposeFunction1
      SectionItems.render(entries, section.selection, callback, composer, 0)
    }
    return Unit
  }

  /**
   * Screen 22: a card button shown inside animated visibility. Here payload is the click callback
   * and onEvent is the BannerData, the reverse of most branches.
   */
  private fun animatedBannerContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as AnimatedVisibilityScope
    val composer = p2 as Composer
    (p3 as Number).toInt()
    // Shadow color is AppColors.accent with alpha copied to 0.01f, so the shadow is nearly
    // invisible.
    val modifier = ShadowModifier.apply(ModifierRoot.instance, ColorValue.copyAlpha(AppColors.accent(), 0.01f),
      0.05f, 0.0f, 15f, 0.0f, 52)
    val color = AppColors.primary()
    val elevation = ButtonElevations.elevation(0, 0.0f, 0.0f, 0.0f, composer, 6, 14)
    composer.X(496880682)
    val callback = payload as ComposeFunction1
    val callbackChanged = composer.g(callback)
    var click = composer.L()
    // ClickLambda wraps the callback as a no-argument click handler and is rebuilt only when the
    // callback changed or no handler has been stored yet.
    if (callbackChanged || click === androidx.compose.runtime.k_2.a) {
      click = ClickLambda(4, callback)
      composer.i0(click)
    }
    val onClick = click as ComposeFunction0
    composer.p(false)
    // The card's body is the remembered SlotContentLambda holding the banner data, so the banner's
    // content is drawn from onEvent while the click goes to payload.
    CardButton.render(onClick, modifier, null, color, 0L, elevation,
      ComposableLambdas.rememberLambda(1487806858, SlotContentLambda(19, onEvent as BannerData), composer),
      composer, 12582912, 44)
    return Unit
  }

  /**
   * Screen 23: the price info sheet, driven by the PriceInfoState inside onEvent and by intents
   * sent to the PriceInfoViewModel in payload.
   */
  private fun priceInfoSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as ColumnScope
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      // The state is read from onEvent on every pass through this branch, and the cast throws if
      // the MutableState holds another type or null.
      val value = (onEvent as MutableState<*>).value as PriceInfoState
      composer.X(-265001217)
      val viewModel = payload as PriceInfoViewModel
      val viewModelChanged = composer.g(viewModel)
      var intentHandler = composer.L()
      if (viewModelChanged || intentHandler === androidx.compose.runtime.k_2.a) {
        // The reference names PriceInfoViewModel's performIntent method by name and signature and
        // is bound to this view model instance, so a new one is built only when viewModelChanged
        // is true or nothing is stored yet.
        intentHandler = IntentReference(1, viewModel, PriceInfoViewModel::class.java, "performIntent",
          "performIntent(Lcom/scooters/scooter_rental/price_info_screen/mvi/Intent;)V", 0, 6)
        composer.i0(intentHandler)
      }
      val function = intentHandler as CallableFunction
      composer.p(false)
      // The stored reference is cast twice, first to CallableFunction and then to
      // ComposeFunction1, so the sheet calls it as a one-argument intent handler.
      PriceInfoSheet.render(value, function as ComposeFunction1, composer, 0)
    }
    return Unit
  }

  /**
   * Screen 24: the tips sheet, fed by the state in onEvent and by intents sent to the
   * TipsScreenViewModel in payload.
   */
  private fun orderTipsSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as ColumnScope
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      val value = (onEvent as MutableState<*>).value as TipsState
      composer.X(-1181369908)
      val viewModel = payload as TipsScreenViewModel
      val viewModelChanged = composer.g(viewModel)
      var intentHandler = composer.L()
      if (viewModelChanged || intentHandler === androidx.compose.runtime.k_2.a) {
        // Rebuilt only for a new TipsScreenViewModel; otherwise the stored reference is reused.
        intentHandler = IntentReference(1, viewModel, TipsScreenViewModel::class.java, "performIntent",
          "performIntent(Lcom/order_tips/mvi/Intent;)V", 0, 11)
        composer.i0(intentHandler)
      }
      val function = intentHandler as CallableFunction
      composer.p(false)
      TipsSheet.render(value, function as ComposeFunction1, composer, 0)
    }
    return Unit
  }

  /**
   * Screen 25: the leading icon of a payment row. A CardOption gets a small rounded primary tile
   * with a picture; every other PaymentOption gets a full-size box with a tinted icon and, for
   * default methods, a corner badge.
   */
  private fun paymentButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as RowScope
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      val payment = payload as PaymentOption
      // The branch depends only on the payment subtype; onEvent must be a Painter in both
      // branches.
      val isCard = payment is CardOption
      val center = Alignments.center
      val root = ModifierRoot.instance
      if (isCard) {
        composer.X(1009021745)
        // The tile's modifier is built from 26f and 13f and has a primary background with
        // CornerShapes.rounded(2); its box centers the picture.
        val modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(root, 26f, 13f),
          AppColors.primary(), CornerShapes.rounded(2))
        val policy = BoxLayout.boxMeasurePolicy(center, false)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = ModifierUtils.materialize(composer, modifier)
        val constructor = NodeFactories.constructor
        composer.b0()
        if (composer.O) {
          composer.l(constructor)
        } else {
          composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.O || composer.L() != keyHash) {
          ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
        val scale = ScaleModes.fit
        // The picture is scaled with ScaleModes.fit and uses "Payment type" as its content
        // description.
        PictureView.render(onEvent as Painter, "Payment type", null, null, scale, 0.0f, null, composer, 24624, 108)
        composer.p(true)
        composer.p(false)
      } else {
        composer.X(1009567221)
        val fill = androidx.compose.foundation.layout.c_2.c
        val policy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = ModifierUtils.materialize(composer, fill)
        val constructor = NodeFactories.constructor
        composer.b0()
        if (composer.O) {
          composer.l(constructor)
        } else {
          composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.O || composer.L() != keyHash) {
          ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        composer.X(-160851615)
        // Default payment methods get a badge in the corner
        if (payment is SavedOption && payment.isDefault || payment is LinkedOption && payment.isDefault) {
          val icon: ImageVector = VectorResources.load(R.drawable.ic_default_payment, composer, 6)
          val badgeTint = AppColors.primary()
          IconView.fromVector(icon, "Payment type",
            boxScope.a(androidx.compose.foundation.layout.b_2.k(root, 4f), Alignments.topEnd), badgeTint, composer,
            48, 0)
        }
        composer.p(false)
        val tint = AppColors.primary()
        val iconModifier = boxScope.a(root, center)
        // The main icon uses the Painter from onEvent, tinted with AppColors.primary, and is
        // emitted after the badge.
        IconView.fromPainter(onEvent as Painter, "Payment type", iconModifier, tint, composer, 48, 0)
        composer.p(true)
        composer.p(false)
      }
    }
    return Unit
  }

  /**
   * Screen 26: forwards the SheetData in payload and the callback in onEvent straight to
   * SheetDataView.
   */
  private fun sheetDataContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as ColumnScope
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      SheetDataView.render(payload as SheetData, onEvent as ComposeFunction1, composer, 0)
    }
    return Unit
  }

  /**
   * Screen 27: TextStyleLocal.local is paired with AppTypography.body through provides and passed
   * together with the remembered PaddedContentLambda, so that content is rendered with this
   * provided value in place; p1 is cast but not used.
   */
  private fun paddedProviderContent(p1: Any?, p2: Any?, p3: Any?): Any {
    p1 as ContentPadding
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.B()) {
      composer.R()
    } else {
      androidx.compose.runtime.b_2.a(
        TextStyleLocal.local.provides(AppTypography.body),
        ComposableLambdas.rememberLambda(1262899493,
          PaddedContentLambda(payload as PaddedScreenState, onEvent as ComposeFunction1, 4), composer),
        composer, 56
      )
    }
    return Unit
  }

  /**
   * Dispatches on screenId. p1 is the receiver scope or content padding of the slot, p2 must be
   * the Composer, and p3 the change flags as a Number; each branch casts these itself and ends
   * with Unit. Shared values are read once here so the inline branches can use them.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val rectangle = Shapes.rectangle
    val boxScope = androidx.compose.foundation.layout.a_2.a
    val root = ModifierRoot.instance
    val empty = androidx.compose.runtime.k_2.a
    val payload = this.payload
    val onEvent = this.onEvent
    return when (screenId) {
      // Screen 0: an animated map pin made of a shadow icon and a Lottie animation, stacked in a
      // 38f by 65f box.
      0 -> {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // Both the outer box and the pin use the same 38 by 65 size, so the pin fills its parent
        // while the shadow is aligned to bottomCenter inside it.
        val width = 38f
        val height = 65f
        val size = androidx.compose.foundation.layout.c_2.o(root, width, height)
        val policy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = ModifierUtils.materialize(composer, size)
        val constructor = NodeFactories.constructor
        composer.b0()
        if (composer.O) {
          composer.l(constructor)
        } else {
          composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.O || composer.L() != keyHash) {
          ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
        // The shadow's modifier aligns it to bottomCenter, applies a padding call with 14f in its
        // third float slot, and passes 1.0f to ModifierUtils.withAlpha.
        val shadowModifier = ModifierUtils.withAlpha(
          androidx.compose.foundation.layout.b_2.o(boxScope.a(root, Alignments.bottomCenter), 0.0f, 0.0f, 14f,
            0.0f, 11),
          1.0f
        )
        IconView.fromVector(VectorResources.load(R.drawable.ic_pin_shadow, composer, 6), null, shadowModifier, 0L,
          composer, 48, 8)
        val pinModifier = boxScope.a(androidx.compose.foundation.layout.c_2.o(root, width, height), Alignments.center)
        // The Lottie composition is cast from the LottieCompositionResult value with no null check; any
        // other value throws.
        val composition = (onEvent as LottieCompositionResult).value as com.airbnb.lottie.b_2
        composer.X(535454292)
        val player = payload as LottieAnimationState
        val playerChanged = composer.g(player)
        var progress = composer.L()
        // ProgressLambda is bound to the LottieAnimationState in payload and is rebuilt only when
        // that player changes, so PinAnimation reads progress through a stable function.
        if (playerChanged || progress === empty) {
          progress = ProgressLambda(player, 2)
          composer.i0(progress)
        }
        val progressProvider = progress as ComposeFunction0
        composer.p(false)
        // PinAnimation receives the composition from onEvent, the progress provider and the
        // centered modifier; the pin is emitted after the shadow within the same box.
        PinAnimation.render(composition, progressProvider, pinModifier, composer, 0)
        composer.p(true)
        Unit
      }
      // Screen 1: the drawer menu, shown only while MapState.isVisible is true; when it is false
      // no node is emitted at all, though the branch still returns Unit.
      1 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val mapState = payload as MapState
          if (mapState.isVisible) {
            val policy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ModifierUtils.materialize(composer, root)
            val constructor = NodeFactories.constructor
            composer.b0()
            if (composer.O) {
              composer.l(constructor)
            } else {
              composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
            val setKeyHash = NodeFactories.setKeyHash
            if (composer.O || composer.L() != keyHash) {
              ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
            // DrawerMenu gets the whole MapState and the callback from onEvent.
            DrawerMenu.render(mapState, onEvent as ComposeFunction1, composer, 0)
            composer.p(true)
          }
        }
        Unit
      }
      // Screen 2: the profile info sheet, fed by the ProfileInfoState inside onEvent and by a
      // performIntent reference to the ProfileInfoViewModel in payload.
      2 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val value = (onEvent as MutableState<*>).value as ProfileInfoState
          composer.X(-1353203836)
          val viewModel = payload as ProfileInfoViewModel
          val viewModelChanged = composer.g(viewModel)
          var intentHandler = composer.L()
          // Built as a ProfileIntentReference rather than an IntentReference, and stored through
          // composer.i0 before being assigned, so both this pass and later passes use the same
          // object.
          if (viewModelChanged || intentHandler === empty) {
            val reference = ProfileIntentReference(1, viewModel, ProfileInfoViewModel::class.java, "performIntent",
              "performIntent(Lcom/profile/changeProfileInfo/mvi/Intent;)V", 0, 23)
            composer.i0(reference)
            intentHandler = reference
          }
          val function = intentHandler as CallableFunction
          composer.p(false)
          ProfileInfoSheet.render(value, function as ComposeFunction1, composer, 0)
        }
        Unit
      }
      // Screen 3: a padded column with an instruction text followed by the list of favorite
      // addresses.
      3 -> {
        val padding = p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Same parameter-dependent skip test as loadingListContent; see the worked numbers there.
        if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 &&
          composer.B()
        ) {
          composer.R()
        } else {
          val base = ModifierRoot.instance
          val modifier = androidx.compose.foundation.layout.b_2.j(base, padding)
          val policy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
          val keyHash = composer.P
          val locals = composer.m()
          val materialized = ModifierUtils.materialize(composer, modifier)
          val constructor = NodeFactories.constructor
          composer.b0()
          if (composer.O) {
            composer.l(constructor)
          } else {
            composer.l0()
          }
          androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
          androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
          val setKeyHash = NodeFactories.setKeyHash
          if (composer.O || composer.L() != keyHash) {
            ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
          val spacing = 16f
          // Three of the four padding values are 16f and the fourth is 0, so the text sits against
          // whatever follows it.
          val textModifier = androidx.compose.foundation.layout.b_2.o(base, spacing, spacing, spacing, 0.0f, 8)
          // The instruction string is read through CommonUi.string with the current composer and
          // drawn at 16 sp in AppFonts.regular using AppColors.textPrimary.
          TextView.render(CommonUi.string(R.string.favorite_addresses_instruction, composer), textModifier,
            AppColors.textPrimary(), TextUnits.sp(16), null, null, AppFonts.regular, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 3072, 0, 130992)
          // Only the addresses field of FavoritesState is passed on, so other fields of that state
          // do not reach this list.
          FavoritesList.render((payload as FavoritesState).addresses, onEvent as ComposeFunction1, composer, 0)
          composer.p(true)
        }
        Unit
      }
      // Screen 4: the same list-with-gradient layout as screen 16, but fed by a ListSheetState and
      // with the received padding applied before the fill modifier.
      4 -> {
        val padding = p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 &&
          composer.B()
        ) {
          composer.R()
        } else {
          // Padding comes first and fill second in the chain, so the box fills the space left
          // inside the padding.
          val modifier = androidx.compose.foundation.layout.b_2.j(root, padding)
            .then(androidx.compose.foundation.layout.c_2.c)
          val policy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
          val keyHash = composer.P
          val locals = composer.m()
          val materialized = ModifierUtils.materialize(composer, modifier)
          val constructor = NodeFactories.constructor
          composer.b0()
          if (composer.O) {
            composer.l(constructor)
          } else {
            composer.l0()
          }
          androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
          androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
          val setKeyHash = NodeFactories.setKeyHash
          if (composer.O || composer.L() != keyHash) {
            ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
          val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 0.0f, 0.0f,
            InsetHeights.bottom(SystemInsets.navigationBars(), composer), 7)
          composer.X(-839348448)
          val listState = payload as ListSheetState
          // Both the state and the callback decide whether the list content is rebuilt; a change
          // in either produces a new ListContentLambda.
          val stateChanged = composer.i(listState)
          val callback = onEvent as ComposeFunction1
          val invalid = stateChanged or composer.g(callback)
          var content = composer.L()
          if (invalid || content === empty) {
            // Tag 13 here versus 24 in gradientListContent selects a different content body inside
            // ListContentLambda for the ListSheetState.
            content = ListContentLambda(13, listState, callback)
            composer.i0(content)
          }
          val listContent = content as ComposeFunction1
          composer.p(false)
          ItemColumn.render(null, null, contentPadding, null, null, null, false, null, listContent, composer, 0, 507)
          val gradientModifier = boxScope.a(
            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(root, 1.0f), 16f),
            Alignments.topCenter
          )
          val primary = AppColors.primary()
          val startColor = ColorValue(primary)
          val transparent = AppColors.transparent
          BoxLayout.emptyBox(
            androidx.compose.foundation.a_2.a(gradientModifier,
              Gradients.vertical(Lists.of(arrayOf(startColor, ColorValue(transparent)))), null, 0.0f, 6),
            composer, 0
          )
          composer.p(true)
        }
        Unit
      }
      // Screen 5: the call-driver sheet, fed by the CallDriverState inside onEvent and by a
      // performIntent reference to the CallDriverViewModel in payload.
      5 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val value = (onEvent as MutableState<*>).value as CallDriverState
          composer.X(872982054)
          val viewModel = payload as CallDriverViewModel
          val viewModelChanged = composer.g(viewModel)
          var intentHandler = composer.L()
          if (viewModelChanged || intentHandler === empty) {
            val reference = ScreenIntentReference(1, viewModel, CallDriverViewModel::class.java, "performIntent",
              "performIntent(Lcom/intercity/ticket_call_driver/mvi/Intent;)V", 0, 3)
            composer.i0(reference)
            intentHandler = reference
          }
          val function = intentHandler as CallableFunction
          composer.p(false)
          CallDriverSheet.render(value, function as ComposeFunction1, composer, 0)
        }
        Unit
      }
      // Screen 6: the rent-car sheet, built the same way from the RentCarState inside onEvent and
      // the RentCarViewModel in payload.
      6 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val value = (onEvent as MutableState<*>).value as RentCarState
          composer.X(-779849890)
          val viewModel = payload as RentCarViewModel
          val viewModelChanged = composer.g(viewModel)
          var intentHandler = composer.L()
          if (viewModelChanged || intentHandler === empty) {
            val reference = ScreenIntentReference(1, viewModel, RentCarViewModel::class.java, "performIntent",
              "performIntent(Lcom/rent_car/mvi/Intent;)V", 0, 7)
            composer.i0(reference)
            intentHandler = reference
          }
          val function = intentHandler as CallableFunction
          composer.p(false)
          RentCarSheet.render(value, function as ComposeFunction1, composer, 0)
        }
        Unit
      }
      // Screen 7: shows one of four views picked from LoadResult.status: an offline error with
      // retry, loaded content, a spinner, or an empty view.
      7 -> {
        p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val loadResult = payload as LoadResult
          val status = loadResult.status
          // NoConnection is tested first, then LoadedContent and Loading; anything else must equal
          // EmptyContent.instance.
          val offline = status is NoConnection
          val callback = onEvent as ComposeFunction1
          if (offline) {
            composer.X(1665794017)
            // The error screen gets the app background with a rectangle shape, and
            // StatusBarPadding is applied around it.
            val modifier = StatusBarPadding.apply(androidx.compose.foundation.a_2.b(root, AppColors.background(), rectangle))
            val message = CommonUi.string(R.string.no_internet_connection_no_connection_check_again, composer)
            val image = PainterResources.load(R.drawable.no_internet, composer)
            val buttonText = CommonUi.string(R.string.no_internet_connection_button, composer)
            composer.X(-1885908923)
            val callbackChanged = composer.g(callback)
            var retry = composer.L()
            if (callbackChanged || retry === empty) {
              // RetryLambda turns the callback into a no-argument retry action and is rebuilt only
              // when the callback changed or nothing is stored yet.
              retry = RetryLambda(11, callback)
              composer.i0(retry)
            }
            val onRetry = retry as ComposeFunction0
            composer.p(false)
            CommonUi.errorScreen(modifier, message, image, buttonText, onRetry, composer, 0)
            composer.p(false)
          } else if (status is LoadedContent) {
            composer.X(1666492571)
            // LoadedView receives the status cast again to LoadedContent together with
            // loadResult.extra, so data that travels beside the status also reaches it.
            LoadedView.render(loadResult.status as LoadedContent, loadResult.extra, callback, composer, 0)
            composer.p(false)
          } else if (status is Loading) {
            composer.X(1666650423)
            val fill = androidx.compose.foundation.layout.c_2.c
            val policy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ModifierUtils.materialize(composer, fill)
            val constructor = NodeFactories.constructor
            composer.b0()
            if (composer.O) {
              composer.l(constructor)
            } else {
              composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, policy, NodeFactories.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, locals, NodeFactories.setLocals)
            val setKeyHash = NodeFactories.setKeyHash
            if (composer.O || composer.L() != keyHash) {
              ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeFactories.setModifier)
            // The spinner is centered through its own modifier inside a full-size box with a
            // topStart policy, unlike screen 20, whose box policy does the centering.
            ProgressSpinner.show(boxScope.a(root, Alignments.center), AppColors.accent(), 0.0f, 0L, 0, composer, 0, 28)
            composer.p(true)
            composer.p(false)
          } else {
            // A status outside the four known cases throws the value built by
            // ComposerOutlines.unexpectedBranch. The check uses !=, so any status equal to
            // EmptyContent.instance passes, not only that same object.
            if (status != EmptyContent.instance) {
              throw ComposerOutlines.unexpectedBranch(-1885929292, composer, false)
            }
            composer.X(-1885888665)
            EmptyView.render(0, composer)
            composer.p(false)
          }
        }
        Unit
      }
      // Screen 8: a two-part styled text, made of the title from the MutableState in payload and
      // an optional subtitle string from onEvent, drawn with PlainText.
      8 -> {
        val text = p1 as String?
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val titleState = payload as MutableState<*>
        // p1 is nullable text, so its change flag comes from composer.g(text) as in the padding
        // branches: for changed = 16 and an unchanged text the value becomes 18 and skipping is
        // allowed.
        if (((if ((changed and 6) == 0) changed or (if (composer.g(text)) 4 else 2) else changed) and 0x13) == 18 &&
          composer.B()
        ) {
          composer.R()
        } else {
          val aligned = boxScope.a(androidx.compose.foundation.layout.c_2.d(root, 1.0f), Alignments.centerStart)
          val horizontal = 42f
          val padded = androidx.compose.foundation.layout.b_2.n(aligned, horizontal, 13f, horizontal, 10f)
          val builder = TextBuilder()
          // p1 only picks the title color: null gives textSecondary, and both the empty string and
          // any other text give textPrimary. The characters shown come from titleState instead.
          val titleColor = if (text == null) AppColors.textSecondary() else if (text == "") AppColors.textPrimary() else AppColors.textPrimary()
          val titleSize = TextUnits.sp(16)
          val font: FontFamily = AppFonts.regular
          val titleStyle = builder.push(SpanStyleSpec(titleColor, titleSize, null, null, null, font, null, 0L, null,
            null, null, 0L, null, null, 65500))
          // The finally block pops the style pushed above even if the append throws, for example
          // when titleState.value is null or not a String.
          try {
            builder.append(titleState.value as String)
          } finally {
            builder.pop(titleStyle)
          }
          val subtitle = onEvent as String
          // The subtitle is appended only when it has at least one character, in textSecondary at
          // 14 sp and the same font as the title; an empty onEvent leaves the title alone.
          if (subtitle.length > 0) {
            val subtitleColor = AppColors.textSecondary()
            val subtitleSize = TextUnits.sp(14)
            val subtitleStyle = builder.push(SpanStyleSpec(subtitleColor, subtitleSize, null, null, null, font, null,
              0L, null, null, null, 0L, null, null, 65500))
            try {
              builder.append(subtitle)
            } finally {
              builder.pop(subtitleStyle)
            }
          }
          val styledText = builder.build()
          val style = TextStyleSpec(0L, 0L, null, null, null, 0L, null, 5, TextUnits.sp(24), 0, 16613375)
          composer.X(2012549595)
          val titleChanged = composer.g(titleState)
          var layoutCallback = composer.L()
          // TextLayoutLambda is bound to titleState and rebuilt only when that state object
          // changes, so PlainText always reports layout through the current title state.
          if (titleChanged || layoutCallback === empty) {
            layoutCallback = TextLayoutLambda(titleState, 24)
            composer.i0(layoutCallback)
          }
          val onTextLayout = layoutCallback as ComposeFunction1
          composer.p(false)
          PlainText.render(styledText, padded, style, onTextLayout, 2, false, 4, 0, null, null, composer, 1597440, 1952)
        }
        Unit
      }
      // Screen 9: pull-to-refresh content. A box with the received padding hosts offline, ready or
      // loading content, and a refresh indicator is emitted after it in the same box.
      9 -> {
        val padding = p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 &&
          composer.B()
        ) {
          composer.R()
        } else {
          val refreshState = payload as RefreshableState
          // isRefreshing is read here to build the pull state and read again for the indicator
          // near the end of this branch.
          val refreshing = refreshState.isRefreshing
          composer.X(808611325)
          val callback = onEvent as ComposeFunction1
          val callbackChanged = composer.g(callback)
          var refresh = composer.L()
          if (callbackChanged || refresh === empty) {
            // RefreshLambda tag 2 is the pull action; tag 3 below is the retry action on the
            // offline screen. Both wrap the same callback and are rebuilt only when it changes.
            refresh = RefreshLambda(2, callback)
            composer.i0(refresh)
          }
          val onRefresh = refresh as ComposeFunction0
          composer.p(false)
          val pullState = PullRefreshStates.remember(refreshing, onRefresh, composer, 0)
          val padded = androidx.compose.foundation.layout.b_2.j(root, padding)
          val fill = androidx.compose.foundation.layout.c_2.c
          // Padding, then fill, then background, and finally the pull-refresh modifier bound to
          // pullState, so pulling works on the whole padded area.
          val modifier = PullRefreshModifier.apply(
            androidx.compose.foundation.a_2.b(padded.then(fill), AppColors.background(), rectangle), pullState)
          val topStart = Alignments.topStart
          val policy = BoxLayout.boxMeasurePolicy(topStart, false)
          val keyHash = composer.P
          val locals = composer.m()
          val materialized = ModifierUtils.materialize(composer, modifier)
          val constructor = NodeFactories.constructor
          composer.b0()
          if (composer.O) {
            composer.l(constructor)
          } else {
            composer.l0()
          }
          val setMeasurePolicy = NodeFactories.setMeasurePolicy
          androidx.compose.runtime.b_2.E(composer, policy, setMeasurePolicy)
          val setLocals = NodeFactories.setLocals
          androidx.compose.runtime.b_2.E(composer, locals, setLocals)
          val setKeyHash = NodeFactories.setKeyHash
          if (composer.O || composer.L() != keyHash) {
            ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = NodeFactories.setModifier
          androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
          // Offline is tested first and ready second; any content that is not LoadingContent
          // throws the value from ComposerOutlines.unexpectedBranch.
          val content: ScreenContent = refreshState.content
          if (content is OfflineContent) {
            composer.X(-1906419830)
            val errorModifier = StatusBarPadding.apply(
              androidx.compose.foundation.a_2.b(root, AppColors.background(), rectangle))
            val message = CommonUi.string(R.string.no_internet_connection_no_connection_check_again, composer)
            val image = PainterResources.load(R.drawable.no_internet, composer)
            val buttonText = CommonUi.string(R.string.no_internet_connection_button, composer)
            composer.X(2016731004)
            val retryChanged = composer.g(callback)
            var retry = composer.L()
            if (retryChanged || retry === empty) {
              retry = RefreshLambda(3, callback)
              composer.i0(retry)
            }
            val onRetry = retry as ComposeFunction0
            composer.p(false)
            CommonUi.errorScreen(errorModifier, message, image, buttonText, onRetry, composer, 0)
            composer.p(false)
          } else if (content is ReadyContent) {
            composer.X(-1905709651)
            ReadyView.render(content, callback, composer, 0)
            composer.p(false)
          } else {
            if (content !is LoadingContent) {
              throw ComposerOutlines.unexpectedBranch(2016710231, composer, false)
            }
            composer.X(-1905551892)
            // The loading spinner gets its own full-size box nested inside the pull-refresh box,
            // with the same topStart policy and fill modifier; it is centered through its own
            // modifier and colored with the default 0L.
            val spinnerPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
            val spinnerKeyHash = composer.P
            val spinnerLocals = composer.m()
            val spinnerModifier = ModifierUtils.materialize(composer, fill)
            composer.b0()
            if (composer.O) {
              composer.l(constructor)
            } else {
              composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, spinnerPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, spinnerLocals, setLocals)
            if (composer.O || composer.L() != spinnerKeyHash) {
              ComposerOutlines.updateKeyHash(spinnerKeyHash, composer, spinnerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, spinnerModifier, setModifier)
            ProgressSpinner.show(boxScope.a(root, Alignments.center), 0L, 0.0f, 0L, 0, composer, 0, 30)
            composer.p(true)
            composer.p(false)
          }
          val indicatorModifier = boxScope.a(root, Alignments.topCenter)
          val indicatorColor = AppColors.accent()
          // The indicator is emitted after whichever content branch ran, aligned to topCenter and
          // colored with AppColors.accent.
          RefreshIndicator.render(refreshState.isRefreshing, pullState, indicatorModifier, 0L, indicatorColor, composer, 64)
          composer.p(true)
        }
        Unit
      }
      // Screen 10: a list of rent details with the app background and status-bar padding, whose
      // content is built from the RentDetails in payload and the callback in onEvent.
      10 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          // Only the fourth padding value is set, to 8f, a fixed amount, unlike screens 4 and 16,
          // which read the navigation-bar inset.
          val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 0.0f, 0.0f, 8f, 7)
          val modifier = StatusBarPadding.apply(androidx.compose.foundation.a_2.b(root, AppColors.background(), rectangle))
          composer.X(1647125713)
          val details = payload as RentDetails
          val detailsChanged = composer.i(details)
          val callback = onEvent as ComposeFunction1
          val invalid = detailsChanged or composer.g(callback)
          var content = composer.L()
          if (invalid || content === empty) {
            // Tag 17 selects the RentDetails body of ListContentLambda; it is rebuilt when either
            // the details or the callback change.
            content = ListContentLambda(17, details, callback)
            composer.i0(content)
          }
          val listContent = content as ComposeFunction1
          composer.p(false)
          ItemColumn.render(modifier, null, contentPadding, null, null, null, false, null, listContent, composer, 384, 506)
        }
        Unit
      }
      // Screen 11: the confirmation sheet, fed by the ConfirmationState inside onEvent and by a
      // performIntent reference to the ConfirmationViewModel in payload.
      11 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val value = (onEvent as MutableState<*>).value as ConfirmationState
          composer.X(937568661)
          val viewModel = payload as ConfirmationViewModel
          val viewModelChanged = composer.g(viewModel)
          var intentHandler = composer.L()
          if (viewModelChanged || intentHandler === empty) {
            val reference = ScreenIntentReference(1, viewModel, ConfirmationViewModel::class.java, "performIntent",
              "performIntent(Lcom/profile/confirmationDialog/mvi/Intent;)V", 0, 19)
            composer.i0(reference)
            intentHandler = reference
          }
          val function = intentHandler as CallableFunction
          composer.p(false)
          ConfirmationSheet.render(value, function as ComposeFunction1, composer, 0)
        }
        Unit
      }
      // Screen 12: decorates a text field. p1 is the inner field lambda, and the decoration adds a
      // hint, a trailing slot and an interaction-aware slot from the InputState text and the
      // InteractionSource in onEvent.
      12 -> {
        val innerTextField = p1 as ComposeFunction2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // The field's flag uses composer.i instead of composer.g; with changed = 0 and an
        // unchanged field the value becomes 2, so the 0x13 test gives 2, not 18, and the content
        // is emitted.
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.i(innerTextField)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.B()) {
          composer.R()
        } else {
          val defaults = FieldDefaults.instance
          val text = (payload as InputState).text
          val colors = FieldDefaults.colors(AppColors.accent(), AppColors.cursor(), composer, 2097055)
          val placeholder: ComposableLambda = Placeholders.hint
          val trailing: ComposableLambda = Placeholders.trailing
          val interaction = onEvent as InteractionSource
          defaults.decorate(text, innerTextField, interaction, placeholder, trailing, null, colors, null,
            ComposableLambdas.rememberLambda(-1779468309, SlotContentLambda(16, interaction), composer), composer,
            ((changed shl 3) and 0x70) or 0x36db6d80)
        }
        Unit
      }
      // Screen 13: forwards the InputState in payload and the callback in onEvent to InputSheet.
      13 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          InputSheet.render(payload as InputState, onEvent as ComposeFunction1, composer, 0)
        }
        Unit
      }
      // Screen 14: an add-item row whose click handler wraps the ItemTarget and callback, rebuilt
      // when either changes.
      14 -> {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          composer.X(1157726838)
          val target = payload as ItemTarget
          val targetChanged = composer.i(target)
          val callback = onEvent as ComposeFunction1
          val invalid = targetChanged or composer.g(callback)
          var click = composer.L()
          if (invalid || click === empty) {
            click = ItemClickLambda(target, callback, 3)
            composer.i0(click)
          }
          val onClick = click as ComposeFunction0
          composer.p(false)
          AddItemRow.render(onClick, composer, 0)
        }
        Unit
      }
      // Screen 15: an icon button shown inside animated visibility; like screens 0 and 22 it never
      // tests p3, so it has no skip path.
      15 -> {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // The button's modifier is built from root and 24f.
        val modifier = androidx.compose.foundation.layout.c_2.n(root, 24f)
        composer.X(540377870)
        val toggle = payload as ToggleState
        val toggleChanged = composer.g(toggle)
        val callback = onEvent as ComposeFunction1
        val invalid = toggleChanged or composer.g(callback)
        var click = composer.L()
        if (invalid || click === empty) {
          // ToggleClickLambda binds the ToggleState and callback into a no-argument click and is
          // rebuilt when either the toggle or the callback change.
          click = ToggleClickLambda(17, toggle, callback)
          composer.i0(click)
        }
        val onClick = click as ComposeFunction0
        composer.p(false)
        IconButtonView.render(onClick, modifier, false, ToggleIcons.content, composer, 24624, 12)
        Unit
      }
      // Cases 16 to 27, apart from 17 and 19, are handled by the private helpers above, each of
      // which casts p1 to its own scope type.
      16 -> gradientListContent(p1, p2, p3)
      // Screen 17: the feedback sheet, fed by the FeedbackState inside onEvent and by a
      // performIntent reference to the FeedbackViewModel in payload.
      17 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val value = (onEvent as MutableState<*>).value as FeedbackState
          composer.X(-329379877)
          val viewModel = payload as FeedbackViewModel
          val viewModelChanged = composer.g(viewModel)
          var intentHandler = composer.L()
          if (viewModelChanged || intentHandler === empty) {
            val reference = ScreenIntentReference(1, viewModel, FeedbackViewModel::class.java, "performIntent",
              "performIntent(Lcom/intercity/ticket_call_driver_feedback/mvi/Intent;)V", 0, 27)
            composer.i0(reference)
            intentHandler = reference
          }
          val function = intentHandler as CallableFunction
          composer.p(false)
          FeedbackSheet.render(value, function as ComposeFunction1, composer, 0)
        }
        Unit
      }
      18 -> bottomSheetBoxContent(p1, p2, p3)
      // Screen 19: forwards the DetailsState in payload and the callback in onEvent to
      // DetailsSheet.
      19 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          DetailsSheet.render(payload as DetailsState, onEvent as ComposeFunction1, composer, 0)
        }
        Unit
      }
      20 -> loadingListContent(p1, p2, p3)
      21 -> sectionItemContent(p1, p2, p3)
      22 -> animatedBannerContent(p1, p2, p3)
      23 -> priceInfoSheetContent(p1, p2, p3)
      24 -> orderTipsSheetContent(p1, p2, p3)
      25 -> paymentButtonContent(p1, p2, p3)
      26 -> sheetDataContent(p1, p2, p3)
      27 -> paddedProviderContent(p1, p2, p3)
      else -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
          composer.R()
        } else {
          val value = (onEvent as MutableState<*>).value as ResultState
          composer.X(-1025554213)
          val viewModel = payload as ResultViewModel
          val viewModelChanged = composer.g(viewModel)
          var intentHandler = composer.L()
          if (viewModelChanged || intentHandler === empty) {
            // Built as a plain IntentReference, like screens 23 and 24, rather than the
            // ScreenIntentReference used by screens 5, 6, 11 and 17.
            val reference = IntentReference(1, viewModel, ResultViewModel::class.java, "performIntent",
              "performIntent(Lcom/intercity/ticket_call_driver_result/mvi/Intent;)V", 0, 26)
            composer.i0(reference)
            intentHandler = reference
          }
          val function = intentHandler as CallableFunction
          composer.p(false)
          ResultSheet.render(value, function as ComposeFunction1, composer, 0)
        }
        Unit
      }
    }
  }
}
