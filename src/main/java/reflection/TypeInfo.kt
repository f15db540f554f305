package reflection

import kotlin.reflect.KTypeProjection

import kotlin.reflect.KClassifier as c_2

/**
 * Represents information about a type.
 */
public interface TypeInfo {

    /**
     * Returns the classifier (class or interface) representing this type.
     */
    public fun `classifier`(): c_2?

    /**
     * Returns the list of type arguments for this type.
     */
    public fun arguments(): List<KTypeProjection>

    /**
     * Returns `true` if the type is marked as nullable.
     */
    public fun isNullable(): Boolean
}
