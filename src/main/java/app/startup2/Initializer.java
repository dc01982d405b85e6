/*
 * Contract for startup components. AppInitializer creates each implementation reflectively,
 * initializes every Class listed by dependencies() first, and then calls create with the
 * application context.
 */
package app.startup2;

import android.content.Context;
import android.system.ErrnoException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface Initializer {
    Object create(Context context) throws ErrnoException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException;

    List dependencies();
}
