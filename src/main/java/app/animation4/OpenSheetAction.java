/*
 * Zero-argument callback that sends a ShowTariffEvent for its menu item to an intent handler and
 * returns Unit.
 */
package app.animation4;

import app.model2.ProfileMenuItem;

import app.map.state.ShowTariffEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class OpenSheetAction implements Function0 {

   /**
    * Selects a switch branch in invoke; both value 1 and every other value send a ShowTariffEvent
    * with the same item.
    */
   public final int classId;

   public final Function1 onAction;

   public final ProfileMenuItem item;

   public OpenSheetAction(Function1 onAction, ProfileMenuItem item, int classId) {
      this.classId = classId;
      this.onAction = onAction;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.classId) {
         case 1:
            Function1 handler = this.onAction;
            ProfileMenuItem menuItem = this.item;
            handler.invoke(new ShowTariffEvent(menuItem));
            break;
         default:
            Function1 defaultHandler = this.onAction;
            ProfileMenuItem defaultItem = this.item;
            defaultHandler.invoke(new ShowTariffEvent(defaultItem));
            unit = Unit.INSTANCE;
      }

      return unit;
   }
}
