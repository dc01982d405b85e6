package family;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The "ZalveTixScreen" screen's content as the router draws it: the family account's list over the store its
 * updater builds (app.session.SessionFlow).
 */
public abstract class FamilyAccountDefaults {
    public static final ComposableLambda config = n2.N2.b_2(FamilyAccountContent.INSTANCE, false, 662_403_118);
}
