/*
 * Prepares the valid-check screen. It reads the app code, app key, security key and develop mode
 * from the launching Intent into LoginView. It then builds a LoginView on the application context
 * and calls startActivity, and sets no layout here.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.content.Intent;
import android.os.Bundle;

import com.pelnetec.login.core.CoreUtil;
import com.pelnetec.login.view.LoginValidCheck;

public class ActLoginValidCheck extends LoginValidCheck 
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
			
			// If CoreUtil.isNull reports true for a string, that setter is skipped and the
			// previous value stays.
			if (!CoreUtil.isNull(szAppCode))
				LoginView.setAPPCODE(szAppCode);
			if (!CoreUtil.isNull(szAppKey))
				LoginView.setAPPKEY(szAppKey);
			if (!CoreUtil.isNull(szSecurityKey))
				LoginView.setSECURITYKEY(szSecurityKey);
			// This runs whenever an Intent exists, and it forces false if PARAM_DEVELOP_MODE is
			// absent.
			LoginView.setDEVELOPMODE(bDevelopMode);
		}
		
		cLoginView = new LoginView(getApplicationContext());

		startActivity();
	}
}
