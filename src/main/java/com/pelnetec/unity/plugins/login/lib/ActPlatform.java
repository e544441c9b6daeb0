/*
 * Runs the platform screen from configuration extras. It copies the app code, app key and security
 * key into LoginView when they are present and always sets develop mode. Then it inflates
 * zepe_activity_platform, builds a LoginView and calls startActivity.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.content.Intent;
import android.os.Bundle;

import com.pelnetec.login.core.CoreUtil;
import com.pelnetec.login.view.Platform;

public class ActPlatform extends Platform
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		Intent cIntent = getIntent();
		if (cIntent != null)
		{
			String szAppCode = cIntent.getStringExtra("PARAM_APP_CODE");
			String szAppKey = cIntent.getStringExtra("PARAM_APP_KEY");
			String szSecurityKey = cIntent.getStringExtra("PARAM_SECURITY_KEY");
			boolean bDevelopMode = cIntent.getBooleanExtra("PARAM_DEVELOP_MODE", false);
			
			// Example: an Intent that carries only PARAM_APP_CODE updates the app code, leaves
			// both keys as they were, and sets develop mode to false.
			if (!CoreUtil.isNull(szAppCode))
				LoginView.setAPPCODE(szAppCode);
			if (!CoreUtil.isNull(szAppKey))
				LoginView.setAPPKEY(szAppKey);
			if (!CoreUtil.isNull(szSecurityKey))
				LoginView.setSECURITYKEY(szSecurityKey);
			LoginView.setDEVELOPMODE(bDevelopMode);
		}
		
		// The layout is set after configuration and before the LoginView is built.
		setContentView(getResources().getIdentifier("zepe_activity_platform", "layout", getPackageName()));
		
		cLoginView = new LoginView(getApplicationContext());

		startActivity();
	}
}
