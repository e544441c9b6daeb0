/*
 * Runs the MOL payment screen. It inflates ttp_act_pay_mol and creates a TTPView for this
 * activity. It then sets the centre title from the ttp_title_pay_mol string and calls
 * StartTTPActivity.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;
import android.widget.TextView;

import com.mhmind.ttp.view.TTPActPayMol;

public class ActPayMol extends TTPActPayMol
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_pay_mol", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);

		// The title view and its text are both resolved by resource name in the app package, after
		// the layout is set.
		TextView cTitleCenter = findViewById(getResources().getIdentifier("ttp_tv_title_center", "id", getPackageName()));
		cTitleCenter.setText(getResources().getIdentifier("ttp_title_pay_mol", "string", getPackageName()));
		
		StartTTPActivity();
	}
}
