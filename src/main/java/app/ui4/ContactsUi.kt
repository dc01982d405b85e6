/*
 * Builds two Compose pieces of an order form and a money formatter, all held in the ContactsUi
 * object. The comment card and the contacts picker keep no copy of the order data: they draw the
 * values handed in and report user actions only by calling the supplied callback with MapIntent or
 * ContactsIntent values, so new text must come back through fresh state on the next recomposition.
 * The picker also carries out the platform steps of asking for the contacts permission, opening
 * the system phone picker and reading the chosen number. formatMoney turns an amount in minor
 * units into plain and space-grouped strings plus a currency symbol.
 */
package app.ui4

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.address2.SingleButtonDialog
import app.contacts.ContactsIntent
import app.contacts.PickerState
import app.map.MapIntent
import app.model3.PriceWithCurrency
import app.money.CurrencyCodes
import app.money.CurrencyFormatter
import app.ui3.Accent
import app.ui3.CardBackground
import app.ui3.DefaultFontFamily
import app.ui3.PrimaryText
import app.ui3.Sand
import app.ui3.SecondaryText
import app.ui5.showDialog
import java.util.Currency
import kz.taksiregion.client.R

/**
 * Holds no fields, so each member depends only on its arguments and composition state.
 */
object ContactsUi {
    /**
     * Draws a tappable card showing the order comment; a tap anywhere on it sends
     * MapIntent.OpenComment, and the card itself never edits the text.
     */
    @JvmStatic
    @Composable
    fun CommentSection(value: String, performIntent: (MapIntent) -> Unit) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(CardBackground)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 68.dp)
                .clickable { performIntent(MapIntent.OpenComment) }
        ) {
            // isBlank, so a value of only spaces still shows the centred 16sp hint instead of an
            // empty line.
            if (value.isBlank()) {
                Text(
                    text = stringResource(R.string.map_your_comment),
                    modifier = Modifier
                        .padding(16.dp, 8.dp, 16.dp, 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(color = SecondaryText, fontSize = 16.sp, fontFamily = DefaultFontFamily)
                )
            } else {
                // With a comment the label shrinks to the top and the comment takes the centre.
                Text(
                    text = stringResource(R.string.map_your_comment),
                    modifier = Modifier
                        .padding(16.dp, 8.dp, 16.dp, 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.TopStart),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(color = SecondaryText, fontSize = 12.sp, fontFamily = DefaultFontFamily)
                )
                // The 16dp top padding, twice the label's, pushes the single-line comment below
                // the small top label; long comments are cut with an ellipsis.
                Text(
                    text = value,
                    modifier = Modifier
                        .padding(16.dp, 16.dp, 16.dp, 8.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(color = PrimaryText, fontSize = 16.sp, fontFamily = DefaultFontFamily)
                )
            }
            // Underline drawn 10dp above the card's bottom edge; besides the layout, its colour
            // marks whether a comment is set: Sand when blank, Accent otherwise.
            Divider(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .align(Alignment.BottomCenter),
                color = if (value.isBlank()) Sand else Accent
            )
        }
    }

    /**
     * Shows a single-line numeric field bound to state.commentValue and, when allowed, a button
     * that fills it from a phone contact. The callbacks handed to SearchField send CommentChanged
     * with a String and CommentFieldChanged with a TextFieldValue, and a picked contact is sent as
     * ContactPicked with its number.
     */
    @JvmStatic
    @Composable
    fun ContactsPickerScreen(state: PickerState, intent: (ContactsIntent) -> Unit) {
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val context = LocalContext.current
        // Mirrors the field's focus through onFocusChanged and feeds the divider colour effect
        // below.
        val isFocused = remember { mutableStateOf(false) }
        val showPermissionDialog = remember { mutableStateOf(false) }
        val dividerColor = remember { mutableStateOf(Sand) }

        // Keyed on the focus flag, so it reruns each time focus changes; Accent needs both focus
        // and add-to-order availability, e.g. focused but unavailable stays Sand.
        // state.isAddToOrderAvailable is not a key, so a change there alone does not rerun it.
        LaunchedEffect(isFocused.value) {
            dividerColor.value = if (isFocused.value && state.isAddToOrderAvailable) Accent else Sand
        }
        // A constant key makes this run once when the screen first enters composition, so focus is
        // requested only at start and only if adding to the order is available.
        LaunchedEffect("openKeyboardOnStart") {
            if (state.isAddToOrderAvailable) {
                focusRequester.requestFocus()
            }
        }

        // Handles the system picker's return. Only RESULT_OK with a data URI is read; a cancelled
        // pick sends nothing and leaves focus as it was.
        val pickContactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                // Reads just the phone NUMBER column of the picked row; a null cursor skips use
                // and sends nothing, and a cursor with no rows is likewise ignored.
                context.contentResolver.query(
                    uri,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Column 0 is NUMBER because it is the only column in the projection.
                        intent(ContactsIntent.ContactPicked(cursor.getString(0)))
                    }
                }
                // Runs after any successful pick even if no number was read, dropping focus from
                // the field.
                focusManager.clearFocus()
            }
        }
        // Remembered so the same Intent is reused across recompositions; its type asks the picker
        // for phone-number rows, whose URI the result handler then queries.
        val pickContactIntent = remember {
            Intent("android.intent.action.PICK").apply { type = "vnd.android.cursor.dir/phone_v2" }
        }
        // On a grant it goes straight on to the picker, so one tap both asks and picks; a denial
        // raises the dialog flag instead.
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                pickContactLauncher.launch(pickContactIntent)
            } else {
                showPermissionDialog.value = true
            }
        }
        // Rebuilt only when commentValue changes, placing the cursor at state.cursorPosition; a
        // cursorPosition change alone, with the same text, keeps the old value.
        val commentState = remember(state.commentValue) {
            TextFieldValue(state.commentValue, TextRange(state.cursorPosition))
        }

        // The dialog stays while the flag is true; both its dismiss action and its single button
        // reset the flag.
        if (showPermissionDialog.value) {
            showDialog(
                title = "Предоставьте доступ",
                subtitle = stringResource(R.string.contacts_permission_dialog_message),
                dismissable = true,
                clickAction = { showPermissionDialog.value = false },
                dialogStyle = SingleButtonDialog(stringResource(R.string.close)) { showPermissionDialog.value = false }
            )
        }

        Row(modifier = Modifier.background(CardBackground, RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp))) {
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                // The 74dp end padding when showContactsButton is set keeps the text clear of the
                // 60dp-wide box pinned at CenterEnd.
                SearchField(
                    state.commentValue,
                    { intent(ContactsIntent.CommentChanged(it)) },
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp, end = if (state.showContactsButton) 74.dp else 0.dp)
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused.value = it.isFocused },
                    commentState,
                    state.isAddToOrderAvailable,
                    textStyle = TextStyle(
                        color = if (state.isAddToOrderAvailable) PrimaryText else SecondaryText,
                        fontSize = 16.sp,
                        fontFamily = DefaultFontFamily
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                    visualTransformation = remember { VisualTransformation { TransformedText(it, OffsetMapping.Identity) } },
                    onTextFieldValueChange = { intent(ContactsIntent.CommentFieldChanged(it)) },
                    decorationBox = { innerTextField -> innerTextField() }
                )
                // The button needs both flags; with showContactsButton true but adding
                // unavailable, the space is still reserved but left empty.
                if (state.showContactsButton && state.isAddToOrderAvailable) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(60.dp, 70.dp)
                    ) {
                        // Short vertical rule separating the button from the text.
                        TabRowDefaults.Divider(
                            modifier = Modifier
                                .width(1.dp)
                                .height(24.dp)
                                .align(Alignment.CenterStart),
                            color = Sand
                        )
                        // withoutFontPadding gets the modifier, label and colour; the click
                        // handler on that modifier starts the permission-or-pick flow.
                        withoutFontPadding(
                            Modifier
                                .align(Alignment.CenterEnd)
                                .padding(start = 7.dp)
                                .clickable {
                                    // Reading contacts needs the runtime permission; ask for it first if missing.
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
                                        PackageManager.PERMISSION_GRANTED
                                    ) {
                                        pickContactLauncher.launch(pickContactIntent)
                                    } else {
                                        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                                    }
                                },
                            stringResource(R.string.order_to_another_contacts),
                            Accent,
                            style = TextStyle(fontSize = 14.sp, fontFamily = DefaultFontFamily, letterSpacing = 0.sp)
                        )
                    }
                }
            }
        }
    }

    /**
     * Formats an amount given in minor units, splitting it by the currency's digit count
     * and dropping trailing zeros of the fraction.
     */
    fun formatMoney(amount: Long, currencyCode: String): PriceWithCurrency {
        // The lookup result must be valid, otherwise the call fails with IllegalArgumentException
        // naming the code.
        val currency = CurrencyCodes.lookup(currencyCode)
        if (!currency.iso.isValid()) {
            throw IllegalArgumentException("Invalid currency code: $currencyCode")
        }
        // RUB and KZT get fixed signs; other codes take the JVM Currency symbol, and
        // Currency.getInstance throws for a code it does not know.
        val symbol = when (currencyCode) {
            "RUB" -> "\u20bd"
            "KZT" -> "\u20b8"
            else -> null
        } ?: Currency.getInstance(currencyCode).symbol ?: currencyCode

        // Zero skips the digit split and gives "0" with no fraction.
        val raw = if (amount == 0L) {
            amount.toString()
        } else {
            // Works on the decimal string of the absolute value and puts the minus sign back in
            // front of the result.
            val negative = amount < 0L
            val absStr = Math.abs(amount).toString()
            val length = absStr.length
            val digits = currency.digits
            // Less than one major unit: left-pad to the digit count and trim trailing zeros, e.g.
            // with 2 digits, amount 5 gives fraction "05" and raw "0.05", while amount 50 gives
            // "5" and "0.5".
            if (length <= digits) {
                val fraction = "0".repeat(digits - length) + absStr.trimEnd('0')
                val sb = StringBuilder()
                if (negative) {
                    sb.append("-")
                }
                sb.append("0.").append(fraction).toString()
            } else if (amount % Math.pow(10.0, digits.toDouble()).toLong() == 0L) {
                (if (negative) "-" else "") + absStr.substring(0, length - digits)
            } else {
                // Mixed case, e.g. 2 digits and amount 1250: offset 2, intPart "12", fraction "50"
                // trimmed to "5", raw "12.5"; amount 1200 instead hits the exact-multiple branch
                // above and gives "12" with no point. With 0 digits every amount is a multiple of
                // 1, so the whole string is kept.
                val offset = length - digits
                val intPart = absStr.substring(0, offset)
                val fraction = absStr.substring(offset).trimEnd('0')
                val sb = StringBuilder()
                if (negative) {
                    sb.append("-")
                }
                sb.append(intPart).append(".").append(fraction).toString()
            }
        }

        // raw has at most one point, so a limit-2 split yields the integer part and an optional
        // fraction; only the integer part goes through formatWithSpaces.
        val parts = raw.split(".", limit = 2)
        val intPart = parts[0]
        val decPart = parts.getOrNull(1)
        // The display string is the grouped integer, the fraction with its point if present, a
        // space, then the symbol.
        val formatted = CurrencyFormatter.formatWithSpaces(intPart) + (decPart?.let { ".$it" } ?: "") + " " + symbol

        // Same split again for the amount text, which is the grouped number with no space or
        // symbol.
        val amountParts = raw.split(".", limit = 2)
        val amountIntPart = amountParts[0]
        val amountDecPart = amountParts.getOrNull(1)
        val amountText = CurrencyFormatter.formatWithSpaces(amountIntPart) + (amountDecPart?.let { ".$it" } ?: "")

        // Carries the currency's digit count, the ungrouped raw string, the symbol, the code and
        // both display strings.
        return PriceWithCurrency(currency.digits, raw, symbol, currencyCode, formatted, amountText)
    }
}
