/*
 * Runnable that forwards a pause to the agent's ad SDK instance.
 */
package com.evvivan.u3d.plugins.vungle;

class PauseRunnable implements Runnable {

	final VungleAdAgent agent;

	PauseRunnable(VungleAdAgent agent) {
		this.agent = agent;
	}

	@Override
	public void run() {
		agent.vunglePub.onPause();
	}
}
