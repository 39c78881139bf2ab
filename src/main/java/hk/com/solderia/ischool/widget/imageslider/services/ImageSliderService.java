/*
 * Holds the slide records and current slide position for an image slider, and attaches each
 * record's center from the center service when the records are set. getSlideRecordItems then turns
 * the stored records into list items, giving each one the localized date phrases for the currently
 * selected center.
 */
package hk.com.solderia.ischool.widget.imageslider.services;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.ischool.widget.imageslider.SlideRecordItem;

import java.util.List;
import java.util.Locale;

public class ImageSliderService {

    private final LanguageService languageService;
    private final CenterService centerService;

    private int position;
    private List<SlideRecord> slideRecords;

    public ImageSliderService(LanguageService languageService, CenterService centerService) {
        this.languageService = languageService;
        this.centerService = centerService;

        // Starts at the first slide; setPosition does no range check against the records.
        position = 0;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SlideRecord> getSlideRecords() {
        return slideRecords;
    }

    public ImageSliderService setSlideRecords(List<SlideRecord> slideRecords) {
        this.slideRecords = slideRecords;
        // A null list is stored as is and skips the lookup; each record's center is resolved once,
        // here, from its center key.
        Stream.ofNullable(slideRecords).forEach(slideRecord -> {
            slideRecord.setCenterRecord(centerService.getCenter(slideRecord.getCenterkey()));
        });
        return this;
    }

    public List<SlideRecordItem> getSlideRecordItems(boolean allowSelect, boolean allowDelete,
                                                     SlideRecordItem.OnDeleteListener onDeleteListener) {
        // Phrases are looked up once per call for the selected center, not for each record's own
        // center.
        int ckey = centerService.getSelectCenterKey();
        Locale locale = languageService.getLocale();
        String today = languageService.getTitle(ckey, "Today");
        String oneDayAgo = languageService.getTitle(ckey, "%@1 day ago");
        String manyDaysAgo = languageService.getTitle(ckey, "%@1 days ago");
        String oneDayLeft = languageService.getTitle(ckey, "%@1 day left");
        String manyDaysLeft = languageService.getTitle(ckey, "%@1 days left");
        String forever = languageService.getTitle(ckey, "Forever");
        // Null records give an empty list; the allow flags and the delete listener are shared by
        // every item.
        return Stream.ofNullable(slideRecords)
                .map(slideRecord -> new SlideRecordItem(allowSelect, allowDelete, onDeleteListener,
                        slideRecord, today, oneDayAgo, manyDaysAgo, oneDayLeft, manyDaysLeft,
                        forever, locale)).toList();
    }
}
