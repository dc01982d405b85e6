// Stand-in for ai.b_2: R8's name for compose material's PullRefreshStateKt. c() is
// rememberPullRefreshState(refreshing, onRefresh) with the default threshold and offset; the real
// function's JVM name is mangled (Dp parameters), so it is bound once by name and called with the
// composer, $changed and the $default bits of the two defaulted parameters.
package ai;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class b_2 {
    private static final MethodHandle REMEMBER = bind();

    private b_2() {
    }

    public static PullRefreshState c(boolean refreshing, Function0 onRefresh, Composer composer, int changed) {
        try {
            // Bits 4 and 8 of $default: refreshThreshold and refreshingOffset take their defaults.
            return (PullRefreshState) REMEMBER.invoke(refreshing, onRefresh, 0f, 0f, composer, changed, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private static MethodHandle bind() {
        for (Method m : PullRefreshStateKt.class.getMethods()) {
            if (m.getName().startsWith("rememberPullRefreshState") && m.getParameterCount() == 7) {
                try {
                    return MethodHandles.publicLookup().unreflect(m);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("rememberPullRefreshState not found");
    }
}
