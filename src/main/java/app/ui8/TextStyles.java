/*
 * Builds three shared composable contents once at class initialisation by passing SectionItem's
 * leading and trailing content and DividerItem's content to n2.N2.b_2, each under a distinct fixed
 * key.
 */
package app.ui8;

public abstract class TextStyles {
   public static final androidx.compose.runtime.internal.ComposableLambda PrimaryStyle;
   public static final androidx.compose.runtime.internal.ComposableLambda SecondaryStyle;
   public static final androidx.compose.runtime.internal.ComposableLambda TertiaryStyle;

   static {
      PrimaryStyle = n2.N2.b_2(SectionItem.leadingContent, false, 1852841539);
      SecondaryStyle = n2.N2.b_2(DividerItem.content, false, 1895790298);
      TertiaryStyle = n2.N2.b_2(SectionItem.trailingContent, false, 2132899372);
   }
}
