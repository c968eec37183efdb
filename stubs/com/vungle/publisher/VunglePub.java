// Stand-in for the ad SDK (not reachable here): caches one ad of fixed length once initialised.
package com.vungle.publisher;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VunglePub {
	public static VunglePub instance = new VunglePub();
	private List<EventListener> listeners = Collections.emptyList();
	private final AdConfig globalAdConfig = new AdConfig();
	private boolean cached;
	public String appId;
	public AdConfig lastPlayed;
	public boolean paused;

	public static VunglePub getInstance() { return instance; }

	public void init(Context context, String appId) { this.appId = appId; }

	public void setEventListeners(EventListener... l) { listeners = Arrays.asList(l); }

	public void clearEventListeners() { listeners = Collections.emptyList(); }

	public AdConfig getGlobalAdConfig() { return globalAdConfig; }

	public boolean isAdPlayable() { return cached; }

	public void onPause() { paused = true; }

	/**
	 * Caches an ad at once whenever an app id is set and reports it synchronously, unlike the real
	 * SDK, which downloads ads.
	 */
	public void loadAd() {
		cached = appId != null;
		for (EventListener l : listeners) l.onAdPlayableChanged(cached);
	}

	public void playAd(AdConfig config) {
		for (EventListener l : listeners) {
			if (cached) {
				l.onAdStart();
				l.onVideoView(true, 15000, 15000);
				l.onAdEnd(true);
			} else {
				l.onAdUnavailable("No cached ad");
			}
		}
		if (cached) lastPlayed = config;
		cached = false;
	}
}
