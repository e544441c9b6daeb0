/*
 * Runs the platform join screen: it inflates zepe_activity_platform_join by name, builds a
 * LoginView and calls startActivity.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.os.Bundle;

import com.pelnetec.login.view.PlatFormJoin;

public class ActPlatFormJoin extends PlatFormJoin
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("zepe_activity_platform_join", "layout", getPackageName()));
		
		// Here LoginView gets the activity itself as its context, not the application context that
		// most of these screens pass.
		cLoginView = new LoginView(this);

		startActivity();
	}
}
