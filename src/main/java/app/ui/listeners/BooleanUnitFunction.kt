package app.ui.listeners

/**
 * Callback that ignores its boolean argument.
 */
class BooleanUnitFunction : Function1<Boolean, Unit> {
    companion object {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        val INSTANCE: Function1<Boolean, Unit> = BooleanUnitFunction()
    }

    override fun invoke(value: Boolean) {}
}
