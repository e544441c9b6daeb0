/*
 * Creates a TTPView for this activity and calls StartTTPActivity, and sets no layout in this
 * class.
 */
package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;

import com.mhmind.ttp.view.TTPActPayIAPTstore;

public class ActPayIAPTstore extends TTPActPayIAPTstore
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		cTTPView = new TTPView(this);
		
		StartTTPActivity();
	}
}
