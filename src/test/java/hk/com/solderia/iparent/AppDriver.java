package hk.com.solderia.iparent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: runs the paused main looper while background calls to the local server finish. */
public final class AppDriver {

    private AppDriver() {
    }

    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The data file's parent. */
    public static final String MOBILE = "91234567";
    public static final String PASSWORD = "fence2024";

    public static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    public static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Starts the app as Android does (the launcher activity). */
    public static SplashScreenActivity start() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    /** Types the mobile number and password on the login screen and presses Login. */
    public static void login(SplashScreenActivity activity, String mobile, String password) {
        idleUntil(() -> view(activity, R.id.btn_login) != null && view(activity, R.id.btn_login).isEnabled(), 15000);
        // On the dev server the field shows "user:server", the app's own dev-server setting: keep the server part.
        TextView username = (TextView) view(activity, R.id.edit_username);
        String shown = username.getText().toString();
        username.setText(shown.contains(":") ? mobile + shown.substring(shown.indexOf(':')) : mobile);
        ((TextView) view(activity, R.id.edit_password)).setText(password);
        tap(view(activity, R.id.btn_login));
    }

    /**
     * Starts the app, logs the data file's parent in and walks the flow as a user would (first centre, the
     * disclaimer accepted) until MainActivity stands.
     */
    public static MainActivity loginToMain() {
        SplashScreenActivity splash = start();
        login(splash, MOBILE, PASSWORD);
        return toMain(splash);
    }

    /** Opens Points and Rewards from the home tile and waits for the students' point cards. */
    public static hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity openPoints(MainActivity main) {
        idleUntil(() -> main.findViewById(R.id.layout_point).isShown(), 15000);
        main.findViewById(R.id.layout_point).performClick();
        hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity points =
                (hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity) nextStarted(main, 5000);
        androidx.recyclerview.widget.RecyclerView slider = points.findViewById(R.id.img_slider);
        idleUntil(() -> !rows(slider).isEmpty(), 15000);
        return points;
    }

    /** After a login on this splash screen: walks on as loginToMain does (first centre, disclaimer) until MainActivity stands. */
    public static MainActivity toMain(SplashScreenActivity splash) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            idleFor(300);
            if (Shadows.shadowOf(splash).peekNextStartedActivity() != null) {
                return (MainActivity) nextStarted(splash, 1000);
            }
            Fragment f = current(splash);
            if (f instanceof hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment) {
                androidx.recyclerview.widget.RecyclerView list = f.requireView().findViewById(R.id.recycler_view);
                if (list.getChildCount() > 0) {
                    tap(list.getChildAt(0));
                    tap(f.requireView().findViewById(R.id.center_selector_done));
                    idleFor(1000);
                }
            } else if (f instanceof hk.com.solderia.iparent.fragment.CenterDeclaimerFragment) {
                View accept = f.requireView().findViewById(R.id.action_accept);
                if (accept.getVisibility() == View.VISIBLE && accept.isEnabled()) {
                    tap(accept);
                    idleFor(1000);
                }
            }
        }
        throw new AssertionError("MainActivity not reached; last screen " + current(splash) + " " + texts(splash));
    }

    /** The activity the app started last, once it is there. */
    public static Activity nextStarted(Activity from, long timeoutMillis) {
        idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, timeoutMillis);
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            RUNNING.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> RUNNING =
            new java.util.WeakHashMap<>();

    /** The user leaves the app (Home): the activity started by nextStarted is paused and stopped. */
    public static void home(Activity activity) {
        RUNNING.get(activity).pause().stop();
        idleFor(300);
    }

    /**
     * A tapped notification whose intent names a running activity started by nextStarted (MainActivity is
     * singleTask): as Android does, the activity comes to the front (paused when it was in front, else restarted),
     * gets the intent and is resumed.
     */
    public static void deliver(Activity activity, android.content.Intent intent) {
        if (!intent.getComponent().getClassName().equals(activity.getClass().getName())) {
            throw new AssertionError(intent + " is not for " + activity);
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = RUNNING.get(activity);
        androidx.lifecycle.Lifecycle.State state = ((FragmentActivity) activity).getLifecycle().getCurrentState();
        if (state == androidx.lifecycle.Lifecycle.State.RESUMED) {
            controller.pause();
        } else if (!state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            controller.restart();
        }
        controller.newIntent(intent).resume();
    }

    /** The local school server of this test (its data can be changed with edit). */
    public static stubs.server.SchoolServer server() {
        return TestIParentApplication.server;
    }

    /** The object of this type that the holder (an activity, a service of the Dagger graph, ...) was given. */
    public static <T> T injected(Object holder, Class<T> type) {
        for (Class<?> c = holder.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (type.isAssignableFrom(field.getType()) && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        return type.cast(field.get(holder));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(holder.getClass() + " holds no " + type);
    }

    /** Types the mobile number on the login screen (keeping the dev-server part the field shows). */
    public static void typeMobile(Activity activity, String mobile) {
        idleUntil(() -> view(activity, R.id.btn_login) != null && view(activity, R.id.btn_login).isEnabled(), 15000);
        TextView username = (TextView) view(activity, R.id.edit_username);
        String shown = username.getText().toString();
        username.setText(shown.contains(":") ? mobile + shown.substring(shown.indexOf(':')) : mobile);
    }

    /** Waits for a shown alert dialog whose message contains the text; null if none comes. */
    public static androidx.appcompat.app.AlertDialog alert(String text, long timeoutMillis) {
        idleUntil(() -> alertMessage().contains(text), timeoutMillis);
        return alertMessage().contains(text) ? (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog() : null;
    }

    /** The message of the alert dialog shown last, while it shows ("" otherwise). */
    public static String alertMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of an alert dialog. */
    public static void press(androidx.appcompat.app.AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idleFor(300);
    }

    /** Holds (ACTION_DOWN) or lets go of (ACTION_UP) the voice message's record button, as a finger on its layout. */
    public static void recordButton(Activity activity, int action) {
        View holder = activity.findViewById(R.id.layout_holder);
        android.graphics.Rect button = new android.graphics.Rect();
        activity.findViewById(R.id.btn_recording).getDrawingRect(button);
        ((ViewGroup) holder).offsetDescendantRectToMyCoords(activity.findViewById(R.id.btn_recording), button);
        long now = android.os.SystemClock.uptimeMillis();
        holder.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, button.centerX(), button.centerY(), 0));
    }

    /** The device's media framework reports each recording's length (Robolectric has no decoder). */
    public static void recordingsLast(Activity activity, int millis) {
        for (java.io.File recording : activity.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC).listFiles()) {
            android.net.Uri shared = androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", recording);
            for (org.robolectric.shadows.util.DataSource source : List.of(org.robolectric.shadows.util.DataSource.toDataSource(activity, shared),
                    org.robolectric.shadows.util.DataSource.toDataSource(activity, android.net.Uri.fromFile(recording)))) {
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
            }
        }
    }

    public static void idleFor(long millis) {
        idleUntil(() -> false, millis);
    }

    /** Every text shown in the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts of each row of a list, as the user sees them when scrolled to it (each row bound in turn). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<List<String>> rows(androidx.recyclerview.widget.RecyclerView list) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(texts(holder.itemView));
        }
        return out;
    }

    /**
     * Scrolls the list to the first row whose texts contain the text, lets the layout run (the clock moves on a few
     * frames) and returns the row's view as shown, or null when no row has the text.
     */
    public static View shownRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        List<List<String>> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (String.join(" ", rows.get(i)).contains(text)) {
                if (list.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager) {
                    // the row at the top: scrollToPosition lays a row below the shown ones out from the list's end,
                    // which leaves it out when the row above is taller than the list
                    ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                } else {
                    list.scrollToPosition(i);
                }
                for (int frame = 0; frame < 5; frame++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                }
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /**
     * The camera is a device: hands the shown scanner (CameraScanEngineView) one camera frame, as CameraX gives its
     * image analyzer, whose picture is a QR code of the content. Waits for what the app does with it.
     */
    public static void cameraFrame(Activity activity, String content) throws Exception {
        idleUntil(() -> started(activity) != null, 10000);
        Object analysis = started(activity);
        if (analysis == null) {
            throw new AssertionError("no camera scanner started");
        }
        androidx.camera.core.ImageAnalysis.Analyzer analyzer =
                (androidx.camera.core.ImageAnalysis.Analyzer) field(analysis, "mSubscribedAnalyzer");
        // a 640x480 picture, the code (200 pixels) in its middle, where the scanner's frame asks to hold it
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        byte[] luminance = new byte[640 * 480];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                boolean dark = x >= 220 && x < 420 && y >= 140 && y < 340 && code.get(x - 220, y - 140);
                luminance[y * 640 + x] = dark ? 0 : (byte) 255;
            }
        }
        Object plane = proxy(androidx.camera.core.ImageProxy.PlaneProxy.class, name ->
                name.equals("getBuffer") ? java.nio.ByteBuffer.wrap(luminance) : name.equals("getRowStride") ? 640 : 1);
        Object info = proxy(androidx.camera.core.ImageInfo.class, name -> name.equals("getTimestamp") ? (Object) 0L : (Object) 0);
        androidx.camera.core.ImageProxy frame = (androidx.camera.core.ImageProxy) proxy(androidx.camera.core.ImageProxy.class, name ->
                name.equals("getWidth") ? 640 : name.equals("getHeight") ? 480 : name.equals("getImageInfo") ? info
                        : name.equals("getPlanes") ? new androidx.camera.core.ImageProxy.PlaneProxy[] {(androidx.camera.core.ImageProxy.PlaneProxy) plane}
                        : name.equals("getFormat") ? 35 : null);
        analyzer.analyze(frame);
        idleFor(1000);
    }

    /** The image analysis of the scanner's camera once it is started, else null. */
    private static Object started(Activity activity) {
        View engine = find(activity.getWindow().getDecorView(), hk.com.solderia.ischool.widget.barcode.CameraScanEngineView.class::isInstance);
        try {
            return engine == null ? null : field(engine, "imageAnalysis");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view of the tree (depth first) that matches, else null. */
    public static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object proxy(Class<?> type, java.util.function.Function<String, Object> answer) {
        return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (self, method, args) -> method.isDefault() ? java.lang.reflect.InvocationHandler.invokeDefault(self, method, args)
                        : answer.apply(method.getName()));
    }

    /** The counts of scheduled / unscheduled / pending classes the shown class schedule's tabs carry, e.g. "12/2/0". */
    public static String scheduleCounts(MainActivity main) {
        try {
            java.lang.reflect.Field field = hk.com.solderia.iparent.fragment.ClassScheduleFragment.class.getDeclaredField("classScheduleService");
            field.setAccessible(true);
            hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService service =
                    (hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService) field.get(current(main));
            return service.getScheduledClassCount() + "/" + service.getUnscheduledClassCount() + "/" + service.getPendingClassCount();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return "";
        }
    }

    /** The titles of the navigation drawer, in order. */
    public static List<String> drawerTitles(MainActivity main) {
        android.widget.ListView menu = main.findViewById(R.id.list_view_menu);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            out.add(String.join(" ", texts(menu.getAdapter().getView(i, null, menu))));
        }
        return out;
    }

    /** Picks the drawer item with this title, as a tap in the opened drawer does, and lets the screen load. */
    public static void drawer(MainActivity main, String title) {
        int position = drawerTitles(main).indexOf(title);
        if (position < 0) {
            throw new AssertionError("no drawer item " + title + " in " + drawerTitles(main));
        }
        android.widget.ListView menu = main.findViewById(R.id.list_view_menu);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        idleFor(1500);
    }

    /** The row at a position of a list, scrolled into view. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row of a list whose texts include the given text, scrolled into view. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        List<List<String>> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            for (String t : rows.get(i)) {
                if (t.contains(text)) {
                    return row(list, i);
                }
            }
        }
        throw new AssertionError("No row with " + text + " in " + rows);
    }

    /** Opens Messages from the drawer and returns the contact list once it has loaded. */
    public static androidx.recyclerview.widget.RecyclerView messages(MainActivity main) {
        drawer(main, "Messages");
        java.util.function.Supplier<androidx.recyclerview.widget.RecyclerView> list = () ->
                current(main) instanceof hk.com.solderia.iparent.messages.MessageContactCenterFragment
                        ? current(main).requireView().findViewById(R.id.recycler_view) : null;
        idleUntil(() -> list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getItemCount() > 0, 15000);
        idleFor(1000);
        return list.get();
    }

    /** Opens the conversation with a contact of the contact list; returns it once its messages have loaded. */
    public static Activity conversation(MainActivity main, androidx.recyclerview.widget.RecyclerView contacts, String contact) {
        row(contacts, contact).performClick();
        Activity detail = nextStarted(main, 5000);
        androidx.recyclerview.widget.RecyclerView messages = detail.findViewById(R.id.recycler_view);
        idleUntil(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0, 10000);
        idleFor(1000);
        return detail;
    }

    /**
     * A tap on a view where a finger can reach it: scrolled into its window as a user scrolls, it must then be shown,
     * at least 10 x 10 px of it inside the window, else the test fails. The tap is handled, as a touch is, by the view
     * or the nearest clickable view around it.
     */
    public static void tap(View view) {
        reachable(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Fails unless a finger can reach the view: shown, opaque and at least 10 x 10 px of it inside its window. */
    public static void reachable(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        boolean visible = view.isShown() && view.getGlobalVisibleRect(shown);
        for (View v = view; visible && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            visible = v.getAlpha() > 0.1f;
        }
        if (!visible || shown.width() < 10 || shown.height() < 10) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            throw new AssertionError("no finger can press " + name + (visible ? ": only " + shown.toShortString() + " of it shows" : ": not shown")
                    + " (" + view.getWidth() + " x " + view.getHeight() + ")");
        }
    }

    /** Taps the shown row of a ListView at the position where a finger can: a list row is pressed through its list. */
    public static void tapRow(android.widget.ListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " of the list is not shown");
        }
        reachable(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Delivers the result of a finished activity to the activity that started it for a result. */
    public static void returnResult(Activity parent, Activity child) {
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
