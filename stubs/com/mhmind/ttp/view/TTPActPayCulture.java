// Stand-in for the payment library's TTPActPayCulture screen.
package com.mhmind.ttp.view;

public class TTPActPayCulture extends TTPActivity {
}
