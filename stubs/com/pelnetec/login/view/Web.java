// Stand-in for the sign-in library's Web screen: it needs the sign-in server, so it stays open.
package com.pelnetec.login.view;

public class Web extends LoginActivity {
}
