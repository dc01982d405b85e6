/*
 * Exposes one shared composable lambda, created once at class load by wrapping the
 * DatePickerContent singleton.
 */
package app.datepicker.mvi;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DatePickerStyles {
  public static final ComposableLambda defaultStyle;

  static {
    DatePickerContent datePickerContent = DatePickerContent.INSTANCE;
    defaultStyle = n2.N2.b_2(datePickerContent, false, 838890969);
  }
}
