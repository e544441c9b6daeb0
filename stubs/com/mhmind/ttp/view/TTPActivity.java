// Stand-in for the payment library: the base of its screens. There is no billing service: every
// screen answers unpaid, unless a test's own call to setPaid(true) makes it answer paid.
package com.mhmind.ttp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class TTPActivity extends Activity {
    public static final String RESULT_CODE_PAID = "0000";
    public static final String RESULT_CODE_UNPAID = "9999";
    private static final String[] MOLSTORE_KEYS = { "result", "resultInfo", "referenceId", "paymentId",
            "currencyCode", "sIapResult", "paymentStatusDate", "customerId" };

    private static boolean paid;

    public TTPView cTTPView;

    public static class TTPView {
        public TTPView(Activity activity) {
        }
    }

    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    // Answers the request that started this screen with the keys its kind of request reads back.
    public void StartTTPActivity() {
        Intent request = getIntent();
        Intent data = new Intent()
                .putExtra("RESULT_CODE", paid ? RESULT_CODE_PAID : RESULT_CODE_UNPAID)
                .putExtra("ORDER_NO", paid ? UUID.randomUUID().toString() : "")
                .putExtra("APP_PARAM", request.getStringExtra("APP_PARAM"));
        if (request.hasExtra("GOOGLE_PSKU")) {
            data.putExtra("GOOGLE_SKU", request.getStringExtra("GOOGLE_PSKU")).putExtra("GOOGLE_PRICE", "");
        }
        if (request.hasExtra("IAP_NHN_PID") || request.hasExtra("IAP_TSTORE_PID")) {
            data.putExtra("IAP_RESULT", "");
        }
        if (request.hasExtra("PARAM_APP_VALUE")) {
            Bundle result = new Bundle();
            for (String key : MOLSTORE_KEYS) {
                result.putString(key, "");
            }
            data.putExtra("ITEM_QTY", "").putExtra("IAP_RESULT", result);
        }
        if ("Y".equals(request.getStringExtra("USE_COUPONMODE"))) {
            data.putExtra("COUPON_SEQ", "").putExtra("ITEM_SEQ_ENC", "").putExtra("ITEM_NAME", "");
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
