package app.reflect

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Every lookup here returns null instead of throwing once CrashShieldHandler reports this class
 * crashing, so callers must handle null.
 */
object ReflectUtil {
    @JvmStatic
    fun forName(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectUtil::class.java)) {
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
            CrashShieldHandler.handleThrowable(t, ReflectUtil::class.java)
            return null
        }
    }

    @JvmStatic
    fun findMethod(
        clazz: Class<*>,
        methodName: String,
        vararg paramTypes: Class<*>
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectUtil::class.java)) {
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
            CrashShieldHandler.handleThrowable(t, ReflectUtil::class.java)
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
        if (CrashShieldHandler.isObjectCrashing(ReflectUtil::class.java)) {
            return null
        }
        try {
            // A null obj is passed through for static methods. A non-null obj that is not a clazz
            // instance throws ClassCastException, which the outer catch hands on.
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
            CrashShieldHandler.handleThrowable(t, ReflectUtil::class.java)
            return null
        }
        // Reached only after an access or target exception, which skips CrashShieldHandler.
        return null
    }
}
