// Stand-in for Unity's UnityPlayer: the host sets currentActivity and reads the messages sent.
package com.unity3d.player;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
	public static Activity currentActivity;
	public static final List<String> messages = new ArrayList<String>();

	public static void UnitySendMessage(String objectName, String methodName, String message) {
		messages.add(objectName + "." + methodName + "(" + message + ")");
	}
}
