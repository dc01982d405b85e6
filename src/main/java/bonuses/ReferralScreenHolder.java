/*
 * Wraps the single ReferralScreenContent instance once in a static ComposableLambda that every
 * user shares.
 */
package bonuses;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ReferralScreenHolder {
    public static final ComposableLambda screenContent = n2.N2.b_2(
            ReferralScreenContent.instance,
            false,
            -994542305
    );
}
