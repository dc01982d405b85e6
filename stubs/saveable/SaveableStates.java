// Stands in for Compose's rememberSaveable(inputs, saver, key, init) under the name the code uses for
// it; the code drops the key (always the default), $changed and $default are passed through.
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class SaveableStates {
    private SaveableStates() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, (Function0<Object>) init, composer, changed, defaults);
    }
}
