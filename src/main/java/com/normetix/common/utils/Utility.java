/*
 * Checks, tolerating null, that a collection has at least one element.
 */
package com.normetix.common.utils;

import java.util.Collection;

public class Utility {

    public static boolean listHasElement(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
