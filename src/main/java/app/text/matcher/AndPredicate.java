/*
 * Combines a list of Predicate components into one that holds only when every component holds,
 * with equality and a printed form based on that list. The list is stored as given, so later
 * changes to it change this predicate.
 */
package app.text.matcher;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    @Override
    public final boolean apply(Object t) {
        // Stops at the first component that rejects the input; an empty list accepts everything.
        for (int i = 0; i < this.components.size(); i++) {
            if (!((Predicate) this.components.get(i)).apply(t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            // Uses List.equals, so the same components in a different order are not equal.
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // For components x and y this yields Predicates.and(x,y), using each component's toString.
        StringBuilder stringBuilder = new StringBuilder("Predicates.and(");
        Iterator it = this.components.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!first) {
                stringBuilder.append(',');
            }
            stringBuilder.append(next);
            first = false;
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
