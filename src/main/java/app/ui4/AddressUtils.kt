/*
 * Holds Compose pieces for the address search screen alongside file and money helpers.
 * AddressesScreen works out its title and single-address mode from the first of the state's
 * address fields, clears focus on scroll and back, and hands the rest to ScreenContent. The file
 * helpers copy a raw resource or stream into a file with disk writes allowed on the calling
 * thread, create a uniquely named empty font file in the cache, and memory-map a content URI
 * read-only. createMoneyAmount turns an integer amount in minor units into a Price, and
 * buildAuthorizedRequest uses it for both prices when mapping a network ticket into the shared
 * model.
 */
@file:JvmName("AddressUtils")

package app.ui4

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.auth.baseUrl
import intercity.models.DriverTicketClientViewNetworkModel
import app.ui3.BackButtonTheme
import app.ui3.BackgroundColor
import app.pipeline2.i5_2
import app.money.CurrencyFormatter
import app.address2.SingleButtonDialog
import app.ui5.showDialog
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Currency
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kz.taksiregion.client.R
import app.model3.DriverIconSharedModel
import app.model3.DriverTicketClientViewSharedModel
import app.model3.Price
import app.model3.TicketRouteSharedModel
import app.address9.PlaceType
import app.address9.TypedAddress
import app.address.search2.SearchAddressState
import zt.currencyOf

@Composable
fun BackButton(onClick: () -> Unit) {
    // BackButtonTheme is provided through i5_2.a only for the icon button inside this block.
    CompositionLocalProvider(i5_2.a provides BackButtonTheme) {
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "back"
            )
        }
    }
}

@Composable
fun AddressesScreen(
    state: SearchAddressState,
    intent: IntentHandler,
    sideEffect: MutableSharedFlow<SideEffect>,
) {
    val focusManager = LocalFocusManager.current
    val lazyListState = rememberLazyListState()
    val addresses = state.addressesFields
    // Only the first address field decides the title, and it is recomputed just when the address
    // list changes.
    val firstType = remember(addresses) { addresses.firstOrNull()?.type }
    val title = remember(firstType) {
        // A TypedAddress picks the home, work or other favorite title by its place type; any other
        // type, or an empty list giving null, falls back to the generic destination title.
        when (firstType) {
            is TypedAddress -> when (firstType.type) {
                PlaceType.HOME -> R.string.favorite_addresses_home_address
                PlaceType.WORK -> R.string.favorite_addresses_work_address
                else -> R.string.favorite_addresses_another_address
            }
            else -> R.string.addresses_where_we_go
        }
    }
    // Exactly one address field means single-address mode; zero or several fields both give false.
    val isForDrives = remember(addresses) { addresses.size == 1 }
    if (state.isInternetAvailable) {
        showDialog(
            title = stringResource(R.string.service_unavailable_title),
            subtitle = stringResource(R.string.service_unavailable_subtitle),
            clickAction = { intent(UserIntent.Back) },
            dialogStyle = SingleButtonDialog(stringResource(R.string.understand), onConfirm = {
                intent(UserIntent.Back)
            })
        )
    }
    // Reading the flag during composition makes the effect below restart on every change, and the
    // check inside lets only the switch to scrolling clear focus.
    val isScrollInProgress = lazyListState.isScrollInProgress
    LaunchedEffect(isScrollInProgress) {
        if (lazyListState.isScrollInProgress) {
            focusManager.clearFocus()
        }
    }
    // Focus is cleared before navigating back so no field keeps focus while the screen leaves.
    BackHandler {
        focusManager.clearFocus()
        intent(UserIntent.Back) // навигация назад
    }
    Scaffold(
        modifier = Modifier.background(BackgroundColor).safePadding(),
        topBar = { IntentRelations(intent, title) },
        backgroundColor = BackgroundColor
    ) {
        // The same list state and focus manager go to the content, so scrolling that list is what
        // the effect above watches.
        ScreenContent(state, isForDrives, intent, sideEffect, lazyListState, focusManager)
    }
}

// closeQuietly, which the copies below close their streams with, is the one in ComposeUtils2.kt.

/**
 * Copies the given resource from the app resources to the file, overwriting the file if it
 * already exists.
 */
fun copyResourceToFile(file: File, res: Resources, id: Int): Boolean {
    // Resources.openRawResource throws NotFoundException for an unknown id; nothing here catches
    // it, but the finally still runs with a null stream.
    var `is`: InputStream? = null
    return try {
        `is` = res.openRawResource(id)
        copyStreamToFile(file, `is`)
    } finally {
        closeQuietly(`is`)
    }
}

/**
 * Copies the given input stream to the file, overwriting the file if it already exists.
 */
fun copyStreamToFile(file: File, `is`: InputStream): Boolean {
    // The previous thread policy is kept so the finally can restore it whether the copy succeeds,
    // fails or throws.
    val old = StrictMode.allowThreadDiskWrites()
    var os: FileOutputStream? = null
    return try {
        // Passing false truncates an existing file instead of appending to it.
        os = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        var readLen: Int
        // Reads up to 1024 bytes at a time and writes only the count actually read, until read
        // returns -1 at end of stream.
        while (`is`.read(buffer).also { readLen = it } != -1) {
            os.write(buffer, 0, readLen)
        }
        true
    } catch (e: IOException) {
        // Only IOException is turned into a false result; any other exception propagates after the
        // finally.
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        false
    } finally {
        closeQuietly(os)
        StrictMode.setThreadPolicy(old)
    }
}

/**
 * Creates a new empty temporary font file in the cache directory.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir: File = context.cacheDir ?: return null
    // The process and thread ids keep names from different threads apart, for example pid 1234 and
    // tid 5678 give ".font1234-5678-0".
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    // Tries 100 suffixes, 0 through 99; createNewFile returns false when the name already exists,
    // and an IOException just moves on to the next suffix.
    for (i in 0..99) {
        val file = File(cacheDir, prefix + i)
        try {
            val result: Boolean = file.createNewFile()
            if (result) {
                return file
            }
        } catch (e: IOException) {
            continue
        }
    }
    // Reached only when every suffix already existed or failed.
    return null
}

/**
 * Open the given uri with read-only access and attempt to memory map. Any I/O errors will
 * return a null buffer.
 */
fun mapFontFile(context: Context, uri: Uri?): MappedByteBuffer? {
    val resolver = context.getContentResolver()
    return try {
        // The uri must be non-null, since !! throws and that exception is not caught here; a null
        // descriptor from the resolver makes the whole result null.
        resolver.openFileDescriptor(uri!!, "r", null)?.use { fd ->
            FileInputStream(fd.getFileDescriptor()).use { fis ->
                val channel: FileChannel = fis.getChannel()
                val size: Long = channel.size()
                // The mapping spans the whole file and stays valid after use closes the stream and
                // descriptor.
                channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Builds a price from an amount in minor units, formatted with grouped digits and the currency
 * symbol.
 */
fun createMoneyAmount(value: Int, currencyCode: String?): Price {
    if (currencyCode == null) {
        throw IllegalArgumentException("Invalid currency code: $currencyCode (null)")
    }
    val currency = currencyOf(currencyCode)
    // Both null and invalid codes fail fast with IllegalArgumentException, so every caller gets
    // either a Price or an exception.
    if (!currency.code.isValid()) {
        throw IllegalArgumentException("Invalid currency code: $currencyCode")
    }
    // RUB and KZT get fixed symbols; other codes use the platform Currency symbol, and
    // Currency.getInstance throws for a code it does not know.
    val symbol = when (currencyCode) {
        "RUB" -> "\u20bd"
        "KZT" -> "\u20b8"
        else -> null
    } ?: Currency.getInstance(currencyCode).symbol ?: currencyCode

    val amount = value.toLong()
    val amountText: String
    // Zero skips the digit split, giving "0" with no fraction.
    if (amount == 0L) {
        amountText = amount.toString()
    } else {
        val negative = amount < 0L
        val digits = abs(amount).toString()
        val length = digits.length
        val fractionDigits = currency.fractionDigits
        // When there are no more digits than fraction digits the value is below one unit. With 2
        // fraction digits, 5 gives "0.05" and 50 gives "0.5", because trailing zeros are trimmed.
        if (length <= fractionDigits) {
            val fraction = "0".repeat(fractionDigits - length) + digits.trimEnd('0')
            amountText = buildString {
                if (negative) {
                    append("-")
                }
                append("0.")
                append(fraction)
            }
        } else if (amount % Math.pow(10.0, fractionDigits.toDouble()).toLong() == 0L) {
            amountText = (if (negative) "-" else "") + digits.substring(0, length - fractionDigits)
        } else {
            // Splits at the fraction position and trims trailing zeros, so 12345 gives "123.45"
            // and 12340 gives "123.4".
            val integerLength = length - fractionDigits
            val integerDigits = digits.substring(0, integerLength)
            val fraction = digits.substring(integerLength).trimEnd('0')
            amountText = buildString {
                if (negative) {
                    append("-")
                }
                append(integerDigits)
                append(".")
                append(fraction)
            }
        }
    }

    // Only the integer part, including any minus sign, goes to the grouping. The fraction is
    // appended unchanged.
    val parts = amountText.split(".", limit = 2)
    val integerPart = parts[0]
    val fractionPart = parts.getOrNull(1)
    val grouped = CurrencyFormatter.formatWithSpaces(integerPart)
    val fractionSuffix = fractionPart?.let { ".$it" }
    val formatted = grouped + (fractionSuffix ?: "") + " " + symbol
    // The Price keeps the ungrouped amount text next to the grouped display string, which ends
    // with a space and the symbol.
    return Price(amountText, symbol, currencyCode, currency.fractionDigits, formatted)
}

fun DriverTicketClientViewNetworkModel.buildAuthorizedRequest(
    token: String?
): DriverTicketClientViewSharedModel {
    // A null token still yields the "Bearer " prefix, with nothing after it.
    val authHeader = "Bearer ${token.orEmpty()}"

    val iconToken = authHeader
    var avatarLink = icon.avatarLink
    // Links not starting with "https" are treated as relative: one trailing slash is dropped from
    // the base URL and the link is appended as is.
    if (!avatarLink.startsWith("https")) {
        var base = baseUrl()
        if (base.last() == '/') {
            base = base.substring(0, base.length - 1)
        }
        avatarLink = base + avatarLink
    }

    return DriverTicketClientViewSharedModel(
        ticketId = ticketId,
        route = TicketRouteSharedModel(
            departurePoint = route.departurePoint.toTicketCity(),
            destinationPoint = route.destinationPoint.toTicketCity()
        ),
        icon = DriverIconSharedModel(
            avatarLink = avatarLink,
            token = iconToken,
            name = icon.name
        ),
        salonPrice = createMoneyAmount(salonPrice.amount, salonPrice.currencyCode),
        slotPrice = createMoneyAmount(slotPrice.amount, slotPrice.currencyCode),
        seats = seats,
        carBrand = carBrand,
        departureTimeSharedModel = departureTime.toTicketLabel(),
        creationDt = creationDt,
        comment = comment,
        phone = phone
    )
}
