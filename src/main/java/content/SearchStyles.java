/*
 * Exposes SearchContent.HINT and SearchContent.ICON as two static ComposableLambdas built once.
 */
package content;

public abstract class SearchStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda searchHint = n2.N2.b_2(SearchContent.HINT, false, -317714472);

    public static final androidx.compose.runtime.internal.ComposableLambda searchIcon = n2.N2.b_2(SearchContent.ICON, false, 1828851993);
}
