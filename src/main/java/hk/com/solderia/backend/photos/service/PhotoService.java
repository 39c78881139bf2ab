/*
 * Builds the class photo feed and sends like and favourite changes for posts to the backend.
 * getClassPhoto asks for the posts of the selected centers and turns each returned Post into a
 * PostDisplay through createPostDisplay. That method looks up the center, formats dates in Chinese
 * or English to match the current locale, and works out the like and favourite state for the
 * signed-in username. The two setters each send a PostItem naming the action and return a
 * Completable that ends when the request ends, discarding the response body.
 */
package hk.com.solderia.backend.photos.service;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.photos.communication.PhotoCommunicationService;
import hk.com.solderia.backend.photos.communication.request.FavouriteClassPhotoRequest;
import hk.com.solderia.backend.photos.communication.request.LikeClassPhotoRequest;
import hk.com.solderia.backend.photos.communication.request.PostItem;
import hk.com.solderia.backend.photos.communication.request.RetrieveClassPhotoRequest;
import hk.com.solderia.backend.photos.communication.response.Post;
import hk.com.solderia.backend.photos.data.PostDisplay;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.LanguageUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PhotoService<C extends AbstractCenterRecord> {
    protected AccountService accountService;
    protected CenterService<C> centerService;
    protected ILocalization localization;
    protected BackendServerHttpCommunicationService communicationService;
    /**
     * The date-time pair formats the post creation date; the date-only pair formats the hot news
     * expiry text. All four are instance fields reused on every call.
     */
    private final SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.TRADITIONAL_CHINESE);
    private final SimpleDateFormat englishDateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US);
    private final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.TRADITIONAL_CHINESE);
    private final SimpleDateFormat englishDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

    public PhotoService(AccountService accountService,
                        CenterService<C> centerService,
                        ILocalization localization,
                        BackendServerHttpCommunicationService communicationService) {
        this.accountService = accountService;
        this.centerService = centerService;
        this.localization = localization;
        this.communicationService = communicationService;
    }

    public io.reactivex.Completable setLikePost(C center,
                                            PostDisplay post,
                                            boolean isLike) {
        // The action word follows the flag. This method does not call setIsLike on the post, so
        // updating the displayed like state is left to the caller.
        PostItem postItem = new PostItem(isLike ? "like" : "unlike", center, accountService.getUsername(), post);
        LikeClassPhotoRequest request = new LikeClassPhotoRequest(postItem);
        // ignoreElement turns the Single response into a Completable that reports only success or
        // the error.
        return communicationService.createService(PhotoCommunicationService.class)
                .likeClassPhoto(request)
                .compose(RxUtils.applySingleSchedulers())
                .ignoreElement();
    }

    public io.reactivex.Completable setFavoritePost(C center,
                                            PostDisplay post,
                                            boolean isFavorite) {
        // Same pattern as setLikePost, using the favourite and unfavourite action words instead.
        PostItem postItem = new PostItem(isFavorite ? "favourite" : "unfavourite", center, accountService.getUsername(), post);
        FavouriteClassPhotoRequest request = new FavouriteClassPhotoRequest(postItem);
        return communicationService.createService(PhotoCommunicationService.class)
                .favouriteClassPhoto(request)
                .compose(RxUtils.applySingleSchedulers())
                .ignoreElement();
    }

    protected PostDisplay createPostDisplay(String username,
                                            DateFormat dateFormat,
                                            Locale locale,
                                            Post post) {
        int photoKey = post.getClassPhotoKey();
        // The center key arrives as text and is parsed to an int, which serves as both the avatar
        // identifier and the center lookup key; a non-numeric key throws NumberFormatException.
        int centerAvatarIdentifier = Integer.parseInt(post.getCenterKey());
        String date = dateFormat.format(post.getCreateDateTime());
        C center = centerService.getCenter(centerAvatarIdentifier);
        String centerName = LanguageUtils.getCenterName(center, locale, null);
        String title = post.getTitle();
        String tag = post.getTag();

        // Likes arrive as one comma-separated list of usernames, and empty pieces are dropped
        // before counting. Example: "amy,,bob" splits into amy, an empty piece and bob, filters
        // down to two names, so likeCount is 2 and isLiked is true when username is amy.
        List<String> likes = Stream.ofNullable(post.getLike().split(","))
                .filter(s -> !TextUtils.isEmpty(s))
                .withoutNulls()
                .toList();
        int likeCount = likes.size();
        boolean isLiked = likes.contains(username);

        // Favourite is only a membership test on the same comma-separated form, so empty pieces
        // need no filtering; they never equal the username unless the username itself is empty.
        boolean isFavorite = Stream.ofNullable(post.getFavourite().split(","))
                .anyMatch(s -> TextUtils.equals(s, username));
        boolean isHotNews = post.isHotnews();
        String hotNewsDesc = "";
        if (isHotNews) {
            // With no valid expiry date, the description leaves out the date. Otherwise the expiry
            // is formatted date-only in the language of the localization locale.
            if (DateUtils.isInvalid(post.getHn_expiry_date())) {
                hotNewsDesc = localization.getTitle("Posted in Hot News.");
            }
            else {
                DateFormat dateFormat2;
                if (LanguageUtils.isChinese(localization.getLocale())) {
                    dateFormat2 = chineseDateFormat;
                }
                else {
                    dateFormat2 = englishDateFormat;
                }

                hotNewsDesc = localization.getTitle("Posted in Hot News. Expiring on %@1", dateFormat2.format(post.getHn_expiry_date()));
            }
        }
        // The editable flag is always passed as false here.
        return new PostDisplay(photoKey, centerAvatarIdentifier, centerName, date, title, tag, likeCount, isLiked, isFavorite, false, isHotNews,
                post.getHn_expiry_date(), hotNewsDesc, center, post);
    }

    public Single<List<PostDisplay>> getClassPhoto() {
        List<C> centers = centerService.getSelectCenterRecords();
        RetrieveClassPhotoRequest request = new RetrieveClassPhotoRequest(centers);
        String username = accountService.getUsername();
        Locale locale = localization.getLocale();
        // The format is chosen once per request from the locale and reused for every post in the
        // response.
        DateFormat dateFormat;
        if (LanguageUtils.isChinese(locale)) {
            dateFormat = chineseDateTimeFormat;
        }
        else {
            dateFormat = englishDateTimeFormat;
        }

        return communicationService.createService(PhotoCommunicationService.class).retrieveClassPhotoRequest(request)
                .map(posts -> Stream.ofNullable(posts)
                        .map(post -> createPostDisplay(username, dateFormat, locale, post))
                        .toList())
                .compose(RxUtils.applySingleSchedulers());
    }
}
