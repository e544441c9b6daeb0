// Stand-in for the payment library's TTPActPayGift screen.
package com.mhmind.ttp.view;

public class TTPActPayGift extends TTPActivity {
}
