/*
 * Composes a centered placeholder made of an icon and a message with an action button, reads the
 * installed version name of a package, and looks up string resources. Every string lookup goes
 * through DebugShimmer.currentResources with a composer. The composable forms pass
 * currentComposer, while the overloads that take an explicit composer let callers that already
 * hold one reach the same Resources. Plain and formatted lookups both end in Resources.getString;
 * the formatted form spreads its argument array into that vararg call.
 */
package app.ui4

import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AddressRowLambda
import app.ui3.appFontFamily
import app.ui3.TopBarStyles
import app.ui3.secondaryTextColor

object AppResources {
    /**
     * Stored so the composer-taking overload can run the same composable body as a plain function.
     */
    private val iconMessageButton: @Composable (Modifier, String, Painter, String, () -> Unit) -> Unit =
        { modifier, description, painter, buttonText, onClick -> IconMessageButton(modifier, description, painter, buttonText, onClick) }

    /** IconMessageButton as the compiled callers reach it, with the composer handed in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("IconMessageButtonWithComposer")
    fun IconMessageButton(
        modifier: Modifier, description: String, iconPainter: Painter, buttonText: String, onButtonClick: Function0<*>,
        composer: Composer, changed: Int,
    ) = (iconMessageButton as Any as Function7<Modifier, String, Painter, String, () -> Unit, Composer, Int, Unit>)
        .invoke(modifier, description, iconPainter, buttonText, { onButtonClick.invoke() }, composer, changed)

    /**
     * The Box takes the caller's modifier and fills the space that modifier allows. The icon and
     * message are centered within it, and the action button is composed last in the same Box.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun IconMessageButton(
        modifier: Modifier,
        description: String,
        iconPainter: Painter,
        buttonText: String,
        onButtonClick: () -> Unit
    ) {
        Box(modifier = modifier.fillMaxSize()) {
            Column(modifier = Modifier.align(Alignment.Center)) {
                // No content description is given: the icon is decorative, and the message text
                // below carries the meaning for accessibility.
                Image(
                    painter = iconPainter,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // Fills the width minus 32 dp on each side and centers the text, so a long message
                // wraps into a centered block under the icon.
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, top = 8.dp, end = 32.dp),
                    style = TextStyle(
                        color = secondaryTextColor,
                        fontSize = 16.sp,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The ripple configuration is swapped only for the button subtree; the icon and
            // message outside it keep the surrounding configuration.
            CompositionLocalProvider(LocalRippleConfiguration provides TopBarStyles.normalBorder) {
                AddressRowLambda(0, buttonText, onButtonClick).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Returns the versionName from PackageManager, which can itself be null. Every failure returns
     * an empty string instead of throwing: a missing application context, an unknown package, any
     * other exception and any other throwable. Each failure after the context check is logged
     * under tag "f".
     */
    fun getVersionName(packageName: String): String? {
        val appContext = HaggleScreens.appContext ?: return ""
        return try {
            val packageInfo = appContext.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            DebugShimmer.logError("f", "getVersion NameNotFoundException : ${e.message}")
            ""
        } catch (e: Exception) {
            DebugShimmer.logError("f", "getVersion: ${e.message}")
            ""
        } catch (_: Throwable) {
            DebugShimmer.logError("f", "throwable")
            ""
        }
    }

    /**
     * Reads Resources for the current composition. ReadOnlyComposable marks that it only reads
     * composition state and emits no group of its own.
     */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getString2(@StringRes id: Int): String {
        return DebugShimmer.currentResources(currentComposer).getString(id)
    }

    /**
     * Both composable string forms resolve through this same currentComposer lookup.
     */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun getString(@StringRes id: Int): String = getString2(id)

    /** getString as the compiled callers reach it, with the composer handed in. */
    @JvmStatic
    fun getString(@StringRes id: Int, composer: Composer): String = DebugShimmer.currentResources(composer).getString(id)

    /**
     * All composer-taking string overloads funnel into getString(id, composer), so they return
     * identical results for the same id.
     */
    @JvmStatic
    fun getString2(@StringRes id: Int, composer: Composer): String = getString(id, composer)

    /** The string [id] as the favourite-address row reads it. */
    @JvmStatic
    fun string(@StringRes id: Int, composer: Composer): String = getString(id, composer)

    /**
     * Resources.getString applies the arguments with standard format rules. Because the array is
     * spread, each element fills one placeholder: a resource "%1$d stops" with arrayOf(3) yields
     * "3 stops".
     */
    @Composable
    @ReadOnlyComposable
    fun getFormattedString(resId: Int, formatArgs: Array<Any>): String {
        val resources = DebugShimmer.currentResources(currentComposer)
        return resources.getString(resId, *formatArgs)
    }

    /** stringResource(id) as the compiled callers reach it, with the composer handed in. */
    @JvmStatic
    fun stringResource(@StringRes id: Int, composer: Composer): String = getString(id, composer)

    /** stringResource(id, formatArgs) as the compiled callers reach it, with the composer handed in. */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any>, composer: Composer): String = getFormattedString(id, formatArgs, composer)

    /** getFormattedString as the compiled callers reach it, with the composer handed in. */
    @JvmStatic
    fun getFormattedString(id: Int, formatArgs: Array<Any>, composer: Composer): String =
        DebugShimmer.currentResources(composer).getString(id, *formatArgs)
}
