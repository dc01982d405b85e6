/*
 * Composable slot content that draws either a text action or a bordered button, both labelled from
 * the resource id labelRes and both passing clicks on to onAction through a cached action object.
 * invoke selects the form by variant, and each form reuses its stored action until its inputs
 * change.
 */
package app.ui8;

import androidx.compose.runtime.Composer;

import app.buttons.ButtonContents;
import app.callbacks.CallbackAction;
import app.order.ui.ReasonSelectAction;
import app.ui3.AppTheme;
import app.ui4.AppResources;
import app.ui4.BonusesComposables;
import app.ui4.ImageUtils;

import app.pipeline2.e2_2;
import app.pipeline2.f1_2;
import androidx.compose.material.ButtonColors;

import kotlin.Unit;

import app.compose.render.d0_2;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ContentSlot implements Function2 {
   public final Function1 onAction;
   public final int labelRes;
   // 0: text action, otherwise an outlined button
   public final int variant;

   public ContentSlot(int labelRes, Function1 onAction, int variant) {
      this.variant = variant;
      this.labelRes = labelRes;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kept in a local so both branches compare the value read back with Q2.L against this same
      // object.
      Object empty = androidx.compose.runtime.k_2.a;
      Function1 onAction = this.onAction;
      int labelRes = this.labelRes;
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Drawing is skipped in favour of Q2.R only when the low two bits of changedArg equal 2
         // and Q2.B returns true; e.g. 6 & 3 = 2 may skip, while 5 & 3 = 1 always draws.
         if((((Number)changedArg).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
         } else {
            String label = AppResources.getString(labelRes, composer);
            Q2.X(composer, 682187944);
            // Only onAction is checked, because the CallbackAction is built from the fixed code 14
            // and onAction, not from labelRes.
            boolean changed = Q2.g(composer, onAction);
            Object action = Q2.L(composer);
            if(changed || action == empty) {
               action = new CallbackAction(14, onAction);
               Q2.i0(composer, action);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)action;
            Q2.p(composer, false);
            BonusesComposables.actionText(null, label, 0L, null, onClick, composer, 0, 13);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
         } else {
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0F);
            float horizontal = 16;
            float bottom = 8;
            // The values 16, 10, 16, 8 go to b_2.n on the 1.0F modifier before boxScope.a places
            // it with r2.c_2.e, and c_2.f then applies 48.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.f(boxScope.a(androidx.compose.foundation.layout.b_2.n(fillWidth,
                  horizontal, 10, horizontal, bottom), r2.c_2.e), 48);
            // The corner size reuses bottom, so both are 8.
            androidx.compose.foundation.shape.RoundedCornerShape shape = x1.f_2.a(bottom);
            PaddingValues contentPadding = f1_2.a;
            ButtonColors colors = f1_2.a(AppTheme.getStyleTitle(), 0L, 0L, 0L, composer, 0, 14);
            // The border has width 1 and shares the title color with the button colors.
            d0_2 border = ImageUtils.border(AppTheme.getStyleTitle(), 1);
            Q2.X(composer, -439699515);
            // Unlike variant 0, labelRes is checked too, because ReasonSelectAction captures it; |
            // keeps both checks running on every pass.
            boolean changed = Q2.e(composer, labelRes) | Q2.g(composer, onAction);
            Object action = Q2.L(composer);
            if(changed || action == empty) {
               action = new ReasonSelectAction(labelRes, onAction);
               Q2.i0(composer, action);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)action;
            Q2.p(composer, false);
            e2_2.b(onClick, modifier, false, null, shape, border, colors, null, ButtonContents.LABEL, composer, 805306368, 284);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
