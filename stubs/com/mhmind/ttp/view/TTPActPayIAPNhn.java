// Stand-in for the payment library's TTPActPayIAPNhn screen.
package com.mhmind.ttp.view;

public class TTPActPayIAPNhn extends TTPActivity {
    public void StartActivity(TTPView view) {
        StartTTPActivity();
    }
}
