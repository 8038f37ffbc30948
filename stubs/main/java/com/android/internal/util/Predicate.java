// Stand-in for the Android platform's hidden com.android.internal.util.Predicate, which the
// devices of Fresco 1.3.0's time carry and its memory caches use; SDK 35 no longer has it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
