/*
 * Renders one of many small composable UI pieces, chosen by an integer code. ScreenComposable
 * stores a type code and one data object. Its invoke runs the branch for that code and casts data
 * to the class that branch expects. Many branches follow the same sequence: skip when the changed
 * flags and the composer allow it; otherwise start or reuse a layout node, set its measure policy,
 * composition locals, key hash and modifier, emit children, and close the node. Some branches
 * remember objects keyed on their inputs so they are rebuilt only when those inputs change. Codes
 * 9, 14, 18, 20 and 21 go to private helpers, and code 21 returns a painter instead of Unit.
 */
package app.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.t0_2
import androidx.fragment.app.z_2
import app.payment.model.Card as CardItem
import app.payment.model.FamilyMember as PayerItem
import app.payment.model.Card as SavedCard
import app.contracts.MaestroBrand as Maestro
import app.contracts.MastercardBrand as Mastercard
import app.contracts.MirBrand as Mir
import app.contracts.UnknownCardBrand as OtherCard
import app.contracts.VisaBrand as Visa
import com.journeyapps.barcodescanner.CompoundBarcodeView
import headers.SheetHeader
import history.FamilyOrders
import history.HistoryType
import history.MainOrders
import kotlin.reflect.KFunction
import kz.taksiregion.client.R
import app.map.marker.ScooterMarker
import app.map.marker.SingleScooterMarker
import ordercanceled.OrderCanceledViewModel
import payment.PaymentSummary
import permissions.Denied
import permissions.EmptyPermissionCallback
import permissions.Granted
import permissions.MutablePermissionState
import permissions.PermissionStatus
import places.PlaceItem
import places.kinds.Location
import places.kinds.Route
import profile.ProfileState
import scanner.FlashlightState
import sheets.SheetModel as SheetState
import states.StateHolder
import stops.StopMarker
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.TransportBase
import trips.TripInfo
import ui.Alignment
import ui.ModifierUtils
import ui.callbacks.PermissionCallbacks
import ui.components.ActivityResults
import ui.components.DrawablePainters
import ui.components.Images
import ui.components.OrderCanceledScreen
import app.ui4.PainterResources
import ui.components.Pixels
import sheetui.SheetContent
import ui.components.StringResources
import ui.components.TextBitmaps
import ui.components.TextUnits
import ui.compose.Outlines
import ui.content.CrossfadeContent
import ui.effects.ImageLoader
import ui.effects.PermissionEffects
import ui.effects.ScooterMarkers
import ui.graphics.BitmapImage
import ui.lambdas.ComposableLambdas
import ui.layout.Arrangement
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import ui.layout.ColumnScopeImpl
import ui.layout.RowLayout
import ui.layout.Spacers
import ui.modifiers.Alignments
import ui.node.UiNode
import ui.references.IntentReference
import ui.scanner.ScannerEffect
import ui.shape.Shapes
import ui.state.DerivedState
import ui.state.ObservedState
import ui.text.AnnotatedString
import ui.text.StyleRange
import ui.text.TextStyle
import ui.text.style.TextAlign
import ui.text.style.TextDecoration
import theme.AppColors
import theme.AppFonts
import ui.widgets.Dividers
import ui.widgets.FieldBorders
import ui.widgets.Icons
import ui.widgets.Texts
import androidx.compose.runtime.*
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

/**
 * Each instance pairs a type code with one data object, and invoke picks the branch from type
 * alone. If data has the wrong class for the code, the cast fails with a ClassCastException only
 * when that branch first runs, not at construction. Codes 0 to 21 have their own branches. Every
 * other value, including negative ones, falls through to the scooter-marker branch.
 */
class ScreenComposable(val type: Int, val data: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a one-line ticket summary for the TransportBase in data and draws it inside a box.
     * The text is the price, a " | " separator, then for passenger kinds a formatted seat count
     * (for DriverPackage a place count) plus another separator, then the comment. Example: a
     * DriverPassenger with price "500", 2 seats and a null comment gives "500  | " + seat text + "
     * | ". A ClientCargo with price "500" and comment "fragile" gives "500  | fragile". Null
     * fields become empty strings, so the separators always appear.
     */
    private fun buildTicketInfo(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // The whole group is skipped via skipToGroupEnd only when the changed flags' low two bits
        // equal 2 and the composer reports skipping. Nothing below runs in that case, and the
        // previous output stays in place.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fill = androidx.compose.foundation.layout.c_2.c
            val policy = BoxLayout.measurePolicy(Alignment.topStart, false)
            // The key hash and local map are read before the node is started, so they describe
            // this call site and can be written onto the new or reused node just below.
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierUtils.materialize(composer, fill)
            val constructor = UiNode.constructor
            // On first composition createNode builds a fresh layout node; on recomposition useNode
            // picks up the existing one. Each startReusableNode here must be matched by the
            // endNode at the end of the branch, or the composer's node nesting goes out of step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
            val setKeyHash = UiNode.setCompositeKeyHash
            // The key hash is reapplied only on first insertion or when the value remembered in
            // this slot differs from the current hash. An unchanged node therefore does not have
            // it rewritten on every recomposition.
            if (composer.inserting || composer.rememberedValue() != hash) {
                Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // Every subtype check below depends on this cast, so data that is not a TransportBase
            // fails here before any text is built.
            val ticket = data as TransportBase
            val annotated: AnnotatedString
            if (ticket is ClientPassenger) {
                // Branches that call StringResources.format with the composer wrap their whole
                // build in a replace group with their own key, so that composable call sits in a
                // group unique to the ticket kind. The other branches open and close an empty
                // group keyed per kind and build their text outside it.
                composer.startReplaceGroup(-1695047738)
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                // Unlike the other kinds, ClientPassenger appends the price without a trailing
                // space. Price "500" with 2 seats therefore starts "500 | " with a single space
                // before the bar.
                val route = ticket.priceFormatted
                builder.append(route ?: "")
                builder.append(" | ")
                val seats = ticket.seatsCount
                // The seat count is formatted through a string resource with the composer, which
                // is why this branch keeps its work inside the replace group. A null seat count is
                // passed to the format as an empty string.
                builder.append(
                    StringResources.format(
                        R.string.telrono_ticket_info_number_of_seats,
                        arrayOf(seats ?: ""),
                        composer
                    )
                )
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
                composer.endReplaceGroup()
            } else if (ticket is ClientCargo) {
                composer.startReplaceGroup(-747396014)
                composer.endReplaceGroup()
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                val route = ticket.priceFormatted
                // Non-passenger kinds append the price plus a space and then the separator, which
                // gives two spaces before the bar: "500" becomes "500  | ". A null price becomes
                // just the space, so the text starts " | ".
                builder.append((route ?: "") + " ")
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
            } else if (ticket is ClientPackage) {
                // ClientPackage, ClientTruck, DriverCargo and DriverTruck build exactly the same
                // price, separator and comment text as ClientCargo. Each does so under its own
                // empty group key.
                composer.startReplaceGroup(-747386574)
                composer.endReplaceGroup()
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                val route = ticket.priceFormatted
                builder.append((route ?: "") + " ")
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
            } else if (ticket is ClientTruck) {
                composer.startReplaceGroup(-747377198)
                composer.endReplaceGroup()
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                val route = ticket.priceFormatted
                builder.append((route ?: "") + " ")
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
            } else if (ticket is DriverCargo) {
                composer.startReplaceGroup(-747367822)
                composer.endReplaceGroup()
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                val route = ticket.priceFormatted
                builder.append((route ?: "") + " ")
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
            } else if (ticket is DriverTruck) {
                composer.startReplaceGroup(-747358382)
                composer.endReplaceGroup()
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                val route = ticket.priceFormatted
                builder.append((route ?: "") + " ")
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
            } else if (ticket is DriverPassenger) {
                composer.startReplaceGroup(-1692968320)
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                val route = ticket.priceFormatted
                builder.append((route ?: "") + " ")
                builder.append(" | ")
                val seats = ticket.seatsCount
                builder.append(
                    StringResources.format(
                        R.string.telrono_ticket_info_number_of_seats,
                        arrayOf(seats ?: ""),
                        composer
                    )
                )
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
                composer.endReplaceGroup()
            } else {
                // DriverPackage is the last accepted kind. Any other TransportBase subtype throws
                // whatever Outlines.noBranch returns, so a new subtype needs its own branch above
                // this point.
                if (ticket !is DriverPackage) {
                    throw Outlines.noBranch(-747416153, composer, false)
                }
                composer.startReplaceGroup(-1692348909)
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<StyleRange>()
                ArrayList<Any?>()
                val route = ticket.priceFormatted
                builder.append((route ?: "") + " ")
                builder.append(" | ")
                // DriverPackage reports places instead of seats, formatted with the places string
                // resource. A null places value becomes an empty format argument, and the trailing
                // separator and comment follow as in the passenger branches.
                val places = ticket.places
                builder.append(
                    StringResources.format(
                        R.string.telrono_ticket_info_number_of_places,
                        arrayOf(places ?: ""),
                        composer
                    )
                )
                builder.append(" | ")
                val details = ticket.comment
                builder.append(details ?: "")
                val text = builder.toString()
                val finished = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (i in 0 until size) {
                    finished.add(ranges[i].toRange(builder.length))
                }
                annotated = AnnotatedString(text, finished)
                composer.endReplaceGroup()
            }
            val padding = 16f
            // The summary is drawn once, for whichever branch built it. It uses 14sp regular text,
            // 16 passed as the first and third values to b_2.o, 1f passed to c_2.d, and centre
            // alignment inside the box scope.
            Texts.annotatedText(
                annotated,
                boxScope.a(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(modifier, padding, 0f, padding, 0f, 10),
                        1f
                    ),
                    Alignment.center
                ),
                0L, TextUnits.sp(14), null, null, AppFonts.regular, 0L, null, 0L, 2, false,
                1, 0, null, null, null, composer, 3072, 3120, 251828
            )
            // Closes the box node started above; the text is its only child.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Draws a trip card as a column. Its lines are an optional label, the title, the car model,
     * then an optional seat count, time range and comment, and each optional line is preceded by
     * its own spacer. Text steps down from an 18sp medium title to a 16sp medium car model and
     * 12sp or 14sp details. Colours come from the primary, secondary and tertiary text colours of
     * AppColors.
     */
    private fun orderDetails(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val padded = androidx.compose.foundation.layout.b_2.k(modifier, 16f)
            val policy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierUtils.materialize(composer, padded)
            val constructor = UiNode.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
            val setKeyHash = UiNode.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
            // data must be a TripInfo. The title and car are read without null checks, while
            // label, seats, time and comment are each tested and may be absent.
            val trip = data as TripInfo
            val label = trip.label
            // Each optional line gets a replace group even when it is absent, so the group exists
            // in the same position either way. The title, car and later lines keep their slots
            // when the label appears or disappears.
            composer.startReplaceGroup(103137532)
            if (label != null) {
                val fontSize = TextUnits.sp(12)
                val lineHeight = TextUnits.sp(12)
                val font = AppFonts.regular
                val color = AppColors.secondaryText()
                val style = TextStyle(color, fontSize, null, null, font, 0L, null, 0, lineHeight, 0, 16646108)
                Texts.text(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65534
                )
                // The spacer built with 4f is emitted only together with the label, so a trip
                // without a label starts directly with the title.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
            }
            composer.endReplaceGroup()
            val titleSize = TextUnits.sp(18)
            val titleLineHeight = TextUnits.sp(18)
            val mediumFont = AppFonts.medium
            val titleColor = AppColors.primaryText()
            val titleStyle = TextStyle(titleColor, titleSize, null, null, mediumFont, 0L, null, 0, titleLineHeight, 0, 16646108)
            Texts.text(
                trip.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65534
            )
            val gap = 4f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
            val car = trip.car
            val carSize = TextUnits.sp(16)
            val carLineHeight = TextUnits.sp(16)
            val carColor = AppColors.tertiaryText()
            val carStyle = TextStyle(carColor, carSize, null, null, mediumFont, 0L, null, 0, carLineHeight, 0, 16646108)
            Texts.text(
                car.model, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, carStyle,
                composer, 0, 0, 65534
            )
            composer.startReplaceGroup(103175035)
            val seats = trip.seats
            if (seats != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                // The seat count goes through a string resource with the composer. The spacer
                // before it is added only when seats is present, so a missing count leaves no gap
                // under the car model.
                val text = StringResources.format(R.string.telrono_car_seats, arrayOf(seats), composer)
                val fontSize = TextUnits.sp(12)
                val lineHeight = TextUnits.sp(12)
                val font = AppFonts.regular
                val color = AppColors.secondaryText()
                Texts.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(color, fontSize, null, null, font, 0L, null, 0, lineHeight, 0, 16646108),
                    composer, 0, 0, 65534
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(103194780)
            val time = trip.time
            if (time != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                // Start and end are passed as two format arguments of one string resource. This
                // line is preceded by a spacer built with 8f instead of the 4f gap used elsewhere.
                val text = StringResources.format(R.string.telrono_trip_time, arrayOf(time.start, time.end), composer)
                val fontSize = TextUnits.sp(14)
                val lineHeight = TextUnits.sp(14)
                val color = AppColors.primaryText()
                Texts.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle(color, fontSize, null, null, mediumFont, 0L, null, 0, lineHeight, 0, 16646108),
                    composer, 0, 0, 65534
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(103216202)
            val comment = trip.comment
            if (comment != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                val fontSize = TextUnits.sp(14)
                val lineHeight = TextUnits.sp(14)
                val font = AppFonts.regular
                val color = AppColors.secondaryText()
                // Italic comment line
                val commentStyle = TextStyle(color, fontSize, null, FontStyle(1), font, 0L, null, 0, lineHeight, 0, 16646100)
                Texts.text(
                    comment, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, commentStyle,
                    composer, 0, 0, 65534
                )
            }
            composer.endReplaceGroup()
            // Closes the column node; every line above, optional or not, is emitted inside it.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Draws a saved card as a row: a brand icon, a spacer built with 8f, then the card name in
     * 16sp regular primary text. The icon and the name are both aligned to the row's vertical
     * centre. The row modifier is also aligned centerStart inside the box scope, which is the only
     * difference from the code 7 row.
     */
    private fun paymentCardRow(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val modifier = Modifier
            val rowModifier = boxScope.a(
                androidx.compose.foundation.layout.b_2.m(modifier, 16f, 0f, 2)
                    .then(androidx.compose.foundation.layout.c_2.c),
                Alignment.centerStart
            )
            val centerVertically = Alignment.centerVertically
            val policy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierUtils.materialize(composer, rowModifier)
            val constructor = UiNode.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
            val setKeyHash = UiNode.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
            val card = data as SavedCard
            val brand = card.type
            val icon: Int
            // The four named brands each map to their own drawable, OtherCard maps to a generic
            // card drawable, and any brand outside those five ends in a throw.
            if (brand == Maestro) {
                icon = R.drawable.ic_maestro
            } else if (brand == Mastercard) {
                icon = R.drawable.ic_mastercard
            } else if (brand == Mir) {
                icon = R.drawable.ic_mir
            } else if (brand == Visa) {
                icon = R.drawable.ic_visa
            } else {
                if (brand != OtherCard) {
                    throw z_2()
                }
                icon = R.drawable.ic_card_nums
            }
            // The icon has no content description. It is aligned to the same vertical centre as
            // the row policy, with 24f passed through c_2.n.
            Images.image(
                PainterResources.painter(icon, composer, 6), null,
                Alignments.alignVertically(centerVertically, androidx.compose.foundation.layout.c_2.n(modifier, 24f)),
                null, null, composer, 48, 120
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            val color = AppColors.primaryText()
            val fontSize = TextUnits.sp(16)
            val font = AppFonts.regular
            val letterSpacing = TextUnits.sp(0)
            val element = Alignments.alignVertically(centerVertically, Modifier)
            Texts.text(
                card.name, element, color, fontSize, null, null, font, letterSpacing, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 12585984, 3120, 120624
            )
            composer.endNode()
        }
        return Unit
    }

    /**
     * Hands the SheetState in data to SheetContent.show. Data of another class fails with a
     * ClassCastException before anything is drawn.
     */
    private fun bottomSheetContent(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SheetContent.show(data as SheetState, composer, 8)
        }
        return Unit
    }

    /**
     * Unlike the other branches, this helper never checks for skipping and returns a painter
     * rather than Unit, so its caller gets an image for the StopMarker in data. Its work sits in
     * one replace group, so the bitmap lookup keeps a stable slot.
     */
    private fun loadPainter(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        composer.startReplaceGroup(151100440)
        // rememberBitmap is a composable call, so its result can differ between recompositions.
        // Once it yields a bitmap, the same group switches from the drawable to a BitmapPainter
        // that wraps it.
        val bitmap = ImageLoader.rememberBitmap((data as StopMarker).image, composer, 0)
        // Falls back to the default stop icon while no bitmap is available
        val painter = if (bitmap != null) {
            BitmapPainter(BitmapImage(bitmap))
        } else {
            DrawablePainters.load(R.drawable.ic_stop, composer)
        }
        composer.endReplaceGroup()
        return painter
    }

    /**
     * Dispatches on type. Every branch returns Unit except code 21, which passes through the
     * painter from loadPainter.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? =
        when (type) {
            // Code 0 wraps the composable lambda held in data in a column node. It invokes the
            // lambda with ColumnScopeImpl as receiver and changed flags 6, so the lambda's
            // children are placed by the top-start column policy.
            0 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val policy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, fill)
                    val constructor = UiNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
                    val setKeyHash = UiNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
                    val scope = ColumnScopeImpl
                    (data as ComposableLambda).invoke(scope, composer, 6)
                    composer.endNode()
                }
                Unit
            }
            // Code 1 draws a sheet header title in 20sp semi-bold primary text, padded through
            // b_2.o with 16f. When the header has no title, nothing is emitted at all.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (data as SheetHeader).title
                    if (title != null) {
                        // The title carries a resource id, which is resolved to a string through
                        // the composer before styling.
                        val text = StringResources.get(title.resourceId, composer)
                        val font = AppFonts.semiBold
                        val fontSize = TextUnits.sp(20)
                        val color = AppColors.primaryText()
                        val style = TextStyle(color, fontSize, null, null, font, 0L, null, 0, 0L, 0, 16777180)
                        Texts.text(
                            text, androidx.compose.foundation.layout.b_2.o(Modifier, 16f, 0f, 0f, 0f, 14), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                            65532
                        )
                    }
                }
                Unit
            }
            // Code 2 builds a column with two rows separated by a divider. The first row has a
            // caption and a spaced group of two price texts; the second has a caption and a group
            // with a card image and a text. Both rows use spaceBetween, so each caption and its
            // group sit at opposite ends of the row.
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, modifier)
                    val constructor = UiNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters, constructor and setKeyHash are kept in locals because all four
                    // nested row nodes below reuse them. Each nested node repeats the start,
                    // create-or-use, set and check sequence with its own key hash and local map,
                    // read just before it starts.
                    val setMeasurePolicy = UiNode.setMeasurePolicy
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNode.setCompositionLocalMap
                    androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = UiNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    val setModifier = UiNode.setModifier
                    androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                    val padding = 16f
                    val totalRowModifier = androidx.compose.foundation.layout.b_2.k(fullWidth, padding)
                    val spaceBetween = Arrangement.spaceBetween
                    val top = Alignment.top
                    val totalRowPolicy = RowLayout.measurePolicy(spaceBetween, top, composer, 6)
                    val totalRowHash = composer.compoundKeyHash
                    val totalRowLocalMap = composer.currentCompositionLocalMap
                    val totalRowMaterialized = ModifierUtils.materialize(composer, totalRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, totalRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, totalRowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != totalRowHash) {
                        Outlines.applyKeyHash(totalRowHash, composer, totalRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, totalRowMaterialized, setModifier)
                    val fontSize = TextUnits.sp(16)
                    val font = AppFonts.regular
                    // The caption of the first row is a fixed literal in 16sp regular text with
                    // the default colour.
                    Texts.text(
                        "\u0418\u0442\u043e\u0433\u043e\u0432\u0430\u044f \u0446\u0435\u043d\u0430", null, 0L,
                        fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                        130998
                    )
                    val spacing = 8f
                    // The price group is spaced by 8 and aligned to the top, and it sits as the
                    // second child of the spaceBetween row.
                    val pricePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(spacing), top, composer, 6)
                    val priceHash = composer.compoundKeyHash
                    val priceLocalMap = composer.currentCompositionLocalMap
                    val priceMaterialized = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, pricePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, priceLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != priceHash) {
                        Outlines.applyKeyHash(priceHash, composer, priceHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, priceMaterialized, setModifier)
                    data as PaymentSummary
                    val oldPriceColor = AppColors.secondaryText()
                    val lineThrough = TextDecoration.lineThrough
                    // The first of the two price texts uses secondary colour and a line-through
                    // decoration; the second uses the default colour. Both are 16sp regular.
                    Texts.text(
                        "null", null, oldPriceColor, TextUnits.sp(16), null, null, font, 0L, lineThrough, null, 0L, 0,
                        false, 0, 0, null, null, composer, 100666368, 0, 130738
                    )
                    Texts.text(
                        "370T", null, 0L, TextUnits.sp(16), null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 130998
                    )
                    // Two endNode calls close the price group and then the first row, in reverse
                    // of the order they were started. Only after both does the outer column get
                    // its divider.
                    composer.endNode()
                    composer.endNode()
                    // The divider is a direct child of the outer column, placed between the two
                    // rows, with 4f passed to b_2.m, 1f to c_2.d and the divider colour.
                    Dividers.divider(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.m(modifier, 4f, 0f, 2), 1f
                        ),
                        AppColors.divider(), 0f, 0f, composer, 6, 12
                    )
                    // The second row is built exactly like the first, with 1f through c_2.d and
                    // the shared padding value through b_2.k.
                    val paymentRowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1f), padding
                    )
                    val paymentRowPolicy = RowLayout.measurePolicy(spaceBetween, top, composer, 6)
                    val paymentRowHash = composer.compoundKeyHash
                    val paymentRowLocalMap = composer.currentCompositionLocalMap
                    val paymentRowMaterialized = ModifierUtils.materialize(composer, paymentRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, paymentRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, paymentRowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != paymentRowHash) {
                        Outlines.applyKeyHash(paymentRowHash, composer, paymentRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, paymentRowMaterialized, setModifier)
                    Texts.text(
                        "\u041e\u043f\u043b\u0430\u0442\u0430", null, 0L, TextUnits.sp(16), null, null, font, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130998
                    )
                    val cardPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(spacing), top, composer, 6)
                    val cardHash = composer.compoundKeyHash
                    val cardLocalMap = composer.currentCompositionLocalMap
                    val cardMaterialized = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, cardPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, cardLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cardHash) {
                        Outlines.applyKeyHash(cardHash, composer, cardHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, cardMaterialized, setModifier)
                    // The card group shows a fixed brand drawable with content description "Card",
                    // then a 16sp text, spaced by 8 like the price group.
                    Images.image(
                        PainterResources.painter(R.drawable.ic_mastercard, composer, 6), "Card", null, null, null,
                        composer, 48, 124
                    )
                    Texts.text(
                        "", null, 0L, TextUnits.sp(16), null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 130998
                    )
                    Outlines.endNodes(composer, true, true, true)
                }
                Unit
            }
            // Code 3 draws a history tab label. MainOrders and FamilyOrders each resolve their own
            // string resource through Outlines.groupString under a distinct group key. Any other
            // HistoryType throws what Outlines.noBranch returns.
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mainOrders = MainOrders
                    val historyType = data as HistoryType
                    val text: String
                    if (historyType == mainOrders) {
                        text = Outlines.groupString(864465037, R.string.history_type_main_orders, composer, composer, false)
                    } else {
                        if (historyType != FamilyOrders) {
                            throw Outlines.noBranch(864463259, composer, false)
                        }
                        text = Outlines.groupString(864468751, R.string.history_type_family_orders, composer, composer, false)
                    }
                    Texts.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070
                    )
                }
                Unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Code 4 draws the flashlight toggle icon. When enabled is true it uses the
                    // off drawable and "Turn Off Flashlight"; when false, the on drawable and
                    // "Turn On Flashlight". The icon therefore names the opposite of the current
                    // state.
                    val flashlight = data as FlashlightState
                    val icon = if (flashlight.enabled) {
                        // Each drawable loads in its own replace group, so flipping enabled swaps
                        // groups instead of reusing the other drawable's slot.
                        composer.startReplaceGroup(-1311294858)
                        val painter = PainterResources.painter(R.drawable.ic_flashlight_off, composer, 6)
                        composer.endReplaceGroup()
                        painter
                    } else {
                        composer.startReplaceGroup(-1311291979)
                        val painter = PainterResources.painter(R.drawable.ic_flashlight_on, composer, 6)
                        composer.endReplaceGroup()
                        painter
                    }
                    Images.image(
                        icon, if (flashlight.enabled) "Turn Off Flashlight" else "Turn On Flashlight", null, null, null,
                        composer, 0, 124
                    )
                }
                Unit
            }
            // Code 5 requests the camera permission and, once it is granted, drives the
            // CompoundBarcodeView held in data. It builds and remembers a permission state, then
            // wires up the lifecycle check and a result launcher. It then branches on the current
            // status. Denied remembers a request action and passes it to b_2.k. Granted remembers
            // a ScannerEffect for the view and passes it to b_2.e with Unit as key. Any other
            // status throws.
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(923020361)
                    val onPermissionResult = EmptyPermissionCallback.instance
                    composer.startReplaceableGroup(1424240517)
                    val context = composer.consume(LocalContext) as Context
                    composer.startReplaceableGroup(1157296644)
                    // The permission name is the remember key. Because it is a constant, the state
                    // is built on the first pass and then read back from the slot on later passes.
                    val permissionChanged = composer.changed("android.permission.CAMERA")
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (permissionChanged || remembered === empty) {
                        // Walk up the context wrappers until the hosting Activity is found
                        var current: Context = context
                        // Activity is itself a ContextWrapper, so the loop keeps unwrapping
                        // through baseContext until it meets one. If it reaches a context that is
                        // not a wrapper, it throws IllegalStateException before any state is
                        // stored.
                        while (true) {
                            if (current !is ContextWrapper) {
                                throw IllegalStateException("Permissions should be called in the context of an Activity")
                            }
                            if (current is Activity) {
                                // Both the found Activity and the original context go into the
                                // state. Storing it with updateRememberedValue is what lets later
                                // passes skip this loop.
                                remembered = MutablePermissionState(current, context)
                                composer.updateRememberedValue(remembered)
                                break
                            }
                            current = current.baseContext
                        }
                    }
                    composer.endReplaceableGroup()
                    val permissionState = remembered as MutablePermissionState
                    PermissionEffects.lifecycleCheck(permissionState, null, composer, 0)
                    val contract = t0_2<Boolean>(3)
                    composer.startReplaceableGroup(511388516)
                    // The callback is keyed on both the permission state and the empty callback
                    // instance. Combining the two checks with or rather than || runs both changed
                    // calls on every pass, so each keeps its own slot in the composer.
                    val keysChanged = composer.changed(permissionState) or composer.changed(onPermissionResult)
                    var callback = composer.rememberedValue()
                    if (keysChanged || callback === empty) {
                        callback = PermissionCallbacks(16, permissionState, onPermissionResult)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceableGroup()
                    // The launcher comes from ActivityResults.rememberLauncher with the contract
                    // and the remembered callback. It is then passed, together with the permission
                    // state, to b_2.d both directly and inside a PermissionCallbacks object.
                    val launcher = ActivityResults.rememberLauncher(contract, callback as Function1<*, *>, composer, 8)
                    androidx.compose.runtime.b_2.d(
                        permissionState, launcher, PermissionCallbacks(15, permissionState, launcher) as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>, composer
                    )
                    // These two ends close the groups keyed 1424240517 and 923020361 in reverse
                    // order of opening. The inner groups keyed 1157296644 and 511388516 were
                    // already closed above.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The status is read from the state's statusState during composition. A change
                    // to that MutableState therefore leads back through this branch choice.
                    val status = (permissionState.statusState as MutableState<*>).value as PermissionStatus
                    if (status is Denied) {
                        composer.startReplaceGroup(-1406762171)
                        composer.startReplaceGroup(2032831442)
                        val stateChanged = composer.changed(permissionState)
                        var request = composer.rememberedValue()
                        if (stateChanged || request === empty) {
                            // The request action is built from the permission state and kept in
                            // the slot until the state instance changes, so b_2.k receives the
                            // same function object on each Denied pass.
                            request = androidx.activity.d_2(10, permissionState)
                            composer.updateRememberedValue(request)
                        }
                        val requestPermission = request as Function0<Unit>
                        composer.endReplaceGroup()
                        androidx.compose.runtime.b_2.k(requestPermission, composer)
                        composer.endReplaceGroup()
                    } else {
                        if (status != Granted) {
                            throw Outlines.noBranch(2032828365, composer, false)
                        }
                        composer.startReplaceGroup(-1406622857)
                        val key = Unit
                        composer.startReplaceGroup(2032836525)
                        val barcodeView = data as CompoundBarcodeView
                        // changedInstance compares by identity. A new CompoundBarcodeView instance
                        // produces a new ScannerEffect, while the same view keeps the remembered
                        // one.
                        val viewChanged = composer.changedInstance(barcodeView)
                        var effect = composer.rememberedValue()
                        if (viewChanged || effect === empty) {
                            effect = ScannerEffect(barcodeView, 1)
                            composer.updateRememberedValue(effect)
                        }
                        val scannerEffect = effect as Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>
                        composer.endReplaceGroup()
                        // Unit is the key for this call and never changes between passes.
                        androidx.compose.runtime.b_2.e(key, scannerEffect, composer)
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }
            // Code 6 shows the order-canceled screen, passing a reference to the view model's
            // performIntent method as its intent handler. The reference is remembered keyed on the
            // view model, so OrderCanceledScreen.content receives the same function object across
            // recompositions unless the view model itself changes.
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1014977126)
                    val viewModel = data as OrderCanceledViewModel
                    val viewModelChanged = composer.changed(viewModel)
                    var reference = composer.rememberedValue()
                    if (viewModelChanged || reference === Composer.Empty) {
                        reference = IntentReference(
                            1, viewModel, OrderCanceledViewModel::class.java, "performIntent",
                            "performIntent(Lcom/order_canceled/mvi/Intent;)V", 0, 27
                        )
                        composer.updateRememberedValue(reference)
                    }
                    val onIntent = reference as KFunction<*>
                    composer.endReplaceGroup()
                    OrderCanceledScreen.content(onIntent as Function1<*, *>, composer, 0)
                }
                Unit
            }
            // Code 7 draws a card row like paymentCardRow but without box-scope alignment on the
            // row modifier. The brand-to-drawable mapping, the throw for an unknown brand and the
            // text styling are the same.
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.b_2.m(modifier, 16f, 0f, 2)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    val centerVertically = Alignment.centerVertically
                    val policy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, rowModifier)
                    val constructor = UiNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
                    val setKeyHash = UiNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
                    val card = data as CardItem
                    val brand = card.type
                    val icon: Int
                    if (brand == Maestro) {
                        icon = R.drawable.ic_maestro
                    } else if (brand == Mastercard) {
                        icon = R.drawable.ic_mastercard
                    } else if (brand == Mir) {
                        icon = R.drawable.ic_mir
                    } else if (brand == Visa) {
                        icon = R.drawable.ic_visa
                    } else {
                        if (brand != OtherCard) {
                            throw z_2()
                        }
                        icon = R.drawable.ic_card_nums
                    }
                    Images.image(
                        PainterResources.painter(icon, composer, 6), null,
                        Alignments.alignVertically(centerVertically, androidx.compose.foundation.layout.c_2.n(modifier, 24f)),
                        null, null, composer, 48, 120
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    val color = AppColors.primaryText()
                    val fontSize = TextUnits.sp(16)
                    val font = AppFonts.regular
                    val letterSpacing = TextUnits.sp(0)
                    val element = Alignments.alignVertically(centerVertically, Modifier)
                    Texts.text(
                        card.name, element, color, fontSize, null, null, font, letterSpacing, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 12585984, 3120, 120624
                    )
                    composer.endNode()
                }
                Unit
            }
            // Code 8 draws a payer row built like paymentCardRow. It shows the user icon tinted
            // with secondary text colour and given 24f through c_2.n, a spacer built with 8f, and
            // the member's name in 16sp regular primary text.
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val modifier = Modifier
                    val rowModifier = boxScope.a(
                        androidx.compose.foundation.layout.b_2.m(modifier, 16f, 0f, 2)
                            .then(androidx.compose.foundation.layout.c_2.c),
                        Alignment.centerStart
                    )
                    val centerVertically = Alignment.centerVertically
                    val policy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, rowModifier)
                    val constructor = UiNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
                    val setKeyHash = UiNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
                    Icons.icon(
                        PainterResources.painter(R.drawable.ic_user, composer, 6), null,
                        Alignments.alignVertically(centerVertically, androidx.compose.foundation.layout.c_2.n(modifier, 24f)),
                        AppColors.secondaryText(), composer, 48, 0
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    val name = (data as PayerItem).name
                    val color = AppColors.primaryText()
                    val fontSize = TextUnits.sp(16)
                    val font = AppFonts.regular
                    val letterSpacing = TextUnits.sp(0)
                    Texts.text(
                        name, Alignments.alignVertically(centerVertically, Modifier), color, fontSize, null, null, font, letterSpacing,
                        null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120624
                    )
                    composer.endNode()
                }
                Unit
            }
            9 -> buildTicketInfo(composerArg, changedArg)
            // Code 10 draws the attach-photo icon, with a count badge for every count other than
            // exactly zero.
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only a count equal to 0 takes the plain-icon branch. A count of 3, for
                    // example, renders the text "3" into the badge bitmap.
                    val count = data as Int?
                    if (count == null || count != 0) {
                        composer.startReplaceGroup(187234525)
                        val modifier = Modifier
                        val policy = BoxLayout.measurePolicy(Alignment.topStart, false)
                        val hash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ModifierUtils.materialize(composer, modifier)
                        val constructor = UiNode.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
                        androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
                        val setKeyHash = UiNode.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != hash) {
                            Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
                        // Draws the count as a bitmap badge over the attach icon
                        val bitmap = TextBitmaps.create(
                            count.toString(), Pixels.scale(), Math.ceil(Pixels.fromDp(15f).toDouble()).toFloat(),
                            AppColors.accent(), AppColors.surface()
                        )
                        // The badge text size is 15 converted by Pixels.fromDp and rounded up with
                        // Math.ceil: a converted 39.4 becomes 40.0. The bitmap also uses
                        // Pixels.scale() and the accent and surface colours. Box draws later
                        // children above earlier ones, so the order of this image and the attach
                        // icon decides which is on top.
                        Images.bitmapImage(
                            BitmapImage(bitmap), "numbers",
                            androidx.compose.foundation.layout.b_2.o(
                                ModifierUtils.scale(modifier, 3f), 15f, 0f, 0f, 0f, 14
                            ),
                            composer, 432, 248
                        )
                        // In the badge case the attach icon gets 5f through b_2.o, while the plain
                        // case below passes no modifier.
                        Images.image(
                            PainterResources.painter(R.drawable.ic_attach, composer, 6), "Attach Photo",
                            androidx.compose.foundation.layout.b_2.o(modifier, 0f, 5f, 0f, 0f, 13), null, null,
                            composer, 432, 120
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // A count of zero shows only the attach icon, under a separate group key,
                        // so moving between zero and non-zero swaps the whole subtree.
                        composer.startReplaceGroup(186943435)
                        Images.image(
                            PainterResources.painter(R.drawable.ic_attach, composer, 6), "Attach Photo", null, null, null,
                            composer, 48, 124
                        )
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }
            // Code 11 passes holder.state, the label "state" and a content lambda built from
            // CrossfadeContent to the animation call. The lambda is obtained through
            // ComposableLambdas.remember under the fixed key -181545020.
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = data as StateHolder
                    val content = ComposableLambdas.remember(-181545020, CrossfadeContent(0, holder), composer)
                    androidx.compose.animation.a_2.a(holder.state, null, null, null, "state", null, content, composer, 1597440, 46)
                }
                Unit
            }
            // Code 12 shows the size of the list held in data as text. A list of 5 items shows "5"
            // and an empty list shows "0", in 12sp regular accent text with TextAlign(3) and 1f
            // passed through c_2.d.
            12 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f)
                    val text = (data as List<*>).size.toString()
                    val font = AppFonts.regular
                    val fontSize = TextUnits.sp(12)
                    Texts.text(
                        text, modifier, AppColors.accent(), fontSize, null, null, font, 0L, null, TextAlign(3), 0L, 2,
                        false, 1, 0, null, null, composer, 3120, 3120, 120240
                    )
                }
                Unit
            }
            // Code 13 tints the user icon with the accent colour when the profile name has at
            // least one character, and with secondary text colour otherwise. A name made only of
            // spaces still counts as non-empty.
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.n(Modifier, 24f)
                    Icons.icon(
                        PainterResources.painter(R.drawable.ic_user, composer, 6), "User", modifier,
                        if ((data as ProfileState).name.length > 0) AppColors.accent() else AppColors.secondaryText(),
                        composer, 432, 0
                    )
                }
                Unit
            }
            14 -> orderDetails(composerArg, changedArg)
            // Code 15 lays out three rounded boxes, radius 4, in a column using spaceBetween. All
            // three take the colour currently in the DerivedState held in data. The value is read
            // for each box, so all three show the same colour and follow the state together.
            15 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val policy = ColumnLayout.measurePolicy(Arrangement.spaceBetween, Alignment.start, composer, 6)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, fill)
                    val constructor = UiNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
                    val setKeyHash = UiNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
                    val padding = 8f
                    val firstLineWidth = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, 0f, 8), 1f
                    )
                    val lineHeight = 16f
                    val firstLine = androidx.compose.foundation.layout.c_2.f(firstLineWidth, lineHeight)
                    val colorState = data as DerivedState
                    val color = colorState.value as Color
                    val radius = 4f
                    BoxLayout.box(androidx.compose.foundation.a_2.b(firstLine, color, Shapes.rounded(radius)), composer, 0)
                    // The second box starts from the same b_2.o and c_2.f arguments as the first,
                    // but passes 56f to c_2.q instead of 1f to c_2.d.
                    BoxLayout.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.q(
                                androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, 0f, 8),
                                    lineHeight
                                ),
                                56f
                            ),
                            colorState.value as Color, Shapes.rounded(radius)
                        ),
                        composer, 0
                    )
                    // The third block passes 1f to c_2.d and 96f to c_2.f, then passes 6f, 8f, 6f
                    // and 6f through b_2.n before the background is applied.
                    val block = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1f), 96f
                    )
                    val inset = 6f
                    BoxLayout.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.n(block, inset, padding, inset, inset),
                            colorState.value as Color, Shapes.rounded(radius)
                        ),
                        composer, 0
                    )
                    composer.endNode()
                }
                Unit
            }
            // Code 16 draws a field border for the InteractionSource in data. It uses accent and
            // border colours from FieldBorders.colors, a rounded shape of 10, and 1 for both
            // thickness arguments.
            16 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val borders = FieldBorders
                    val colors = FieldBorders.colors(AppColors.accent(), AppColors.border(), composer, 2097055)
                    val shape = Shapes.rounded(10f)
                    val thickness = 1f
                    borders.border(data as InteractionSource, colors, shape, thickness, thickness, composer, 14352822, 0)
                }
                Unit
            }
            // Code 17 draws the send icon with an empty description and the colour currently held
            // in the ObservedState, so the tint follows that state. The values 7f and 9f go to
            // b_2.n in the order 7, 9, 9, 7.
            17 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = PainterResources.painter(R.drawable.ic_send, composer, 6)
                    val modifier = Modifier
                    val outer = 7f
                    val inner = 9f
                    Icons.icon(
                        painter, "", androidx.compose.foundation.layout.b_2.n(modifier, outer, inner, inner, outer),
                        ((data as ObservedState).value as Color).value, composer, 48, 0
                    )
                }
                Unit
            }
            18 -> paymentCardRow(composerArg, changedArg)
            // Code 19 picks an accent-tinted icon for a place: Location uses the location
            // drawable, Route uses the route drawable, and any other kind ends in a throw.
            19 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val kind = (data as PlaceItem).kind
                    val icon: Int
                    if (kind == Location) {
                        icon = R.drawable.ic_location
                    } else {
                        if (kind != Route) {
                            throw z_2()
                        }
                        icon = R.drawable.ic_route
                    }
                    Icons.icon(PainterResources.painter(icon, composer, 6), null, null, AppColors.accent(), composer, 48, 4)
                }
                Unit
            }
            20 -> bottomSheetContent(composerArg, changedArg)
            21 -> loadPainter(composerArg, changedArg)
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every remaining code draws a scooter marker from data. A SingleScooterMarker
                    // is wrapped in a box with centred content, given 70f through c_2.n. Any other
                    // marker is emitted directly. Each case has its own replace group key, so a
                    // marker that changes kind swaps groups rather than reusing the other layout's
                    // slots.
                    val marker = data as ScooterMarker
                    if (marker is SingleScooterMarker) {
                        composer.startReplaceGroup(1456616746)
                        val size = androidx.compose.foundation.layout.c_2.n(Modifier, 70f)
                        val policy = BoxLayout.measurePolicy(Alignment.center, false)
                        val hash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ModifierUtils.materialize(composer, size)
                        val constructor = UiNode.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b_2.E(composer, policy, UiNode.setMeasurePolicy)
                        androidx.compose.runtime.b_2.E(composer, localMap, UiNode.setCompositionLocalMap)
                        val setKeyHash = UiNode.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != hash) {
                            Outlines.applyKeyHash(hash, composer, hash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, materialized, UiNode.setModifier)
                        ScooterMarkers.marker(marker, composer, 0)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1456825283)
                        ScooterMarkers.marker(marker, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }
        }
}
