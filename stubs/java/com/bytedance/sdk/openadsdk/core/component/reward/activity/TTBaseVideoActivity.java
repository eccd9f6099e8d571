package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;

/**
 * Stands in for the ad SDK's reward-video screen base (SDK internal); the stand-in SDK shows no
 * ad, so it is a plain activity.
 */
public class TTBaseVideoActivity extends Activity {
}
