// Helper for the obfuscated-name stand-ins: calls real composables whose JVM names are mangled
// (inline-class parameters such as Color, Dp or TextUnit) through one MethodHandle each, found by
// name prefix and parameter types, passing $changed/$default through as the call site gives them.
package obfcompose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class Lib {
    private Lib() {}

    /** The static method of owner whose name is name or starts with name + "-", with exactly these parameter types. */
    public static MethodHandle find(Class<?> owner, String name, Class<?>... params) {
        for (Method m : owner.getDeclaredMethods()) {
            String n = m.getName();
            if ((n.equals(name) || n.startsWith(name + "-")) && !n.endsWith("$default")
                    && java.util.Arrays.equals(m.getParameterTypes(), params)) {
                try {
                    m.setAccessible(true);
                    return MethodHandles.lookup().unreflect(m);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + owner.getName() + "." + name + " with " + params.length + " parameters");
    }

    /** Invokes the handle; exceptions thrown by the callee pass through unchanged. */
    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (Throwable t) {
            throw Lib.<RuntimeException>sneaky(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
