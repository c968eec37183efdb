// Stand-in for the ad SDK's Orientation.
package com.vungle.publisher;

public enum Orientation { matchVideo, autoRotate }
