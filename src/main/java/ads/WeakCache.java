/*
 * Exposes one global raw WeakHashMap, whose entries drop once their keys are otherwise
 * unreferenced.
 */
package ads;

import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final WeakHashMap cache = new WeakHashMap<>();

}
