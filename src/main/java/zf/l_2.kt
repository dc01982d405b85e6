/*
 * Keeps the arguments of one WebViewContent call, so that invoking it with a composer runs that
 * same call again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.WebViewContent

/** Recomposes WebViewContent with the arguments of its last run. */
class l_2(
    private val state: q_2,
    private val modifier: androidx.compose.ui.Modifier,
    private val enabled: Boolean,
    private val navigator: p_2,
    private val onCreated: i,
    private val onDispose: i,
    private val client: b_2,
    private val chromeClient: a_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the stored changed is used: bit 1 is set on it, and updateChangedFlags adjusts it
     * before WebViewContent receives it.
     */
    override fun invoke(composer: Composer, flags: Int) =
        WebViewContent(state, modifier, enabled, navigator, onCreated, onDispose, client, chromeClient, composer, updateChangedFlags(changed or 1))
}
