/*
 * Holds one kotlin.Lazy, built once in the static initializer from a ScreenFactory given 20.
 */
package addfamilymember;

import app.screens2.ScreenFactory;

public abstract class DispatcherHolder {
	public static final kotlin.Lazy defaultDispatcher;

	static {
		defaultDispatcher = ff0.a_2.d(new ScreenFactory(20));
	}
}
