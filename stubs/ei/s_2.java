// Stands in for Compose's rememberSaveable under its R8 name (ei.s_2.c: inputs, saver, init, composer,
// changed, defaults); a null saver is the automatic one. Hands on to runtime-saveable.
package ei;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class s_2 {
    private s_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object c(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        Function0<Object> initializer = (Function0<Object>) init;
        if (saver == null) return RememberSaveableKt.<Object>rememberSaveable(inputs, initializer, composer, 0);
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, Object>) saver, initializer, composer, 0);
    }
}
