// Stand-in for the R8-renamed Coil compose SingletonAsyncImagePainterKt (j8.m_2): a = rememberAsyncImagePainter(model),
// c = rememberAsyncImagePainter(model, onState); the other arguments take their defaults.
package j8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.AsyncImagePainter;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import obfcompose.Lib;

public final class m_2 {
    private m_2() {}

    private static final class H {
        static final MethodHandle PAINTER = find();

        private static MethodHandle find() {
            for (java.lang.reflect.Method m : coil.compose.SingletonAsyncImagePainterKt.class.getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (m.getName().startsWith("rememberAsyncImagePainter-") && p.length == 8 && p[1] == Function1.class
                        && p[2] == Function1.class && p[3] == ContentScale.class) {
                    return Lib.find(coil.compose.SingletonAsyncImagePainterKt.class, m.getName(), p);
                }
            }
            throw new IllegalStateException("no rememberAsyncImagePainter(model, transform, onState, contentScale, filterQuality)");
        }
    }

    public static AsyncImagePainter a(Object model, Composer composer) {
        // Transform, onState and contentScale stay null, and the changed flags are fixed at 8
        // whatever the caller's composition state.
        return (AsyncImagePainter) Lib.call(H.PAINTER, model, null, null, null, 0, composer, 8, 2 | 4 | 8 | 16);
    }

    public static AsyncImagePainter c(Object model, Function1<? super AsyncImagePainter.State, kotlin.Unit> onState, Composer composer,
            int changed) {
        return (AsyncImagePainter) Lib.call(H.PAINTER, model, null, onState, null, 0, composer, changed, 2 | 8 | 16);
    }
}
