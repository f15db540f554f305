/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.length

object NoOpBooleanAction : Function1<Boolean, Unit> {
  override operator fun invoke(value: Boolean) {
    return
  }
}
