/*
 * Singleton composable content that shows the localized bonuses_enter_promo_code string in the
 * regular font family at 16 sp, coloured by AppTheme.getStyleSmall().
 */
package app.bonus;

import androidx.compose.runtime.Composer;

import app.ui3.AppTheme;
import app.ui3.FontFamilies;
import app.ui4.AppResources;
import app.ui4.TextUnits;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kz.taksiregion.client.R;

import material.Texts;
import text.TextStyleSpecs;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Q2;

public final class PromoCodeLabel implements Function2 {
   public static final PromoCodeLabel INSTANCE = new PromoCodeLabel();

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // When the low two bits of the flags equal 2 and Q2.B(composer) returns true, the text is
      // not emitted and only Q2.R runs.
      if ((((Number) p2).intValue() & 3) == 2 && Q2.B(composer)) {
         Q2.R(composer);
      } else {
         String text = AppResources.getString(R.string.bonuses_enter_promo_code, composer);
         long color = AppTheme.getStyleSmall();
         FontFamily fontFamily = FontFamilies.regular;
         long fontSize = TextUnits.sp(16);
         // Between the text and the style, every argument is null, 0 or false.
         Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 TextStyleSpecs.TextStyleSpec(color, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 0, 65534);
      }

      return Unit.INSTANCE;
   }
}
