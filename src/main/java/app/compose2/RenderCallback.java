/*
 * Compose render callback that draws LoadingComponents.showSpinner with the modifier, tag and seed
 * captured at construction. When invoked, it takes the composer from its first argument, passes a
 * changed mask from b_2.H(385), and returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui5.LoadingComponents;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class RenderCallback implements Function2 {
    public final Modifier block;
    public final int tag;
    public final long seed;

    public RenderCallback(Modifier block, int tag, long seed, int unused) {
        this.block = block;
        this.tag = tag;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        int changedMask = b_2.H(385);
        LoadingComponents.showSpinner(block, tag, seed, composer, changedMask);
        return Unit.INSTANCE;
    }
}
