// Stand-in for construction.InstanceFactory, an SDK-internal object-constructor interface that
// app.coroutines2.DeferredListenableAdapter implements.
package construction

interface InstanceFactory {
    fun createSortedSet(): Any
}
