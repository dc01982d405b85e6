// Stands in for TextViewCompat's per-API helpers under their R8 names: k_2 (Api28Impl: l = getTextMetricsParams,
// c = getDigitStrings, q = setFirstBaselineToTopHeight), j_2 (Api24Impl: c = DecimalFormatSymbols.getInstance) and
// m_2 (the OreoCallback wrapper of a selection action mode callback: a = the wrapped callback); they call the platform.
package androidx.core.widget

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.PrecomputedText
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(28)
object k_2 {
    @JvmStatic fun l(view: TextView): PrecomputedText.Params = view.textMetricsParams
    @JvmStatic fun c(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings
    @JvmStatic fun q(view: TextView, firstBaselineToTopHeight: Int) {
        view.firstBaselineToTopHeight = firstBaselineToTopHeight
    }
}

@RequiresApi(24)
object j_2 {
    @JvmStatic fun c(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}

/** Hands every call on to [a]; the view it was made for is kept for the menu items the callback adds. */
class m_2(@JvmField val a: ActionMode.Callback, @JvmField val view: TextView?) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = a.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = a.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = a.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = a.onDestroyActionMode(mode)
}
