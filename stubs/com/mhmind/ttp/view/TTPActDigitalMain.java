// Stand-in for the payment library's TTPActDigitalMain screen.
package com.mhmind.ttp.view;

public class TTPActDigitalMain extends TTPActivity {
}
