// Stand-in for the sign-in library's login screen: signs in as the device's guest, or cancels,
// as there is no server to sign in to otherwise.
package com.pelnetec.login.view;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class LoginMain extends LoginActivity {
    @Override
    public void startActivity() {
        if (!getIntent().getBooleanExtra("PARAM_IS_GUEST", false)) {
            finishWith(RESULT_CANCELED, null);
            return;
        }
        SharedPreferences session = cLoginView.session;
        if (!session.contains("uid")) {
            session.edit().putString("uid", UUID.randomUUID().toString())
                    .putString("accessKey", UUID.randomUUID().toString()).apply();
        }
        session.edit().putString("appCode", LoginView.APPCODE).apply();
        finishWith(RESULT_OK, new Intent()
                .putExtra("PARAM_LOGIN_TYPE", "GUEST")
                .putExtra("PARAM_USER_UID", session.getString("uid", ""))
                .putExtra("PARAM_USER_ACCESS_KEY", session.getString("accessKey", "")));
    }
}
