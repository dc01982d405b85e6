package app.datepicker.mvi

/** The screen that hosts the date picker and receives its result; the code calls nothing on it yet. */
interface DatePickerHost
