package app.util.set;

/**
 * Open-addressing set with linear probing. The table length is always a power of two, so mask
 * (length - 1) replaces a modulo. A null slot means empty, so null keys cannot be stored.
 */
public final class ObjectHashSet<T> {

    public T[] table;
    public int size;
    public int mask;
    public int threshold;

    /** Creates a set with a capacity of 16 and a load factor of 0.75f. */
    public ObjectHashSet() {
        int c = 16;
        mask = c - 1;
        // 16 * 0.75 = 12, so the table doubles when size reaches 12.
        threshold = (int)(c * 0.75f);
        table = (T[])new Object[c];
    }

    /**
     * Adds a non-null value to the set.
     * @param key the non-null value to add
     * @return if the value has been added
     * @throws NullPointerException if key is null
     */
    public boolean add(T key) {
        T[] a = table;
        int m = mask;

        int idx = hash(key.hashCode()) & m;

        T k = a[idx];

        if (k != null) {
            if (k.equals(key)) {
                return false;
            }

            // Probing wraps through the mask. It always ends because resizing keeps at least a
            // quarter of the slots empty.
            for (;;) {
                idx = (idx + 1) & m;
                k = a[idx];

                if (k == null) {
                    break;
                }
                if (k.equals(key)) {
                    return false;
                }
            }
        }
        a[idx] = key;

        int s = ++size;

        if (s >= threshold) {
            T[] b = table;
            int oldCap = b.length;
            int newCap = oldCap << 1;
            int newMask = newCap - 1;

            T[] c = (T[])new Object[newCap];

            // Scans the old table downward and stops after exactly s entries have been moved,
            // without reading the rest.
            int i = s;
            while (i-- != 0) {
                do {
                    oldCap--;
                } while (b[oldCap] == null);

                int newIdx = hash(b[oldCap].hashCode()) & newMask;
                T e = c[newIdx];
                if (e != null) {
                    // No equality check is needed here, since the keys being copied are already
                    // distinct.
                    newIdx = (newIdx + 1) & newMask;
                    while (c[newIdx] != null) {
                        newIdx = (newIdx + 1) & newMask;
                    }
                }

                c[newIdx] = b[oldCap];
            }

            mask = newMask;
            threshold = (int)(0.75f * newCap);
            table = c;
        }

        return true;
    }

    public static int hash(int x) {
        // Multiplying pushes low bits into the high bits, and the XOR folds high bits back down.
        // Only low bits survive the mask.
        int h = x * 0x9E3779B9;
        int l = h ^ (h >>> 16);
        return l;
    }

    /**
     * Empties slot idx and pulls later entries of the same probe run back, so lookups do not stop
     * early at a hole. The caller must pass the slot holding the key. Size is decremented here.
     */
    public boolean shiftBack(int idx, T[] a, int m) {
        size--;

        int last = idx;
        int c = (last + 1) & m;

        while (true) {
            T e = a[c];
            if (e == null) {
                a[last] = null;
                return true;
            }

            int n = hash(e.hashCode()) & m;
            if (last <= c) { // index is in range [last+1, c]
                // The entry at c may fill the hole only if its home slot n lies outside (last, c]
                // taken cyclically. Moving it otherwise would place it before its home slot.
                if (last >= n || n > c) { // n not in range (last, c]
                    a[last] = e;
                    last = c;
                }
            } else { // last > c
                // index is in range [0, c] U [last+1, m]
                if (last >= n && n > c) { // n not in range (last, m] U [0, c]
                    a[last] = e;
                    last = c;
                }
            }
            c = (c + 1) & m;
        }
    }
}
