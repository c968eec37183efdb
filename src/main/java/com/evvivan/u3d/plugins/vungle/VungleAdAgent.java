/*
 * Bridges a Unity game to the publisher SDK through one instance returned by getInstance: each
 * public action posts a Runnable to the current activity's UI thread, and SDK callbacks arrive
 * through the EventListener methods and are forwarded to the Unity object named by
 * UNITY_OBJECT_NAME via UnitySendMessage. initialize stores the app ID and the settings that the
 * runnables later read from this agent's fields.
 */
package com.evvivan.u3d.plugins.vungle;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleAdAgent implements EventListener {
	static final int ORIENTATION_MATCH_VIDEO = 0;
	static final int ORIENTATION_AUTO_ROTATE = 1;

	private static final String UNITY_OBJECT_NAME = "VungleAdAgent";

	/**
	 * Method names invoked on the Unity object, one per forwarded callback; SEPARATOR joins the
	 * fields of the video-view payload.
	 */
	private static final String EVENT_AD_PLAYABLE_CHANGED = "a";
	private static final String EVENT_AD_UNAVAILABLE = "b";
	private static final String EVENT_AD_START = "c";
	private static final String EVENT_AD_END = "d";
	private static final String EVENT_VIDEO_VIEW = "e";
	private static final String SEPARATOR = "|";

	/**
	 * Set lazily by getInstance and registered as the SDK listener in InitRunnable.
	 */
	static VungleAdAgent instance = null;

	final VunglePub vunglePub = VunglePub.getInstance();

	/**
	 * Captured once, when the instance is built; all SDK work is posted to this activity's UI
	 * thread.
	 */
	Activity activity = UnityPlayer.currentActivity;

	/**
	 * Cleared when a required manifest entry is missing or initialize gets a blank app ID.
	 */
	private boolean configOk = true;

	String appId = null;
	private boolean incentivized = false;
	int orientation = ORIENTATION_MATCH_VIDEO;
	boolean backButtonImmediately = false;
	boolean soundEnabled = true;

	/**
	 * Each check runs even after an earlier one fails, so every missing entry is checked.
	 */
	private VungleAdAgent() {
		// Verify the required manifest entries
		if (!Utils.checkPermission("android.permission.INTERNET", true, "ad won't display")) {
			configOk = false;
		}
		if (!Utils.checkPermission("android.permission.ACCESS_NETWORK_STATE", true, "ad won't display")) {
			configOk = false;
		}
		if (!Utils.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", true, "ad won't display")) {
			configOk = false;
		}
		if (!Utils.checkActivity("com.vungle.publisher.FullScreenAdActivity", true, "ad won't display")) {
			configOk = false;
		}
		if (!Utils.checkService("com.vungle.publisher.VungleService", true, "ad won't display")) {
			configOk = false;
		}
	}

	private void sendUnityMessage(String methodName, String data) {
		// A null payload, such as a null unavailability reason, is sent as an empty string.
		UnityPlayer.UnitySendMessage(UNITY_OBJECT_NAME, methodName, (data == null) ? "" : data);
	}

	public static VungleAdAgent getInstance() {
		if (instance == null) {
			instance = new VungleAdAgent();
		}
		return instance;
	}

	public void initialize(String appId, boolean backButtonImmediately, boolean soundEnabled, int orientation,
			boolean incentivized) {
		// A null or blank ID logs and returns before any field is stored or the SDK is
		// initialized; "  " trims to length 0.
		if (appId == null || appId.trim().length() == 0) {
			Utils.log("[NPVungleAd]: Missing App ID.");
			configOk = false;
			return;
		}

		this.orientation = orientation;
		this.backButtonImmediately = backButtonImmediately;
		this.soundEnabled = soundEnabled;
		this.incentivized = incentivized;
		this.appId = appId.trim();

		// The runnable receives the flags directly, while the fields keep them for later per-ad
		// configs.
		activity.runOnUiThread(new InitRunnable(this, backButtonImmediately, soundEnabled));
	}

	public void preloadAd() {
		activity.runOnUiThread(new PreloadRunnable(this));
	}

	public void showAdWithOptions(boolean backButtonImmediately, boolean soundEnabled, int orientation) {
		activity.runOnUiThread(new ShowAdRunnable(this, orientation, soundEnabled, backButtonImmediately));
	}

	public void playIncentivizedAd(String userId) {
			activity.runOnUiThread(new PlayIncentivizedRunnable(this, userId));
	}

	public void playAdWithOptions(String userId, boolean backButtonImmediately, boolean soundEnabled, int orientation) {
		activity.runOnUiThread(new PlayAdRunnable(this, userId, soundEnabled, backButtonImmediately, orientation));
	}

	public void pauseAd() {

		activity.runOnUiThread(new PauseRunnable(this));
	}

	public void stopAd() {

		activity.runOnUiThread(new StopRunnable(this));
	}

	/**
	 * Queried on the calling thread rather than posted to the UI thread.
	 */
	public boolean isAdReady() {
		return vunglePub.isAdPlayable();
	}

	// FUNCS for EventListener
	@Override
	public void onAdEnd(boolean wasSuccessfulView) {
		sendUnityMessage(EVENT_AD_END, "");
	}

	@Override
	public void onAdPlayableChanged(boolean isAdPlayable) {
		// Only a change to playable is forwarded; a change to not playable is dropped.
		if (isAdPlayable)
			sendUnityMessage(EVENT_AD_PLAYABLE_CHANGED, "");
	}

	@Override
	public void onAdStart() {
		sendUnityMessage(EVENT_AD_START, "");
	}

	@Override
	public void onAdUnavailable(String reason) {
		sendUnityMessage(EVENT_AD_UNAVAILABLE, reason);
	}

	@Override
	public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
		String ok = isCompletedView ? "1" : "0";
		// A completed view of 15000 ms out of 30000 ms sends "15000|30000|1".
		sendUnityMessage(EVENT_VIDEO_VIEW, watchedMillis + SEPARATOR + videoDurationMillis + SEPARATOR + ok);
	}
}
