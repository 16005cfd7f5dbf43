// Stand-in for the ad SDK's video view: the ad service is not rebuilt here. It wires the click
// listener as the SDK view would and records which handler a click reached.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MBridgeVideoView extends FrameLayout {
    private static final String TAG = "MBridgeVideoView";

    Campaign campaign = new Campaign();
    String clickHandler;

    public MBridgeVideoView(Context context) {
        super(context);
        MBridgeVideoViewClickListener listener = new MBridgeVideoViewClickListener(this);
        setOnClickListener(listener);
        TextView text = new TextView(context);
        text.setOnClickListener(listener);
        addView(text);
    }

    static void access$52300(MBridgeVideoView videoView) {
        videoView.clickHandler = "template 902";
        Log.i(TAG, "click: " + videoView.clickHandler);
    }

    static void access$52400(MBridgeVideoView videoView, String handler) {
        videoView.clickHandler = handler;
        Log.i(TAG, "click: " + handler);
    }
}
