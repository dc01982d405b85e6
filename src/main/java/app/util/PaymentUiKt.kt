/*
 * Provides a full-width primary button whose label comes from a string resource, plus three index
 * checks that throw on out-of-range arguments. It also has a factory that builds the keyed payment
 * screen component. The index checks differ in which bound is inclusive and in the exception used
 * when a range's order is wrong.
 */
package app.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backstack.KeepAliveComponent
import app.telrono.ButtonText
import app.theme.PrimaryColor
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

@Composable
public fun ActionRow(buttonTextRes: Int, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(16.dp, 24.dp, 16.dp)
            .fillMaxWidth(1f)
            .height(56.dp),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = PrimaryColor
        ),
    ) {
        ButtonText(stringResource(buttonTextRes), 0, true)(this, currentComposer, 0)
    }
}

/**
 * Checks an element index: valid values are 0 to size-1, so a size of 0 rejects every index.
 */
public fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Checks an insertion index, which may equal size so that appending is allowed. With size 3, index
 * 3 passes and index 4 throws.
 */
public fun checkInsertionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order. (-1, 0, 3) throws IndexOutOfBoundsException, while (2, 1, 3)
 * passes that check and then throws IllegalArgumentException. Equal indices form an empty range
 * and pass.
 */
public fun checkIndexRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * The id is "PaymentScreen" followed by the key, so different keys yield different components.
 */
public fun PaymentScreen(key: String): KeepAliveComponent = KeepAliveComponent(
    "PaymentScreen$key",
    { context, _ -> PaymentFeature(context) },
    { },
    false,
    Payment(),
)
