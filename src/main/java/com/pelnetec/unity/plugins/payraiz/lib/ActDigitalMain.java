package com.pelnetec.unity.plugins.payraiz.lib;

import android.os.Bundle;

import com.mhmind.ttp.view.TTPActDigitalMain;

public class ActDigitalMain extends TTPActDigitalMain
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Every Pay* call of MainUnityActivity starts this screen; it sets no layout of its own.
		cTTPView = new TTPView(this);
		
		StartTTPActivity();
	}
}
