// Stand-in for the payment library's TTPActPayIAPMolstore screen.
package com.mhmind.ttp.view;

public class TTPActPayIAPMolstore extends TTPActivity {
}
