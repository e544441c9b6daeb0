// Stand-in for the payment library's TTPActPayCardPaygateUs screen.
package com.mhmind.ttp.view;

public class TTPActPayCardPaygateUs extends TTPActivity {
}
