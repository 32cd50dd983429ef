package app.reflect

import guard.ErrorGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Every lookup here returns null instead of throwing once ErrorGuard reports this class disabled,
 * so callers must handle null.
 */
object ReflectUtil {
    @JvmStatic
    fun forName(className: String): Class<*>? {
        if (ErrorGuard.isDisabled(ReflectUtil::class.java)) {
            return null
        }
        try {
            var aClass: Class<*>?
            try {
                // Class.forName initialises the class on success and uses this class's loader.
                aClass = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                aClass = null
            }
            return aClass
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, ReflectUtil::class.java)
            return null
        }
    }

    @JvmStatic
    fun findMethod(
        clazz: Class<*>,
        methodName: String,
        vararg paramTypes: Class<*>
    ): Method? {
        if (ErrorGuard.isDisabled(ReflectUtil::class.java)) {
            return null
        }
        try {
            var method: Method?
            try {
                // getMethod finds public methods only, inherited ones included. An empty
                // paramTypes means the no-argument overload.
                method = clazz.getMethod(methodName, *paramTypes)
            } catch (e: NoSuchMethodException) {
                method = null
            }
            return method
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, ReflectUtil::class.java)
            return null
        }
    }

    @JvmStatic
    fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        obj: Any?,
        vararg args: Any?
    ): Any? {
        if (ErrorGuard.isDisabled(ReflectUtil::class.java)) {
            return null
        }
        try {
            // A null obj is passed through for static methods. A non-null obj that is not a clazz
            // instance throws ClassCastException, which the outer catch sends to ErrorGuard.
            val cast = if (obj != null) clazz.cast(obj) else obj
            try {
                // A void method also returns null here, so null alone does not signal failure.
                return method.invoke(cast, *args)
            } catch (ex: IllegalAccessException) {
                // failed invocations yield null
            } catch (ex: InvocationTargetException) {
                // failed invocations yield null
            }
        } catch (t: Throwable) {
            ErrorGuard.handleThrowable(t, ReflectUtil::class.java)
            return null
        }
        // Reached only after an access or target exception, which skips ErrorGuard.
        return null
    }
}
