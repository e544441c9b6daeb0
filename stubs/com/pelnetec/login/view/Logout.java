// Stand-in for the sign-in library's logout screen: forgets the kept session.
package com.pelnetec.login.view;

public class Logout extends LoginActivity {
    @Override
    public void startActivity() {
        cLoginView.session.edit().clear().apply();
        finishWith(RESULT_OK, null);
    }
}
