// Stand-in for the payment library's TTPActPayMolCoupon screen.
package com.mhmind.ttp.view;

public class TTPActPayMolCoupon extends TTPActivity {
}
