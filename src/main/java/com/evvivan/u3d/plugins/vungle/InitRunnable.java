/*
 * Initializes the publisher SDK on the UI thread with the agent's activity and app ID, registers
 * the singleton agent for SDK events, then applies orientation, back-button and sound settings to
 * the SDK's global ad config.
 */
package com.evvivan.u3d.plugins.vungle;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.Orientation;

class InitRunnable implements Runnable {

	final VungleAdAgent agent;

	private final boolean backButtonImmediately;
	private final boolean soundEnabled;

	InitRunnable(VungleAdAgent agent, boolean backButtonImmediately, boolean soundEnabled) {
		this.agent = agent;
		this.backButtonImmediately = backButtonImmediately;
		this.soundEnabled = soundEnabled;
	}

	@Override
	public void run() {
		agent.vunglePub.init(agent.activity, agent.appId);

		// The listener is the static singleton, so SDK callbacks reach the instance that
		// getInstance created.
		agent.vunglePub.setEventListeners(VungleAdAgent.instance);
		AdConfig globalAdConfig = agent.vunglePub.getGlobalAdConfig();
		// If the SDK returns no global config, every setting is skipped; an orientation other than
		// the two constants leaves the config's orientation unchanged.
		if (globalAdConfig != null) {

			if (agent.orientation == VungleAdAgent.ORIENTATION_MATCH_VIDEO) {
				globalAdConfig.setOrientation(Orientation.matchVideo);
			} else if (agent.orientation == VungleAdAgent.ORIENTATION_AUTO_ROTATE) {
				globalAdConfig.setOrientation(Orientation.autoRotate);
			}
			globalAdConfig.setBackButtonImmediatelyEnabled(backButtonImmediately);
			globalAdConfig.setSoundEnabled(soundEnabled);
		}
	}
}
