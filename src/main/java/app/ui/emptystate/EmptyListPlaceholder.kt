/*
 * Shows an empty-folder picture above a centered message saying the list is empty, as lazy list
 * item content.
 */
package app.ui.emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colorSurface
import app.theme.styleHeading
import kz.taksiregion.client.R

/**
 * Image and Text sit in no Column or Row here, so the item's layout decides where they go. The
 * image has no content description, and the text begins 16 dp below, in 16 sp with 24 sp lines.
 */
internal val EmptyListPlaceholder: @Composable LazyItemScope.() -> Unit = {
    Image(painterResource(R.drawable.ic_empty_folder), null, Modifier.height(92.dp).width(105.dp))
    Text(
        "Список пуст",
        Modifier.padding(top = 16.dp),
        style = TextStyle(
            color = colorSurface,
            fontSize = 16.sp,
            fontFamily = styleHeading,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}
