// Stand-in for the sign-in library: the base of its screens. There is no sign-in server; the only
// account is a guest whose session is kept on the device. Screens that would talk to the server
// stay open and do nothing more.
package com.pelnetec.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class LoginActivity extends Activity {
    public LoginView cLoginView;

    public static class LoginView {
        static String APPCODE, APPKEY, SECURITYKEY;
        static boolean DEVELOPMODE;

        final SharedPreferences session;

        public LoginView(Context context) {
            session = context.getSharedPreferences("pelnetec_login", Context.MODE_PRIVATE);
        }

        public static void setAPPCODE(String appCode) { APPCODE = appCode; }
        public static void setAPPKEY(String appKey) { APPKEY = appKey; }
        public static void setSECURITYKEY(String securityKey) { SECURITYKEY = securityKey; }
        public static void setDEVELOPMODE(boolean developMode) { DEVELOPMODE = developMode; }
    }

    public void startActivity() {
    }

    void finishWith(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
