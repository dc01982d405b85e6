/*
 * Zero-argument click action that turns the booking State into one intent and sends it through the
 * callback. The constructor used fixes the mode: State-first gives 0, callback-first gives 1. Mode
 * 0 sends AgreeWithCanceling when bookingCanceled is set and NothingToCancel otherwise; mode 1
 * always sends OnCancelBookingClick.
 */
package app.ui.buttons;

import app.map.marker.Scooter;

import kotlin.Unit;

import scooter.booking.AgreeWithCanceling;
import scooter.booking.NothingToCancel;
import scooter.booking.OnCancelBookingClick;
import scooter.booking.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogAction implements Function0 {
  public final State config;
  public final Function1 callback;
  public final int mode;

  public DialogAction(State config, Function1 callback) {
    this.mode = 0;
    this.config = config;
    this.callback = callback;
  }

  public DialogAction(Function1 callback, State config) {
    this.mode = 1;
    this.callback = callback;
    this.config = config;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (mode) {
      case 0:
        DialogAction action = this;
        boolean bookingCanceled = action.config.bookingCanceled;
        Function1 intentHandler = action.callback;
        if (bookingCanceled) {
          String scooterId;
          Scooter scooter = action.config.bookedScooter;
          // A missing scooter or a null id becomes an empty string, so the intent never carries
          // null.
          if (scooter == null || (scooterId = scooter.id) == null) {
            scooterId = "";
          }
          intentHandler.invoke(new AgreeWithCanceling(scooterId));
        } else {
          intentHandler.invoke(NothingToCancel.INSTANCE);
        }
        return unit;
      // Any mode other than 0 lands here and reads the scooter id the same way.
      default:
        DialogAction dialogAction = this;
        String scooterId;
        Scooter scooter = dialogAction.config.bookedScooter;
        if (scooter == null || (scooterId = scooter.id) == null) {
          scooterId = "";
        }
        dialogAction.callback.invoke(new OnCancelBookingClick(scooterId));
        return unit;
    }
  }
}
