// Stand-in for the sign-in library's utility screen: with a kept session it answers the type it
// was asked, and for type 1 the session's details as a JSON string; without one it cancels.
package com.pelnetec.login.view;

import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginUtil extends LoginActivity {
    @Override
    public void startActivity() {
        SharedPreferences session = cLoginView.session;
        if (!session.contains("uid")) {
            finishWith(RESULT_CANCELED, null);
            return;
        }
        int type = getIntent().getIntExtra("PARAM_LOGIN_UTIL_TYPE", 0);
        Intent data = new Intent().putExtra("PARAM_LOGIN_UTIL_TYPE", type);
        if (type == 1) {
            try {
                data.putExtra("PARAM_USER_DETAIL_INFO", new JSONObject()
                        .put("PARAM_LOGIN_TYPE", "GUEST")
                        .put("PARAM_USER_UID", session.getString("uid", ""))
                        .put("PARAM_APP_CODE", session.getString("appCode", "")).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        finishWith(RESULT_OK, data);
    }
}
