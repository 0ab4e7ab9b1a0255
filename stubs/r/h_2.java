// Stands for androidx.collection's ArrayMap: a map whose field n is its size.
package r;

import java.util.HashMap;

public class h_2<K, V> extends HashMap<K, V> {

    public int n;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        n = size();
        return old;
    }
}
