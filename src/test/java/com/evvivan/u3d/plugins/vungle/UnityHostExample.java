// Plays Unity's part: the start of the plugin.
package com.evvivan.u3d.plugins.vungle;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		// getInstance runs the manifest checks against this activity, so it has to be set first.
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		VungleAdAgent agent = VungleAdAgent.getInstance();
		// Starts the agent and caches an ad, so the incentivized play below has something to show.
		agent.initialize("example-app", false, true, 0, true);
		agent.preloadAd();
		System.out.println("Ad ready: " + agent.isAdReady());
		agent.playIncentivizedAd("player1");
		// The stub records each UnitySendMessage as object.method(message), so this prints every
		// callback the agent sent.
		System.out.println("Unity received: " + UnityPlayer.messages);
	}
}
