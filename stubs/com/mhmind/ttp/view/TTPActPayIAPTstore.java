// Stand-in for the payment library's TTPActPayIAPTstore screen.
package com.mhmind.ttp.view;

public class TTPActPayIAPTstore extends TTPActivity {
}
