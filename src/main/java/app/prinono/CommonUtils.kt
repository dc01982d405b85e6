/*
 * Collects unrelated helpers in one object: a composable that turns the error of a ZalveTixState
 * into a message card, and plain functions for path normalizing, bitmap size, region lookup and
 * stream reading. The composable draws nothing until state.error is set, and its card buttons send
 * intents back through performIntent. The other functions keep no state and may be called in any
 * order.
 */
package app.prinono

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.runtime.Composable
import components.MessageCard
import config.AppConfig
import zalvetix.ZalveTixError
import zalvetix.ZalveTixIntent
import zalvetix.ZalveTixState
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import kz.taksiregion.client.R
import config.region.Region
import app.ui4.AppResources
import app.ui4.ComposeUtils2

object CommonUtils {
    /**
     * Each error gets its own title and subtitle. AlreadyPaired and CannotAddYourself offer a
     * button that sends Dismiss, while NotRegistered offers a share button that sends ShareInvite.
     */
    @JvmStatic
    @Composable
    fun ZalveTixContent(
      state: ZalveTixState,
      performIntent: (ZalveTixIntent) -> Unit
    ) {
        val flavor = AppConfig.flavor
        // Only the partner flavor shows its own failure artwork
        when (state.error) {
            ZalveTixError.AlreadyPaired -> {
                val title = AppResources.getString(R.string.family_account_phone_number_already_added_title)
                val message = AppResources.getString(R.string.family_account_phone_number_already_added_subtitle)
                // The condition reduces to flavor != "FirstTaxi": "Region" or any other flavor
                // gets R.drawable.failure, and only "FirstTaxi" gets
                // R.drawable.failure_first_taxi_partner.
                val image = ComposeUtils2.painterResource(
                  if (flavor == "Region" || flavor != "FirstTaxi") R.drawable.failure else R.drawable.failure_first_taxi_partner
                )
                val buttonText = AppResources.getString(R.string.understand)

                MessageCard(
                  title, message, image, buttonText, state, { performIntent(ZalveTixIntent.Dismiss) }
                )
            }

            ZalveTixError.NotRegistered -> {
                val title = AppResources.getString(R.string.family_account_phone_number_not_registered_title)
                val message = AppResources.getString(R.string.family_account_phone_number_not_registered_subtitle)
                val image = ComposeUtils2.painterResource(
                  if (flavor == "Region" || flavor != "FirstTaxi") R.drawable.failure else R.drawable.failure_first_taxi_partner
                )
                val buttonText = AppResources.getString(R.string.referral_share)

                MessageCard(
                  title, message, image, buttonText, state, { performIntent(ZalveTixIntent.ShareInvite) }
                )
            }

            ZalveTixError.CannotAddYourself -> {
                val title = AppResources.getString(R.string.family_account_phone_number_cant_add_yourself_title)
                val message = AppResources.getString(R.string.family_account_phone_number_cant_add_yourself_subtitle)
                val image = ComposeUtils2.painterResource(
                  if (flavor == "Region" || flavor != "FirstTaxi") R.drawable.failure else R.drawable.failure_first_taxi_partner
                )
                val buttonText = AppResources.getString(R.string.understand)

                MessageCard(
                  title, message, image, buttonText, state, { performIntent(ZalveTixIntent.Dismiss) }
                )
            }
            // Without an error nothing is shown.
            null -> Unit
        }
    }
  /**
   * Strips every leading slash and adds exactly one, so "///a/b" gives "/a/b" and "a" gives "/a";
   * trailing slashes stay.
   */
  fun normalizePath(path: String) = "/${path.trimStart('/')}"
  fun getBitmapByteCount(bitmap: Bitmap): Int {
      // A recycled bitmap fails this check with IllegalStateException before any size is read.
      check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}" }
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
      val height = bitmap.height
      val width = bitmap.width

      val config = bitmap.config

      val bytesPerPixelByConfig =
        when {
          config == Bitmap.Config.ALPHA_8 -> 1

          config == Bitmap.Config.RGB_565 ||
          config == Bitmap.Config.ARGB_4444 -> 2

          // RGBA_F16 exists only from API 26, so the SDK check comes first. Every other config,
          // and a null config, counts as 4 bytes.
          Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8

          else -> 4
        }

        width * height * bytesPerPixelByConfig
    }
  }
  /**
   * A non-null domain decides alone, so an unlisted domain maps to Region.DEFAULT even when
   * publicKey would match. publicKey is read only when domain is null.
   */
  fun resolveEnvironment(
    domain: String?,
    publicKey: String?,
  ) = when {
    (domain != null) -> when (domain) {
      "CN" -> Region.CHINA
      "DE" -> Region.GERMANY
      "RU" -> Region.RUSSIA
      "SG" -> Region.SINGAPORE
      else -> Region.DEFAULT
    }

    (publicKey != null) -> {
      // The first matching substring wins, and a key matching none maps to Region.DEFAULT.
      when {
        publicKey.contains("connect-drcn") -> Region.CHINA
        publicKey.contains("connect-dre") -> Region.GERMANY
        publicKey.contains("connect-drru") -> Region.RUSSIA
        publicKey.contains("connect-dra") -> Region.SINGAPORE
        else -> Region.DEFAULT
      }
    }

    else -> {
      Region.DEFAULT
    }
  }
  /**
   * Decodes the whole stream as UTF-8 in 4096-char chunks and returns everything read once the
   * stream ends.
   */
  fun readStreamToString(stream: InputStream): String {
    val writer = StringWriter()
    val reader: Reader = InputStreamReader(stream, "UTF-8")
    val buffer = CharArray(4096)

    while (true) {
      val n = reader.read(buffer)
      // read returns -1 at end of stream and may fill less than the whole buffer, so only the
      // first n chars are written.
      if (-1 == n) break
      writer.write(buffer, 0, n)
    }

    return writer.toString()
  }
}
