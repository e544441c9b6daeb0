// Stand-in for the sign-in library's PlatFormLogin screen: it needs the sign-in server, so it stays open.
package com.pelnetec.login.view;

public class PlatFormLogin extends LoginActivity {
}
