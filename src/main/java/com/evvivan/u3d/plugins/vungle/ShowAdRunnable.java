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
		AdConfig tempConfig = new AdConfig();
		tempConfig.setIncentivized(false);
		tempConfig.setSoundEnabled(soundEnabled);
		tempConfig.setBackButtonImmediatelyEnabled(backButtonImmediately);

		if (orientation == 0) {
			tempConfig.setOrientation(Orientation.matchVideo);
		} else if (orientation == 1) {
			tempConfig.setOrientation(Orientation.autoRotate);
		}
		return tempConfig;
	}
}
