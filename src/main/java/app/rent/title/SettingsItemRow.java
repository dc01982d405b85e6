package app.rent.title;

import androidx.compose.runtime.q_2;

import actions.RentCarLinksState;

import app.ui3.AppTheme;

import app.pipeline2.e2_2;
import app.pipeline2.f1_2;
import app.pipeline2.t1_2;
import app.pipeline2.x1_2;

import ki0.i;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.f_2;

/**
 * Button row whose variant is fixed by the order of the constructor arguments.
 */
public final class SettingsItemRow implements Function2 {
   public final RentCarLinksState item;
   public final Function1 callback;
   public final int variant;

   /**
    * (callback, item) selects variant 0, which copies rentCarLink.
    */
   public SettingsItemRow(Function1 callback, RentCarLinksState item) {
      this.variant = 0;
      this.callback = callback;
      this.item = item;
   }

   /**
    * (item, callback) selects variant 1, which copies rentCarForTaxiLink; swapping the arguments
    * swaps the link.
    */
   public SettingsItemRow(RentCarLinksState item, Function1 callback) {
      this.variant = 1;
      this.item = item;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object action;
      q_2 composer;
      switch(this.variant) {
      case 0:
         composer = (q_2)composerArg;
         // Builds the button unless the low two bits of changedArg equal 2 and composer.B() is
         // true; in that case R() runs instead.
         if((((Number)changedArg).intValue() & 3) != 2 || !composer.B()) {
            // Full width and 48 high, with corners from f_2.a(8).
            r2.q_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0F), (float)48);
            x1.e_2 shape = f_2.a(8);
            x1_2 elevation = f1_2.b(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
            t1_2 colors = f1_2.a(AppTheme.getStyleTitle(), AppTheme.getStyleLarge(), 0L, 0L, composer, 0, 12);
            composer.X(1378098991);
            Function1 callback = this.callback;
            boolean changed;
            // Keyed on item too: TextCopyAction reads the link fields at click time, so a reused
            // action would send an old item's link.
            if(composer.g(callback) | composer.g(this.item)) {
               changed = true;
            } else {
               changed = false;
            }

            action = composer.L();
            if(changed || action == androidx.compose.runtime.k_2.a) {
               action = new TextCopyAction(callback, this.item, 0);
               composer.i0(action);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)action;
            composer.p(false);
            e2_2.b(onClick, modifier, false, elevation, shape, null, colors, null, SettingsStyles.bodyStyle, composer, 805306416, 332);
         } else {
            composer.R();
         }

         return Unit.INSTANCE;
      default:
         composer = (q_2)composerArg;
         if((((Number)changedArg).intValue() & 3) != 2 || !composer.B()) {
            r2.q_2 linkModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0F), (float)48);
            x1.e_2 linkShape = f_2.a(8);
            x1_2 linkElevation = f1_2.b(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
            t1_2 linkColors;
            // Colours depend on rentCarLink being non-null with i.I false, while the click below
            // sends rentCarForTaxiLink.
            if(this.item.rentCarLink != null && !i.I(this.item.rentCarLink)) {
               // Each branch opens its own group with a distinct key and closes it before the
               // shared code continues.
               composer.X(1378147802);
               linkColors = f1_2.a(AppTheme.getStyleTag(), AppTheme.getStyleTitle(), 0L, 0L, composer, 0, 12);
               composer.p(false);
            } else {
               composer.X(1378142199);
               linkColors = f1_2.a(AppTheme.getStyleTitle(), AppTheme.getStyleLarge(), 0L, 0L, composer, 0, 12);
               composer.p(false);
            }

            composer.X(1378154043);
            Function1 linkCallback = this.callback;
            boolean linkChanged;
            // Same keying as variant 0; the | keeps both composer.g calls running.
            if(composer.g(linkCallback) | composer.g(this.item)) {
               linkChanged = true;
            } else {
               linkChanged = false;
            }

            action = composer.L();
            if(linkChanged || action == androidx.compose.runtime.k_2.a) {
               action = new TextCopyAction(linkCallback, this.item, 1);
               composer.i0(action);
            }

            kotlin.jvm.functions.Function0 linkOnClick = (kotlin.jvm.functions.Function0)action;
            composer.p(false);
            e2_2.b(linkOnClick, linkModifier, false, linkElevation, linkShape, null, linkColors, null, SettingsStyles.titleStyle, composer, 805306416, 332);
         } else {
            composer.R();
         }

         return Unit.INSTANCE;
      }
   }
}
