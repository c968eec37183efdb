/*
 * Plays an ad through the agent's SDK instance, using a config built fresh on each run from the
 * stored sound, back-button and orientation options. Subclasses change the config by overriding
 * adConfig, which run calls just before playAd.
 */
package com.evvivan.u3d.plugins.vungle;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.Orientation;

class ShowAdRunnable implements Runnable {

	final VungleAdAgent agent;

	private final int orientation;
	private final boolean soundEnabled;
	private final boolean backButtonImmediately;

	ShowAdRunnable(VungleAdAgent agent, int orientation, boolean soundEnabled, boolean backButtonImmediately) {
		this.agent = agent;
		this.orientation = orientation;
		this.soundEnabled = soundEnabled;
		this.backButtonImmediately = backButtonImmediately;
	}

	@Override
	public void run() {
		agent.vunglePub.playAd(adConfig());
	}

	AdConfig adConfig() {
		AdConfig config = new AdConfig();
		config.setIncentivized(false);
		config.setSoundEnabled(soundEnabled);
		config.setBackButtonImmediatelyEnabled(backButtonImmediately);

		// Only the two orientation constants set an orientation; any other code, such as 0, leaves
		// it null in the config.
		if (orientation == VungleAdAgent.ORIENTATION_MATCH_VIDEO) {
			config.setOrientation(Orientation.matchVideo);
		} else if (orientation == VungleAdAgent.ORIENTATION_AUTO_ROTATE) {
			config.setOrientation(Orientation.autoRotate);
		}
		return config;
	}
}
