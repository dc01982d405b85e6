/*
 * Dispatches one of many two-argument callbacks by kind, each closing over the same IntentHandler.
 * Most kinds treat the first argument as the Compose Composer and re-enter one composable with the
 * handler and a changed-flags value. Kinds 3, 4 and 9 and the fallback branch instead turn their
 * two arguments into an event for the handler. The class also implements () -> Unit so one
 * instance can be passed where a no-argument callback is expected, but that invoke accepts only
 * kind 26. The file-level suppression lets the code call updateChangedFlags, which the Compose
 * runtime does not expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import events.Item
import functions.IntentHandler
import app.address.BackClicked
import app.ui4.CancelledOrderContent
import help.HelpContent
import home.HomeContent
import app.photo2.Photo
import moves.MoveEvent
import panels.ActionPanel
import panels.DriverPanel
import panels.InfoPanel
import panels.MapPanel
import panels.NotesPanel
import panels.PaymentPanel
import panels.PricePanel
import panels.RoutePanel
import panels.SummaryPanel
import photos.PhotoWrapper
import ui.lazy.ItemPosition
import settings.SettingsContent
import wallet.WalletContent
import widgets.BadgeWidget
import widgets.BannerWidget
import widgets.ChipWidgets
import widgets.FooterWidget
import widgets.HeaderWidget
import widgets.RatingWidget
import widgets.StatusWidget
import widgets.TagWidget
import widgets.TimerWidget

/** Runs one of several two-argument callbacks, chosen by [kind], around the captured [handler]. */
class ActionFunction2(
    val kind: Int,
    val handler: IntentHandler,
) : (Any?, Any?) -> Unit, () -> Unit {

    constructor(handler: IntentHandler, @Suppress("UNUSED_PARAMETER") ignored: Int, kind: Int) : this(kind, handler)

    /**
     * Composable kinds read the Composer from obj and ignore obj2. Each re-enters one composable
     * with the captured handler and a fixed value run through updateChangedFlags. The result is
     * Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?) {
        when (kind) {
            0 -> {
                val composer = obj as Composer
                // The value given to updateChangedFlags is fixed per kind: 7 for kinds 1 and 6, 55
                // for kind 26 and 1 for the rest. Changing one alters the flags that composable
                // receives.
                val flags = updateChangedFlags(1)
                HomeContent.HomeScreen(handler, composer, flags)
            }
            1 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(7)
                StatusWidget.StatusCard(handler, composer, flags)
            }
            2 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                RatingWidget.RatingBar(handler, composer, flags)
            }
            3 -> {
                // Kinds 3 and 4 build the same Item from two String arguments, with the id first.
                // A null or non-String argument throws ClassCastException, and ("a", "b") yields
                // Item("a", "b").
                val id = obj as String
                val xLocation = obj2 as String
                val item = Item(id, xLocation)
                handler.invoke(item)
            }
            4 -> {
                // Same conversion as kind 3.
                val id = obj as String
                val xLocation = obj2 as String
                val item = Item(id, xLocation)
                handler.invoke(item)
            }
            5 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                InfoPanel.InfoSection(handler, composer, flags)
            }
            6 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(7)
                MapPanel.MapSection(handler, composer, flags)
            }
            7 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                PricePanel.PriceSection(handler, composer, flags)
            }
            8 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                PaymentPanel.PaymentSection(handler, composer, flags)
            }
            9 -> {
                // The bytes and the float go into a Photo whose other fields keep their defaults. The handler
                // receives the photo wrapped in PhotoWrapper.
                val byteArray = obj as ByteArray
                val floatValue = obj2 as Float
                // The float is stored as the photo's rotation.
                val photo = PhotoWrapper(Photo(byteArray = byteArray, rotation = floatValue))
                handler.invoke(photo)
            }
            10 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                SettingsContent.SettingsHeader(handler, composer, flags)
            }
            11 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                HelpContent.HelpScreen(handler, composer, flags)
            }
            12 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                BannerWidget.Banner(handler, composer, flags)
            }
            13 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                BadgeWidget.Badge(handler, composer, flags)
            }
            14 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                ChipWidgets.ChipRow(handler, composer, flags)
            }
            15 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                ChipWidgets.Chip(handler, composer, flags)
            }
            16 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                TagWidget.TagList(handler, composer, flags)
            }
            17 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                TimerWidget.Timer(handler, composer, flags)
            }
            // The cancelled-order dialog's restart.
            18 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                CancelledOrderContent(handler, composer, flags)
            }
            19 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                RoutePanel.RouteSection(handler, composer, flags)
            }
            20 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                DriverPanel.DriverSection(handler, composer, flags)
            }
            21 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                WalletContent.WalletScreen(handler, composer, flags)
            }
            22 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                SettingsContent.SettingsList(handler, composer, flags)
            }
            23 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                HeaderWidget.Header(handler, composer, flags)
            }
            24 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                FooterWidget.Footer(handler, composer, flags)
            }
            25 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                ActionPanel.ActionSection(handler, composer, flags)
            }
            26 -> {
                val composer = obj as Composer
                // Kind 26 is also the only kind the no-argument invoke accepts; there it sends
                // BackClicked instead of composing.
                val flags = updateChangedFlags(55)
                SummaryPanel.SummarySection(handler, composer, flags)
            }
            27 -> {
                val composer = obj as Composer
                val flags = updateChangedFlags(1)
                NotesPanel.NotesSection(handler, composer, flags)
            }
            else -> {
                // Reached for kind 28 and above and for negative kinds. Both arguments are item
                // positions and only their indices travel on, so a move from index 2 to index 5
                // sends MoveEvent(2, 5).
                val from = obj as ItemPosition
                val to = obj2 as ItemPosition
                val move = MoveEvent(from.index, to.index)
                handler.invoke(move)
            }
        }
    }

    /** Kind 26 also serves as the saved-addresses screen's back button, which takes no arguments. */
    override fun invoke() {
        when (kind) {
            // Any other kind throws IllegalStateException, so only a kind 26 instance can be used
            // where a () -> Unit gets called.
            26 -> handler.invoke(BackClicked)
            else -> throw IllegalStateException("ActionFunction2 has no no-argument kind $kind")
        }
    }
}
