/*
 * Runnable that asks the agent's ad SDK instance to load an ad.
 */
package com.evvivan.u3d.plugins.vungle;

class PreloadRunnable implements Runnable {

	final VungleAdAgent agent;

	PreloadRunnable(VungleAdAgent agent) {
		this.agent = agent;
	}

	@Override
	public void run() {
		agent.vunglePub.loadAd();
	}
}
