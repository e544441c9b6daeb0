/*
 * Shows the login screen: it inflates the zepe_activity_login layout, builds a LoginView on the
 * application context, then calls startActivity.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.os.Bundle;

import com.pelnetec.login.view.Login;

public class ActLogin extends Login
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// getIdentifier looks the layout up by name in the running app's package instead of
		// through a compiled R constant.
		setContentView(getResources().getIdentifier("zepe_activity_login", "layout", getPackageName()));
		
		cLoginView = new LoginView(getApplicationContext());

		startActivity();
	}
}
