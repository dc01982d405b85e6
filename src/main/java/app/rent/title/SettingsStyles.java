/*
 * Builds, once at class initialisation, the two button contents that SettingsItemRow shows, from
 * RentTitleContent's car-rent and taxi-rent getters, each under its own fixed key.
 */
package app.rent.title;

public abstract class SettingsStyles {
   public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle;
   public static final androidx.compose.runtime.internal.ComposableLambda titleStyle;

   static {
      bodyStyle = n2.N2.b_2(RentTitleContent.INSTANCE.getCarRent(), false, 1058426384);
      titleStyle = n2.N2.b_2(RentTitleContent.INSTANCE.getTaxiRent(), false, 1853051992);
   }
}
