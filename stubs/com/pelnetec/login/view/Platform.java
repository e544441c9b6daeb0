// Stand-in for the sign-in library's Platform screen: it needs the sign-in server, so it stays open.
package com.pelnetec.login.view;

public class Platform extends LoginActivity {
}
