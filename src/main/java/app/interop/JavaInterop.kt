/*
 * Collects static helpers for Java callers. They cover class and annotation reflection, primitive
 * and boxed class mapping, binary search and index checks, an HTTP GET, and coroutine resumption
 * through internal kotlinx.coroutines APIs. They also build star-projection types from compiler
 * descriptors and shift dates by the default zone offset. The suppression lets the code reach
 * internal members of those libraries. Most helpers stand alone; starProjectionType collects type
 * parameters and hands them to starProjectionTypeOf, and parse serves the ValueParser<Int>
 * contract.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interop

import animation.json.JsonReadException
import animation.json.JsonReader
import animation.shape.ShapeUtils
import animation.shape.ValueParser
import app.network.HttpResponseFetcher
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.descriptors.CallableDescriptor
import org.jetbrains.kotlin.descriptors.ClassDescriptor
import org.jetbrains.kotlin.descriptors.DeclarationDescriptor
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.resolve.descriptorUtil.builtIns
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.TypeSubstitutor
import org.jetbrains.kotlin.types.Variance

object JavaInterop : ValueParser<Int> {

    @JvmStatic
    fun getAnnotationClass(annotation: Annotation): KClass<out Annotation> =
        (annotation as java.lang.annotation.Annotation).annotationType().kotlin as KClass<out Annotation>

    /**
     * Returns the index of [value] in the sorted [array], or `-(insertionPoint + 1)` when it is absent.
     */
    @JvmStatic
    fun binarySearch(value: Int, array: IntArray): Int {
        // Example: array [1, 3, 5], value 4: mid 1 (3) gives low 2; mid 2 (5) gives high 1; the
        // loop ends and returns -(2 + 1) = -3. An empty array returns -1.
        var high = array.size - 1
        var low = 0
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (value > midValue) {
                low = mid + 1
                continue
            }
            // Reached only when value is not greater than midValue, so this test means the two are
            // equal.
            if (value >= midValue) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    /**
     * Substitutes into the first upper bound only, with OUT variance, and falls back to the
     * default bound when substitution returns null; an empty upperBounds throws
     * NoSuchElementException.
     */
    @JvmStatic
    fun starProjectionTypeOf(
        typeParameters: List<TypeConstructor>,
        upperBounds: List<KotlinType>,
        builtIns: KotlinBuiltIns
    ): KotlinType =
        TypeSubstitutor.create(StarProjectionSubstitution(typeParameters))
            .substitute(upperBounds.first(), Variance.OUT_VARIANCE) ?: builtIns.defaultBound

    /**
     * Only the upper limit is checked, and toIndex equal to size passes, as an exclusive end.
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun fetch(url: String): HttpResponseFetcher {
        // The URL must yield an HttpURLConnection (http or https); other schemes fail the cast
        // with ClassCastException.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Connecting here means failures to reach the server surface as IOException before any
        // fetcher exists.
        connection.connect()
        return HttpResponseFetcher(connection)
    }

    @JvmStatic
    fun getJavaClass(clazz: KClass<*>): Class<*> = (clazz as ClassBasedDeclarationContainer).jClass

    @JvmStatic
    fun getJavaPrimitiveType(clazz: KClass<*>): Class<*>? {
        val type: Class<*> = (clazz as ClassBasedDeclarationContainer).jClass
        if (type.isPrimitive)
            return type
        // Maps wrapper names to their primitives, e.g. java.lang.Integer becomes int; any other
        // class, such as String, yields null.
        return when (type.name) {
            "java.lang.Boolean" -> Boolean::class.java
            "java.lang.Byte" -> Byte::class.java
            "java.lang.Character" -> Char::class.java
            "java.lang.Short" -> Short::class.java
            "java.lang.Integer" -> Int::class.java
            "java.lang.Long" -> Long::class.java
            "java.lang.Float" -> Float::class.java
            "java.lang.Double" -> Double::class.java
            "java.lang.Void" -> Void.TYPE
            else -> null
        }
    }

    @JvmStatic
    fun getJavaObjectType(clazz: KClass<*>): Class<*> {
        val type = (clazz as ClassBasedDeclarationContainer).jClass
        return if (type.isPrimitive) {
            // Inverse mapping, e.g. int becomes java.lang.Integer; non-primitive classes are
            // returned unchanged.
            when (type.name) {
                "boolean" -> java.lang.Boolean::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "long" -> java.lang.Long::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                "void" -> Void::class.java
                else -> type
            }
        } else {
            type
        }
    }

    @JvmStatic
    fun isProcessCanceledException(e: Throwable): Boolean {
        // The hierarchy is matched by canonical name, so this needs no compile-time dependency on
        // that exception class; each superclass is tested up to the root.
        var entry: Class<*>? = e.javaClass
        do {
            if (entry?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }
            entry = entry?.superclass
        } while (entry != null)
        return false
    }

    @JvmStatic
    fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

    @JvmStatic
    fun dispatchResume(
        task: DispatchedTask<Any?>,
        continuation: Continuation<Any?>,
        useUndispatched: Boolean
    ) {
        // The state is taken once and both the error and the success value are derived from that
        // same object.
        val notHandledError: Any? = task.takeState()
        val error: Throwable? = task.getExceptionalResult(notHandledError)
        val result: Result<Any?> = when {
            error != null -> {
                Result.failure(error)
            }
            else -> {
                val success: Any? = task.getSuccessfulResult<Any?>(notHandledError)
                Result.success(success)
            }
        }

        if (useUndispatched) {
            // The undispatched path requires a DispatchedContinuation; any other continuation
            // fails this cast.
            val dispatched: DispatchedContinuation<Any?> =
                continuation as DispatchedContinuation<Any?>
            val context: CoroutineContext = dispatched.continuation.context
            val oldValue: Any? = updateThreadContext(context, dispatched.countOrElement);
            // A completion is registered only when updateThreadContext actually installed thread
            // elements.
            val coroutine: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                    dispatched.continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                // Context is restored when no undispatched coroutine exists or when
                // clearThreadContext returns true, so restoration also runs after resumeWith
                // throws.
                if (coroutine == null || coroutine.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }

        } else {
            continuation.resumeWith(result)
        }
    }

    @JvmStatic
    fun starProjectionType(typeParameter: TypeParameterDescriptor): KotlinType {
        val descriptor: DeclarationDescriptor = typeParameter.containingDeclaration
        // Collects every type parameter of the declaring class or callable; any other declaration
        // throws IllegalArgumentException.
        val typeParameters: List<TypeConstructor> = when (descriptor) {
            is ClassDescriptor -> descriptor.typeConstructor.parameters.map { it.typeConstructor }
            is CallableDescriptor -> descriptor.typeParameters.map { it.typeConstructor }
            else -> throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
        }
        return starProjectionTypeOf(typeParameters, typeParameter.upperBounds, typeParameter.builtIns)
    }

    @JvmStatic
    fun toUtc(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Subtracts the default zone offset at that instant: with a +2h zone, 12:00 becomes 10:00
        // in milliseconds.
        return Date(date.time - TimeZone.getDefault().getOffset(date.time))
    }

    @JvmStatic
    fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? {
        return try {
            // initialize is false, so static initializers do not run; only a missing class yields
            // null.
            Class.forName(fqName, false, loader)
        } catch (ex: ClassNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun toDefaultTimeZone(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.timeZone = TimeZone.getDefault()
        // Adds the offset taken at the given instant, so toUtc and this method are not exact
        // inverses across a daylight-saving change.
        return Date(date.time + TimeZone.getDefault().getOffset(date.time))
    }

    @Throws(JsonReadException::class)
    override fun parse(reader: JsonReader, scale: Float): Int =
        Math.round(ShapeUtils.readFloat(reader) * scale)
}
