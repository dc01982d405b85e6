/*
 * Renders one address row of a trip form in Compose and maps trip data for display. AddressField
 * holds no address state of its own. It turns an AddressFieldModel into display text, a leading
 * icon, and enabled and highlight flags. It reports user actions upward as Intent values, and a
 * matching SideEffect can pull focus into it. The Spannable helpers apply Compose colour, size and
 * locale values as Android spans, and resolveLineHeightInPx converts a line height to pixels
 * relative to a font size. TripDto.toTrip builds a Trip, formatting the price from minor units and
 * resolving a currency symbol.
 */
package app.ui4

import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import intercity.models.TripDto
import app.ui3.Accent as AccentTextColor
import app.ui3.Accent as ActionColor
import app.ui3.appFontFamily as AppFontFamily
import app.ui3.Sand as DividerColor
import app.ui3.PrimaryText as PrimaryTextColor
import app.ui5.toImage
import app.money.CurrencyLookup
import kotlinx.coroutines.flow.SharedFlow
import app.model3.Driver
import app.model3.Price
import app.model3.PriceCurrency
import app.model3.Trip
import app.ui4.AddressFieldModel as AddressField

import java.util.Currency

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

import kz.taksiregion.client.R

/**
 * Draws a 56dp row with a leading kind icon, the address text field, then trailing controls chosen
 * from the flags. Text edits, taps, focus changes, clear, add and map requests all go out through
 * intent, and the caller feeds the result back as a new addressField. isSearchField affects only
 * the leading icon and whether the add button may show.
 */
@Composable
internal fun AddressField(
    showAddButton: Boolean,
    addressField: AddressField,
    isSearchField: Boolean,
    intent: (Intent) -> Unit,
    sideEffect: SharedFlow<SideEffect>,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // One FocusRequester is kept across recompositions and attached to the text field below. Both
    // the side-effect handler and the LaunchedEffect use it to move focus into this field.
    val focusRequesters = remember { FocusRequester() }
    // Only a FocusAddressField effect whose kind equals this field's kind acts: the field is
    // focused and the soft keyboard shown, and any other effect is ignored. keyboardController may
    // be null, in which case the keyboard call is skipped.
    sideEffect.SideEffectInput { effect ->
        if (effect is SideEffect.FocusAddressField && effect.kind == addressField.kind) {
            focusRequesters.requestFocus()
            keyboardController?.show()
        }
    }
    val stringPointOnMap = stringResource(id = R.string.point_on_map)
    val addressData = addressField.data
    val kind = addressField.kind
    val addressToShow = addressField.addressToShow
    val shouldShowDelete = addressField.shouldShowDelete

    // For the many_addresses_id row with a countCarrier, countCarrier is used as a format pattern
    // with the point-on-map label as both arguments, and a blank pattern falls back to the label
    // itself. A Departure field outside delete mode shows the label instead of a blank address. A
    // Folded field shows its count plus a plural noun, e.g. amount 3 gives "3 " followed by the
    // quantity string chosen for 3.
    val addressValue = remember(addressData, addressToShow, shouldShowDelete) {
        when (addressData) {
            is AddressField.Data.Unfolded -> {
                if (addressField.id == "many_addresses_id" && addressData.countCarrier != null) {
                    String.format(
                        addressData.countCarrier.ifBlank { stringPointOnMap },
                        stringPointOnMap,
                        stringPointOnMap,
                    )
                } else if (kind == AddressField.Kind.Departure && !shouldShowDelete)
                    addressToShow.ifBlank { stringPointOnMap }
                else
                    addressToShow
            }
            is AddressField.Data.Folded -> {
                "${addressData.amount} ${
                    context.resources.getQuantityString(
                        R.plurals.address_chosen_address,
                        addressData.amount,
                    )
                }"
            }
        }
    }

    // The field is editable only when unfolded, and the many_addresses_id row stays read-only
    // while it carries a countCarrier. The same flag drives readOnly and gates the clear icon and
    // the map link.
    val enabled = remember(addressData, addressToShow) {
        when (addressData) {
            is AddressField.Data.Unfolded -> {
                addressField.id != "many_addresses_id" || addressData.countCarrier == null
            }
            is AddressField.Data.Folded -> {
                false
            }
        }
    }

    val icon = remember(isSearchField) {
        if (isSearchField) {
            R.drawable.ic_search
        } else {
            R.drawable.ic_destination_adress_point
        }
    }
    // Kind decides first: Departure and SearchField always get fixed icons. Only Destination
    // follows isSearchField, showing the search icon when it is true and the destination marker
    // otherwise.
    val iconStart = remember(kind, icon) {
        when (kind) {
            is AddressField.Kind.Departure -> R.drawable.ic_departure_address_point
            is AddressField.Kind.Destination -> icon
            is AddressField.Kind.SearchField -> R.drawable.ic_search
        }
    }
    Row(
        modifier = Modifier.height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription leaves this decorative icon out of accessibility services.
            Image(painter = painterResource(iconStart), contentDescription = null)
        }
        // Restarts whenever shouldShowDelete changes and requests focus when it becomes true, so
        // entering delete mode also focuses the text.
        LaunchedEffect(shouldShowDelete) {
            if (addressField.shouldShowDelete) {
                focusRequesters.requestFocus()
            }
        }
        // The accent colour marks a settled, editable, unfolded address. It is off when the text
        // equals countCarrier, when the point-on-map placeholder is shown, or while delete mode is
        // on.
        val isHighlighted = remember(addressField, addressValue, enabled) {
            addressData is AddressField.Data.Unfolded &&
                addressData.countCarrier != addressToShow &&
                addressValue != stringPointOnMap &&
                !shouldShowDelete &&
                enabled
        }
        // Keyed on the field id only, so the cursor is placed at the end once per field.
        val textFieldValue = remember(addressField.id) {
            TextFieldValue(addressValue, TextRange(addressValue.length))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AddressTextField(
                value = addressValue,
                onValueChange = { text ->
                    if (text != addressValue) {
                        intent(Intent.UpdateAddress(text))
                    }
                },
                modifier = Modifier
                    .padding(start = 8.dp, top = 5.dp, end = 8.dp)
                    .weight(1f)
                    .height(24.dp)
                    .focusRequester(focusRequesters)
                    .onFocusChanged {
                        // Reports every focus gain and loss, tagged with this field's kind so the
                        // receiver can tell rows apart.
                        intent(Intent.OnFocusChanged(addressField.kind, it.isFocused))
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The tap has no ripple indication; it shows the keyboard and then sends
                        // OnAddressFieldTap.
                        keyboardController?.show()
                        intent(Intent.OnAddressFieldTap)
                    },
                textFieldValue = textFieldValue,
                enabled = enabled,
                readOnly = !enabled,
                textStyle = TextStyle(
                    color = if (isHighlighted) AccentTextColor else PrimaryTextColor,
                    fontSize = 16.sp,
                    fontFamily = AppFontFamily,
                ),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                singleLine = true,
                maxLines = 2,
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        innerTextField()
                    }
                },
            )
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .wrapContentWidth(Alignment.End)
                    .height(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The clear icon needs non-blank text, an enabled field and delete mode; tapping
                // it sends OnDeleteAddress.
                if (addressValue.isNotBlank() && enabled && shouldShowDelete) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "clear",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize()
                            .clip(CircleShape)
                            .clickable {
                                intent(Intent.OnDeleteAddress)
                            },
                        tint = ActionColor,
                    )
                }
                // The add button appears only on a Destination field outside search mode, and only
                // when the caller passes showAddButton.
                if (showAddButton && kind == AddressField.Kind.Destination && !isSearchField) {
                    Icon(
                        painter = painterResource(R.drawable.ic_add),
                        contentDescription = "add",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .wrapContentSize()
                            .clip(CircleShape)
                            .clickable {
                                intent(Intent.OnAddDestination)
                            }
                            .align(Alignment.CenterVertically),
                        tint = ActionColor,
                    )
                }
                // In delete mode, an enabled field also gets a vertical divider and a map link
                // after the icons.
                if (enabled && shouldShowDelete) {
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(start = 8.dp)
                            .width(1.dp),
                        color = DividerColor,
                    )
                    Text(
                        text = stringResource(R.string.addresses_map),
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(start = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable {
                                // Focus is cleared first, which onFocusChanged above reports as a
                                // loss of focus for this kind, and then OnAddressOnMapTap is sent.
                                focusManager.clearFocus()
                                intent(Intent.OnAddressOnMapTap)
                            },
                        maxLines = 1,
                        style = TextStyle(
                            color = ActionColor,
                            fontSize = 16.sp,
                            fontFamily = AppFontFamily,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Returns the line height in pixels, treating contextFontSize as a font size in pixels, or NaN
 * when the unit is neither sp nor em.
 */
fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
    val type = lineHeight.type
    val ratio = if (type == TextUnitType.Sp) {
        // Without noticeable font scaling the sp value is converted directly.
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        // Under a larger font scale, the sp line height becomes a ratio to the font size in sp, so
        // the result stays proportional to contextFontSize. For example, 24sp over a font that
        // converts to 16sp gives 1.5, and the result is 1.5 times contextFontSize.
        val fontSizeSp = with(density) { contextFontSize.toSp() }
        lineHeight.value / fontSizeSp.value
    } else {
        if (type != TextUnitType.Em) {
            return Float.NaN
        }
        // An em value already is the ratio, e.g. 1.2em with contextFontSize 30 gives 36.
        lineHeight.value
    }
    return ratio * contextFontSize
}

/**
 * Color.Unspecified adds no ForegroundColorSpan; any other colour covers start to end, exclusive
 * at both ends.
 */
fun Spannable.setColorSpan(color: Color, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * An sp size becomes an AbsoluteSizeSpan in whole pixels (the false flag means pixels, not dip).
 * For example, 16sp at density 2 and font scale 1 gives 32. An em size becomes a RelativeSizeSpan,
 * and any other unit adds no span.
 */
fun Spannable.setFontSizeSpan(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return
    }
    if (type == TextUnitType.Em) {
        setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * A null list adds nothing. On API 24 and up, the whole locale list goes into one LocaleSpan.
 * Older platforms take only the first locale, or the first current locale when the list is empty.
 */
fun Spannable.setLocaleSpan(localeList: LocaleList?, start: Int, end: Int) {
    if (localeList != null) {
        val span = if (Build.VERSION.SDK_INT >= 24) {
            val locales = localeList.map { it.platformLocale }.toTypedArray()
            LocaleSpan(android.os.LocaleList(*locales))
        } else {
            val locale = if (localeList.localeList.isEmpty()) LocaleList.current[0] else localeList[0]
            LocaleSpan(locale.platformLocale)
        }
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Pickup, destination, car and photos go through their own converters, and only photo URLs receive
 * baseUrl. A currency code that fails isValid makes require throw IllegalArgumentException, in
 * either the price or the currency step.
 */
fun TripDto.toTrip(baseUrl: String): Trip {
    val tripPickup = pickup.toPlace()
    val tripDestination = destination?.toPlace()
    val tripDriver = driver?.let { Driver(it.name, it.photo?.toImage()) }
    val tripStatus = status.toTripStatus()
    val amount = price?.amount
    val amountCurrency = price?.currency
    // The price is formatted only when both amount and currency are present; otherwise tripPrice
    // is null.
    val tripPrice = if (amount != null && amountCurrency != null) {
        val currency = CurrencyLookup.forCode(amountCurrency)
        require(currency.code.isValid()) { "Invalid currency code: $amountCurrency" }
        // The amount comes in minor units, e.g. 12345 with 2 fraction digits is "123.45".
        val amountText = if (amount == 0L) {
            // Zero prints as 0 with no fractional part, whatever the currency's fraction digits.
            amount.toString()
        } else {
            val isNegative = amount < 0L
            val digits = abs(amount).toString()
            val length = digits.length
            val fractionDigits = currency.fractionDigits
            // An amount with no more digits than the fraction digits becomes 0.x, keeping leading
            // zeros and dropping trailing ones. With 2 fraction digits, 5 gives 0.05 and 50 gives
            // 0.5.
            if (length <= fractionDigits) {
                val fraction = "0".repeat(fractionDigits - length) + digits.trimEnd('0')
                val builder = StringBuilder()
                if (isNegative) {
                    builder.append("-")
                }
                builder.append("0.").append(fraction).toString()
            } else if (amount % 10.0.pow(fractionDigits).toLong() == 0L) {
                val whole = digits.substring(0, length - fractionDigits)
                if (isNegative) "-$whole" else whole
            } else {
                val splitIndex = length - fractionDigits
                val whole = digits.substring(0, splitIndex)
                // Trailing zeros of the fraction are dropped, e.g. 12340 with 2 digits gives
                // 123.4; the sign comes from isNegative because the digits were taken from abs.
                val fraction = digits.substring(splitIndex).trimEnd('0')
                val builder = StringBuilder()
                if (isNegative) {
                    builder.append("-")
                }
                builder.append(whole).append(".").append(fraction).toString()
            }
        }
        Price(amountText, null)
    } else {
        null
    }
    // The currency is resolved independently of the amount, so a price with a currency but no
    // amount still yields tripCurrency.
    val tripCurrency = price?.currency?.let { code ->
        val currency = CurrencyLookup.forCode(code)
        require(currency.code.isValid()) { "Invalid currency code: $code" }
        // RUB and KZT get fixed symbols; other codes take the symbol that java.util.Currency
        // reports for the default locale.
        val symbol = when (code) {
            "RUB" -> "\u20bd"
            "KZT" -> "\u20b8"
            else -> null
        } ?: Currency.getInstance(code).symbol ?: code
        // The fraction digits passed on are the looked-up currency's, the same value used above to
        // place the decimal point.
        PriceCurrency(code, symbol, currency.fractionDigits)
    }
    val tripCar = car?.toCar()
    val tripPhotos = photos?.map { it.toPhotoUrl(baseUrl) }
    return Trip(
        tripPickup,
        tripDestination,
        tripDriver,
        tripStatus,
        tripPrice,
        tripCurrency,
        seats,
        tripCar,
        comment,
        dateTime,
        tripPhotos,
        freeSeats,
    )
}
