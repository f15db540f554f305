package runtime

/**
 * Kotlin's base of a compiled lambda, under the name the listeners extend.
 */
typealias KotlinLambda = kotlin.jvm.internal.Lambda<Unit>
