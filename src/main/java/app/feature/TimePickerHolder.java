package app.feature;

import composable.ComposableLambda;

/**
 * Shared static lambda wrapping TimePickerContent.instance, built once at class load.
 */
public abstract class TimePickerHolder {
    public static final ComposableLambda timePickerLambda = new ComposableLambda(TimePickerContent.instance, false, -1960417674);
}
