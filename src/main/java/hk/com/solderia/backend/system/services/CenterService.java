/*
 * Keeps two lists of center records in memory: every center loaded from the repository, and the
 * subset the user has selected, both ordered by the center's localized name. The constructor fills
 * both lists through loadAllCenter. It then subscribes to account status so that a LOGOUT empties
 * both lists and drops the stored centers. setSelectCenterRecords replaces the selection, persists
 * it and publishes it on centerSelectSubject. setSelectCenterRecord only publishes, while
 * addSelectCenter, removeSelectedCenter and removeCenters change the in-memory selection without
 * publishing. The key and database getters all read from the selection, whose first element counts
 * as "the" selected center.
 */
package hk.com.solderia.backend.system.services;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.CenterRepository;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.util.FileType;
import hk.com.solderia.backend.util.LanguageUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterService<C extends AbstractCenterRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CenterService.class);

    /**
     * Orders records by the name LanguageUtils.getCenterName gives for the locale, using the
     * locale's sorter; the same ordering is used for the full list and for the selection.
     */
    public static <C extends AbstractCenterRecord> ComparatorCompat<C> getCenterSorter(Locale locale) {
        return LanguageUtils.getSorter(c -> LanguageUtils.getCenterName(c, locale), locale);
    }

    /**
     * Returns a new sorted list rather than sorting in place; a null input yields an empty list,
     * because Stream.ofNullable treats null as no elements.
     */
    private static <C extends AbstractCenterRecord> List<C> sortCenter(List<C> records, Locale locale) {
        return Stream.ofNullable(records)
                .sorted(getCenterSorter(locale))
                .toList();
    }

    private final CenterRepository<C> centerRepository;
    private final LanguageService languageService;

    /**
     * Every center read from the repository; in the multi-center branch of loadAllCenter this
     * field is replaced by a sorted copy, so a list obtained earlier from getCenterRecords is no
     * longer the live one.
     */
    private List<C> centerRecords;
    /**
     * Current selection; setSelectCenterRecords reassigns it to a freshly sorted list, and the
     * other mutators edit whatever list it currently holds.
     */
    private List<C> selectCenterRecords;
    /**
     * Emits the selection list from setSelectCenterRecords and setSelectCenterRecord only; clear
     * and the add or remove helpers do not emit.
     */
    private final PublishSubject<List<C>> centerSelectSubject;
    /**
     * Subscription to account status, kept so finalize can dispose it.
     */
    private final Disposable accountStautsDisposable;

    @Inject
    public CenterService(final CenterRepository<C> centerRepository, LanguageService languageService, Subject<AccountService.Status> accountStatusSubject) {
        this.centerRepository = centerRepository;
        this.languageService = languageService;
        this.centerRecords = new ArrayList<>();
        this.selectCenterRecords = new ArrayList<>();
        this.centerSelectSubject = PublishSubject.create();

        // Runs before the subscription exists, so the lists are already filled when the service is
        // handed out; the boolean it returns is discarded here.
        loadAllCenter();

        // Every status except LOGOUT is filtered out, and a LOGOUT calls clear() on this instance.
        this.accountStautsDisposable = accountStatusSubject
                .filter(accountStatus -> accountStatus == AccountService.Status.LOGOUT)
                .subscribe(accountStatus -> clear());
    }

    public void setSelectCenterRecords(final List<C> selectCenterRecords) {
        // Copies the argument first, because a caller may pass the list from
        // getSelectCenterRecords, which is this same field; the clear() on the next line would
        // otherwise empty the input before it is read.
        final List<C> records = new ArrayList<>(selectCenterRecords);
        this.selectCenterRecords.clear();
        this.selectCenterRecords.addAll(records);
        // After sorting, the field points to the new sorted list, and that list is the one
        // persisted and published.
        this.selectCenterRecords = sortCenter(this.selectCenterRecords, languageService.getLocale());
        centerRepository.setSelectedCenter(this.selectCenterRecords);
        getCenterSelectSubject().onNext(this.selectCenterRecords);
    }

    /**
     * Null when nothing is selected; otherwise the first element of the sorted selection.
     */
    public C getSelectCenterRecord() {
        if (isSelectCenterRecord()) {
            return Stream.of(getSelectCenterRecords())
                    .findFirst()
                    .orElse(null);
        } else {
            return null;
        }
    }

    public List<C> getCenterRecords() {
        return centerRecords;
    }

    /**
     * Linear search on the integer key; returns the first match, or null when no center has that
     * key.
     */
    public C getCenter(int centerKey) {
        for (C center : getCenterRecords()) {
            if (center.getCenterkey() == centerKey) {
                return center;
            }
        }
        return null;
    }

    /**
     * Matches by comparing the string with String.valueOf of the int key, so "7" matches key 7 but
     * "07" does not; a null centerKey never matches.
     */
    public Optional<C> getOptionalCenterRecord(String centerKey) {
        return getCenterRecords().stream()
                .filter(centerRecord -> TextUtils.equals(centerKey, String.valueOf(centerRecord.getCenterkey())))
                .findFirst();
    }

    /**
     * Distinct selected keys joined by commas, for example keys 3, 5, 3 give "3,5"; an empty
     * selection gives "".
     */
    public String getSelectCenterKeys() {
        return Stream.ofNullable(getSelectCenterRecords())
                .map(centerRecord -> String.valueOf(centerRecord.getCenterkey()))
                .distinct()
                .collect(Collectors.joining(","));
    }

    /**
     * Returns 0 when nothing is selected, and callers treat 0 as "none".
     */
    public int getSelectCenterKey() {
        C center = getSelectCenterRecord();
        return center != null?
                center.getCenterkey() : 0;
    }

    /**
     * Null whenever getSelectCenterKey returns 0.
     */
    public String getSelectCenterKeyString() {
        return getSelectCenterKey() != 0?
                String.valueOf(getSelectCenterKey()) : null;
    }

    /**
     * Distinct database values of every selected center, joined by commas; an empty selection
     * gives "".
     */
    public String getSelectCenterDbs() {
        return Stream.ofNullable(getSelectCenterRecords())
                .map(AbstractCenterRecord::getCenterdb)
                .distinct()
                .collect(Collectors.joining(","));
    }

    /**
     * Uses only the first selected center; null when the selection is empty.
     */
    public String getSelectCenterDb() {
        return isSelectCenterRecord() ?
                String.valueOf(getSelectCenterRecord().getCenterdb()) : null;
    }

    public boolean isSelectCenterRecord() {
        return getSelectCenterRecords() != null && !getSelectCenterRecords().isEmpty();
    }

    public boolean isSelectSingleCenter() {
        return isSelectCenterRecord() && getSelectCenterRecords().size() == 1;
    }

    /**
     * True only when exactly one center is loaded; loadAllCenter relies on this to auto-select
     * that center.
     */
    public boolean isSingleCenter() {
        return !isNoCenterRecord() && centerRecords.size() == 1;
    }

    public boolean isNoCenterRecord() {
        return centerRecords == null || centerRecords.isEmpty();
    }

    /**
     * Appends without sorting or persisting, and uses equals() for the duplicate check; the
     * selection is published even when the record was already present.
     */
    public void setSelectCenterRecord(C headerSelectCenterRecord) {
        if (!selectCenterRecords.contains(headerSelectCenterRecord)) {
            selectCenterRecords.add(headerSelectCenterRecord);
        }
        getCenterSelectSubject().onNext(this.selectCenterRecords);
    }

    public List<C> getSelectCenterRecords() {
        return selectCenterRecords;
    }

    /**
     * Empties both in-memory lists and drops the stored centers, but emits nothing on
     * centerSelectSubject.
     */
    public void clear() {
        centerRecords.clear();
        selectCenterRecords.clear();
        centerRepository.dropAllCenterRecords();
    }

    /**
     * Only writes to the repository; the in-memory lists change only when loadAllCenter runs
     * again.
     */
    public boolean setCenterRecords(C[] centerRecords) {
        return centerRepository.saveCenters(centerRecords);
    }

    /**
     * Reloads every center and rebuilds the selection. With exactly one center, it selects that
     * center, persists the choice and returns false. Otherwise it keeps the stored selected keys
     * that match a loaded center and sorts the full list. It returns true when nothing ended up
     * selected, which includes the no-center case. For example, centers 1, 2 and 3 with stored
     * keys [2, 9] give the selection [2] and return false.
     */
    public boolean loadAllCenter() {
        centerRecords.clear();
        centerRecords.addAll(centerRepository.getCenters());

        selectCenterRecords.clear();
        if (isSingleCenter()) {
            selectCenterRecords.add(centerRecords.get(0));
            centerRepository.setSelectedCenter(selectCenterRecords);
            return false;
        } else {
            int[] factoryKeys = centerRepository.getSelectedCenterKeys();
            for (int key : factoryKeys) {
                C centerRecord = getCenter(key);
                if (centerRecord != null) {
                    selectCenterRecords.add(centerRecord);
                }
            }

            this.centerRecords = sortCenter(centerRecords, languageService.getLocale());
            return !isSelectCenterRecord();
        }
    }

    /**
     * The duplicate check compares keys rather than equals(); nothing is persisted or published.
     */
    public void addSelectCenter(C centerRecord) {
        if (!isCenterSelected(centerRecord)) {
            selectCenterRecords.add(centerRecord);
        }
    }

    public boolean isCenterSelected(C centerRecord) {
        return Stream.ofNullable(selectCenterRecords)
                .anyMatch(selectCenterRecord -> selectCenterRecord.getCenterkey() == centerRecord.getCenterkey());
    }

    /**
     * The presence check compares keys, while the removal goes through List.remove(Object).
     */
    public void removeSelectedCenter(C centerRecord) {
        if (isCenterSelected(centerRecord)) {
            selectCenterRecords.remove(centerRecord);
        }
    }

    /**
     * Deletes the given centers from the repository by their string keys, then drops each from the
     * in-memory selection; centerRecords itself is left as it is.
     */
    public void removeCenters(List<C> selectedItems) {
        String[] keys = Stream.ofNullable(selectedItems)
                .map(AbstractCenterRecord::getCenterkey)
                .map(String::valueOf)
                .toArray(String[]::new);

        centerRepository.removeCenters(keys);

        Stream.ofNullable(selectedItems)
                .forEach(this::removeSelectedCenter);
    }

    /**
     * Disposes the account-status subscription when the instance is collected.
     */
    @Override
    protected void finalize() {
        RxUtils.finalize(accountStautsDisposable);
    }

    /**
     * Returns a new list of the selected, non-null records that satisfy the predicate.
     */
    public List<C> getSelectedCenters(Predicate<? super C> predicate) {
        return Stream.ofNullable(selectCenterRecords)
                .withoutNulls()
                .filter(predicate)
                .toList();
    }

    /**
     * True only when centers exist but none is selected.
     */
    public boolean isCenterSelectable() {
        return !isNoCenterRecord() ?
                !isSelectCenterRecord() :
                false;
    }

    public PublishSubject<List<C>> getCenterSelectSubject() {
        return centerSelectSubject;
    }

    /**
     * Starts from five fixed candidates in this order and keeps the ones the predicate enables;
     * the result does not depend on any center state.
     */
    public List<FileType> getAvailableFileTypes(FileType.IFileType fileTypeEnablePredicate) {
        List<FileType> availableFileType = Stream.of(FileType.CameraPhoto,
                FileType.CameraVideo,
                FileType.PhotoGallery,
                FileType.VideoGallery,
                FileType.DocumentPDF)
                .filter(fileTypeEnablePredicate::isFileTypeEnable)
                .toList();
        return availableFileType;
    }
}
