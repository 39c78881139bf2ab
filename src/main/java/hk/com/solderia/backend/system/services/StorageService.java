/*
 * Base class that holds an in-memory list of records of type T and answers lookups by predicate.
 * Subclasses fill the list through set from their load and write it out through save.
 */
package hk.com.solderia.backend.system.services;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.ArrayList;
import java.util.List;

public abstract class StorageService<T, C extends AbstractCenterRecord> {

    /**
     * Created once and never replaced; set and clear change it in place.
     */
    private final List<T> list;

    public StorageService() {
        super();

        this.list = new ArrayList<>();
    }

    /**
     * Replaces the whole contents while keeping the same list object.
     */
    protected void set(List<T> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    /**
     * Returns the first match in list order, or an empty Optional; unlike list(predicate), it does
     * not drop nulls first.
     */
    public Optional<T> get(Predicate<? super T> predicate) {
        return Stream.ofNullable(list)
                .filter(predicate)
                .findFirst();
    }

    /**
     * Returns the backing list itself, so callers see later reloads and clears.
     */
    public List<T> list() {
        return list;
    }

    /**
     * Builds a new list; null elements are dropped before the predicate runs.
     */
    public List<T> list(Predicate<? super T> predicate) {
        return Stream.ofNullable(list)
                .withoutNulls()
                .filter(predicate)
                .toList();
    }

    public void clear() {
        list.clear();
    }

    public abstract boolean save(List<T> list);

    public abstract void load(List<C> centers);
}
