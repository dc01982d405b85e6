/*
 * Click handler that turns a link from a RentCarLinksState into a ResultEffect, passes it to
 * callback and returns Unit. Kind 0 reads rentCarLink into a TextLabel; any other kind reads
 * getRentCarForTaxiLink into a ValueLabel.
 */
package app.rent.title;

import actions.ResultEffect;
import actions.RentCarLinksState;

import app.labels.TextLabel;
import app.labels.ValueLabel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextCopyAction implements Function0 {
   public final Function1 callback;
   public final RentCarLinksState item;
   public final int kind;

   public TextCopyAction(Function1 callback, RentCarLinksState item, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      Object effect;
      switch(this.kind) {
      case 0:
         String rentCarLink = this.item.rentCarLink;
         String text = rentCarLink;
         // A missing link becomes an empty string, so the label is never given null.
         if(rentCarLink == null) {
            text = "";
         }

         effect = new ResultEffect(new TextLabel(text));
         break;
      default:
         String taxiLink = this.item.getRentCarForTaxiLink();
         // effect holds only a String at this point, so the cast below holds before the value is
         // wrapped.
         effect = taxiLink;
         if(taxiLink == null) {
            effect = "";
         }

         effect = new ResultEffect(new ValueLabel((String)effect));
      }

      this.callback.invoke(effect);
      return Unit.INSTANCE;
   }
}
