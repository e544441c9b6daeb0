/*
 * Runs the card payment screen: it inflates ttp_act_pay_card by name, creates a TTPView given this
 * activity, and calls StartTTPActivity.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;

import com.mhmind.ttp.view.TTPActPayCardPaygate;

public class ActPayCard extends TTPActPayCardPaygate
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_pay_card", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);
		
		StartTTPActivity();
	}
}
