/*
 * Runs an in-app purchase screen on TTPActPayIAPNhn: it inflates ttp_act_bs_main, the same layout
 * the Molstore screen uses, and creates a TTPView.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;

import com.mhmind.ttp.view.TTPActPayIAPNhn;

public class ActPayIAPNhn extends TTPActPayIAPNhn 
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_bs_main", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);
		
		// This screen starts through StartActivity with the view passed in explicitly, where the
		// other payment screens call StartTTPActivity.
		StartActivity(cTTPView);
	}
}
