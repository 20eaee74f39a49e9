package com.aynmacom.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.model.webEvents.ElmerioWebEventWithData;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: sign in (A1), registration (A2), on the website (A3), a missing mobile (A5), the profile (U2), a new e-mail (U3), log out (U7), delete the account (U8). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobTest {

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** Types the stand-in's last code for the contact with its first digit changed; the app shows the server's error. */
    private static void typeWrongCode(AppDriver driver, String contact) {
        String code = driver.server.lastCode("shop", contact);
        driver.type(driver.find(R.id.pin_view), (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        driver.settle(60_000);
        assertEquals("The code is wrong", toast());
    }

    /** As the user swipes the Settings list to its end, where the logout and delete rows are, taps the row and confirms its dialog. */
    private static void confirmSettingsRow(AppDriver driver, String row) {
        RecyclerView list = (RecyclerView) driver.find(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle(60_000);
        driver.tap(driver.find(row));
        driver.settle(60_000);
        driver.tap(driver.find("Ok"));
        driver.settle(60_000);
    }

    /** A1: the e-mail tab sends a code; a wrong code shows the server's message, a resent one signs in and keeps the cart. */
    @Test
    public void signInByEmailCode() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            driver.tap(driver.find("Login"));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Mobile"));
            assertNotNull(driver.find(R.id.guest_button));
            driver.tap(driver.find("Email"));
            driver.settle(60_000);
            driver.type(driver.find(R.id.email_edit_text), "sara@example.com");
            driver.tap(driver.find(view -> view instanceof com.elmerio.widgets.ElmerioButtonView));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/auth/email/send_verification {\"email\":\"sara@example.com\"}"));

            typeWrongCode(driver, "sara@example.com");
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
            // the check's loading overlay is gone once its answer came
            assertEquals(android.view.View.GONE, driver.current().findViewById(R.id.progressParContainer).getVisibility());

            driver.tap(driver.find(R.id.tv_email_resend));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/auth/resend_verification {\"resend_by\":\"email\",\"email\":\"sara@example.com\"}"));
            driver.type(driver.find(R.id.pin_view), driver.server.lastCode("shop", "sara@example.com"));
            driver.settle(60_000);

            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            driver.lookAtSettingsAgain();
            assertNotNull(driver.screen(), driver.find("Profile"));
            assertNotNull(session.SessionKt.getToken(RuntimeEnvironment.getApplication()));
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(r -> r.matches("GET /api/v1/cart/\\d+/assign")));
        }
    }

    /** A2: a code verified for an unknown e-mail opens registration; names and a mobile create the account and sign in. */
    @Test
    public void registerAfterCodeForNewEmail() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("omar@example.com");
            assertEquals("AuthenticationActivity", driver.current().getClass().getSimpleName());
            driver.type(driver.find(R.id.first_field), "Omar");
            driver.tap(driver.find(R.id.title_view));
            driver.settle(60_000);
            assertEquals("Required fields", toast());

            driver.type(driver.find(R.id.second_field), "Saleh");
            driver.type(driver.find(R.id.et_mobile), "551234567");
            driver.tap(driver.find(R.id.title_view));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertEquals("Saleh", driver.server.customer("shop", "omar@example.com").get("lastName").getAsString());
            String token = session.SessionKt.getToken(RuntimeEnvironment.getApplication());
            assertTrue(driver.server.received().toString(), driver.server.received().stream().anyMatch(r -> r.startsWith("POST /api/v1/auth/refresh")));
            assertTrue(driver.server.tokenValid("shop", token));
            // the customer's rows follow the saved profile
            driver.lookAtSettingsAgain();
            assertNotNull(driver.screen(), driver.find("Profile"));
        }
    }

    /**
     * A3: "Registration" opens the store website's form in the web view; a sent form makes the account and the page's
     * events, sent through the app's bridge as its script does, show its message or close the screen.
     */
    @Test
    public void registerOnWebsite() throws Exception {
        try (AppDriver driver = AppDriver.openShop()) {
            openSignIn(driver);
            WebView web = openWebView(driver, "Registration");
            String page = shadowOf(web).getLastLoadedUrl();
            assertEquals(driver.server.rootUrl() + "store/shop/login?form=registration", page);
            ElmerioWebEventWithData bridge = (ElmerioWebEventWithData) shadowOf(web).getJavascriptInterface("Android");

            assertTrue(submitForm(page, "first_name=Lina&email=").contains("'user-web-view-alerts'"));
            bridge.postMessage("user-web-view-alerts", "{\"details\":{\"message\":\"The first name and the e-mail are required\"}}");
            driver.settle(60_000);
            assertEquals("The first name and the e-mail are required", toast());

            assertTrue(submitForm(page, "first_name=Lina&last_name=Hamad&email=lina%40example.com&phone=571234567").contains("'auth::registration.success'"));
            assertEquals("Hamad", driver.server.customer("shop", "lina@example.com").get("lastName").getAsString());
            bridge.postMessage("auth::registration.success", "{\"details\":{\"message\":\"Your account was created\"}}");
            driver.settle(60_000);
            assertNull(driver.current().findViewById(R.id.web_view));
            assertNotNull(driver.screen(), driver.find("Registration"));
        }
    }

    /**
     * A4: the providers the store lists show as buttons; Apple opens the store's social sign-in page in the web view,
     * and the page's events, sent through the app's bridge as its script does, sign the customer in.
     */
    @Test
    public void socialLogin() throws Exception {
        try (AppDriver driver = AppDriver.openShop()) {
            openSignIn(driver);
            assertNotNull(driver.find("Facebook"));
            WebView web = openWebView(driver, "Apple");
            String page = shadowOf(web).getLastLoadedUrl();
            assertEquals(driver.server.baseUrl() + "auth/social-login/apple", page);
            assertEquals("shop", shadowOf(web).getLastAdditionalHttpHeaders().get("Store-Identifier"));
            ElmerioWebEventWithData bridge = (ElmerioWebEventWithData) shadowOf(web).getJavascriptInterface("Android");

            // the page's form sends to its own address with the store
            String answer = submitForm(page + "?store=shop", "email=");
            assertTrue(answer.contains("'mobile::social-error-message'"));
            bridge.postMessage("mobile::social-error-message", "{\"details\":{\"message\":\"The e-mail is required\"}}");
            driver.settle(60_000);
            assertTrue(web.isShown());

            answer = submitForm(page + "?store=shop", "email=sara%40example.com");
            java.util.regex.Matcher event = java.util.regex.Pattern.compile("'mobile::social-authorized', '(.*)'").matcher(answer);
            assertTrue(answer, event.find());
            bridge.postMessage("mobile::social-authorized", event.group(1));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            String token = session.SessionKt.getToken(RuntimeEnvironment.getApplication());
            assertTrue(event.group(1), event.group(1).contains(token));
            assertTrue(driver.server.tokenValid("shop", token));
            assertTrue(driver.server.received().toString(), driver.server.received().contains("GET /api/v1/auth/user"));
            driver.lookAtSettingsAgain();
            assertNotNull(driver.screen(), driver.find("Profile"));
        }
    }

    /**
     * A4 with Google: its account picker (the sign-in stand-in) hands back an id token, which the store's social
     * login page turns into the store's token; a cancelled picker leaves the sign-in as it was.
     */
    @Test
    public void googleSignIn() throws Exception {
        try (AppDriver driver = AppDriver.openShop()) {
            openSignIn(driver);
            driver.tap(driver.find("Google"));
            driver.settle(60_000);
            Activity activity = driver.current();
            Intent picker = driver.leftApp.get(driver.leftApp.size() - 1);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
            driver.settle(60_000);
            assertNotNull(driver.find("Google"));

            driver.tap(driver.find("Google"));
            driver.settle(60_000);
            picker = driver.leftApp.get(driver.leftApp.size() - 1);
            String claims = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"email\":\"huda@example.com\"}".getBytes(StandardCharsets.UTF_8));
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("idToken", "e30." + claims + ".c2ln"));
            driver.settle(60_000);
            WebView web = activity.findViewById(R.id.web_view);
            String page = shadowOf(web).getLastLoadedUrl();
            assertEquals(driver.server.baseUrl() + "auth/social-login/google?id_token=e30." + claims + ".c2ln", page);

            String answer = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
            java.util.regex.Matcher event = java.util.regex.Pattern.compile("'mobile::social-authorized', '(.*)'").matcher(answer);
            assertTrue(answer, event.find());
            ((ElmerioWebEventWithData) shadowOf(web).getJavascriptInterface("Android")).postMessage("mobile::social-authorized", event.group(1));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            String token = session.SessionKt.getToken(RuntimeEnvironment.getApplication());
            assertTrue(driver.server.tokenValid("shop", token));
            assertNotNull(driver.server.customer("shop", "huda@example.com"));
        }
    }

    /** From the shop's main screen: Settings and "Login". */
    private static void openSignIn(AppDriver driver) {
        driver.tap(driver.find(R.id.settings));
        driver.settle(60_000);
        driver.tap(driver.find("Login"));
        driver.settle(60_000);
    }

    /** Taps the sign-in's link or button that opens a web page: the page's web view. */
    private static WebView openWebView(AppDriver driver, String link) {
        driver.tap(driver.find(link));
        driver.settle(60_000);
        // a shown web view takes the size of its page on a device; Robolectric lays out no page
        WebView web = driver.current().findViewById(R.id.web_view);
        assertTrue(driver.screen(), web.isShown());
        return web;
    }

    /** The web view's submit of the page's form: the answer page. */
    private static String submitForm(String page, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        InputStream answer = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new String(answer.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A5: a customer without a mobile gets the dialog on the shop's start; a wrong code shows the error, the right one saves the mobile. */
    @Test
    public void addMissingMobile() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("noura@example.com");
            driver.type(driver.find(R.id.et_mobile), "561234567");
            driver.tap(driver.find("Verify"));
            driver.settle(60_000);
            assertTrue(driver.server.received().contains("POST /api/v1/auth/mobile/send_verification {\"country_code\":\"SA\",\"country_key\":\"+966\",\"phone\":\"561234567\"}"));

            typeWrongCode(driver, "561234567");
            assertNotNull(driver.find(R.id.pin_view));

            driver.type(driver.find(R.id.pin_view), driver.server.lastCode("shop", "561234567"));
            driver.settle(60_000);
            assertNull(driver.screen(), driver.find(R.id.mobile_input));
            assertEquals("561234567", driver.server.customer("shop", "noura@example.com").get("phone").getAsString());
        }
    }

    /** U2: names, birth date, gender and a picture from the device go to profile/update and show again when the profile is reopened; an empty name shows the app's message. */
    @Test
    public void editProfile() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.find("Profile"));
            driver.settle(60_000);
            driver.type(driver.find(R.id.et_first_name), "");
            driver.tap(driver.find(R.id.menu_title));
            driver.settle(60_000);
            assertEquals("Required fields", toast());

            driver.type(driver.find(R.id.et_first_name), "Sarah");
            driver.type(driver.find(R.id.et_last_name), "Aziz");
            driver.tap(driver.find(R.id.tv_gender));
            driver.settle(60_000);
            driver.tap(driver.find("Male"));
            driver.settle(60_000);
            driver.placePicture("avatar.png");
            driver.tap(driver.find(R.id.edit_icon));
            driver.settle(60_000);
            driver.tap(driver.find("avatar.png"));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.tv_birth_day));
            driver.settle(60_000);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(1991, 4, 3);
            driver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.menu_title));
            driver.settle(60_000);
            assertEquals("Your profile was saved", toast());
            JsonObject customer = driver.server.customer("shop", "sara@example.com");
            assertEquals("Aziz", customer.get("lastName").getAsString());
            assertEquals("1991-05-03", customer.get("birthday").getAsString());
            assertEquals("male", customer.get("gender").getAsString());
            assertTrue(customer.get("avatar").getAsString().startsWith("uploads/"));

            driver.back();
            driver.settle(60_000);
            driver.tap(driver.find("Profile"));
            driver.settle(60_000);
            assertEquals("Sarah", ((TextView) driver.find(R.id.et_first_name)).getText().toString());
            assertNotNull(driver.screen(), driver.find("1991-05-03"));
            assertNotNull(driver.find("Male"));
            // Turning the phone while the gender dialog shows closes it.
            driver.tap(driver.find(R.id.tv_gender));
            driver.settle(60_000);
            driver.rotate();
            assertNull(driver.screen(), driver.find("Female"));
        }
    }

    /** U3: a new e-mail, then its code (a wrong one first), is saved; the customer is back on the profile with it. */
    @Test
    public void changeEmail() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            driver.tap(driver.find("Profile"));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.et_email));
            driver.settle(60_000);
            driver.type(driver.find(R.id.email_edit_text), "sara.ali@example.com");
            driver.tap(driver.find("Save"));
            driver.settle(60_000);
            typeWrongCode(driver, "sara.ali@example.com");

            driver.type(driver.find(R.id.pin_view), driver.server.lastCode("shop", "sara.ali@example.com"));
            driver.settle(60_000);
            assertEquals("MainActivity", driver.current().getClass().getSimpleName());
            assertEquals("sara.ali@example.com", ((TextView) driver.find(R.id.et_email)).getText().toString());
            assertNotNull(driver.server.customer("shop", "sara.ali@example.com"));
        }
    }

    /** U7: Logout, confirmed, ends the session on the server and the device; the app starts again as a guest. */
    @Test
    public void logOut() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            String token = session.SessionKt.getToken(RuntimeEnvironment.getApplication());
            confirmSettingsRow(driver, "Logout");
            assertTrue(driver.server.received().contains("POST /api/v1/auth/logout"));
            assertFalse(driver.server.tokenValid("shop", token));
            assertNull(session.SessionKt.getToken(RuntimeEnvironment.getApplication()));
            // the app starts again from its first-run intro
            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
            driver.tap(driver.find(R.id.settings));
            driver.settle(60_000);
            assertNotNull(driver.screen(), driver.find("Login"));
        }
    }

    /** U8: deleting the account removes the customer; signing in again with that e-mail leads to registration. */
    @Test
    public void deleteAccount() {
        try (AppDriver driver = AppDriver.openShop()) {
            driver.signIn("sara@example.com");
            confirmSettingsRow(driver, "Delete customer");
            assertTrue(driver.server.received().contains("POST /api/v1/customers/delete_account"));
            assertNull(driver.server.customer("shop", "sara@example.com"));
            assertNull(session.SessionKt.getToken(RuntimeEnvironment.getApplication()));

            driver.tap(driver.find("Skip"));
            driver.settle(60_000);
            driver.signIn("sara@example.com");
            assertNotNull(driver.screen(), driver.find(R.id.first_field));
        }
    }
}
