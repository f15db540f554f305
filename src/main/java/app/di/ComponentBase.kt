package app.di

/**
 * The application-wide component: it hands out the view-model factory.
 */
abstract class ComponentBase {
    abstract fun provideFactory(): AppComponentFactory
}
