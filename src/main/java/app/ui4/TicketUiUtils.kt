/*
 * Renders one ticket as a card with a round-cropped event image, a start–end line, the gross price
 * and, when known, the net price, plus edit and delete buttons shown only for tickets with no
 * attendees. Prices and dates live in remembered state filled by effects keyed on the ticket, so
 * the first frame shows empty text. The file also calls the platform's system-property getter
 * through reflection, returning null for most reflective failures. Finally, it picks a
 * minimum-lines constrainer by reusing a cached or last-built one before creating and recording a
 * new one.
 */
@file:JvmName("TicketUiUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.foundation.text.modifiers.minLinesConstrainerLast
import androidx.compose.material.Card
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import java.lang.reflect.InvocationTargetException
import app.rennero.Ticket

@Composable
fun TicketContent(
    ticket: Ticket,
    performIntent: (UiIntent) -> Unit
) {
    // Event image
    val context = LocalContext.current
    val event = ticket.event
    // The image is loaded at its original size, is round-cropped, and is kept out of hardware
    // bitmaps. event being null leaves the request without data.
    val eventImageLoader = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(event?.imageUrl)
            .memoryCacheKey(event?.imageKey ?: "")
            .crossfade(true)
            .size(Size.ORIGINAL)
            .allowHardware(false)
            .transformations(listOf(CircleCropTransformation()))
            .build()
    )

    // Prices
    var grossPrice by remember { mutableStateOf("") }
    var netPrice by remember { mutableStateOf<String?>(null) }
    // Prices are recomputed only when the ticket changes. Until the effect first runs, the gross
    // text is empty and net is null, so no net row is shown.
    LaunchedEffect(ticket) {
        // Net is the gross price minus fee and VAT, with a missing fee or VAT counted as 0. Gross
        // 100 with fee 5 and VAT 19 gives 76. A missing gross leaves net null, which hides the net
        // row, while the gross row then shows 0.
        netPrice = ticket.priceGross?.let { gross ->
            (gross - ((ticket.priceFeeTotal ?: 0.0) + (ticket.priceVatTotal ?: 0.0))).toPriceWithUnit(ticket.priceCurrency)
        }
        grossPrice = (ticket.priceGross ?: 0.0).toPriceWithUnit(ticket.priceCurrency)
    }

    // Ticket start and end
    var selectedStartDate by remember { mutableStateOf("") }
    var selectedEndDate by remember { mutableStateOf("") }
    // Every 'T' in the start and end texts becomes a space. A missing value becomes an empty
    // string.
    LaunchedEffect(ticket) {
        selectedEndDate = ticket.endAt.orEmpty().replace('T', ' ')
        selectedStartDate = ticket.startAt.orEmpty().replace('T', ' ')
    }

    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(
                painter = eventImageLoader,
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )

            // Before the date effect runs, this line reads only " - ".
            Text(
                text = "$selectedStartDate - $selectedEndDate",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            PriceItem(
                label = "Gross Price:",
                value = grossPrice,
                modifier = Modifier.fillMaxWidth()
            )
            netPrice?.let {
                PriceItem(
                    label = "Net Price:",
                    value = it,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            HorizontalDivider()
            // Action Buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Both buttons exist only when the attendee count is exactly 0. For any other
                // count the row stays empty.
                if(ticket.nTicketAttendees == 0L) {
                    // Edit Button
                    Button(
                        onClick = { performIntent(UiIntent.EditTicket(ticket.ticketId)) },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Edit")
                    }

                    // Delete Button
                    Button(
                    onClick = {
                            performIntent(UiIntent.DeleteTicket(ticket.ticketId))
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error
                    ),
                    modifier = Modifier.weight(1f)
                ) {
                    Text("Delete")
                    }
                }

            }
        }
    }
}

// Calls android.os.SystemProperties.get through reflection
@SuppressLint("PrivateApi")
@Throws(Exception::class)
fun invokeSystemPropertyGet(params: Array<Any?>, paramsType: Array<Class<*>>): Any? {
    // A missing class throws ClassNotFoundException here, outside the catches below, so it reaches
    // the caller as the declared Exception.
    val systemProperties = Class.forName("android.os.SystemProperties")

    // Each value in params must line up with the type at the same position in paramsType, which
    // selects the overload of get.
    if (paramsType.size != params.size) {
        throw Exception(
            "paramsType len:" + paramsType.size +
                    " should equal params.len:" + params.size
        )
    }

    // A missing overload, an inaccessible method, wrong arguments, and an exception thrown by get
    // are each logged under the "ReflectUtil" tag and turned into null.
    return try {
        val getMethod = systemProperties.getMethod("get", *paramsType)

        try {
            // get is static, so it is invoked without an instance. InvocationTargetException wraps
            // whatever get itself threw.
            getMethod.invoke(null, *params)
        } catch (e: IllegalAccessException) {
            Log.e("ReflectUtil", "IllegalAccessException" + e.message)
            null
        } catch (e: IllegalArgumentException) {
            Log.e("ReflectUtil", "IllegalArgumentException" + e.message)
            null
        } catch (e: InvocationTargetException) {
            Log.e("ReflectUtil", "InvocationTargetException" + e.message)
            null
        }
    } catch (e: NoSuchMethodException) {
        Log.e("ReflectUtil", "NoSuchMethodException" + e.message)
        null
    }
}

// Reuses the given or the last created constrainer while all of its inputs still match.
internal fun minLinesConstrainerFrom(
    cached: MinLinesConstrainer?,
    layoutDirection: LayoutDirection,
    paramStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): MinLinesConstrainer {
    // Density is matched on its density value alone and the font resolver by identity. So a
    // changed fontScale, or an equal but distinct resolver, still reuses or discards a constrainer
    // by those rules.
    if (cached != null &&
        layoutDirection == cached.layoutDirection &&
        resolveDefaults(paramStyle, layoutDirection) == cached.inputTextStyle &&
        density.density == cached.density.density &&
        fontFamilyResolver === cached.fontFamilyResolver
    ) {
        return cached
    }
    // minLinesConstrainerLast is shared across callers, so a constrainer built for one text can
    // serve another with the same inputs.
    val last = minLinesConstrainerLast
    if (last != null &&
        layoutDirection == last.layoutDirection &&
        resolveDefaults(paramStyle, layoutDirection) == last.inputTextStyle &&
        density.density == last.density.density &&
        fontFamilyResolver === last.fontFamilyResolver
    ) {
        return last
    }
    val inputTextStyle = resolveDefaults(paramStyle, layoutDirection)
    val densityValue = density.density
    val fontScale = density.fontScale
    // A fresh Density copies the current density and fontScale, so the stored constrainer keeps
    // those values even if the caller's Density object is reused.
    val constrainer = MinLinesConstrainer(
        layoutDirection,
        inputTextStyle,
        Density(densityValue, fontScale),
        fontFamilyResolver
    )
    // Recording the new constrainer lets the next call with matching inputs reuse it even when
    // that caller has no cached one of its own.
    minLinesConstrainerLast = constrainer
    return constrainer
}
