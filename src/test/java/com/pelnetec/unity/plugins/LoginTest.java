/*
 * Exercises MainUnityActivity's sign-in calls under Robolectric as a Unity script would. Each call
 * starts a screen for a result, handBack runs it and returns its result, and reply reads the JSON
 * that then reached onLoginResult. The guest session lives in the "pelnetec_login" preferences:
 * LoginMain writes it, LoginValidCheck and LoginUtil read it, and Logout clears it. Answers
 * therefore depend on whether a login came first.
 */
package com.pelnetec.unity.plugins;

import static com.pelnetec.unity.plugins.UnityStart.handBack;
import static com.pelnetec.unity.plugins.UnityStart.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.pelnetec.unity.plugins.login.lib.ActLogin;
import com.pelnetec.unity.plugins.login.lib.ActPlatFormJoin;
import com.pelnetec.unity.plugins.login.lib.ActPlatFormLogin;
import com.pelnetec.unity.plugins.login.lib.ActPlatform;
import com.pelnetec.unity.plugins.login.lib.ActWeb;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private MainUnityActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainUnityActivity.class).setup().get();
    }

    /**
     * The login screen signs in only when the request carries the guest flag and cancels
     * otherwise, which reaches Unity as CODE "100" with empty session fields.
     */
    private JSONObject login(String appCode, boolean isGuest) throws Exception {
        MainUnityActivity.instance().CallLogin(appCode, "appKey", "securityKey", isGuest, false);
        // The call only starts a screen, so handBack must come before reply, or reply reads an
        // older message or fails on an empty log.
        handBack(main);
        return reply("onLoginResult");
    }

    /**
     * Asserts that the check itself ran (CODE "0"); its answer is true only when a session is kept
     * whose app code equals the one last passed in.
     */
    private boolean validCheck(String appCode) throws Exception {
        main.CallLoginValidCheck(appCode, "appKey", "securityKey", false);
        handBack(main);
        JSONObject json = reply("onLoginResult");
        assertEquals("0", json.getString("CODE"));
        return json.getBoolean("PARAM_LOGIN_VALID_CHECK");
    }

    private static void assertOpen(Activity screen) {
        assertFalse(screen.isFinishing());
        // One child under the content frame means the screen set its layout.
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void guestLoginReachesUnityWithTheSession() throws Exception {
        JSONObject json = login("APP01", true);
        assertEquals("0", json.getString("CODE"));
        assertNotEquals("", json.getString("PARAM_LOGIN_TYPE"));
        assertNotEquals("", json.getString("PARAM_USER_UID"));
        assertNotEquals("", json.getString("PARAM_USER_ACCESS_KEY"));
    }

    @Test
    public void loginWithoutGuestFails() throws Exception {
        JSONObject json = login("APP01", false);
        assertEquals("100", json.getString("CODE"));
        assertEquals("", json.getString("PARAM_LOGIN_TYPE"));
        assertEquals("", json.getString("PARAM_USER_UID"));
        assertEquals("", json.getString("PARAM_USER_ACCESS_KEY"));
    }

    @Test
    public void validCheckFollowsLoginAndLogout() throws Exception {
        // No session yet gives false. After the APP01 login, APP01 gives true and APP02 false,
        // since the kept app code stays APP01. Logout clears it, so APP01 is false again.
        assertFalse(validCheck("APP01"));
        login("APP01", true);
        assertTrue(validCheck("APP01"));
        assertFalse(validCheck("APP02"));

        main.CallLogout();
        handBack(main);
        assertEquals("0", reply("onLoginResult").getString("CODE"));
        assertFalse(validCheck("APP01"));
    }

    @Test
    public void loginUtilGivesTheSessionDetailOnlyAfterLogin() throws Exception {
        // Without a session the utility screen cancels, seen as CODE "100". Type 1 asks for the
        // session detail, which arrives as a JSON string and is parsed again.
        main.CallLoginUtil("APP01", "appKey", "securityKey", 1, false);
        handBack(main);
        assertEquals("100", reply("onLoginResult").getString("CODE"));

        login("APP01", true);
        main.CallLoginUtil("APP01", "appKey", "securityKey", 1, false);
        handBack(main);
        JSONObject json = reply("onLoginResult");
        assertEquals("0", json.getString("CODE"));
        assertEquals("APP01", new JSONObject(json.getString("PARAM_USER_DETAIL_INFO")).getString("PARAM_APP_CODE"));
    }

    @Test
    public void zepePlatformStartsWithoutRequestCodeAndOpens() {
        main.CallZepePlatForm("APP01", "appKey", "securityKey", false);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Android's startActivity passes request code -1, so no result is asked for and nothing
        // reaches Unity; the screen stays open.
        assertEquals(-1, started.requestCode);
        assertEquals(ActPlatform.class.getName(), started.intent.getComponent().getClassName());
        assertOpen(Robolectric.buildActivity(ActPlatform.class, started.intent).setup().get());
    }

    @Test
    public void otherLoginScreensOpen() {
        // These screens do nothing on start, so they are built directly and checked only for
        // staying open with a layout.
        for (Class<? extends Activity> screen : List.of(ActLogin.class, ActPlatFormJoin.class, ActPlatFormLogin.class, ActWeb.class)) {
            assertOpen(Robolectric.buildActivity(screen).setup().get());
        }
    }
}
