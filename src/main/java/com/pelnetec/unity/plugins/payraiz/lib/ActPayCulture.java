/*
 * Runs the culture payment screen. It inflates ttp_act_pay_culture and creates a TTPView for this
 * activity. It then sets the centre title from the ttp_title_pay_culture string and calls
 * StartTTPActivity.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;
import android.widget.TextView;

import com.mhmind.ttp.view.TTPActPayCulture;

public class ActPayCulture extends TTPActPayCulture
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_pay_culture", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);
		
		TextView cTitleCenter = findViewById(getResources().getIdentifier("ttp_tv_title_center", "id", getPackageName()));
		// Passing an int to setText uses the resource-id overload, so the looked-up string is
		// shown rather than the number.
		cTitleCenter.setText(getResources().getIdentifier("ttp_title_pay_culture", "string", getPackageName()));
		
		StartTTPActivity();
	}
}
