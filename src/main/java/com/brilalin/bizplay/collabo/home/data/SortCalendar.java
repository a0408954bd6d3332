/*
 * Wraps any object with a name so that lists of these wrappers sort, compare and print by that
 * name alone, while the wrapped object is carried along unchanged in data.
 */
package com.brilalin.bizplay.collabo.home.data;

import androidx.annotation.NonNull;

public class SortCalendar implements Comparable {
    public String name;    // 공통(정렬)
    public Object data;

    public SortCalendar(Object obj, String name) {
        this.data = obj;
        this.name = name;
    }

    public String getName() {
        return name;
    }


    // 정렬
    @Override
    public int compareTo(@NonNull Object o) {
        // Case-sensitive lexicographic order on name, so "B" sorts before "a"; the argument must
        // be a SortCalendar or the cast throws.
        return this.name.compareTo(((SortCalendar)o).name);
    }

    @Override
    public boolean equals(Object obj) {
        return this.name.equals(((SortCalendar)obj).name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
