/*
 * Runs the global card payment screen. It inflates ttp_act_pay_card_global and creates a TTPView
 * for this activity. It then fills the centre title from the ttp_title_pay_card string and calls
 * StartTTPActivity.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;
import android.widget.TextView;

import com.mhmind.ttp.view.TTPActPayCardPaygateUs;

public class ActPayCardGlobal extends TTPActPayCardPaygateUs
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_pay_card_global", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);
		
		// The layout must already be set, because findViewById searches the current content view
		// for ttp_tv_title_center.
		TextView cTitleCenter = findViewById(getResources().getIdentifier("ttp_tv_title_center", "id", getPackageName()));
		cTitleCenter.setText(getResources().getIdentifier("ttp_title_pay_card", "string", getPackageName()));
		
		StartTTPActivity();
	}
}
