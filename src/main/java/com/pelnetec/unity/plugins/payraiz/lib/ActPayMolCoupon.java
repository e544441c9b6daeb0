/*
 * Runs the MOL coupon screen. It inflates ttp_act_pay_mol_coupon and creates a TTPView. It then
 * sets the centre title from ttp_title_pay_mol, the same string ActPayMol uses, and calls
 * StartTTPActivity.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;
import android.widget.TextView;

import com.mhmind.ttp.view.TTPActPayMolCoupon;

public class ActPayMolCoupon extends TTPActPayMolCoupon
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(getResources().getIdentifier("ttp_act_pay_mol_coupon", "layout", getPackageName()));
		
		cTTPView = new TTPView(this);

		// The title is set after the TTPView is created and before StartTTPActivity runs.
		TextView cTitleCenter = findViewById(getResources().getIdentifier("ttp_tv_title_center", "id", getPackageName()));
		cTitleCenter.setText(getResources().getIdentifier("ttp_title_pay_mol", "string", getPackageName()));
		
		StartTTPActivity();
	}
}
