/*
 * Collects context menu rows as composable lambdas and draws them in insertion order with one
 * shared color set. addItem wraps a label and a click action into a row and appends it without
 * drawing anything. renderContent, a composable, replays every stored row with the given colors
 * and registers a restart with the same colors and flags.
 */
package app.contextmenu;

import androidx.compose.foundation.lazy.layout.j0_2;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.p_2;

import androidx.compose.runtime.Composer;

import app.selection.h0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

import p2.o_2;
import androidx.compose.runtime.Q2;

public final class ContextMenuContent {
    /**
     * Rows in insertion order; renderContent reads them by index.
     */
    public final o_2 items = new o_2();

    public static void addItem(ContextMenuContent contextMenuContent, p_2 label, Function0 clickAction) {
        contextMenuContent.getClass();
        // The label and click action are wrapped into a composable row that is stored, not
        // invoked, here.
        ComposableLambda composableLambda = n2.N2.b_2(new h0_2(label, clickAction), true, 262103052);
        contextMenuContent.items.add(composableLambda);
    }

    public final void renderContent(ContextMenuColors contextMenuColors, Composer composer, int i) {
        Q2.Z(composer, 1320309496);
        // Change flags: 4 or 2 for the colors and 32 or 16 for this content, merged with the
        // caller's flags.
        int i2 = (Q2.g(composer, contextMenuColors) ? 4 : 2) | i | (Q2.g(composer, this) ? 32 : 16);
        if (Q2.O(composer, i2 & 1, (i2 & 19) != 18)) {
            o_2 itemList = this.items;
            int size = itemList.size();
            // Each row receives only the colors' flag bits (mask 14), never this content's bits.
            for (int i3 = 0; i3 < size; i3++) {
                ((Function3) itemList.get(i3)).invoke(contextMenuColors, composer, Integer.valueOf(i2 & 14));
            }
        } else {
            Q2.R(composer);
        }
        ScopeUpdateScope t = Q2.t(composer);
        if (t != null) {
            // The restart captures this content, the colors and the caller's original flags, not
            // the merged ones.
            t.updateScope(new j0_2(this, contextMenuColors, i, 12));
        }
    }
}
