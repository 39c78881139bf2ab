/*
 * Caches instructors for the given centers in the inherited store. It also builds, in memory only,
 * one placeholder instructor per center with username "TBD" and a localized first name. A lookup
 * by center and username falls back to that center's placeholder when no stored instructor
 * matches. No logout subscription exists here, and clear() wipes the store and the repository but
 * not the placeholders.
 */
package hk.com.solderia.backend.system.services;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.database.repository.InstructorRepository;
import hk.com.solderia.backend.system.localization.LanguageService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class InstructorService<C extends AbstractCenterRecord> extends StorageService<Instructor, C> {

    private final InstructorRepository instructorRepository;
    private final LanguageService languageService;

    /**
     * Placeholder instructors, one per center passed to the last load; they are rebuilt on every
     * load, never saved, and left untouched by clear().
     */
    private final List<Instructor> tbdInstructors;

    @Inject
    public InstructorService(final InstructorRepository instructorRepository, LanguageService languageService) {
        this.instructorRepository = instructorRepository;
        this.languageService = languageService;
        this.tbdInstructors = new ArrayList<>();
    }

    /**
     * The records list must not be null, since the loop iterates it directly; the repository
     * result arrives as an array and is wrapped as a list.
     */
    @Override
    public void load(List<C> records) {
        set(Arrays.asList(instructorRepository.getInstructors(records)));
        tbdInstructors.clear();
        // For example, centers 3 and 5 yield two placeholders with center keys "3" and "5", both
        // with username "TBD".
        for (C record: records) {
            Instructor instructor = new Instructor();
            instructor.setCenterkey(String.valueOf(record.getCenterkey()));
            instructor.setUsername("TBD");
            // The first name is the language service's title for "TBD" in that center.
            instructor.setFirstname(languageService.getTitle(record.getCenterkey(), "TBD"));
            instructor.setLastname("");
            tbdInstructors.add(instructor);
        }
    }

    @Override
    public boolean save(List<Instructor> records) {
        // A null list becomes an empty array before it is passed to the repository.
        Instructor[] array = Stream.ofNullable(records)
                .toArray(size -> new Instructor[size]);
        return instructorRepository.saveInstructor(array);
    }

    @Override
    public void clear() {
        super.clear();
        instructorRepository.clear();
    }

    /**
     * Searches across all centers with no placeholder fallback.
     */
    public Optional<Instructor> getByUsername(String username) {
        return get(instructor -> TextUtils.equals(username, instructor.getUsername()));
    }

    /**
     * For example, ("3", "bob") with no bob at center 3 returns center 3's placeholder, or empty
     * if center 3 was not in the last load.
     */
    public Optional<Instructor> getByUsername(String centerkey, String username) {
        return get(instructor -> TextUtils.equals(centerkey, instructor.getCenterkey()) && TextUtils.equals(username, instructor.getUsername()))
                .or(() -> getTBDInstructor(centerkey));
    }

    public Optional<Instructor> getByUsername(int centerkey, String username) {
        return getByUsername(String.valueOf(centerkey), username);
    }

    /**
     * Compares center keys as strings against the placeholders from the last load.
     */
    public Optional<Instructor> getTBDInstructor(String centerkey) {
        return Stream.ofNullable(tbdInstructors)
                .filter(tbdInstructor -> TextUtils.equals(tbdInstructor.getCenterkey(), centerkey))
                .findFirst();
    }

    public Optional<Instructor> getTBDInstructor(int centerkey) {
        return getTBDInstructor(String.valueOf(centerkey));
    }

}
