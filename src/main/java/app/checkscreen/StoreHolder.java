/*
 * Holds a static Lazy produced from a ScreenFactory constructed with 11.
 */
package app.checkscreen;

import kotlin.Lazy;

import app.screens2.ScreenFactory;

public abstract class StoreHolder
{
    public static final Lazy STORE = ff0.a_2.d(new ScreenFactory(11));
}
