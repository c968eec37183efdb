/*
 * Runnable that clears the event listeners registered on the agent's SDK instance.
 */
package com.evvivan.u3d.plugins.vungle;

class StopRunnable implements Runnable {

	final VungleAdAgent agent;

	StopRunnable(VungleAdAgent agent) {
		this.agent = agent;
	}

	@Override
	public void run() {
		agent.vunglePub.clearEventListeners();
	}
}
