/*
 * Checks the app's media viewers against the fake server's files. From a Photo Corner post it
 * opens the full-screen pager and waits for both real photos. It shares the second photo and saves
 * it to the album, and both copies must equal the served bytes. The shared content Uri is then fed
 * to the photo editor, which must hand back one right turn as 90 degrees. PhotoViewerActivity must
 * load a server photo, and the PDF viewer must load the bundled pdf.js page; its scripts and
 * bridge calls are checked by reading the asset, because the WebView runs no script. The page,
 * photo and served helpers find a pager page by its file and tell a loaded photo from the square
 * placeholder.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.mvpc.photoviewer.PhotoViewerActivity;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.pdf.PDFWebRenderer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class J29ViewersTest {

    @Test
    public void viewersShowTheServersPhotosShareAndSaveThem() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "Photo Corner");
        RecyclerView feed = AppDriver.current(main).requireView().findViewById(R.id.recyclerView);
        // Waits for the first post's holder, since the feed loads after the page opens.
        AppDriver.idleUntil(() -> feed.findViewHolderForAdapterPosition(0) != null, 10000);
        // the post "Saturday Foil class" has two photos: its cards, then the full-screen viewer
        AppDriver.tap(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attachment2));
        AppDriver.idleFor(1000);
        // The cards list sits in the fragment that is now current, not in the feed.
        RecyclerView cards = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        AppDriver.idleUntil(() -> cards.findViewHolderForAdapterPosition(0) != null, 5000);
        AppDriver.tap(cards.findViewHolderForAdapterPosition(0).itemView);
        // nextStarted waits up to 3000 ms for the activity the card tap starts.
        Activity viewer = AppDriver.nextStarted(main, 3000);
        assertTrue(viewer instanceof FullScreenImageViewerActivity);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Moving to page 1 without animation, with ViewPager's default offscreen limit of one,
        // keeps both pages attached, so page() can find either file.
        pager.setCurrentItem(1, false);
        // the server's photos (not the square placeholder): the first is landscape (64x48), the second portrait (48x64)
        AppDriver.idleUntil(() -> served(photo(pager, "photo_71_1.png")) && served(photo(pager, "photo_71_2.png")), 10000);
        assertTrue(photo(pager, "photo_71_1.png").getWidth() > photo(pager, "photo_71_1.png").getHeight());
        assertTrue(photo(pager, "photo_71_2.png").getWidth() < photo(pager, "photo_71_2.png").getHeight());

        // share: with the save-to-album option on, a sheet offers both; Share hands Android a send intent
        AppDriver.tap(page(pager, "photo_71_2.png").findViewById(R.id.btn_share));
        choose("Share");
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri must come from this file provider authority and end with the photo's file
        // name.
        assertTrue(shared.toString(), shared.toString().startsWith("content://hk.com.solderia.istudent.ifencing.fileprovider/")
                && shared.toString().endsWith("photo_71_2.png"));
        // The reference bytes are fetched from the fake server directly, then compared with what
        // the provider serves and, below, with what the album receives.
        byte[] served = read(new URL(AppDriver.server().baseUrl() + "classimages/ifc/photo_71_2.png").openStream());
        assertArrayEquals(served, read(viewer.getContentResolver().openInputStream(shared)));

        // save to album: the photo is written to the pictures collection (its first row there gets id 1)
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // This must be set up before the save. Writes to the first pictures row's Uri (id 1) then
        // land in `album`, where they can be compared.
        shadowOf(viewer.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1), album);
        // Each choice dismisses the sheet, so the share button is tapped again to reopen it.
        AppDriver.tap(page(pager, "photo_71_2.png").findViewById(R.id.btn_share));
        choose("Save to local album");
        AppDriver.idleUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The album must hold exactly the served bytes.
        assertArrayEquals(served, album.toByteArray());
        // The first insert must name the file by its original name.
        assertEquals("photo_71_2.png", shadowOf(viewer.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        // the photo editor opens the shared photo and hands back the turn asked for
        AttachmentItem item = new AttachmentItem(shared);
        item.setFileType(AttachmentItem.FILE_TYPE_IMAGE);
        // The editor is built directly from its own getIntent, with the shared photo as its only
        // item.
        Activity editor = Robolectric.buildActivity(PhotoParamEditorActivity.class,
                PhotoParamEditorActivity.getIntent(main, 0, true, List.of(item))).setup().get();
        ImageView edited = editor.findViewById(R.id.img_photo);
        // The image loads after setup, so this waits for a bitmap before editing.
        AppDriver.idleUntil(() -> edited.getDrawable() instanceof BitmapDrawable, 10000);
        AppDriver.tap(editor.findViewById(R.id.message_add_photo_edit_rotate_right));
        // After one right turn, Done sets the result intent checked below.
        AppDriver.tap(editor.findViewById(R.id.message_add_photo_edit_done));
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(PhotoParamEditorActivity.CHANGE_ANGLE, PhotoParamEditorActivity.getAction(result));
        // One right turn gives an angle of 90.
        assertEquals(90, PhotoParamEditorActivity.getPhotoParam(result).getAngle());

        // the photo viewer shows a photo from the server
        Intent open = new Intent(main, PhotoViewerActivity.class)
                .putExtra(PhotoViewerActivity.EXTRA_URL, AppDriver.server().baseUrl() + "classimages/ifc/photo_72_1.png");
        Activity photoViewer = Robolectric.buildActivity(PhotoViewerActivity.class, open).setup().get();
        ImageView shown = photoViewer.findViewById(R.id.photo_viewer_photo);
        // The photo is fetched from the server, so this waits until a bitmap drawable appears.
        AppDriver.idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable, 10000);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // photo_72_1.png must come through landscape, as the server serves it.
        assertTrue(bitmap.getWidth() > bitmap.getHeight());

        // the rules (a PDF): the viewer loads the app's PDF page, which is in the apk with its scripts and calls the
        // bridge by the names the app gives it (the WebView here runs no script)
        main.onBackPressed();
        RecyclerView posts = AppDriver.current(main).requireView().findViewById(R.id.recyclerView);
        AppDriver.idleUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 3, 10000);
        // Row 2 is the third post, and its first attachment is the PDF.
        AppDriver.tap(AppDriver.row(posts, 2).findViewById(R.id.attachment1));
        WebView pdf = AppDriver.nextStarted(main, 3000).findViewById(R.id.pdf_webview);
        // The URL is set after the activity starts, so this waits until one is recorded.
        AppDriver.idleUntil(() -> shadowOf(pdf).getLastLoadedUrl() != null, 10000);
        View prompt = pdf.getRootView().findViewById(R.id.layout_pdf_password); // the password field shows only when the page asks
        // The prompt stays hidden here but must exist, holding the input that the page's password
        // request will use.
        assertTrue(prompt.getVisibility() == View.GONE && prompt.findViewById(R.id.edit_txt_input_pdf_password) != null);
        URI loaded = URI.create(shadowOf(pdf).getLastLoadedUrl());
        assertEquals("/android_asset/pdfjs/web/viewer.html", loaded.getPath());
        String html = new String(read(main.getAssets().open("pdfjs/web/viewer.html")), StandardCharsets.UTF_8);
        // Captures each double-quoted string ending in .js, for example "../build/pdf.min.js"
        // gives ../build/pdf.min.js.
        Matcher script = Pattern.compile("\"([^\"]+\\.js)\"").matcher(html);
        List<String> scripts = new ArrayList<>();
        while (script.find()) {
            scripts.add(script.group(1));
            // Each script path resolves against the loaded page, for example
            // /android_asset/pdfjs/web/ with ../build/pdf.min.js gives
            // /android_asset/pdfjs/build/pdf.min.js. Stripping the prefix leaves an asset path,
            // and that asset must be non-empty.
            assertTrue(read(main.getAssets().open(loaded.resolve(script.group(1)).getPath().substring("/android_asset/".length()))).length > 0);
        }
        // Exactly these two scripts, in this order, must be named in the page.
        assertEquals(List.of("../build/pdf.min.js", "../build/pdf.worker.min.js"), scripts);
        // The nested bridge class is found by its binary name through reflection.
        for (Method bridge : Class.forName(PDFWebRenderer.class.getName() + "$JsBridge").getDeclaredMethods()) {
            // Every method exposed with @JavascriptInterface must be called in the page as
            // Android.name(; methods without it are skipped.
            assertTrue(bridge.getName(), !bridge.isAnnotationPresent(JavascriptInterface.class) || html.contains("Android." + bridge.getName() + "("));
        }
        // The page must define the function that the password prompt passes its input to.
        assertTrue(html.contains("window.submitPassword = function (password)"));
    }

    /** The page of the viewer that shows the file. */
    private static View page(ViewPager pager, String file) {
        // Only attached children are searched, so a page outside the offscreen limit is not found
        // and null is returned.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Each page's tag must be a FullScreenImageItem, or the cast fails.
            if (((FullScreenImageItem) page.getTag()).getUrl().endsWith(file)) {
                return page;
            }
        }
        return null;
    }

    private static Bitmap photo(ViewPager pager, String file) {
        View page = page(pager, file);
        ImageView image = page == null ? null : page.findViewById(R.id.img_photo);
        // Returns null until the page exists and its image holds a bitmap, so callers can poll it.
        return image != null && image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    private static boolean served(Bitmap photo) {
        // A null photo or a square one still counts as not loaded.
        return photo != null && photo.getWidth() != photo.getHeight();
    }

    private static void choose(String choice) {
        // Finds the open bottom sheet of this class and taps the row that shows the choice.
        RecyclerViewBottomSheetDialog<?, ?> sheet = OrderScreens.dialog(RecyclerViewBottomSheetDialog.class);
        OrderScreens.tap(sheet.getRecyclerView(), OrderScreens.row(sheet.getRecyclerView(), choice));
        AppDriver.idleFor(2000);
        // After the choice, no newer dialog may have been shown in place of the sheet.
        assertTrue(ShadowDialog.getLatestDialog() == sheet);
    }

    private static byte[] read(InputStream in) throws IOException {
        // The stream is closed even when reading fails.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
