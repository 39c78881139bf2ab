/*
 * Keeps an ordered selection of values in single or multiple mode and tells registered listeners
 * when a value is selected or deselected. In single mode, selecting a new value first clears the
 * old one and reports its deselection, then reports the new selection. select, deselect and
 * selectAll match values with equals. isSelected and toggle treat two Dates as the same when
 * DateUtils.isSameDate returns true, and compare other values with Objects.deepEquals.
 */
package hk.com.solderia.backend.util.selection;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.date.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Selectables<T> {

    /**
     * Values in selection order, with no two equal under equals, since every add is guarded by
     * contains.
     */
    private final ArrayList<T> mSelecteds = new ArrayList<>();
    private final ArrayList<OnSelectedChanged<T>> mOnSelectedChangeds = new ArrayList<>();

    private final int mMode;

    /**
     * Any mode other than Mode.SINGLE or Mode.MULTIPLE is rejected here, so mMode always holds one
     * of them.
     */
    public Selectables(int mode) {

        if (mode != Mode.SINGLE && mode != Mode.MULTIPLE) {
            throw new IllegalArgumentException("Invalid mode " + mode + ".");
        }

        mMode = mode;
    }

    public void select(final T value) {

        if (value == null)
            throw new IllegalArgumentException("value is null.");

        final List<T> selecteds = mSelecteds;
        // Checked once before any change; with no listeners, no notify call is made.
        final boolean shouldNotify = shouldNotify();

        if (!selecteds.contains(value)) {

            // Single mode with [a] selected: select(b) clears the list, reports a deselected, then
            // adds b and reports it selected, leaving [b].
            if (mMode == Mode.SINGLE && isSelectedAtLeastOne()) {
                final T deselectedValue = selecteds.get(0);

                if (deselectedValue.equals(value))
                    return;

                selecteds.clear();

                if (shouldNotify)
                    notifyDeselected(deselectedValue);
            }

            selecteds.add(value);

            if (shouldNotify)
                notifySelected(value);
        }
    }

    public void deselect(final T value) {

        if (value == null)
            throw new IllegalArgumentException("value is null.");

        // Only a value that was actually removed is reported.
        if (mSelecteds.remove(value) && shouldNotify())
            notifyDeselected(value);
    }

    public void toggle(T value) {

        if (value == null)
            throw new IllegalArgumentException("value is null.");

        // isSelected matches Dates through DateUtils.isSameDate. select matches by equals, so the
        // stored values that isSelected matched are the ones deselected.
        if (isSelected(value)) {
            // Loops over a copy, so deselect can remove from mSelecteds during the loop without
            // disturbing it.
            for (T item : getSelecteds()) {
                if (isSameValue(item, value))
                    deselect(item);
            }
        }
        else {
            select(value);
        }
    }

    public void selectAll(final List<T> values) {

        if (values == null)
            throw new IllegalArgumentException("values is null.");

        // This also makes toggleSelectAll throw in single mode whenever nothing is selected.
        if (mMode == Mode.SINGLE)
            throw new IllegalStateException("Current mode is single.");

        final List<T> selecteds = mSelecteds;
        final int valueCount = values.size();
        final boolean shouldNotify = shouldNotify();

        for (int index = 0; index < valueCount; index++) {
            final T value = values.get(index);

            // Values already selected are skipped, and a value repeated inside values is added
            // once.
            if (!selecteds.contains(value)) {
                selecteds.add(value);

                if (shouldNotify)
                    notifySelected(value);
            }
        }
    }

    public void deselectAll() {

        final List<T> selecteds = mSelecteds;
        final boolean shouldNotify = shouldNotify();

        // Removes from the front, so deselection is reported in selection order, one value per
        // removal.
        while (mSelecteds.size() != 0) {
            final T value = selecteds.get(0);

            selecteds.remove(0);

            if (shouldNotify)
                notifyDeselected(value);
        }
    }

    public void toggleSelectAll(List<T> values) {

        // With at least one value selected, everything is cleared. Otherwise every value in values
        // is selected, and in single mode that throws.
        if (isSelectedAtLeastOne())
            deselectAll();
        else
            selectAll(values);
    }

    private boolean shouldNotify() {
        return mOnSelectedChangeds.size() > 0;
    }

    /**
     * Two nulls match. Arrays match by content, and Dates match through DateUtils.isSameDate.
     */
    private boolean isSameValue(final T item, final T value) {
        if (item instanceof Date && value instanceof Date)
            return DateUtils.isSameDate((Date) item, (Date) value);

        return Objects.deepEquals(item, value);
    }

    private void notifySelected(T selectedValue) {
        final List<OnSelectedChanged<T>> mOnSelectedChangeds = this.mOnSelectedChangeds;
        final int items = mOnSelectedChangeds.size();

        for (int index = 0; index < items; index++) {
            final OnSelectedChanged<T> changed = mOnSelectedChangeds.get(index);
            final T targetValue = changed.targetValue();

            // The target is matched with equals, not isSameValue, so a Date target fires only for
            // an equal Date.
            if (targetValue == null || targetValue.equals(selectedValue))
                changed.onSelected();
        }
    }

    private void notifyDeselected(T selectedValue) {
        final List<OnSelectedChanged<T>> mOnSelectedChangeds = this.mOnSelectedChangeds;
        final int items = mOnSelectedChangeds.size();

        for (int index = 0; index < items; index++) {
            final OnSelectedChanged<T> changed = mOnSelectedChangeds.get(index);
            final T targetValue = changed.targetValue();

            if (targetValue == null || targetValue.equals(selectedValue))
                changed.onDeselected();
        }
    }

    public void registerOnSelectedChanged(OnSelectedChanged<T> changed) {
        // Adding the same listener twice notifies it twice. Unregistering removes only its first
        // entry.
        mOnSelectedChangeds.add(changed);
    }

    public void unregisterOnSelectedChanged(OnSelectedChanged<T> changed) {
        mOnSelectedChangeds.remove(changed);
    }

    public void unregisterAllOnSelectedChanged() {
        mOnSelectedChangeds.clear();
    }

    public boolean isSelected(final T value) {
        // A null value matches only a stored null.
        return Stream.ofNullable(mSelecteds).anyMatch(item -> isSameValue(item, value));
    }

    public int selectedCount() {
        return mSelecteds.size();
    }

    public boolean isSelectedAtLeastOne() {
        return mSelecteds.size() > 0;
    }

    public List<T> getSelecteds() {
        // Returns a copy, so changing it leaves the selection as it was.
        return new ArrayList<>(mSelecteds);
    }

    public int getMode() {
        return mMode;
    }

    public static class Mode {

        public static final int SINGLE = 0;
        public static final int MULTIPLE = 1;
    }

    public interface OnSelectedChanged<T> {
        void onSelected();
        void onDeselected();
        // A null target matches every value.
        T targetValue();
    }
}
