package androidx.activity

import tf.o_2

class OnBackPressedDispatcherRefFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : o_2(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Unit> {
    /**
     * Casts d to OnBackPressedDispatcher; any other value throws ClassCastException.
     */
    override fun invoke() {
        (d as OnBackPressedDispatcher).e()
    }
}
