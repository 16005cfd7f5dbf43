/*
 * Handles clicks for a video view: it records on the view's campaign whether a text view or
 * another view was clicked, then either runs one action on the video view or passes
 * "video_play_click" to another, depending on the reward template type.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.ViewClickListener;

final class MBridgeVideoViewClickListener extends ViewClickListener {
    private final MBridgeVideoView videoView;

    MBridgeVideoViewClickListener(MBridgeVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    protected final void onViewClick(View v) {
        // click source: 1 for a text view, 2 for any other view
        if (v instanceof TextView) {
            videoView.campaign.setTriggerClickSource(1);
        } else {
            videoView.campaign.setTriggerClickSource(2);
        }
        // A null reward template mode falls to the else branch, so only template type 902 takes
        // the first action.
        if (videoView.campaign.getRewardTemplateMode() != null && videoView.campaign.getRewardTemplateMode().getTemplateType() == 902) {
            MBridgeVideoView.access$52300(videoView);
        } else {
            MBridgeVideoView.access$52400(videoView, "video_play_click");
        }
    }
}
