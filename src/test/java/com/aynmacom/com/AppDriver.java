package com.aynmacom.com;

import static org.robolectric.Shadows.shadowOf;

import app.ui.listeners2.DebouncedClickListener;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import backend.StoreServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the device and the user for the app under Robolectric: starts the store backend stand-in on 127.0.0.1,
 * launches the activities the app starts as the system would, types and taps, and lets the main looper (with
 * its clock) and the network calls run until the screen stops changing. It does none of the app's work.
 */
public final class AppDriver implements AutoCloseable {
    /** The tester's endpoint screen: a base URL and a store id, then a button that restarts the app on them. */
    public static final String ENDPOINT_SCREEN = "com.elmerio.controller.activities.TestActivity";
    private static final int CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    private static final long STEP_MS = 50, QUIET_MS = 1500, BUSY_QUIET_MS = 5000;

    public final StoreServer server;
    public final String storeId;
    /** The intents that left the app (browser, dialer, WhatsApp), in order. */
    public final List<Intent> leftApp = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Shown> activities = new ArrayList<>();
    private DevicePictures pictures;

    private static final class Shown {
        final ActivityController<? extends Activity> controller;
        boolean stopped;
        /** The activity that started this one for a result, which gets the result when this one finishes. */
        Activity caller;

        Shown(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }
    }

    /** Starts the shop store and passes its intro with "Skip", as a first run does: the shop's home shows. */
    public static AppDriver openShop() {
        AppDriver driver = new AppDriver("shop");
        if (!driver.start(60_000)) throw new AssertionError("The shop did not start\n" + driver.screen());
        driver.tap(driver.find("Skip"));
        driver.settle(60_000);
        return driver;
    }

    public AppDriver(String storeId) {
        this.storeId = storeId;
        // The device's VM: Retrofit and OkHttp then act as on a phone (Retrofit answers enqueued calls on the main thread).
        System.setProperty("java.vm.name", "Dalvik");
        // a new process: no customer's token left in memory by an earlier start in this JVM
        com.elmerio.model.singleton.AppSettingsHolder.Companion.getInstance().setToken$app_automation_appRelease(null);
        // nor the currency and language an earlier start picked (Settings' U4, U5)
        com.elmerio.model.singleton.AppSettingsHolder.Companion.getInstance().setCurrency("SAR");
        com.elmerio.model.singleton.AppSettingsHolder.Companion.getInstance().setIsoCode$app_automation_appRelease("ar");
        // nor a last click time (a time of an earlier start's clock would ignore every tap of this one for a while)
        DebouncedClickListener.Companion.setLastClickTime(0L);
        startProviders();
        placeDevice();
        server = StoreServer.start();
        try {
            server.useStore(storeId);
        } catch (RuntimeException e) {
            server.stop();
            throw e;
        }
    }

    /** The phone's GPS has a fix in Riyadh (the restaurant's city). */
    private void placeDevice() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.7743);
        fix.setLongitude(46.7386);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
    }

    /** The content providers the manifest declares start with the app's process, as on a device (Robolectric starts none). */
    private void startProviders() {
        try {
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (int i = 0; providers != null && i < providers.length; i++) {
                Robolectric.buildContentProvider(Class.forName(providers[i].name).asSubclass(ContentProvider.class)).create(providers[i]);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("The manifest declares a provider the app does not have", e);
        }
    }

    /**
     * What a tester does: opens the endpoint screen (TestActivity when the manifest declares it, else the
     * launcher), types the stand-in's address and the store id into its inputs, taps its button and waits.
     * Returns whether the app settled within the timeout.
     */
    public boolean start(long timeoutMs) {
        Intent intent = declared(ENDPOINT_SCREEN) ? new Intent(Intent.ACTION_MAIN).setClassName(app, ENDPOINT_SCREEN)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("The manifest declares neither " + ENDPOINT_SCREEN + " nor a launcher activity");
        launch(intent);
        shadowOf(Looper.getMainLooper()).idle();
        if (find(R.id.et_base_url) != null) {
            // The screen appends "/api/v1/" to the address itself.
            type(find(R.id.et_base_url), server.rootUrl().substring(0, server.rootUrl().length() - 1));
            type(find(R.id.et_store_id), storeId);
            tap(find(R.id.btn_select_base_url));
        } else {
            System.out.println("[driver] " + current().getClass().getName() + " has no endpoint inputs; the app keeps its own host");
        }
        return settle(timeoutMs);
    }

    private boolean declared(String activity) {
        try {
            app.getPackageManager().getActivityInfo(new ComponentName(app, activity), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts an activity of the app as the system would: the shown one pauses, the new one comes up, the old one stops. */
    public Activity launch(Intent intent) {
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("[driver] leaves the app: " + intent + (chosen == null ? "" : " for " + chosen.toUri(0)));
            leftApp.add(intent);
            return null;
        }
        if (!declared(component.getClassName())) {
            throw new ActivityNotFoundException("Unable to find explicit activity class " + component.getClassName() + "; the manifest does not declare it");
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The app starts " + component.getClassName() + ", which it does not have", e);
        }
        // CLEAR_TASK (with NEW_TASK) closes every screen of the task, CLEAR_TOP the older instance and those above it.
        int from = -1;
        if ((intent.getFlags() & CLEAR_TASK) == CLEAR_TASK) {
            from = 0;
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < activities.size(); i++) if (activities.get(i).controller.get().getClass() == type) from = i;
        }
        for (int i = from; from >= 0 && i < activities.size(); i++) activities.get(i).controller.get().finish();
        Shown below = top();
        if (below != null && !below.stopped) below.controller.pause();
        Shown shown = new Shown(Robolectric.buildActivity(type, intent));
        activities.add(shown);
        shown.controller.setup();
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
        return shown.controller.get();
    }

    /** Follows the activities the app started and finished since the last call. */
    private void follow() {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            Activity caller = current();
            if (launch(next.intent) != null && next.requestCode >= 0) top().caller = caller;
        }
        for (Shown shown : new ArrayList<>(activities)) {
            if (!shown.controller.get().isFinishing()) continue;
            if (!shown.stopped) shown.controller.pause().stop();
            if (shown.caller != null && !shown.caller.isFinishing()) {
                shadowOf(shown.caller).receiveResult(shown.controller.getIntent(), shadowOf(shown.controller.get()).getResultCode(),
                        shadowOf(shown.controller.get()).getResultIntent());
            }
            shown.controller.destroy();
            activities.remove(shown);
        }
        Shown top = top();
        if (top != null && top.stopped) {
            top.controller.restart().resume();
            top.stopped = false;
        }
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top.controller.get()).getLastRequestedPermission();
        if (request != null && request != answeredPermissions) {
            // the user allows what the system's permission dialog asks for
            answeredPermissions = request;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            top.controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
    }

    private ShadowActivity.PermissionsRequest answeredPermissions;

    private Shown top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Turns the phone: the activity on screen is destroyed and made again from its saved state, as the system does. */
    public void rotate() {
        top().controller.recreate();
        settle(60_000);
    }

    /** The activity on screen, or null when the app closed all of them. */
    public Activity current() {
        Shown top = top();
        return top == null ? null : top.controller.get();
    }

    /**
     * Runs the main looper with its clock in step with real time, so network answers, posted work and delays
     * all come in, and follows started activities, until the screen and the backend's request count have not
     * changed for 1.5 s with no main-looper task due in the next 5 s, or for 5 s while animations keep the looper
     * busy. Returns false when the timeout came first.
     */
    public boolean settle(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs, quietSince = System.currentTimeMillis();
        String last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            reportNetwork();
            follow();
            drawFrame();
            String state = screen() + server.received().size();
            long now = System.currentTimeMillis();
            if (!state.equals(last)) {
                last = state;
                quietSince = now;
            } else if (server.answering() > 0) {
                // the app waits for the stand-in's answer (slow on a busy machine): not settled yet
                quietSince = now;
            } else if (now - quietSince >= BUSY_QUIET_MS || now - quietSince >= QUIET_MS && !dueSoon()) {
                return true;
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private final java.util.Set<android.net.ConnectivityManager.NetworkCallback> networkReported = new java.util.HashSet<>();

    /** The phone is online: as the system does for a network callback registered while a network is up, each new one hears that it is available. */
    private void reportNetwork() {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (networkReported.add(callback)) callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    private Bitmap frame;

    /** Draws the windows as a device does each frame: views that animate as they draw (MotionLayout) move on. */
    private void drawFrame() {
        for (View window : windows()) {
            if (window.getWidth() == 0 || window.getHeight() == 0) continue;
            if (frame == null || frame.getWidth() < window.getWidth() || frame.getHeight() < window.getHeight()) {
                frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            }
            window.draw(new FrameCanvas(frame));
        }
    }

    /**
     * The frame's canvas draws every view, also one without a size yet, as the test runs' canvas does: a MotionLayout that
     * grows from no height (the restaurant's total bar) moves its transition on as it draws.
     */
    private static final class FrameCanvas extends Canvas {
        FrameCanvas(Bitmap frame) {
            super(frame);
        }

        @Override
        public boolean quickReject(float left, float top, float right, float bottom) {
            return false;
        }
    }

    private static boolean dueSoon() {
        long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
        return next != 0 && next - SystemClock.uptimeMillis() < BUSY_QUIET_MS;
    }

    /** The windows on screen, bottom first: the current activity's, then the dialogs it shows (those of a stopped one are hidden). */
    public List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (current() != null) windows.add(current().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && dialog.getWindow() != null && owner == current()) windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    /** The first view with this id that the user sees, or null. */
    public View find(int id) {
        return find(view -> view.getId() == id);
    }

    /** The first view the user sees whose text or content description is this text, or null. */
    public View find(String text) {
        return find(shows(text));
    }

    private static Predicate<View> shows(String text) {
        return view -> view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()));
    }

    public View find(Predicate<View> test) {
        return find(test, true);
    }

    private View find(Predicate<View> test, boolean onScreen) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), test, onScreen);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Only what a user sees: a shown view with a size, on the screen or scrolled off it (a view without a size hides what it holds).
     * A shown web view counts as seen: on a device it takes the size of its page, which Robolectric never lays out.
     */
    private static View find(View view, Predicate<View> test, boolean onScreen) {
        boolean page = view instanceof WebView && view.isShown();
        if (!page && (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0)) return null;
        if (test.test(view) && (!onScreen || page || view.getGlobalVisibleRect(new Rect()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** As a user scrolls the lists and scroll views that hold it: the view showing this text, brought on screen, or null. */
    public View scrollTo(String text) {
        return scrollTo(shows(text));
    }

    /** As a user scrolls to it: the view with this id, brought on screen, or null. */
    public View scrollTo(int id) {
        return scrollTo(view -> view.getId() == id);
    }

    public View scrollTo(Predicate<View> shows) {
        View view = find(shows);
        if (view != null) return view;
        view = find(shows, false);
        // a list that has not laid the text out yet (or not loaded it): swipe it up, half a screen at a time
        for (int swipes = 0; view == null && swipes < 20; swipes++) {
            View list = find(candidate -> candidate.canScrollVertically(1));
            // nothing to swipe: a page inflated off the main thread may still be coming, so wait for it once
            if (list == null && swipes > 0) return null;
            if (list != null) list.scrollBy(0, list.getHeight() / 2);
            settle(20_000);
            view = find(shows, false);
        }
        // a page still laying out (a late answer, a list rebound) can move it again: wait for it and bring it back
        for (int tries = 0; view != null && tries < 3; tries++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            View shown = find(shows);
            if (shown != null) return shown;
            settle(20_000);
            view = find(shows, false);
        }
        return null;
    }

    public void type(View input, String text) {
        if (!(input instanceof EditText) || !input.isShown()) throw new AssertionError("No input to type into: " + input + "\n" + screen());
        input.requestFocus();
        ((EditText) input).setText(text);
        // an input whose keyboard shows a Done key: the user ends the typing with it
        if ((((EditText) input).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION) == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            ((EditText) input).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        }
    }

    /** The page in the first shown web view sends this event with this payload to the app's JavaScript bridge object (Robolectric runs no page script). */
    public void postWebEvent(String event, String payload) {
        WebView page = (WebView) find(view -> view instanceof WebView);
        if (page == null) throw new AssertionError("No web page shows\n" + screen());
        ((com.elmerio.model.webEvents.ElmerioWebEventWithData) shadowOf(page).getJavascriptInterface("Android")).postMessage(event, payload);
    }

    /** The user's finger touches the first shown star rating bar still at no stars on its N-th star (bars fill from their left here). */
    public void giveStars(int stars) {
        View bar = find(view -> view instanceof com.iarcuschin.simpleratingbar.SimpleRatingBar && ((com.iarcuschin.simpleratingbar.SimpleRatingBar) view).getRating() == 0f);
        if (bar == null) throw new AssertionError("No rating bar without stars\n" + screen());
        float x = (stars - 0.5f) * bar.getWidth() / 5f;
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on this view: the view, or the nearest one around it that takes taps, gets the click. */
    public void tap(View view) {
        if (view == null || !view.isShown() || !view.isEnabled()) throw new AssertionError("Nothing to tap: " + view + "\n" + screen());
        if (!view.isClickable() && view.getParent() instanceof AbsListView) {
            // a row of a list or grid: the list takes the tap as an item click
            AbsListView list = (AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            return;
        }
        // the app drops a tap closer than 2 s of the wall clock to the last one it took (DebouncedClickListener): a user's next tap comes later
        while (System.currentTimeMillis() < DebouncedClickListener.Companion.getLastClickTime() + 2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        Rect finger = new Rect();
        view.getGlobalVisibleRect(finger);
        for (int i = view instanceof ViewGroup && !view.isClickable() && !pages(view).isEmpty() ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            // a view over a web page: Robolectric lays the page out at no size, and what is sized by it with it, so the
            // finger cannot be placed on it; the top such child that takes taps gets them, as over the page on a device
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.isClickable() && child.isShown() && (child.getWidth() == 0 || child.getHeight() == 0)) {
                view = child;
                break;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof ViewGroup) {
            // a view that takes no taps lets them through to a clickable one drawn below it, else to its parent
            ViewGroup parent = (ViewGroup) view.getParent();
            View below = parent;
            for (int i = parent.indexOfChild(view) - 1; i >= 0 && below == parent; i--) {
                Rect area = new Rect();
                View sibling = parent.getChildAt(i);
                if (sibling.isClickable() && sibling.isShown() && sibling.getGlobalVisibleRect(area) && area.contains(finger.centerX(), finger.centerY())) below = sibling;
            }
            view = below;
        }
        view.performClick();
    }

    /**
     * Asks for a sign-in code as a user does, from the shop's main screen: the Settings tab, "Login", the e-mail tab,
     * the address and the login button. The code screen shows.
     */
    public void sendSignInCode(String email) {
        tap(find(R.id.settings));
        settle(60_000);
        tap(find("Login"));
        settle(60_000);
        tap(find("Email"));
        settle(60_000);
        type(find(R.id.email_edit_text), email);
        tap(find(view -> view instanceof com.elmerio.widgets.ElmerioButtonView));
        settle(60_000);
    }

    /** Signs in from the shop's main screen with the code the stand-in printed (a full code is sent at once); back on Settings, its customer rows show. */
    public void signIn(String email) {
        sendSignInCode(email);
        type(find(R.id.pin_view), server.lastCode(storeId, email));
        settle(60_000);
        if (find(R.id.settings) != null && find(R.id.shopping_feed) != null) lookAtSettingsAgain();
    }

    /** Signs in, adds the home's first product (Bananas 1 kg) to the cart and opens the Cart tab. */
    public void openCartWithFirstProduct(String email) {
        signIn(email);
        tap(find(R.id.shopping_feed));
        settle(60_000);
        tap(find("Add to cart"));
        settle(60_000);
        tap(find(R.id.cart_nav));
        settle(60_000);
    }

    /** Settings may have drawn its rows before MainActivity saved the signed-in user: looking again (Home tab, Settings tab) shows them. */
    public void lookAtSettingsAgain() {
        tap(find(R.id.shopping_feed));
        settle(60_000);
        tap(find(R.id.settings));
        settle(60_000);
    }

    /** Places a picture in the device's media store, as the camera or a download would; the image picker lists it. */
    public File placePicture(String name) {
        if (pictures == null) pictures = Robolectric.setupContentProvider(DevicePictures.class, MediaStore.AUTHORITY);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x8e, 0x24, 0xaa));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("The picture could not be written", e);
        }
        pictures.files.add(file);
        return file;
    }

    /** The camera reads this code: the scanner on screen hands it to its result handler once, as after decoding a preview frame. */
    public void scan(String code) {
        View scanner = find(view -> view instanceof me.dm7.barcodescanner.zxing.ZXingScannerView);
        if (scanner == null) throw new AssertionError("No scanner on screen\n" + screen());
        me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler handler = org.robolectric.util.ReflectionHelpers.getField(scanner, "mResultHandler");
        if (handler == null) throw new AssertionError("The scanner takes no code now\n" + screen());
        org.robolectric.util.ReflectionHelpers.setField(scanner, "mResultHandler", null);
        handler.handleResult(new com.google.zxing.Result(code, null, null, code.matches("\\d{13}") ? com.google.zxing.BarcodeFormat.EAN_13 : com.google.zxing.BarcodeFormat.QR_CODE));
    }

    private final java.util.Set<WebView> youTubePagesReady = new java.util.HashSet<>();

    /** The YouTube iframe page each player has loaded runs its script: it tells the player core's bridge that the iframe API and the player are ready. */
    public void youTubeReady() {
        List<WebView> pages = new ArrayList<>();
        for (View window : windows()) pages.addAll(pages(window));
        for (WebView page : pages) {
            Object bridge = shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
            if (bridge instanceof com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge && youTubePagesReady.add(page)) {
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge) bridge).sendYouTubeIFrameAPIReady();
                ((com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge) bridge).sendReady();
            }
        }
    }

    /** The alert of a push about this ("product", "rating", ...) and id, as the system hands it to the app when the user taps it. */
    public static com.elmerio.model.NotificationAlert pushAlert(String type, String id) {
        com.elmerio.model.NotificationAlert alert = new com.elmerio.model.NotificationAlert();
        alert.setTitle("Store news");
        alert.setAdditionalData(new com.elmerio.model.NotificationAlert.AdditionalData());
        alert.getAdditionalData().setType(type);
        alert.getAdditionalData().setId(id);
        return alert;
    }

    /** The web views in this view, shown or not. */
    public static List<WebView> pages(View view) {
        List<WebView> pages = new ArrayList<>();
        if (view instanceof WebView) pages.add((WebView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) pages.addAll(pages(((ViewGroup) view).getChildAt(i)));
        return pages;
    }

    /** A campaign link (OneLink) with these values ("key=value") is found: the AppsFlyer SDK hands it to the deep-link listener the app subscribed, as after resolving the link. */
    public void campaignLink(String... values) {
        com.appsflyer.internal.AFb1sSDK deepLinks = ((com.appsflyer.internal.AFa1eSDK) com.appsflyer.AppsFlyerLib.getInstance()).AFInAppEventType().AppsFlyer2dXConversionCallback();
        if (deepLinks.AFInAppEventParameterName == null) throw new AssertionError("The app subscribed no deep-link listener\n" + screen());
        try {
            org.json.JSONObject link = new org.json.JSONObject();
            for (String value : values) link.put(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1));
            deepLinks.AFInAppEventType(new com.appsflyer.deeplink.DeepLinkResult(com.appsflyer.deeplink.DeepLink.values(link), null));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The device's media store of images: the pictures placed on it, newest first. */
    public static final class DevicePictures extends ContentProvider {
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = files.size() - 1; i >= 0; i--) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                row.add(MediaStore.Images.Media._ID, i + 1);
                row.add(MediaStore.Images.Media.DISPLAY_NAME, files.get(i).getName());
                row.add(MediaStore.Images.Media.BUCKET_ID, 1);
                row.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, Environment.DIRECTORY_PICTURES);
                row.add(MediaStore.Images.Media.DATA, files.get(i).getPath());
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "vnd.android.cursor.dir/image";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("Pictures are placed with placePicture");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("Pictures are placed with placePicture");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("Pictures are placed with placePicture");
        }
    }

    /** The device's Back key. */
    public void back() {
        current().onBackPressed();
    }

    /** The text of the last toast, also of one that shows its own view (the app's toasts do), or null. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** The shown view tree of every window: class, #id, bounds and "text" (or the hint of an empty input), and the last toast. */
    public String screen() {
        StringBuilder text = new StringBuilder();
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            text.append("=== ").append(i == 0 ? current().getClass().getName() : "dialog").append(" ===\n");
            dump(windows.get(i), 0, text);
        }
        if (ShadowToast.getLatestToast() != null) text.append("toast: \"").append(toast()).append("\"\n");
        return text.toString();
    }

    private static void dump(View view, int depth, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        text.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() >>> 24 != 0) {
            try {
                text.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        text.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.length() > 0 || textView.getHint() == null) text.append(" \"").append(textView.getText()).append('"');
            else text.append(" (hint \"").append(textView.getHint()).append("\")");
        }
        text.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, text);
        }
    }

    /** Draws the screen (the activity, then each dialog over a dim layer at its gravity) into a PNG. */
    public File screenshot(File out) throws IOException {
        List<View> windows = windows();
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            canvas.drawColor(0x99000000);
            int gravity = window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).gravity : Gravity.CENTER;
            int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? screen.getHeight() - window.getHeight()
                    : (screen.getHeight() - window.getHeight()) / 2;
            canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, Math.max(0, top));
            window.draw(canvas);
            canvas.restore();
        }
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) throw new IOException("PNG compression failed");
        }
        return out;
    }

    /** Closes the app's activities and stops the backend. */
    @Override
    public void close() {
        for (Shown shown : activities) {
            try {
                if (!shown.stopped) shown.controller.pause().stop();
                shown.controller.destroy();
            } catch (RuntimeException e) {
                System.out.println("[driver] closing " + shown.controller.get().getClass().getSimpleName() + ": " + e);
            }
        }
        activities.clear();
        server.stop();
    }
}
