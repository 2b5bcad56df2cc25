// Stand-in for Unity's player: logs what reaches the game.
package com.unity3d.player;

public class UnityPlayer {
	public static void UnitySendMessage(String object, String function, String message) {
		android.util.Log.i(object, function + " " + message);
	}
}
