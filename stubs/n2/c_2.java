// Stand-in for the R8-renamed ComposableLambdaKt (n2.c_2): g = rememberComposableLambda(key, tracked = true,
// block), b = composableLambda(composer, key, tracked = true, block). R8 dropped the constant arguments.
package n2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {}

    public static ComposableLambda g(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
