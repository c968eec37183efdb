// Stand-in for the ad SDK's AdConfig: keeps each setting.
package com.vungle.publisher;

public class AdConfig {
	public boolean incentivized, soundEnabled = true, backButtonImmediatelyEnabled;
	public String incentivizedUserId;
	public Orientation orientation;

	public void setIncentivized(boolean v) { incentivized = v; }
	public void setIncentivizedUserId(String v) { incentivizedUserId = v; }
	public void setSoundEnabled(boolean v) { soundEnabled = v; }
	public void setBackButtonImmediatelyEnabled(boolean v) { backButtonImmediatelyEnabled = v; }
	public void setOrientation(Orientation v) { orientation = v; }
}
