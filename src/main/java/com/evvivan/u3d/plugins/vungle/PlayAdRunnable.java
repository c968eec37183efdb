/*
 * Turns the base show configuration into a rewarded play that carries the given user id.
 */
package com.evvivan.u3d.plugins.vungle;

import com.vungle.publisher.AdConfig;

class PlayAdRunnable extends ShowAdRunnable {

	private final String userId;

	PlayAdRunnable(VungleAdAgent agent, String userId, boolean soundEnabled, boolean backButtonImmediately,
			int orientation) {
		super(agent, orientation, soundEnabled, backButtonImmediately);
		this.userId = userId;
	}

	@Override
	AdConfig adConfig() {
		AdConfig config = super.adConfig();
		config.setIncentivized(true);
		// A null id becomes an empty string, and other ids are trimmed, so " bob " is sent as
		// "bob".
		config.setIncentivizedUserId(userId != null ? userId.trim() : "");
		return config;
	}
}
