/*
 * Robolectric tests of VungleAdAgent against the stub SDK and stub UnityPlayer, covering manifest
 * warnings, initialization, preloading, the configs passed to playAd and the messages sent back to
 * Unity. Each test gets a new activity, an empty message list and a new agent. Its own VunglePub
 * is installed as the static instance when the test object is built.
 */
package com.evvivan.u3d.plugins.vungle;

import static org.junit.Assert.*;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VungleAdAgentTest {
	/**
	 * Replacing the static instance routes the agent's SDK calls to this object, whose appId,
	 * lastPlayed and paused fields the tests read.
	 */
	private final VunglePub pub = VunglePub.instance = new VunglePub();
	private VungleAdAgent agent;

	@Before
	public void setUp() {
		UnityPlayer.messages.clear();
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		// Clearing the singleton makes getInstance build a new agent, which repeats the manifest
		// checks.
		VungleAdAgent.instance = null;
		agent = VungleAdAgent.getInstance();
	}

	private String logs() {
		return ShadowLog.getLogs().toString();
	}

	private void ready() {
		agent.initialize("id", false, true, 0, true);
		agent.preloadAd();
	}

	private static void assertConfig(String expected, AdConfig c) {
		// Fields are joined by spaces in this order: incentivized, user id, back button, sound,
		// orientation, for example "true bob true false autoRotate".
		assertEquals(expected, c.incentivized + " " + c.incentivizedUserId + " " + c.backButtonImmediatelyEnabled + " "
				+ c.soundEnabled + " " + c.orientation);
	}

	private static void assertMessages(String expected) {
		assertEquals(expected, UnityPlayer.messages.toString());
		UnityPlayer.messages.clear();
	}

	@Test
	public void creatingTheAgentChecksTheManifest() {
		assertFalse(logs().contains("Missing"));
		Activity activity = UnityPlayer.currentActivity;
		// Removing the services array makes the service check fail, and calling setUp again builds
		// a new agent that logs the warning.
		Shadows.shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).services = null;
		setUp();
		assertTrue(logs().contains(
				"[NPVungleAd]: Missing service com.vungle.publisher.VungleService in AndroidManifest.xml, ad won't display"));
	}

	@Test
	public void initializeThenPreload() {
		// A blank id is logged as missing and never reaches init, so appId stays null.
		agent.initialize("  ", true, false, 1, true);
		assertTrue(logs().contains("[NPVungleAd]: Missing App ID."));
		assertNull(pub.appId);
		agent.initialize(" id ", true, false, 2, true);
		assertEquals("id", pub.appId);
		// Orientation code 2 leaves the global config's orientation null, while the two flags from
		// this call are stored.
		assertConfig("false null true false null", pub.getGlobalAdConfig());
		agent.preloadAd();
		assertTrue(agent.isAdReady());
		assertMessages("[VungleAdAgent.a()]");
	}

	@Test
	public void showAdWithOptionsUsesTheCachedAdUp() {
		ready();
		agent.showAdWithOptions(true, false, 1);
		assertConfig("false null true false autoRotate", pub.lastPlayed);
		// The preload sends a(); the play then sends three callbacks and uses up the cached ad, so
		// the next play gets the stub's "No cached ad" reason.
		assertMessages("[VungleAdAgent.a(), VungleAdAgent.c(), VungleAdAgent.e(15000|15000|1), VungleAdAgent.d()]");
		assertFalse(agent.isAdReady());
		agent.playIncentivizedAd("bob");
		assertMessages("[VungleAdAgent.b(No cached ad)]");
	}

	@Test
	public void incentivizedPlaysTakeTheGivenOrStoredSettings() {
		ready();
		agent.playAdWithOptions(" bob ", true, false, 1);
		assertConfig("true bob true false autoRotate", pub.lastPlayed);
		// Re-initializing and preloading again gives a cached ad for the next play, and a null
		// user id arrives as an empty string.
		agent.initialize("id", true, false, 1, true);
		agent.preloadAd();
		agent.playIncentivizedAd(null);
		assertConfig("true  true false autoRotate", pub.lastPlayed);
	}

	@Test
	public void pauseAndStop() {
		ready();
		agent.pauseAd();
		assertTrue(pub.paused);
		agent.stopAd();
		// stopAd has cleared the listeners, so this play sends nothing and only the preload's a()
		// remains.
		agent.showAdWithOptions(false, true, 0);
		assertMessages("[VungleAdAgent.a()]");
	}
}
