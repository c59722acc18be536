/*
 * Calls methods by name that the compile-time platform does not declare.
 */
package com.amap.location.support.util;

import java.lang.reflect.Method;

public final class ReflectUtils {

    private ReflectUtils() {
    }

    /** target.name() as an int. */
    public static int invokeIntMethod(Object target, String name) throws Exception {
        Method method = target.getClass().getMethod(name);
        return ((Number) method.invoke(target)).intValue();
    }

    /** target.name(args), the public method of that name that takes as many arguments. */
    public static Object invokeMethod(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** className.name(args), the static method with the given parameter types. */
    public static Object invokeStaticMethod(String className, String name, Object[] args, Class[] types)
            throws Exception {
        Method method = Class.forName(className).getMethod(name, types);
        return method.invoke(null, args);
    }
}
