package com.pelnetec.unity.plugins;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

/**
 * The start: does Unity's part and no more. It starts MainUnityActivity, signs in as a guest and
 * makes a basic payment as a Unity script would, hands each screen's result back as Android does,
 * and prints what reached UnityPlayer.UnitySendMessage. Run: mvn -q test -Dtest=UnityStart
 */
@RunWith(RobolectricTestRunner.class)
public class UnityStart {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MainUnityActivity.class).setup();

        MainUnityActivity.instance().CallLogin("APP01", "appKey", "securityKey", true, false);
        handBack(MainUnityActivity.instance());
        MainUnityActivity.instance().PayBasic("P100", "appParam", "1", "1", "kr");
        handBack(MainUnityActivity.instance());

        for (LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println(item.msg);
        }
    }

    /** Runs the screen that the activity started last and hands its result back, as Android does. */
    static Activity handBack(Activity activity) throws Exception {
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Class<? extends Activity> screenClass =
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        return screen;
    }

    /** The JSON of the last message that reached Unity, which must be for AndroidBridge's method. */
    static JSONObject reply(String method) throws Exception {
        List<LogItem> logs = ShadowLog.getLogsForTag("Unity");
        String message = logs.get(logs.size() - 1).msg;
        String prefix = "AndroidBridge " + method + " ";
        assertTrue(message, message.startsWith(prefix));
        return new JSONObject(message.substring(prefix.length()));
    }
}
