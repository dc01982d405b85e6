/*
 * Composable content for one of two buttons built from a RentCarLinksState; the constructor chosen
 * sets variant, and invoke draws the matching button. Pressing either button runs a cached
 * TextCopyAction that hands a ResultEffect built from one of the item's links to callback. Variant
 * 0 always uses title/large colors and bodyStyle content, while variant 1 picks its colors from
 * rentCarLink and shows titleStyle content.
 */
package app.rent.title;

import androidx.compose.runtime.Composer;

import actions.RentCarLinksState;

import app.ui3.AppTheme;

import app.pipeline2.e2_2;
import app.pipeline2.f1_2;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;

import ki0.i;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x1.f_2;
import androidx.compose.runtime.Q2;

public final class SettingsItemRow implements Function2 {
   public final RentCarLinksState item;
   public final Function1 callback;
   /**
    * Set only by the constructors: 0 when callback is the first argument, 1 when item is first;
    * invoke sends every value other than 0 down the variant 1 path.
    */
   public final int variant;

   public SettingsItemRow(Function1 callback, RentCarLinksState item) {
      this.variant = 0;
      this.callback = callback;
      this.item = item;
   }

   public SettingsItemRow(RentCarLinksState item, Function1 callback) {
      this.variant = 1;
      this.item = item;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object action;
      Composer composer;
      switch(this.variant) {
      case 0:
         composer = (Composer)composerArg;
         // The body is skipped in favour of Q2.R only when the low two bits of changedArg equal 2
         // and Q2.B returns true; e.g. changedArg 6 gives 6 & 3 = 2 and may skip, while 7 gives 3
         // and always draws.
         if((((Number)changedArg).intValue() & 3) != 2 || !Q2.B(composer)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0F), (float)48);
            androidx.compose.foundation.shape.RoundedCornerShape shape = f_2.a(8);
            ButtonElevation elevation = f1_2.b(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
            ButtonColors colors = f1_2.a(AppTheme.getStyleTitle(), AppTheme.getStyleLarge(), 0L, 0L, composer, 0, 12);
            Q2.X(composer, 1378098991);
            Function1 callback = this.callback;
            boolean changed;
            // Non-short-circuit | makes both Q2.g calls run on every pass, even when the first
            // already returns true.
            if(Q2.g(composer, callback) | Q2.g(composer, this.item)) {
               changed = true;
            } else {
               changed = false;
            }

            // A new TextCopyAction is built and stored with Q2.i0 only when callback or item
            // changed or the value read back is k_2.a; otherwise the stored one is reused as
            // onClick.
            action = Q2.L(composer);
            if(changed || action == androidx.compose.runtime.k_2.a) {
               // Kind 0 makes the click report rentCarLink wrapped in a TextLabel.
               action = new TextCopyAction(callback, this.item, 0);
               Q2.i0(composer, action);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)action;
            Q2.p(composer, false);
            e2_2.b(onClick, modifier, false, elevation, shape, null, colors, null, SettingsStyles.bodyStyle, composer, 805306416, 332);
         } else {
            Q2.R(composer);
         }

         return Unit.INSTANCE;
      default:
         composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) != 2 || !Q2.B(composer)) {
            androidx.compose.ui.Modifier linkModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0F), (float)48);
            androidx.compose.foundation.shape.RoundedCornerShape linkShape = f_2.a(8);
            ButtonElevation linkElevation = f1_2.b(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
            ButtonColors linkColors;
            // Tag/title colors are used when rentCarLink is non-null and i.I returns false for it;
            // otherwise title/large colors, as in variant 0. Each branch passes its own key to
            // Q2.X.
            if(this.item.rentCarLink != null && !i.I(this.item.rentCarLink)) {
               Q2.X(composer, 1378147802);
               linkColors = f1_2.a(AppTheme.getStyleTag(), AppTheme.getStyleTitle(), 0L, 0L, composer, 0, 12);
               Q2.p(composer, false);
            } else {
               Q2.X(composer, 1378142199);
               linkColors = f1_2.a(AppTheme.getStyleTitle(), AppTheme.getStyleLarge(), 0L, 0L, composer, 0, 12);
               Q2.p(composer, false);
            }

            Q2.X(composer, 1378154043);
            Function1 linkCallback = this.callback;
            boolean linkChanged;
            if(Q2.g(composer, linkCallback) | Q2.g(composer, this.item)) {
               linkChanged = true;
            } else {
               linkChanged = false;
            }

            action = Q2.L(composer);
            if(linkChanged || action == androidx.compose.runtime.k_2.a) {
               // Kind 1 makes the click report getRentCarForTaxiLink wrapped in a ValueLabel.
               action = new TextCopyAction(linkCallback, this.item, 1);
               Q2.i0(composer, action);
            }

            kotlin.jvm.functions.Function0 linkOnClick = (kotlin.jvm.functions.Function0)action;
            Q2.p(composer, false);
            e2_2.b(linkOnClick, linkModifier, false, linkElevation, linkShape, null, linkColors, null, SettingsStyles.titleStyle, composer, 805306416, 332);
         } else {
            Q2.R(composer);
         }

         return Unit.INSTANCE;
      }
   }
}
