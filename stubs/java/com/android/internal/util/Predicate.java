/* Stand-in for the platform interface that Fresco 1.5 uses and that newer Android (the Robolectric host) no longer has. */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
