/*
 * Plain holder pairing a CalendarInfo model with an intent callback and a DatePickerHost; model is
 * the only field that can be reassigned after construction.
 */
package app.datepicker.mvi;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

import calendar.CalendarInfo;

import kotlin.jvm.functions.Function1;

public final class DatePickerHolder extends ViewModelScope implements AddressStore {
  public final Function1 onIntent;
  public CalendarInfo model;
  public final DatePickerHost host;

  public DatePickerHolder(CalendarInfo model, Function1 onIntent, DatePickerHost host) {
    this.model = model;
    this.onIntent = onIntent;
    this.host = host;
  }
}
