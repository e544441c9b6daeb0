/*
 * Runs the logout screen: it starts the Facebook SDK, builds a LoginView on the application
 * context and calls startActivity, with no layout set here.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.pelnetec.login.view.Logout;

public class ActLogout extends Logout
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The SDK is started before the LoginView is constructed.
		FacebookSdk.sdkInitialize(this.getApplicationContext());
		
		cLoginView = new LoginView(getApplicationContext());

		startActivity();
	}
}
