/*
 * Exposes a static composition local whose value falls back to RideType.styleDefault.
 */
package app.selection;
import androidx.compose.runtime.Q2;

public abstract class SelectionStyleProvider {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultStyle = androidx.compose.runtime.Q2.staticLocal(RideType.styleDefault);
}
