/*
 * Runs the gift payment screen: it inflates ttp_act_pay_gift, creates a TTPView for this activity,
 * then calls StartTTPActivity, in that order.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;

import com.mhmind.ttp.view.TTPActPayGift;

public class ActPayGift extends TTPActPayGift
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_pay_gift", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);
		
		StartTTPActivity();
	}
}
