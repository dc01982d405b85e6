package app.ui8;

/**
 * Built once when the class loads, so every use shares these three instances.
 */
public abstract class TextStyles {
   public static final n2.b_2 PrimaryStyle;
   public static final n2.b_2 SecondaryStyle;
   public static final n2.b_2 TertiaryStyle;

   static {
      PrimaryStyle = new n2.b_2(SectionItem.LEADING_ITEM, false, 1852841539);
      SecondaryStyle = new n2.b_2(DividerItem.INSTANCE, false, 1895790298);
      TertiaryStyle = new n2.b_2(SectionItem.TRAILING_ITEM, false, 2132899372);
   }
}
