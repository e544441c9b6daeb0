/*
 * Runs the main login screen. It starts the Facebook SDK, then copies the app code, app key,
 * security key and develop-mode flag from the launching Intent into LoginView through static
 * setters. Only after that does it inflate its layout, build a LoginView and call startActivity,
 * so the settings are in place before the instance exists.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.pelnetec.login.core.CoreUtil;
import com.pelnetec.login.view.LoginMain;

public class ActLoginMain extends LoginMain 
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The SDK is started after super.onCreate and before any LoginView is created.
		FacebookSdk.sdkInitialize(this.getApplicationContext());
		
		Intent cIntent = getIntent();
		if (cIntent != null)
		{
			String szAppCode = cIntent.getStringExtra("PARAM_APP_CODE");
			String szAppKey = cIntent.getStringExtra("PARAM_APP_KEY");
			String szSecurityKey = cIntent.getStringExtra("PARAM_SECURITY_KEY");
			boolean bDevelopMode = cIntent.getBooleanExtra("PARAM_DEVELOP_MODE", false);
			
			// A setter runs only when CoreUtil.isNull reports false, so a missing extra keeps
			// whatever value was there before.
			if (!CoreUtil.isNull(szAppCode))
				LoginView.setAPPCODE(szAppCode);
			if (!CoreUtil.isNull(szAppKey))
				LoginView.setAPPKEY(szAppKey);
			if (!CoreUtil.isNull(szSecurityKey))
				LoginView.setSECURITYKEY(szSecurityKey);
			// This call is not guarded. getBooleanExtra returns false when the extra is absent, so
			// develop mode is switched off rather than kept.
			LoginView.setDEVELOPMODE(bDevelopMode);
		}
		
		setContentView(getResources().getIdentifier("zepe_activity_login_main", "layout", getPackageName()));
		
		cLoginView = new LoginView(getApplicationContext());

		startActivity();
	}
}
