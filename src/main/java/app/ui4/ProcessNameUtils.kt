/*
 * Draws a top bar whose navigation icon wraps performIntent, looks up the current process name,
 * and escapes bytes into quoted-literal text. getCurrentProcessName tries three sources in order
 * and falls back to an empty string: Application.getProcessName on API 28 and above, then the
 * reflective ActivityThread lookup, then ActivityManager's running processes matched by pid.
 */
package app.ui4

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import callbacks.Callback1
import com.huawei.agconnect.common.api.Logger
import composition.ComposableLambdas
import material.TopBars
import navigation.NavigationIconContent
import screenrestart.TopBarRestart
import theme.AppColors
import topbar.AppBarSingletons
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.c
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer

object ProcessNameUtils {

    @JvmStatic
    fun ProcessNameContent(performIntent: Callback1, composer: Composer, changed: Int) {
        composer.Z(-1326083761)
        // Bypasses the body when bit 0 is clear and bit 1 is set, which needs
        // composer.i(performIntent) to be false or changed to supply bit 1.
        if ((((if (composer.i(performIntent)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val containerColor = AppColors.container()
            TopBars.topBar(
                AppBarSingletons.title,
                null,
                ComposableLambdas.rememberLambda(-1462167275, NavigationIconContent(26, performIntent), composer),
                null,
                containerColor,
                0L,
                0,
                composer,
                1573254,
                42,
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = TopBarRestart(performIntent, changed, 17)
        }
    }

    @JvmStatic
    fun getCurrentProcessName(context: Context): String = try {
        when {
            // Below API 28 this branch yields null so the reflective lookup runs; a null from
            // getProcessName falls through the same way.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName()

            else -> null
        } ?: getCurrentProcessNameByActivityThread()
        ?: run {
            try {
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Gives the name of the first entry whose pid equals this process's pid, or null
                // when none matches.
                manager.runningAppProcesses.firstNotNullOfOrNull { processInfo ->
                    if (processInfo.pid == android.os.Process.myPid()) {
                        processInfo.processName
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                Logger.d("CurrentProcessName", "getCurrentProcessNameByActivityManager fail")
                null
            }
        }
    } catch (e: Exception) {
        null
    }.orEmpty()

    @JvmStatic
    fun getCurrentProcessNameByActivityThread(): String? = try {
        // initialize=false loads ActivityThread without running its static initializer; the method
        // is static, so invoke receives null, and as? String yields null for a non-String result.
        Class
            .forName(
                "android.app.ActivityThread",
                false,
                Application::class.java.classLoader,
            )
            .getDeclaredMethod("currentProcessName")
            .apply {
                isAccessible = true
            }
            .invoke(null) as? String
    } catch (e: Exception) {
        Logger.d("CurrentProcessName", "getCurrentProcessNameByActivityThread fail")
        null
    }

    // Escapes bytes into a C-style literal, using octal for non-printable ones.
    @JvmStatic
    fun escapeBytes(bytes: com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2): String {
        val sb = StringBuilder(bytes.g())
        for (i in 0 until bytes.g()) {
            val b = bytes.c(i)
            // The named control characters and the quote, double quote and backslash are matched
            // first, so those three printable characters are escaped before the 32..126 range
            // test.
            when (b.toInt()) {
                0x07 -> sb.append("\\a")
                '\b'.code -> sb.append("\\b")
                '\t'.code -> sb.append("\\t")
                '\n'.code -> sb.append("\\n")
                0x0b -> sb.append("\\v")
                0x0c -> sb.append("\\f")
                '\r'.code -> sb.append("\\r")
                '\''.code -> sb.append("\\'")
                '"'.code -> sb.append("\\\"")
                '\\'.code -> sb.append("\\\\")
                else -> {
                    if (b >= 32 && b <= 126) {
                        sb.append((b.toInt()).toChar())
                    } else {
                        sb.append('\\')
                        // b is signed, so toInt sign-extends a byte such as 0xFF to -1; the masks
                        // keep only its low 8 bits, giving digits 3, 7, 7 and the text \377, while
                        // 1 becomes \001.
                        sb.append((0x30 + ((b.toInt() ushr 6) and 3)).toChar())
                        sb.append((0x30 + ((b.toInt() ushr 3) and 7)).toChar())
                        sb.append((0x30 + (b.toInt() and 7)).toChar())
                    }
                }
            }
        }
        return sb.toString()
    }
}
