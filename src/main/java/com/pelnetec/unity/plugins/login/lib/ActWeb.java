/*
 * Runs the web screen: it inflates zepe_activity_web, creates a LoginView with the activity as
 * context, then calls startActivity.
 */
package com.pelnetec.unity.plugins.login.lib;

import android.os.Bundle;

import com.pelnetec.login.view.Web;

public class ActWeb extends Web
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("zepe_activity_web", "layout", getPackageName()));
		
		cLoginView = new LoginView(this);
		
		startActivity();
	}
}
