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
        if (saver == null) return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
        return RememberSaveableKt.rememberSaveable(inputs, saver, init, composer, 0);
    }
}
