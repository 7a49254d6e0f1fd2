/*
 * Wraps a HashMap so that get never reports a key as absent: on a miss it calls loader with the
 * key, stores the result and returns it. A key whose stored value is null also counts as a miss
 * and is loaded again. Every other member delegates straight to the backing map, so size,
 * containsKey and the views show only keys already loaded or put.
 */
package util.cache

class LazyIntMap<V>(
    val loader: (Int) -> V
) : MutableMap<Int, V> {

    val map: MutableMap<Int, V> = HashMap()

    override val entries: MutableSet<MutableMap.MutableEntry<Int, V>>
        get() = map.entries

    override val keys: MutableSet<Int>
        get() = map.keys

    override val size: Int
        get() = map.size

    override fun clear() {
        map.clear()
    }

    override fun put(key: Int, value: V) = map.put(key, value)

    override fun putAll(from: Map<out Int, V>) {
        map.putAll(from)
    }

    override fun remove(key: Int): V? {
        return map.remove(key)
    }

    override val values: MutableCollection<V>
        get() = map.values

    override fun containsKey(key: Int): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    // Missing keys are computed by the loader and cached.
    override fun get(key: Int) = map[key] ?: loader(key).also { value -> map.put(key, value) }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }
}
