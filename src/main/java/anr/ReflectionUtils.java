/*
 * Reflection and display helpers that report failure by returning null instead of throwing.
 * invokeStatic looks up a public method by a fixed name and the given parameter types, then calls
 * it with no receiver, so only a static method can succeed. Lookup and invocation errors are
 * logged through the shared logger. getDefaultDisplay asks the window service for its default
 * Display.
 */
package anr;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import app.ui4.PaymentCardScreens;
import log.Logger;
import logging.Loggers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionUtils {
    public static final Logger logger = Loggers.logger;

    // invokes the static "get" method of the given class
    public static Object invokeStatic(Class cls, Class[] clsArr, Object[] objArr) {
        Logger log = logger;
        // If the counts of parameter types and arguments differ, it returns null without
        // attempting the lookup.
        if (clsArr.length != objArr.length) {
            return null;
        }
        try {
            Method method = cls.getMethod("get", clsArr);
            try {
                return method.invoke(null, objArr);
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                log.warn(new StringBuilder("failed to invoke method: ").append(e.getMessage()).toString());
                return null;
            }
        } catch (Throwable th) {
            PaymentCardScreens.logWithMessage(th, PaymentCardScreens.newBuilder("exception occurred when invoking method: "), log);
            return null;
        }
    }

    public static Display getDefaultDisplay(Context context) {
        try {
            // Every failure, including an absent window service, ends in the null return below.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager != null) {
                return windowManager.getDefaultDisplay();
            }
        } catch (Throwable th) {
        }
        return null;
    }
}
