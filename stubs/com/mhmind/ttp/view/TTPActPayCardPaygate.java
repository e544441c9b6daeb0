// Stand-in for the payment library's TTPActPayCardPaygate screen.
package com.mhmind.ttp.view;

public class TTPActPayCardPaygate extends TTPActivity {
}
