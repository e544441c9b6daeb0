// Stand-in for the payment library's TTPActPayMol screen.
package com.mhmind.ttp.view;

public class TTPActPayMol extends TTPActivity {
}
