/*
 * Plays one incentivized ad on the UI thread with a fresh AdConfig built from the agent's stored
 * sound, back-button and orientation fields, leaving the global config untouched.
 */
package com.evvivan.u3d.plugins.vungle;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.Orientation;

class PlayIncentivizedRunnable implements Runnable {

	final VungleAdAgent agent;

	private final String userId;

	PlayIncentivizedRunnable(VungleAdAgent agent, String userId) {
		this.agent = agent;
		this.userId = userId;
	}

	@Override
	public void run() {
		// A null user ID becomes empty; otherwise surrounding whitespace is trimmed, e.g. " p1 "
		// becomes "p1".
		String uid = userId != null ? userId.trim() : "";
		AdConfig tempConfig = new AdConfig();
		tempConfig.setIncentivized(true);
		tempConfig.setIncentivizedUserId(uid);
		tempConfig.setSoundEnabled(agent.soundEnabled);
		tempConfig.setBackButtonImmediatelyEnabled(agent.backButtonImmediately);

		// Any other orientation value keeps the new AdConfig's default orientation.
		if (agent.orientation == VungleAdAgent.ORIENTATION_MATCH_VIDEO) {
			tempConfig.setOrientation(Orientation.matchVideo);
		} else if (agent.orientation == VungleAdAgent.ORIENTATION_AUTO_ROTATE) {
			tempConfig.setOrientation(Orientation.autoRotate);
		}

		agent.vunglePub.playAd(tempConfig);
	}
}
