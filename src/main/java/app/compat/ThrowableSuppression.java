/*
 * Finds, once when the class is initialized, the public Throwable method named addSuppressed that
 * takes exactly one Throwable parameter. It keeps that method as a shared static reflective
 * handle.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {

    /**
     * Null when no matching method was found, so callers must check it before invoking it.
     */
    public static final Method addSuppressedMethod;


    static {
        Method[] methods = Throwable.class.getMethods();
        Method found = null;

        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Object onlyType = null;
                if (parameterTypes.length == 1) {
                    onlyType = parameterTypes[0];
                }

                if (Intrinsics.areEqual(onlyType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }

        addSuppressedMethod = found;

        // getSuppressed is searched for as well, but the result is not kept
        for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
