package app.future

/**
 * Names the conversion: asListenableFuture sets this class as the completer's tag until the
 * completion handler is registered.
 */
class FutureTag
