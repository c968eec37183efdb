/*
 * Logs under one tag and checks that the app's manifest declares a named permission, activity or
 * service. Each check fetches the package info of UnityPlayer.currentActivity with the flag for
 * that section, so that activity must be set before any check runs. A missing entry is always
 * logged, with the consequence text added only when it is required, and a check returns false only
 * when the entry is both missing and required.
 */
package com.evvivan.u3d.plugins.vungle;

import android.app.Activity;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

class Utils {

	static void log(String message) {
		Log.i("VungleAdAgent", message);
	}

	static boolean checkPermission(String name, boolean required, String consequence) {
		String[] names = info(PackageManager.GET_PERMISSIONS).requestedPermissions;
		return check(names != null && Arrays.asList(names).contains(name), "permission " + name, required, consequence);
	}

	static boolean checkActivity(String name, boolean required, String consequence) {
		return check(has(info(PackageManager.GET_ACTIVITIES).activities, name), "activity " + name, required, consequence);
	}

	static boolean checkService(String name, boolean required, String consequence) {
		return check(has(info(PackageManager.GET_SERVICES).services, name), "service " + name, required, consequence);
	}

	private static PackageInfo info(int flags) {
		Activity activity = UnityPlayer.currentActivity;
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), flags);
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package yields an empty PackageInfo whose arrays are null, so every check
			// reports its entry as missing.
			return new PackageInfo();
		}
	}

	private static boolean has(ComponentInfo[] components, String name) {
		for (int i = 0; components != null && i < components.length; i++) {
			if (name.equals(components[i].name)) {
				return true;
			}
		}
		return false;
	}

	private static boolean check(boolean found, String entry, boolean required, String consequence) {
		if (!found) {
			log("[NPVungleAd]: Missing " + entry + " in AndroidManifest.xml" + (required ? ", " + consequence : ""));
		}
		return found || !required;
	}
}
