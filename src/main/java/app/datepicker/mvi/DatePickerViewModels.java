/*
 * Provides a lazily created KeepAliveComponent from a ScreenFactory; getViewModel casts the lazy
 * value on each call.
 */
package app.datepicker.mvi;

import app.backstack.KeepAliveComponent;

import app.screens.ScreenFactory;

import kotlin.Lazy;

public abstract class DatePickerViewModels {
  public static final Lazy viewModelLazy = ff0.a_2.d(new ScreenFactory(6));

  public static final KeepAliveComponent getViewModel() {
    return (KeepAliveComponent) viewModelLazy.getValue();
  }
}
