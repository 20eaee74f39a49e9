package com.aynmacom.com;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -q test-compile exec:java [-Dstore=shop|restaurant|closed] [-Dtap=text,#id=words,label=words,...] [-Dtimeout=seconds] [-Dactivity=class [-Ddata=link] [-Dpush=type:id]] [-Dpictures=name.png,...]`.
 * Starts the store backend stand-in, points the app at it through its endpoint screen as a tester does, lets the
 * app run until it settles, then prints the screen it shows and saves it as target/screenshots/STORE.png.
 * main() runs this class through JUnitCore, so Robolectric's runner sets up the sandbox; it is not named *Test,
 * so surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenPrinter {
    @Test
    public void printScreen() throws Throwable {
        String store = System.getProperty("store", "shop");
        long timeoutMs = Long.getLong("timeout", 60) * 1000;
        try (AppDriver driver = new AppDriver(store)) {
            Throwable failure = null;
            boolean settled = false;
            try {
                settled = driver.start(timeoutMs);
                // pictures on the device, which the image picker lists
                for (String picture : System.getProperty("pictures", "").split(",")) {
                    if (!picture.isEmpty()) driver.placePicture(picture);
                }
                // as the user taps, in order, the views showing these texts (e.g. the intro's "Skip")
                for (String text : System.getProperty("tap", "").split(",")) {
                    if (text.isEmpty()) continue;
                    if (text.equals("youtube:ready")) {
                        // the YouTube players' iframe pages run their script: the players are ready
                        driver.youTubeReady();
                        settled = driver.settle(timeoutMs);
                        continue;
                    }
                    if (text.startsWith("onelink:")) {
                        // AppsFlyer finds a campaign link with these values ("onelink:key=value;key=value")
                        driver.campaignLink(text.substring("onelink:".length()).split(";"));
                        settled = driver.settle(timeoutMs);
                        continue;
                    }
                    if (text.contains("=")) {
                        // "input=typed" types into the input showing that hint or text ("#name", here and for taps: the view with that id);
                        // "{code:contact}" is the code the stand-in last printed for that e-mail or phone
                        type(driver, store, text.substring(0, text.indexOf('=')), text.substring(text.indexOf('=') + 1));
                        continue;
                    }
                    if (text.startsWith("web:")) {
                        // the page on screen sends this event to the app's bridge, with no details beyond an empty object
                        driver.postWebEvent(text.substring("web:".length()), "{\"details\":{}}");
                        settled = driver.settle(timeoutMs);
                        continue;
                    }
                    if (text.startsWith("stars:")) {
                        // the finger on the N-th star of the first rating bar still at no stars
                        driver.giveStars(Integer.parseInt(text.substring("stars:".length())));
                        continue;
                    }
                    if (text.startsWith("scan:")) {
                        // the camera reads this code (the scanner on screen gets it)
                        driver.scan(text.substring("scan:".length()));
                        settled = driver.settle(timeoutMs);
                        continue;
                    }
                    // "@Class": the first shown view of that class (as the screen tree prints it), for views without text or id
                    View view = text.startsWith("#") ? driver.scrollTo(id(text.substring(1)))
                            : text.startsWith("@") ? driver.scrollTo(shown -> shown.getClass().getSimpleName().equals(text.substring(1))) : driver.scrollTo(text);
                    if (view == null) throw new AssertionError("No view shows \"" + text + "\" to tap");
                    driver.tap(view);
                    settled = driver.settle(timeoutMs);
                }
                String activity = System.getProperty("activity");
                if (activity != null) {
                    // as `adb shell am start -n` would open it (`-a VIEW -d` with -Ddata=link)
                    Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
                    if (System.getProperty("data") != null) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(System.getProperty("data")));
                    if (System.getProperty("push") != null) {
                        // a tapped push as the system delivers it (-Dpush=type:id, e.g. product:103)
                        String[] push = System.getProperty("push").split(":");
                        intent.putExtra("notification", AppDriver.pushAlert(push[0], push[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    driver.launch(intent);
                    settled = driver.settle(timeoutMs);
                }
            } catch (Throwable error) {
                failure = error;
            }
            System.out.println("backend requests:");
            for (String request : driver.server.received()) {
                System.out.println("  " + (request.length() > 160 ? request.substring(0, 160) + "..." : request));
            }
            if (driver.current() == null) {
                if (failure != null) throw failure;
                throw new AssertionError("The app closed all its screens");
            }
            try {
                System.out.print(driver.screen());
                System.out.println("store " + store + ", SDK " + android.os.Build.VERSION.SDK_INT
                        + (failure != null ? ", stopped by an error" : settled ? ", settled" : ", still changing after " + timeoutMs / 1000 + " s"));
                File png = driver.screenshot(new File("target/screenshots/" + store + ".png"));
                System.out.println("screenshot: " + png.getAbsolutePath());
            } catch (Throwable printing) {
                if (failure == null) throw printing;
                failure.addSuppressed(printing);
            }
            if (failure != null) throw failure;
        }
    }

    private static void type(AppDriver driver, String store, String input, String typed) {
        Matcher code = Pattern.compile("\\{code:([^}]*)}").matcher(typed);
        if (code.matches()) typed = driver.server.lastCode(store, code.group(1));
        View view = input.startsWith("#") ? driver.find(id(input.substring(1))) : driver.find(candidate -> candidate instanceof EditText
                        && (input.contentEquals(((EditText) candidate).getHint() == null ? "" : ((EditText) candidate).getHint()) || input.contentEquals(((EditText) candidate).getText())));
        if (view == null) {
            // else the input of the field shown under that label
            View label = driver.scrollTo(input);
            view = label == null || label instanceof EditText ? label : inputBeside(label);
        }
        if (view == null) throw new AssertionError("No input shows \"" + input + "\" to type into");
        driver.type(view, typed);
        driver.settle(2_000);
    }

    /** The app's view id of this name. */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The first input in the field group that holds this label. */
    private static View inputBeside(View label) {
        for (View group = label; group.getParent() instanceof ViewGroup; ) {
            group = (View) group.getParent();
            View input = firstInput(group);
            if (input != null) return input;
        }
        return null;
    }

    private static View firstInput(View view) {
        if (view instanceof EditText) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View input = firstInput(((ViewGroup) view).getChildAt(i));
            if (input != null) return input;
        }
        return null;
    }

    public static void main(String[] args) {
        long start = System.nanoTime();
        Result result = JUnitCore.runClasses(ScreenPrinter.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.printf("done in %.1f s, ok=%s%n", (System.nanoTime() - start) / 1e9, result.wasSuccessful());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
