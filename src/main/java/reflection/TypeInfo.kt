package reflection

import kotlin.reflect.KTypeProjection

import kotlin.reflect.KClassifier

/**
 * Represents information about a type.
 */
public interface TypeInfo {

    /**
     * Returns the classifier (class or interface) representing this type.
     */
    public fun classifier(): KClassifier?

    /**
     * Returns the list of type arguments for this type.
     */
    public fun arguments(): List<KTypeProjection>

    /**
     * Returns `true` if the type is marked as nullable.
     */
    public fun isNullable(): Boolean
}
