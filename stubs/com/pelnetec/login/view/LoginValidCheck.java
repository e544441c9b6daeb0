// Stand-in for the sign-in library's check: a login is valid when a session is kept for the
// current app code.
package com.pelnetec.login.view;

import android.content.Intent;

public class LoginValidCheck extends LoginActivity {
    @Override
    public void startActivity() {
        boolean valid = cLoginView.session.contains("uid")
                && String.valueOf(LoginView.APPCODE).equals(cLoginView.session.getString("appCode", null));
        finishWith(RESULT_OK, new Intent().putExtra("PARAM_LOGIN_VALID_CHECK", valid));
    }
}
