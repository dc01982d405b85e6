// Stands in for kotlin.jvm.functions.Function2 as a suspend lambda's type (a suspend block of two
// arguments is a Function2 whose second argument is the Continuation).
package app.intent;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
