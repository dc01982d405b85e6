package app.rent.title;

/**
 * bodyStyle labels the variant-0 row and titleStyle the variant-1 row in SettingsItemRow; both are
 * built once.
 */
public abstract class SettingsStyles {
   public static final n2.b_2 bodyStyle;
   public static final n2.b_2 titleStyle;

   static {
      bodyStyle = new n2.b_2(RentTitleContent.RENT_CAR_LINK, false, 1058426384);
      titleStyle = new n2.b_2(RentTitleContent.RENT_CAR_FOR_TAXI_LINK, false, 1853051992);
   }
}
