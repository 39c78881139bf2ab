package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.ThumbnailRequestCoordinator;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.ischool.ui.message.ImageCardsFragment;
import hk.com.solderia.ischool.widget.imageslider.AttachmentView;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: the photo corner shows the centre's posts with the server's images; like and favourite stick; photos open. */
@RunWith(RobolectricTestRunner.class)
public class J17PhotoCornerTest {

    private static RecyclerView photoCorner(MainActivity main) {
        AppDriver.drawer(main, "Photo Corner");
        AppDriver.idleUntil(() -> AppDriver.current(main) instanceof PhotoCornerFragment && posts(main).getAdapter() != null
                && posts(main).getAdapter().getItemCount() > 0, 10000);
        AppDriver.idleFor(1000);
        return posts(main);
    }

    private static RecyclerView posts(MainActivity main) {
        return AppDriver.current(main).requireView().findViewById(R.id.recyclerView);
    }

    /**
     * The picture a thumbnail shows once its load has finished ("" before): Glide's request of the view, which names
     * its model. (The thumbnail is scaled to its cell, and the default graphics keep no pixels through a scaling.)
     */
    private static String shown(ImageView view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (!(request instanceof ThumbnailRequestCoordinator) || !((ThumbnailRequestCoordinator) request).isComplete()) {
            return "";
        }
        try {
            java.lang.reflect.Field full = ThumbnailRequestCoordinator.class.getDeclaredField("full");
            full.setAccessible(true);
            return String.valueOf(full.get(request));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void feedLikeFavouriteAndPhotos() {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView posts = photoCorner(main);
        List<List<String>> rows = AppDriver.rows(posts);
        assertEquals(3, rows.size());
        assertEquals(List.of("Kowloon Bay", "#FOIL", "Saturday Foil class", "Like", "1 person likes it", "Favourite", "Share"),
                List.of(rows.get(0).get(0), rows.get(0).get(2), rows.get(0).get(3), rows.get(0).get(5), rows.get(0).get(6),
                        rows.get(0).get(7), rows.get(0).get(8)));
        assertTrue(rows.get(0).get(4).startsWith("Posted in Hot News. Expiring on "));
        assertEquals("Inter-club cup winners", rows.get(1).get(3));
        assertEquals("Competition rules", rows.get(2).get(3));

        // the thumbnails are the server's class images, shown in their cells
        AttachmentView first = AppDriver.row(posts, 0).findViewById(R.id.attachment1);
        AppDriver.idleUntil(() -> shown(first.getImageView()).contains("/photo_71_1_t.png,"), 5000);
        assertTrue(shown(first.getImageView()), shown(first.getImageView()).contains("/photo_71_1_t.png,"));

        // like the first post, favourite the second
        AppDriver.tap(AppDriver.row(posts, 0).findViewById(R.id.thumbnail_like));
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.rows(posts).get(0).contains("You and 1 other like it"));
        AppDriver.tap(AppDriver.row(posts, 1).findViewById(R.id.thumbnail_favorite));
        AppDriver.idleFor(1000);

        // a post with two photos opens the image cards, one photo the full-screen viewer
        AppDriver.tap(AppDriver.row(posts, 0).findViewById(R.id.attachment2));
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.current(main) instanceof ImageCardsFragment);
        // Back: the corner again, in the app
        main.onBackPressed();
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.current(main) instanceof PhotoCornerFragment && !main.isFinishing());
        AppDriver.tap(AppDriver.row(posts(main), 1).findViewById(R.id.attachment1));
        Activity viewer = AppDriver.nextStarted(main, 2000);
        assertTrue(viewer instanceof FullScreenImageViewerActivity);
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.texts(viewer).contains("Inter-club cup winners"));

        // both stick: the corner loaded again from the server shows them
        posts = photoCorner(main);
        assertTrue(AppDriver.rows(posts).get(0).contains("You and 1 other like it"));
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.photo_home_search).expandActionView();
        toolbar.getMenu().performIdentifierAction(R.id.photo_home_filter_favorite, 0);
        AppDriver.idleFor(500);
        rows = AppDriver.rows(posts);
        assertEquals(1, rows.size());
        assertEquals("Inter-club cup winners", rows.get(0).get(3));
    }
}
