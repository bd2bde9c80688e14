// Stand-in for the absent uni-app x runtime (io.dcloud.uts): the reflection that JSON.stringify,
// JSON.parse<T> and UTSJSONObject share. Objects are read and written through their Java fields
// (subclass fields of UTSJSONObject, anonymous object literals, UTSObject data classes, reactive
// proxies through their __v_raw). Parsing builds the app's classes through the Kotlin primary
// constructor when it can (so default values apply), else through a no-arg constructor or an
// allocation without constructor, and refuses (null) when a @JsonNotNull field stays missing.
package io.dcloud.uts

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType

@PublishedApi
internal object JsonCodec {

    /** Raised inside a parse when the text does not fit the target type. */
    class Refused(message: String) : RuntimeException(message, null, false, false)

    // ---------------------------------------------------------------- fields

    private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

    /** Declared fields of runtime base classes are bookkeeping, not data. */
    private fun isRuntimeBase(c: Class<*>): Boolean {
        val n = c.name
        return n.startsWith("io.dcloud.uts.") || n == "io.dcloud.uniapp.vue.UTSReactiveObject"
    }

    private fun isPlatformClass(c: Class<*>): Boolean {
        val n = c.name
        return n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("kotlin.") ||
            n.startsWith("android.") || n.startsWith("androidx.") || n.startsWith("sun.") || n.startsWith("jdk.")
    }

    /** The data fields of [cls]: superclass fields first, each class in declaration order. */
    fun dataFields(cls: Class<*>): List<Field> = fieldCache.getOrPut(cls) {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) { chain.add(0, c); c = c.superclass }
        val out = ArrayList<Field>()
        val seen = HashSet<String>()
        for (k in chain) {
            if (isRuntimeBase(k) || isPlatformClass(k)) continue
            for (f in k.declaredFields) {
                val m = f.modifiers
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic) continue
                if (f.name.contains('$') || f.name.startsWith("__v_")) continue
                if (!seen.add(f.name)) continue
                try { f.isAccessible = true } catch (e: RuntimeException) { continue }
                out.add(f)
            }
        }
        out
    }

    fun dataField(cls: Class<*>, name: String): Field? = dataFields(cls).firstOrNull { it.name == name }

    /** The `__v_raw` target of a reactive proxy, if [v] is one. */
    private fun reactiveRaw(v: Any): Any? {
        var c: Class<*>? = v.javaClass
        while (c != null && c != Any::class.java) {
            if (!isPlatformClass(c)) {
                val f = try { c.getDeclaredField("__v_raw") } catch (e: NoSuchFieldException) { null }
                if (f != null && !Modifier.isStatic(f.modifiers)) {
                    f.isAccessible = true
                    return f.get(v)
                }
            }
            c = c.superclass
        }
        return null
    }

    fun boxed(c: Class<*>): Class<*> = when (c) {
        java.lang.Integer.TYPE -> java.lang.Integer::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Short.TYPE -> java.lang.Short::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        java.lang.Character.TYPE -> java.lang.Character::class.java
        else -> c
    }

    // ---------------------------------------------------------------- value -> tree

    fun toTree(value: Any?): JsonElement = toTree(value, IdentityHashMap())

    private fun numberTree(n: Number): JsonElement {
        if (isIntegral(n)) return JsonPrimitive(n.toLong())
        val d = n.toDouble()
        if (d.isNaN() || d.isInfinite()) return JsonNull.INSTANCE
        if (d == java.lang.Math.floor(d) && java.lang.Math.abs(d) < 9.007199254740992E15) return JsonPrimitive(d.toLong())
        // Unlike JS, Gson writes this double in Java form, so 0.0001 comes out as 1.0E-4 where JS
        // writes 0.0001.
        return JsonPrimitive(d)
    }

    private fun isSkipped(v: Any?): Boolean = v is Function<*>

    private fun toTree(value: Any?, stack: IdentityHashMap<Any, Boolean>): JsonElement {
        when (value) {
            null, Unit -> return JsonNull.INSTANCE
            is JsonElement -> return value
            is String -> return JsonPrimitive(value)
            is Char -> return JsonPrimitive(value.toString())
            is Boolean -> return JsonPrimitive(value)
            is Number -> return numberTree(value)
            is Date -> return if (isNaN(value.getTime())) JsonNull.INSTANCE else JsonPrimitive(value.toISOString())
            is Enum<*> -> return JsonPrimitive(value.name)
            is Function<*> -> return JsonNull.INSTANCE
        }
        value!!
        // JS throws a TypeError on a cyclic value. This stub throws an IllegalArgumentException
        // instead.
        if (stack.containsKey(value)) throw IllegalArgumentException("JSON.stringify: cyclic object value (${value.javaClass.name})")
        stack[value] = true
        try {
            when (value) {
                is UTSJSONObject -> {
                    val o = JsonObject()
                    for (f in dataFields(value.javaClass)) { val v = f.get(value); if (!isSkipped(v)) o.add(f.name, toTree(v, stack)) }
                    for ((k, v) in value.toMap()) if (!isSkipped(v) && !o.has(k)) o.add(k, toTree(v, stack))
                    return o
                }
                is kotlin.collections.Map<*, *> -> {
                    val o = JsonObject()
                    for ((k, v) in value) if (!isSkipped(v)) o.add(jsDisplay(k), toTree(v, stack))
                    return o
                }
                is Iterable<*> -> { val a = JsonArray(); for (e in value) a.add(toTree(e, stack)); return a }
                is Array<*> -> { val a = JsonArray(); for (e in value) a.add(toTree(e, stack)); return a }
                is IntArray -> { val a = JsonArray(); for (e in value) a.add(e); return a }
                is LongArray -> { val a = JsonArray(); for (e in value) a.add(e); return a }
                is DoubleArray -> { val a = JsonArray(); for (e in value) a.add(numberTree(e)); return a }
                is BooleanArray -> { val a = JsonArray(); for (e in value) a.add(e); return a }
            }
            val raw = reactiveRaw(value)
            if (raw != null && raw !== value) return toTree(raw, stack)
            if (isPlatformClass(value.javaClass)) return JsonPrimitive(value.toString())
            val o = JsonObject()
            for (f in dataFields(value.javaClass)) { val v = f.get(value); if (!isSkipped(v)) o.add(f.name, toTree(v, stack)) }
            return o
        } finally {
            stack.remove(value)
        }
    }

    // ---------------------------------------------------------------- tree -> untyped values

    /** A JSON number as Int when integral and in range, Long past the Int range, else Double. */
    fun numberOf(p: JsonPrimitive): Number {
        val text = p.asString
        return try {
            val bd = BigDecimal(text)
            val s = bd.stripTrailingZeros()
            if (s.scale() <= 0 && s.precision() - s.scale() <= 18) jsIntegral(bd.toBigIntegerExact().toLong()) else bd.toDouble()
        } catch (e: Exception) {
            p.asDouble
        }
    }

    fun untyped(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e is JsonObject -> { val o = UTSJSONObject(); for ((k, v) in e.entrySet()) o.putQuiet(k, untyped(v)); o }
        e is JsonArray -> { val a = UTSArray<Any?>(); for (v in e) a.addQuiet(untyped(v)); a }
        e is JsonPrimitive && e.isBoolean -> e.asBoolean
        e is JsonPrimitive && e.isNumber -> numberOf(e)
        else -> e.asString
    }

    private val elementAdapter by lazy { com.google.gson.Gson().getAdapter(JsonElement::class.java) }

    /** Strict JSON text (as JS JSON.parse) to a tree; throws on malformed text or trailing data. */
    fun parseTree(text: String): JsonElement {
        val reader = com.google.gson.stream.JsonReader(java.io.StringReader(text))
        reader.setStrictness(com.google.gson.Strictness.STRICT)
        try {
            val tree = elementAdapter.read(reader)
            if (reader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) throw com.google.gson.JsonSyntaxException("unexpected data after the JSON value")
            return tree
        } catch (e: java.io.IOException) {
            throw com.google.gson.JsonSyntaxException(e.message, e)
        }
    }

    // ---------------------------------------------------------------- tree -> typed values

    /** [e] as an instance of [type], or null when it does not fit. */
    fun fromTree(e: JsonElement?, type: Type): Any? = try {
        convert(e, type)
    } catch (r: Refused) {
        System.err.println("[console] JSON.parse: ${r.message}")
        null
    }

    private fun rawClass(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> rawClass(t.rawType)
        is WildcardType -> rawClass(t.upperBounds.firstOrNull() ?: Any::class.java)
        is TypeVariable<*> -> rawClass(t.bounds.firstOrNull() ?: Any::class.java)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(t.genericComponentType), 0).javaClass
        else -> Any::class.java
    }

    private fun typeArg(t: Type, i: Int): Type {
        val a = (t as? ParameterizedType)?.actualTypeArguments?.getOrNull(i) ?: return Any::class.java
        return if (a is WildcardType) (a.upperBounds.firstOrNull() ?: Any::class.java) else a
    }

    /** Replaces type variables of [owner]'s class in [t] by [owner]'s type arguments. */
    private fun resolve(t: Type, owner: Type): Type {
        if (t is TypeVariable<*> && owner is ParameterizedType) {
            val vars = rawClass(owner).typeParameters
            val i = vars.indexOfFirst { it.name == t.name }
            if (i >= 0) return owner.actualTypeArguments[i]
        }
        return t
    }

    private fun convert(e: JsonElement?, type: Type): Any? {
        if (e == null || e.isJsonNull) return null
        val raw = rawClass(type)
        val box = boxed(raw)
        when {
            box == java.lang.String::class.java || raw == CharSequence::class.java -> {
                if (e is JsonPrimitive) return if (e.isNumber) jsNumberString(numberOf(e)) else e.asString
                throw Refused("expected a string, got $e")
            }
            box == java.lang.Boolean::class.java -> {
                if (e is JsonPrimitive && e.isBoolean) return e.asBoolean
                if (e is JsonPrimitive && e.isString && (e.asString == "true" || e.asString == "false")) return e.asString == "true"
                throw Refused("expected a boolean, got $e")
            }
            box == java.lang.Number::class.java || box == java.lang.Integer::class.java || box == java.lang.Long::class.java ||
                box == java.lang.Double::class.java || box == java.lang.Float::class.java ||
                box == java.lang.Short::class.java || box == java.lang.Byte::class.java -> {
                val n: Number = if (e is JsonPrimitive && e.isNumber) numberOf(e)
                    else if (e is JsonPrimitive && e.isString) {
                        val s = e.asString.trim()
                        if (s.isEmpty()) throw Refused("expected a number, got \"\"")
                        val bd = try { BigDecimal(s) } catch (x: NumberFormatException) { throw Refused("expected a number, got $e") }
                        numberOf(JsonPrimitive(bd))
                    } else throw Refused("expected a number, got $e")
                return when (box) {
                    java.lang.Integer::class.java -> n.toInt()
                    java.lang.Long::class.java -> n.toLong()
                    java.lang.Double::class.java -> n.toDouble()
                    java.lang.Float::class.java -> n.toFloat()
                    java.lang.Short::class.java -> n.toShort()
                    java.lang.Byte::class.java -> n.toByte()
                    else -> n
                }
            }
            raw == Any::class.java || raw == java.io.Serializable::class.java || raw == Comparable::class.java -> return untyped(e)
            raw == UTSJSONObject::class.java -> {
                if (e !is JsonObject) throw Refused("expected an object, got $e")
                return untyped(e)
            }
            raw.isAssignableFrom(UTSArray::class.java) -> {
                if (e !is JsonArray) throw Refused("expected an array for $type, got $e")
                val elemType = typeArg(type, 0)
                val out = if (raw == UTSArray::class.java || raw.isInterface || raw == ArrayList::class.java) UTSArray<Any?>()
                          else (newInstance(raw) as? UTSArray<Any?>) ?: UTSArray<Any?>()
                for (v in e) out.addQuiet(convert(v, elemType))
                return out
            }
            raw.isAssignableFrom(Map::class.java) -> {
                if (e !is JsonObject) throw Refused("expected an object for $type, got $e")
                val valueType = typeArg(type, 1)
                val out = Map<Any?, Any?>()
                for ((k, v) in e.entrySet()) out.putQuiet(k, convert(v, valueType))
                return out
            }
            raw.isArray -> {
                if (e !is JsonArray) throw Refused("expected an array for $type, got $e")
                val ct = raw.componentType
                val arr = java.lang.reflect.Array.newInstance(ct, e.size())
                for (i in 0 until e.size()) java.lang.reflect.Array.set(arr, i, convert(e[i], ct))
                return arr
            }
            raw.isEnum -> {
                val name = e.asString
                return raw.enumConstants.firstOrNull { (it as Enum<*>).name == name } ?: throw Refused("no ${raw.name}.$name")
            }
            e is JsonObject -> return build(e, raw, type)
            else -> throw Refused("expected an object for ${raw.name}, got $e")
        }
    }

    private val ctorCache = ConcurrentHashMap<Class<*>, Any>()
    private val NONE = Any()

    private fun primaryCtor(cls: Class<*>): KFunction<Any>? {
        val c = ctorCache.getOrPut(cls) {
            try {
                @Suppress("UNCHECKED_CAST")
                (cls.kotlin.primaryConstructor as KFunction<Any>?)?.also { it.isAccessible = true } ?: NONE
            } catch (t: Throwable) { NONE }
        }
        @Suppress("UNCHECKED_CAST")
        return if (c === NONE) null else c as KFunction<Any>
    }

    private fun newInstance(cls: Class<*>): Any {
        try {
            val c = cls.getDeclaredConstructor()
            c.isAccessible = true
            return c.newInstance()
        } catch (e: NoSuchMethodException) {
        } catch (e: ReflectiveOperationException) {
        }
        return allocate(cls)
    }

    private val unsafe: Any by lazy {
        val u = Class.forName("sun.misc.Unsafe")
        val f = u.getDeclaredField("theUnsafe"); f.isAccessible = true
        f.get(null)
    }

    private fun allocate(cls: Class<*>): Any =
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, cls)

    private fun build(obj: JsonObject, cls: Class<*>, type: Type): Any {
        if (cls.isInterface || Modifier.isAbstract(cls.modifiers)) throw Refused("cannot create abstract ${cls.name}")
        val fields = dataFields(cls)
        val filled = HashSet<String>()
        var instance: Any? = null

        val ctor = if (UTSJSONObject::class.java.isAssignableFrom(cls)) null else primaryCtor(cls)
        if (ctor != null) {
            val args = HashMap<KParameter, Any?>()
            var usable = true
            for (p in ctor.parameters) {
                if (p.kind != KParameter.Kind.VALUE) { usable = false; break }
                val name = p.name ?: run { usable = false; null } ?: break
                val field = fields.firstOrNull { it.name == name }
                val v = obj.get(name)
                if (v != null && !v.isJsonNull) {
                    val t = field?.genericType ?: try { p.type.javaType } catch (x: Throwable) { Any::class.java }
                    args[p] = convert(v, resolve(t, type))
                    filled.add(name)
                } else if (p.isOptional) {
                    filled.add(name)
                } else if (p.type.isMarkedNullable) {
                    args[p] = null
                } else {
                    if (field != null && field.isAnnotationPresent(JsonNotNull::class.java))
                        throw Refused("${cls.name}.$name is required but missing")
                    usable = false; break
                }
            }
            if (usable) {
                instance = try { ctor.callBy(args) } catch (t: Throwable) { filled.clear(); null }
            } else filled.clear()
        }
        val viaCtor = instance != null
        if (instance == null) {
            instance = try {
                val c = cls.getDeclaredConstructor(); c.isAccessible = true; c.newInstance().also {
                    // Initialisers of a no-arg constructor count as values.
                    for (f in fields) if (f.get(it) != null) filled.add(f.name)
                }
            } catch (e: ReflectiveOperationException) { allocate(cls) }
        }
        instance!!
        for (f in fields) {
            val v = obj.get(f.name) ?: continue
            if (viaCtor && filled.contains(f.name)) continue
            if (v.isJsonNull) { if (!f.type.isPrimitive) f.set(instance, null); filled.remove(f.name); continue }
            f.set(instance, convert(v, resolve(f.genericType, type)))
            filled.add(f.name)
        }
        if (instance is UTSJSONObject) {
            for ((k, v) in obj.entrySet()) if (fields.none { it.name == k }) instance.putQuiet(k, untyped(v))
        }
        for (f in fields) {
            if (!f.isAnnotationPresent(JsonNotNull::class.java)) continue
            val missing = if (f.type.isPrimitive) !filled.contains(f.name) else f.get(instance) == null
            if (missing) throw Refused("${cls.name}.${f.name} is required but missing or null")
        }
        return instance
    }
}
