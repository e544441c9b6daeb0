// Stand-in for the Unity engine's message bridge: each message goes to android.util.Log under the
// tag "Unity", as "gameObject method message", so that what Unity would receive can be read.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
