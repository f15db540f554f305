package base

import runtime.KotlinLambda

/**
 * Single shared one-argument callback that ignores its Boolean.
 */
object BooleanNoOpLambda : KotlinLambda(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
