/*
 * Zero-argument click callback: each call wraps item.id in a CloseIncompatibleOptionClick, passes
 * it to onAction and returns Unit, whatever value kind holds.
 */
package app.comments;

import app.map.state.CloseIncompatibleOptionClick;

import app.model2.Option;

import kotlin.Unit;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
     public final int kind;
     public final kotlin.jvm.functions.Function1 onAction;
     public final Option item;

     public ItemClickAction(kotlin.jvm.functions.Function1 onAction,
                     Option item,
                     int kind) {
         this.kind = kind;
         this.onAction = onAction;
         this.item = item;
     }

     @Override
     public final Object invoke() {
         switch (this.kind) {
             case 0:
                 // item must be non-null by the time the callback fires, because its id is read
                 // here.
                 onAction.invoke(new CloseIncompatibleOptionClick(this.item.id));
                 return Unit.INSTANCE;
             default:
                 onAction.invoke(new CloseIncompatibleOptionClick(this.item.id));
                 return Unit.INSTANCE;
         }
     }
 }
