/*
 * Holds a single compile-time int constant, filters, for other code to reference.
 */
package com.xinlan.imageeditlibrary;

public final class ArrayResources {
    public static final int filters = 2130903041;
}
