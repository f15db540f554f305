/*
 * Resolves kotlinx.serialization serializers at runtime from a class and its type arguments.
 * createSerializers first looks up one serializer per type argument in a module, either returning
 * null at the first miss or throwing. createSerializer then turns the root class plus those
 * serializers into a built-in collection, map, entry, pair, triple or array serializer, or asks
 * the class to build its own. The file-level suppressions and opt-in let this code reach the
 * library's internal serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Creates a particular serializer from a given [rootClass] or collection serializer if [rootClass]
 * is collection.
 */
@Suppress("UNCHECKED_CAST")
public fun createSerializer(
    rootClass: KClass<*>,
    types: List<KType>,
    serializers: ArrayList<KSerializer<Any?>>
): KSerializer<out Any?>? = when (rootClass) {
    // The serializers list must have one entry per type parameter, in order. For example,
    // List<String> gives one String serializer, which becomes the element serializer of an
    // ArrayListSerializer. A shorter list fails with an index error.
    Collection::class, List::class, MutableList::class, ArrayList::class ->
    {
        ArrayListSerializer(serializers[0])
    }
    HashSet::class ->
    {
        HashSetSerializer(serializers[0])
    }
    // Read-only and mutable set interfaces decode to a LinkedHashSet, which keeps insertion order.
    Set::class, MutableSet::class, LinkedHashSet::class ->
    {
        LinkedHashSetSerializer(serializers[0])
    }
    HashMap::class ->
    {
        HashMapSerializer(serializers[0], serializers[1])
    }
    // Map interfaces likewise decode to a LinkedHashMap; serializers[0] handles keys and
    // serializers[1] handles values.
    Map::class, MutableMap::class, LinkedHashMap::class ->
    {
        LinkedHashMapSerializer(serializers[0], serializers[1])
    }
    Map.Entry::class ->
    {
        MapEntrySerializer(serializers[0], serializers[1])
    }
    Pair::class ->
    {
        PairSerializer(serializers[0], serializers[1])
    }
    Triple::class ->
    {
        TripleSerializer(serializers[0], serializers[1], serializers[2])
    }
    else ->
    {
        if (rootClass.java.isArray)
        {
            // For an array such as Array<Int>, types[0] is Int. Its classifier supplies the
            // element class needed to create the array, and serializers[0] handles each element.
            ArraySerializer(types[0].classifier as KClass<Any>, serializers[0])
        }
        else
        {
            // A generic serializable class builds its serializer from the type-argument
            // serializers in declaration order.
            rootClass.constructSerializerForGivenTypeArgs(*serializers.toTypedArray()) // Class is not builtin
        }
    }
}

/**
 * Unlike serializerOrNull, a missing serializer throws here, and the message names the class's
 * qualified name.
 */
public fun SerializersModule.findSerializerOrThrow(type: KType): KSerializer<Any?> =
    serializerOrNull(type) ?: throw SerializationException("Serializer for class '${type.kclass().qualifiedName}' is not found.\nMark the class as @Serializable or provide the serializer explicitly.")

/**
 * Returns a [KSerializer] for the given class or `null`
 * if serializer cannot be found.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> findSerializer(kClass: KClass<T>): KSerializer<T>? =
    kClass.serializerOrNull()

internal fun SerializersModule.createSerializers(
    typeArguments: List<KType>,
    throwOnMissing: Boolean
): ArrayList<KSerializer<Any?>>? =
    if (!throwOnMissing)
    {
        typeArguments.mapTo(ArrayList(typeArguments.size))
        {
            // Because mapTo is inline, this return exits createSerializers itself. The first
            // unresolvable type argument makes the whole result null rather than leaving a gap in
            // the list.
            serializerOrNull(it) ?: return null
        }
    }
    else
    {
        typeArguments.mapTo(ArrayList(typeArguments.size))
        {
            findSerializerOrThrow(it)
        }
    }
