/*
 * Draws one removable option chip: a rounded, bordered row holding an icon, a one-line title and a
 * close icon. Tapping the close icon runs performIntent, and nothing else in the row reacts to
 * clicks.
 */
package app.option

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R
import layout.LayoutModifiers
import theme.AppColors
import theme.AppFonts

object OptionUtils{

   @JvmStatic
   @Composable
   fun OptionRow(title: String, icon: Painter, performIntent: () -> Unit) {
      // padding comes first, so the 8.dp end gap sits outside the chip. clip comes before
      // background, so the RectangleShape fill still shows rounded corners matching the 10.dp
      // border.
      Row(
         modifier = Modifier
            .padding(end = 8.dp)
            .height(36.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.background(), RectangleShape)
            .border(1.dp, AppColors.content(), RoundedCornerShape(10.dp))
      ) {
         // Within the fixed 36.dp height, 8.dp top and bottom padding leave 20.dp for the image.
         Image(
            painter = icon,
            contentDescription = "option icon",
            modifier = LayoutModifiers.alignVertically(
               Alignment.CenterVertically,
               Modifier.padding(start = 8.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
            )
         )
         // maxLines 1 with Ellipsis cuts a long title at the end instead of wrapping, so the row
         // keeps its fixed height.
         Text(
            text = title,
            modifier = LayoutModifiers.alignVertically(
               Alignment.CenterVertically,
               Modifier.padding(top = 6.dp, end = 4.dp, bottom = 8.dp)
            ),
            color = AppColors.content(),
            fontSize = 14.sp,
            fontFamily = AppFonts.family,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
         )
         // padding precedes clickable, so only the icon's inner bounds respond to taps, not its
         // padding.
         Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "option icon",
            modifier = Modifier
               .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
               .align(Alignment.CenterVertically)
               .clickable { performIntent() },
            tint = AppColors.content()
         )
      }
   }
}
