/*
 * Holds one shared kotlin.Lazy, created by ff0.a_2.d from a StateSupplier(14).
 */
package app.compose.screen;

import app.sheet3.StateSupplier;

import kotlin.Lazy;

public abstract class DispatcherHolder {
   public static final Lazy dispatcher = ff0.a_2.d(new StateSupplier(14));
}
