/*
 * Holds one ComposableLambda, built once at class load around TimePickerContent.instance.
 */
package app.feature;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TimePickerHolder {
    public static final ComposableLambda timePickerLambda = n2.N2.b_2(TimePickerContent.instance, false, -1960417674);
}
