@file:JvmName("F4")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-renamed androidx.compose.ui.text.font classes (package f4): FontWeight's
// companion constants (t_2) and the font family resolver parts.
package f4

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.os.Build
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformResolveInterceptor

object t_2 {
    @JvmField val d: FontWeight = FontWeight.W600
    @JvmField val f: FontWeight = FontWeight.W400
    @JvmField val g: FontWeight = FontWeight.W700
    @JvmField val h: FontWeight = FontWeight.W500
    @JvmField val j: FontWeight = FontWeight.W300
}

// Stands in for Compose's font family resolver parts under their R8 names (package f4): j_2 = FontFamily.Resolver
// (built as FontFamilyResolverImpl from a platform loader and interceptor), a_2 = AndroidFontResolveInterceptor
// (with the font weight adjustment), u_2.a.a = the configuration's font weight adjustment.
typealias j_2 = FontFamily.Resolver

internal fun j_2(loader: PlatformFontLoader, interceptor: PlatformResolveInterceptor): FontFamily.Resolver = FontFamilyResolverImpl(loader, interceptor)

internal fun a_2(fontWeightAdjustment: Int): PlatformResolveInterceptor = AndroidFontResolveInterceptor(fontWeightAdjustment)

object u_2 {
    @JvmField val a = FontWeightAdjustment
}

object FontWeightAdjustment {
    fun a(context: Context): Int = if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
}
