/*
 * Exposes ListItemContent as a static ComposableLambda built once at class load.
 */
package content;

public abstract class ListItemStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda listItem = n2.N2.b_2(ListItemContent.INSTANCE, false, -1925339954);
}
