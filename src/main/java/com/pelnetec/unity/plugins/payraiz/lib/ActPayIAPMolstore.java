/*
 * Runs an in-app purchase screen on TTPActPayIAPMolstore: it inflates the ttp_act_bs_main layout,
 * creates a TTPView for this activity, and calls StartTTPActivity.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;

import com.mhmind.ttp.view.TTPActPayIAPMolstore;

public class ActPayIAPMolstore extends TTPActPayIAPMolstore 
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_bs_main", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);
		
		StartTTPActivity();
	}
}
