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
import outline.Outlines
import theme.AppColors
import theme.AppFonts

object OptionUtils{

   /**
    * Volatile so a value set on one thread is visible to readers on other threads.
    */
   @Volatile
   @JvmField
   var INSTANCE: ApiCallTracingBlock? = null

   /**
    * Row of icon, single-line ellipsized title and close icon. Only the close icon is clickable,
    * and it calls performIntent.
    */
   @JvmStatic
   @Composable
   fun OptionRow(title: String, icon: Painter, performIntent: () -> Unit) {
      Row(
         modifier = Modifier
            .padding(end = 8.dp)
            .height(36.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.background(), RectangleShape)
            .border(1.dp, AppColors.content(), RoundedCornerShape(10.dp))
      ) {
         Image(
            painter = icon,
            contentDescription = "option icon",
            modifier = LayoutModifiers.alignVertically(
               Alignment.CenterVertically,
               Modifier.padding(start = 8.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
            )
         )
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

   /**
    * Example: "a/b/C.D" gives package a.b and class C.D. "a/b/`x/y`" gives package a.b and class
    * x/y, because slashes after the first backtick stay in the class part.
    */
   fun parseClassId(string: String, isLocal: Boolean): hh0.b_2 {
      // the package part ends at the last '/' before the first backtick
      val slash =
         string.indexOf('`').let { if (it == -1) string.length else it }
      val slash2 = string.lastIndexOf("/", slash)
      var pkgString = ""
      val classString: String
      // With no slash before the first backtick, the package is empty and the whole string, minus
      // backticks, is the class.
      if (slash2 == -1) {
         classString = string.replace("`", "")
      } else {
         pkgString = string.substring(0, slash2)
            .replace('/', '.')
         classString = string.substring(slash2 + 1)
            .replace("`", "")
      }
      return hh0.b_2(hh0.c_2(pkgString), hh0.c_2(classString), isLocal)
   }

   /**
    * Builds the id from the parent of topLevelFqName and the short name returned by
    * Outlines.checkedShortName.
    */
   fun classIdOf(topLevelFqName: hh0.c_2): hh0.b_2 {
      val parent = topLevelFqName.e()
      return hh0.b_2(
         parent, Outlines.checkedShortName(parent, "parent(...)", topLevelFqName, "shortName(...)"))
   }
}
