/*
 * Holds two composer-driven functions and a key routine, and none of them share state. setContent
 * builds an r4.q_2 from action, settings, the current View, density, layout direction and a UUID.
 * It then gives that host's layout g a parent composition context and a content wrapper. Finally
 * it passes an adapter typed as a DisposableEffect lambda to b_2.e and an updater to b_2.k, so
 * later changes reach the existing host. renderLayout writes factory, composer.m() and the
 * combined modifier through j_2 setters and then invokes content. deriveRootKey XORs three byte
 * arrays over their common length and hands the result to dt.a_2.a.
 */
package app.bonuses3

import android.os.Build
import android.view.View
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.platform.LocalView
import fenralia.ComposeHelpers
import java.util.UUID
import k1.k0_2
import q3.j_2
import r3.n1_2
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

object ComposeHost {
    /**
     * Each argument owns a bit pair in flags. When changed leaves a pair unset, the comparison
     * picks 4 or 2 for action, 32 or 16 for settings, and 256 or 128 for content; otherwise the
     * caller's bits are kept. The update scope receives the original changed, not flags.
     */
    fun setContent(action: () -> Unit, settings: DialogProperties, content: n2.b_2, composer: Composer, changed: Int) {
        composer.Z(-2032877254)
        var flags = if ((changed and 6) == 0) {
            (if (composer.i(action)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.g(settings)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (composer.i(content)) 256 else 128)
        }
        // The mask 0x93 tests bit 0 and the low bit of each pair. If all three arguments got the
        // low value (2, 16, 128), flags and 0x93 equals 0x92, which is 146, so the second argument
        // is false.
        if (composer.O(flags and 1, (flags and 0x93) != 146)) {
            val rootView = composer.k(LocalView) as View
            val parent = composer.k(n1_2.h) as Density
            val context = composer.k(n1_2.n) as LayoutDirection
            val parentCompositionContext = b_2.C(composer)
            val latestContent = b_2.D(content, composer)
            val hostId = ei.s_2.c(arrayOf<Any>(), null, r4.c_2.f, composer, 3072, 6) as UUID
            val viewChanged = composer.g(rootView) or composer.g(parent)
            var host = composer.L()
            val empty = k_2.a
            // The host is rebuilt only when composer.g flags rootView or density, or when the slot
            // still holds k_2.a. Changes to action, settings or layout direction keep the stored
            // host and are passed on through the observer built below.
            if (viewChanged || host == empty) {
                val created = r4.q_2(action, settings, rootView, context, parent, hostId)
                host = created
                val capturedContent = androidx.compose.runtime.p_2(19, latestContent)
                val wrapper = n2.b_2(capturedContent, true, 488261145)
                val layout = created.g
                // The parent context must be set before layout.d() runs, because the check just
                // before that call throws when layout.d is null and the view is not attached to a
                // window.
                layout.setParentCompositionContext(parentCompositionContext)
                @Suppress("UNCHECKED_CAST")
                (layout.j as MutableState<Any?>).value = wrapper
                layout.n = true
                if (layout.d == null && !layout.isAttachedToWindow) {
                    throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                }
                layout.d()
                composer.i0(host)
            }
            val callbackHolder = host as r4.q_2
            val needsOptIn = composer.i(callbackHolder)
            var adapter = composer.L()
            if (needsOptIn || adapter == empty) {
                adapter = r4.a_2(callbackHolder, 0)
                composer.i0(adapter)
            }
            @Suppress("UNCHECKED_CAST")
            b_2.e(callbackHolder, adapter as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult, composer)
            // (flags and 0xe) == 4 holds when action got 4 above or the caller passed 4 in that
            // pair; 32 plays the same role for settings. Together with the host and
            // layout-direction checks, this decides whether a new k0_2 with current arguments goes
            // to b_2.k.
            val observerMissing = composer.i(callbackHolder) or
                ((flags and 0xe) == 4) or
                ((flags and 0x70) == 32) or
                composer.g(context)
            var observer = composer.L()
            if (observerMissing || observer == empty) {
                observer = k0_2(callbackHolder, action, settings, context)
                composer.i0(observer)
            }
            @Suppress("UNCHECKED_CAST")
            b_2.k(observer as () -> Unit, composer)
        } else {
            composer.R()
        }
        val updateScope = composer.t()
        if (updateScope != null) {
            updateScope.d = c2.a_2(action, settings, content, changed, 8)
        }
    }

    /**
     * Uses the same bit scheme with two arguments: modifier takes 4 or 2 and content takes 32 or
     * 16. If both got the low value, i2 and 0x13 is 18 and only composer1.R runs.
     */
    fun renderLayout(
        modifier: Modifier,
        content: (Composer, Int) -> Unit,
        composer1: Composer,
        changed: Int
    ) {
        composer1.Z(-1177876616)
        var i2 = if ((changed and 6) == 0) {
            (if (composer1.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            i2 = i2 or (if (composer1.i(content)) 32 else 16)
        }
        if (composer1.O(i2 and 1, (i2 and 0x13) != 18)) {
            val factory = r4.d_2.b
            val i3 = composer1.P
            val m = composer1.m()
            val combined = r2.a_2.c(composer1, modifier)
            val constructor = j_2.b
            // Flags passed down to the content lambda
            val contentFlags = ((i2 shl 3 and 0x70) or ((i2 shr 3 and 0xe) or 0x180)) shl 6 and 0x380 or 6

            composer1.b0()
            if (composer1.O) {
                composer1.l(constructor)
            } else {
                composer1.l0()
            }
            b_2.E(composer1, factory, j_2.g)
            b_2.E(composer1, m, j_2.f)
            val setHash = j_2.j
            if (composer1.O || composer1.L() != i3) {
                ComposeHelpers.updateCompositeKeyHash(i3, composer1, i3, setHash)
            }
            b_2.E(composer1, combined, j_2.d)
            content.invoke(composer1, contentFlags shr 6 and 0xe)
            composer1.p(true)
        } else {
            composer1.R()
        }
        val updateScope = composer1.t()
        if (updateScope != null) {
            updateScope.d = m0_2(modifier, content, changed, 7)
        }
    }

    /**
     * The arrays are XORed position by position over the shortest length. For example, sizes 32,
     * 24 and 20 give len1 24 and then len3 20, so 20 chars are built and the tails of the longer
     * arrays are ignored.
     */
    @JvmStatic
    fun deriveRootKey(
        masterKeyHex: String,
        cardMapHex: String,
        rootKeyMapHex: String,
        seedBytes: ByteArray,
        keySizeBytes: Int,
        options: Boolean
    ): ByteArray {
        val masterKey = fu.c_2.b(masterKeyHex)
        val cardMap = fu.c_2.b(cardMapHex)
        val rootKeyMap = fu.c_2.b(rootKeyMapHex)
        var len1 = masterKey.size
        val len2 = cardMap.size
        var len3 = rootKeyMap.size
        if (len2 < len1) {
            len1 = len2
        }
        if (len3 >= len1) {
            len3 = len1
        }
        // The seed and the combined length must each be at least 16 bytes; 15 in either throws
        // before any XOR or logging.
        if (seedBytes.size < 16 || len3 < 16) {
            throw IllegalArgumentException("key length must be more than 128bit.")
        } else {
            val xor = CharArray(len3) { i ->
                (masterKey[i].toInt() xor cardMap[i].toInt() xor rootKeyMap[i].toInt()).toChar()
            }
            // options changes only the log label and the final flag. Both branches pass 10000 and
            // keySizeBytes * 8, so 32 bytes asks for 256 bits.
            return if (!options) {
                fu.d_2.b("BaseKeyUtil", "exportRootKey: sha1")
                dt.a_2.a(xor, seedBytes, 10000, keySizeBytes * 8, false)
            } else {
                fu.d_2.b("BaseKeyUtil", "exportRootKey: sha256")
                val keyBits = keySizeBytes * 8
                val fallback = ByteArray(0)
                // On SDK levels below 26 this branch returns the zero-length array instead of
                // calling dt.a_2.a, so callers get an empty result.
                if (Build.VERSION.SDK_INT < 26) {
                    fu.d_2.a("PBKDF2", "system version not high than 26")
                    fallback
                } else {
                    dt.a_2.a(xor, seedBytes, 10000, keyBits, true)
                }
            }
        }
    }
}
