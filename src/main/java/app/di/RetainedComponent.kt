package app.di

/**
 * The scope a ViewModelModule is built in; it holds nothing of its own.
 */
class RetainedComponent
