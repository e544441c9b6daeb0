/*
 * Drives MainUnityActivity's Pay* calls and checks what reaches onPurchaseResult. Each payment
 * screen extends TTPActivity, whose StartTTPActivity answers from the request's extras. It sends
 * RESULT_CODE "9999" with an empty ORDER_NO unless setPaid(true), and echoes APP_PARAM. It adds
 * GOOGLE_SKU for GOOGLE_PSKU, IAP_RESULT for an NHN or T store PID, a Bundle of eight keys for
 * PARAM_APP_VALUE, and three coupon keys when USE_COUPONMODE is "Y". Each test pairs a call with
 * handBack, then reply.
 */
package com.pelnetec.unity.plugins;

import static com.pelnetec.unity.plugins.UnityStart.handBack;
import static com.pelnetec.unity.plugins.UnityStart.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mhmind.ttp.view.TTPActivity;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayCard;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayCardGlobal;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayCulture;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayGift;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayIAPMolstore;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayIAPNhn;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayIAPTstore;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayMol;
import com.pelnetec.unity.plugins.payraiz.lib.ActPayMolCoupon;

import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private MainUnityActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainUnityActivity.class).setup().get();
    }

    @After
    public void answerUnpaid() {
        // The paid flag is static and outlives the test, so it goes back to unpaid for the next
        // one.
        TTPActivity.setPaid(false);
    }

    @Test
    public void payBasicSendsTheCountryUpperCasedAndRepliesUnpaidOrPaid() throws Exception {
        main.PayBasic("P100", "appParam", "1", "2", "kr");
        // handBack returns the screen it ran, whose intent shows the request: "kr" was sent as
        // "KR".
        assertEquals("KR", handBack(main).getIntent().getStringExtra("PARAM_COUNTRY"));
        JSONObject json = reply("onPurchaseResult");
        // Unpaid answers "9999" with an empty order number, and the echoed APP_PARAM shows the
        // value made the round trip.
        assertEquals(TTPActivity.RESULT_CODE_UNPAID, json.getString("RESULT_CODE"));
        assertEquals("", json.getString("ORDER_NO"));
        assertEquals("appParam", json.getString("APP_PARAM"));

        // Once paid, the code becomes "0000" and ORDER_NO a fresh random UUID, so only its
        // non-emptiness is checked.
        TTPActivity.setPaid(true);
        main.PayBasic("P100", "appParam", "1", "2", "kr");
        handBack(main);
        json = reply("onPurchaseResult");
        assertEquals(TTPActivity.RESULT_CODE_PAID, json.getString("RESULT_CODE"));
        assertNotEquals("", json.getString("ORDER_NO"));
    }

    @Test
    public void payCouponRepliesTheCouponKeys() throws Exception {
        main.PayCoupon("P100", "appParam", "1", "2");
        handBack(main);
        JSONObject json = reply("onPurchaseResult");
        // The coupon keys are answered empty, so only their presence can be checked.
        assertTrue(json.has("COUPON_SEQ") && json.has("ITEM_SEQ_ENC") && json.has("ITEM_NAME"));
    }

    @Test
    public void payGoogleRepliesTheSku() throws Exception {
        main.PayGoogle("P100", "appParam", "1", "2", "sku.gold", "base64Key");
        handBack(main);
        assertEquals("sku.gold", reply("onPurchaseResult").getString("GOOGLE_SKU"));
    }

    @Test
    public void payNStoreAndTStoreReplyTheIapResult() throws Exception {
        main.PayNStore("P100", "appParam", "1", "2", "aid", "key", "pid", "1000");
        handBack(main);
        // IAP_RESULT is an empty string for both stores; has() proves it came through.
        assertTrue(reply("onPurchaseResult").has("IAP_RESULT"));

        main.PayTStore("P100", "appParam", "1", "2", "aid", "pid");
        handBack(main);
        assertTrue(reply("onPurchaseResult").has("IAP_RESULT"));
    }

    @Test
    public void payMolStoreRepliesTheIapResultAsJson() throws Exception {
        main.PayMolStore("P100", "appParam", "1", "2", "APP01");
        handBack(main);
        // The screen answers IAP_RESULT as a Bundle, yet Unity receives it as a JSON string
        // holding all eight keys, hence the second parse.
        JSONObject result = new JSONObject(reply("onPurchaseResult").getString("IAP_RESULT"));
        for (String key : new String[] { "result", "resultInfo", "referenceId", "paymentId", "currencyCode",
                "sIapResult", "paymentStatusDate", "customerId" }) {
            assertTrue(key, result.has(key));
        }
    }

    @Test
    public void cancelledPaymentSendsNothing() {
        main.PayBasic("P100", "appParam", "1", "2", "kr");
        // The screen is not run: a cancelled result with no data is fed straight back, and the
        // Unity log must stay empty.
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void paymentScreensOpenWithTheirLayoutAndTitleAndAnswer() {
        // Maps each screen to its title string's name; an empty name skips the title check. Map.of
        // takes at most ten pairs, and nine are used.
        Map<Class<? extends Activity>, String> titles = Map.of(
                ActPayCard.class, "", ActPayCardGlobal.class, "ttp_title_pay_card",
                ActPayCulture.class, "ttp_title_pay_culture", ActPayGift.class, "",
                ActPayMol.class, "ttp_title_pay_mol", ActPayMolCoupon.class, "ttp_title_pay_mol",
                ActPayIAPNhn.class, "", ActPayIAPTstore.class, "", ActPayIAPMolstore.class, "");
        for (Map.Entry<Class<? extends Activity>, String> entry : titles.entrySet()) {
            // Only create() runs, so each screen must have answered by the end of onCreate; the
            // extra gives it an APP_PARAM to echo.
            Activity screen = Robolectric.buildActivity(entry.getKey(),
                    new Intent().putExtra("APP_PARAM", "appParam")).create().get();
            String name = entry.getKey().getSimpleName();
            String title = entry.getValue();
            int childCount = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount();
            // ActPayIAPTstore is expected to set no layout, leaving its content frame childless;
            // every other screen has one child.
            assertEquals(name, entry.getKey() == ActPayIAPTstore.class ? 0 : 1, childCount);
            if (!title.isEmpty()) {
                // Ids are looked up by name, and the title view must show the text of the named
                // string resource.
                int titleId = screen.getResources().getIdentifier("ttp_tv_title_center", "id", screen.getPackageName());
                int textId = screen.getResources().getIdentifier(title, "string", screen.getPackageName());
                assertEquals(name, screen.getString(textId), ((TextView) screen.findViewById(titleId)).getText().toString());
            }
            // Every screen finishes with RESULT_OK and the request's APP_PARAM echoed.
            assertEquals(name, Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals(name, "appParam", shadowOf(screen).getResultIntent().getStringExtra("APP_PARAM"));
        }
    }
}
