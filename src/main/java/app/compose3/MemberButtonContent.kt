/*
 * Row content for two buttons, chosen by the public constructor used. A Function1 handler sets
 * kind 0, which draws the family_account_add_member menu item with ic_adduser and a remembered
 * click action. A PhoneInputState sets kind 1, which passes isLoading and a ReceiveCodeContent,
 * built from the RowScope and enabled, to androidx.compose.animation.a_2.a under the label
 * buttonLoadingAnimation.
 */
package app.compose3

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import app.registration.ReceiveCodeContent
import app.events2.EventDispatcher
import app.phone4.PhoneInputState
import app.ui4.MenuItems
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3

/**
 * Kept private so that kind always matches target's type: invoke casts target to Function1 for
 * kind 0 and to PhoneInputState otherwise.
 */
class MemberButtonContent private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val enabled: Boolean,
) : Function3<Any, Composer, Int, Unit> {
    constructor(state: PhoneInputState, enabled: Boolean) : this(1, state, enabled)
    constructor(handler: Function1<*, *>, enabled: Boolean) : this(0, handler, enabled)

    override fun invoke(any: Any, composer: Composer, int: Int) {
        when (kind) {
            0 -> {
                if ((int and 0x11) != 0x10 || !composer.B()) {
                    // composer.X with this key and composer.p(false) below bracket the remembered
                    // click action.
                    composer.X(-331468249)
                    val handler = target as Function1<*, *>
                    val changed = composer.g(handler)
                    var rememberedValue = composer.L()
                    // Recreate the click action only when the handler changed or nothing is remembered yet
                    if (changed || rememberedValue === androidx.compose.runtime.k_2.a) {
                        // When later passes see the same handler, the remembered EventDispatcher
                        // is reused, so onClick keeps its identity.
                        rememberedValue = EventDispatcher(15, handler)
                        composer.i0(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<Unit>
                    composer.p(false)
                    MenuItems.menuItem(R.string.family_account_add_member, R.drawable.ic_adduser, enabled, onClick, composer, 0, 0)
                } else {
                    composer.R()
                }
            }
            else -> {
                val composable = any as RowScope
                // If the low two bits are 0, the RowScope's state is folded in: 4 when
                // composer.g(composable) is true, else 2. For example, int=0x10 with g false gives
                // 0x12=18, which matches the skip pattern under mask 0x13.
                val dirty = if ((int and 6) == 0) int or (if (composer.g(composable)) 4 else 2) else int
                if ((dirty and 0x13) != 18 || !composer.B()) {
                    androidx.compose.animation.a_2.a(
                        (target as PhoneInputState).isLoading,
                        null,
                        null,
                        null,
                        "buttonLoadingAnimation",
                        null,
                        n2.c_2.g(-1996592554, ReceiveCodeContent(composable, enabled), composer),
                        composer,
                        1597440,
                        46
                    )
                } else {
                    composer.R()
                }
            }
        }
    }
}
