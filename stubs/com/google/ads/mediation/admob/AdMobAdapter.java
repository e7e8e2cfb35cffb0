// Stand-in for the AdMob adapter of Google's Mobile Ads SDK, which no registry here serves: it shows no ad.
// The app only names this class as the key of its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
