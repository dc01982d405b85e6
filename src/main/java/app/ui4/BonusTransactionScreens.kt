/*
 * Holds three unrelated helpers that share no state: a composable that draws one bonus transaction
 * row, a function that rebuilds a SafeParcelable from raw parcel bytes, and a ResponseConverter
 * extension that re-wraps its request and response around a new body channel.
 */
package app.ui4

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bonus2.BonusTransaction
import call.DelegatingRequest
import call.ResponseConverter
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import app.hint.flow.BodyInterceptorAdapter
import app.hint.flow.DelegatingResponse
import guards.Guard
import app.ui3.AppTheme
import app.ui3.FontFamilies
import io.ktor.utils.io.ByteReadChannel

/**
 * Lays out a row at least 77dp tall: title at top-left, date at bottom-left, signed amount centred
 * on the right, and a divider along the bottom edge.
 */
@Composable
fun BonusTransactionItem(bonusTransaction: BonusTransaction) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 77.dp)
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // Title and date are capped at 300dp and one line, cut with an ellipsis past that width.
        Text(
            text = bonusTransaction.title,
            modifier = Modifier
                .align(Alignment.TopStart)
                .width(300.dp)
                .padding(top = 15.dp),
            color = AppTheme.styleLabel,
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = bonusTransaction.date,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .width(300.dp)
                .padding(bottom = 15.dp),
            color = AppTheme.styleSmall,
            fontSize = 14.sp,
            fontFamily = FontFamilies.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        val amount = bonusTransaction.amount
        val amountValue = amount.value
        val isAccrual = bonusTransaction.isAccrual
        // Keyed on value and accrual flag, so the string is rebuilt only when either changes;
        // value 50 gives "+50" for an accrual and "-50" otherwise, matching the positive or
        // negative colour below.
        val amountText = remember(amountValue, isAccrual) {
            if (isAccrual) "+" + amountValue else "-" + amountValue
        }
        Text(
            text = amountText,
            modifier = Modifier.align(Alignment.CenterEnd),
            color = if (isAccrual) AppTheme.positiveColor else AppTheme.negativeColor,
            fontSize = 16.sp,
            fontFamily = FontFamilies.bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = AppTheme.styleTag
        )
    }
}

/**
 * Fills a pooled Parcel with the whole byte array and lets the given creator read the object back,
 * which must be a SafeParcelable or the cast throws.
 */
fun unmarshallSafeParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
    Guard.notNull(creator)
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    // Unmarshalling leaves the read position at the end of the data, so it is reset to 0 before
    // the creator reads.
    parcel.setDataPosition(0)
    val parcelable = creator.createFromParcel(parcel) as SafeParcelable
    parcel.recycle()
    return parcelable
}

/**
 * The new call is created first because both delegates are built with a reference back to it; the
 * request is carried over unchanged and the response is rebuilt to read from the supplied content.
 */
fun ResponseConverter.withContent(content: ByteReadChannel): BodyInterceptorAdapter {
    val call = BodyInterceptorAdapter(client)
    call.request = DelegatingRequest(call, request())
    call.response = DelegatingResponse(call, content, response())
    return call
}
