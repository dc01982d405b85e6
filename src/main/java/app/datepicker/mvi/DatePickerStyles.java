package app.datepicker.mvi;

import n2.b_2;

/**
 * The date picker's shared style, created once at class load.
 */
public abstract class DatePickerStyles {
  public static final b_2 defaultStyle;

  static {
    DatePickerContent datePickerContent = DatePickerContent.INSTANCE;
    defaultStyle = new b_2(datePickerContent, false, 838890969);
  }
}
