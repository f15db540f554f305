package serializers

import kotlinx.serialization.SerializationException

/**
 * Thrown when a field index is not known.
 */
public class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")
