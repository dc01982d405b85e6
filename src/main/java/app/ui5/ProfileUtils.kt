/*
 * Shows the user's phone number in a rounded card under a section title. It also reads Android
 * system properties through reflection. The card uses a Box, so its children overlap and are
 * placed only by padding and alignment. The property reader turns each of six reflection failures
 * into a log line and an empty result.
 */
package app.ui5

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.DividerColor
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import profile.ProfileInfoUiModel
import java.lang.reflect.InvocationTargetException

object ProfileUtils {

  @Composable
  @JvmStatic
  fun ProfileDataSection(
    profileInfo: ProfileInfoUiModel
  ) {
    Text(
      text = stringResource(R.string.profile_profile_your_data),
      modifier = Modifier.padding(start = 16.dp),
      color = AppTheme.getStyleLabel(),
      fontSize = 16.sp,
      fontFamily = FontFamilies.title
    )

    // The children of a Box are stacked, not laid out in a row or column. Each position below
    // comes from its own padding, inside the 16 dp inner padding.
    Box(
      modifier = Modifier
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        .fillMaxWidth()
        .background(AppTheme.getSurfaceColor(), RoundedCornerShape(8.dp))
        .padding(16.dp)
    ) {
      // The 24 dp icon starts at the left edge, so the 34 dp start padding on the texts leaves a
      // 10 dp gap after it.
      Image(
        painter = painterResource(R.drawable.ic_phone),
        contentDescription = "Phone",
        modifier = Modifier
          .padding(top = 17.dp, bottom = 14.dp)
          .size(24.dp)
      )

      Text(
        text = stringResource(R.string.profile_profile_your_phone),
        modifier = Modifier.padding(start = 34.dp),
        color = AppTheme.getTextSecondary(),
        fontSize = 12.sp,
        fontFamily = FontFamilies.body
      )

      // The top padding of 17 dp matches the icon's, so the number lines up with the icon. The
      // label above sits at the top edge.
      Text(
        text = profileInfo.phone,
        modifier = Modifier.padding(start = 34.dp, top = 17.dp, bottom = 14.dp),
        color = AppTheme.getStyleLabel(),
        fontSize = 16.sp,
        fontFamily = FontFamilies.body
      )

      // Aligned to the bottom of the box, the divider stays under the phone row whatever the text
      // height.
      Divider(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .padding(top = 47.dp)
          .fillMaxWidth(),
        color = DividerColor
      )
    }
  }

  // Reads a hidden system property through reflection; returns an empty string on failure.
  @JvmStatic
  fun getSystemProperty(propName: String?): String {
    var result: String
    try {
      // get(String, String) is static, so the receiver passed to invoke is ignored. The empty
      // string is the default used when the property is unset.
      val systemProperties = Class.forName("android.os.SystemProperties")
      val value = systemProperties
        .getDeclaredMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java))
        .invoke(systemProperties, propName, "")
      // A result that is not a String, including null, also becomes an empty string.
      result = if (value is String) value else ""
    } catch (e: NoSuchMethodException) {
      Log.e("PropertyUtil",
        "An exception occurred while reading string system properties: $propName")
      result = ""
    } catch (e: IllegalAccessException) {
      Log.e("PropertyUtil",
        "An exception occurred while reading string system properties: $propName")
      result = ""
    } catch (e: IllegalArgumentException) {
      Log.e("PropertyUtil",
        "An exception occurred while reading string system properties: $propName")
      result = ""
    } catch (e: InvocationTargetException) {
      Log.e("PropertyUtil",
        "An exception occurred while reading string system properties: $propName")
      result = ""
    } catch (e: ClassCastException) {
      Log.e("PropertyUtil",
        "An exception occurred while reading string system properties: $propName")
      result = ""
    } catch (e: ClassNotFoundException) {
      Log.e("PropertyUtil",
        "An exception occurred while reading string system properties: $propName")
      result = ""
    }
    return result
  }
}
