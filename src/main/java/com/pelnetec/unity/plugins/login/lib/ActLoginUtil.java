/*
 * Runs the same Intent-driven setup as the main login screen, without the Facebook step or a
 * layout of its own. It copies the app code, keys and develop-mode flag into LoginView, then
 * builds a LoginView on the application context and calls startActivity.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.content.Intent;
import android.os.Bundle;

import com.pelnetec.login.core.CoreUtil;
import com.pelnetec.login.view.LoginUtil;

public class ActLoginUtil extends LoginUtil 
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
			
			// Each string setter is skipped when CoreUtil.isNull reports true, which keeps the
			// earlier value. Develop mode below is always overwritten.
			if (!CoreUtil.isNull(szAppCode))
				LoginView.setAPPCODE(szAppCode);
			if (!CoreUtil.isNull(szAppKey))
				LoginView.setAPPKEY(szAppKey);
			if (!CoreUtil.isNull(szSecurityKey))
				LoginView.setSECURITYKEY(szSecurityKey);
			LoginView.setDEVELOPMODE(bDevelopMode);
		}
		
		// This class sets no content view itself.
		cLoginView = new LoginView(getApplicationContext());

		startActivity();
	}
}
