/*
 * Checks two click paths. A click on the view's first child, the TextView its constructor adds,
 * records trigger source 1 and reaches the video_play_click handler. A click on the view itself,
 * once the campaign has template type 902, records source 2 and reaches the template handler.
 */
package com.mbridge.msdk.video.module;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MBridgeVideoViewClickListenerTest {
    @Test
    public void clickRecordsTheSourceAndDispatchesByTemplate() {
        MBridgeVideoView view = new MBridgeVideoView(RuntimeEnvironment.getApplication());

        view.getChildAt(0).performClick();
        assertEquals(1, view.campaign.triggerClickSource);
        assertEquals("video_play_click", view.clickHandler);

        // The template mode is set only before the second click, so the first click runs with it
        // null.
        view.campaign.rewardTemplateMode = new RewardTemplateMode();
        view.campaign.rewardTemplateMode.templateType = 902;
        view.performClick();
        assertEquals(2, view.campaign.triggerClickSource);
        assertEquals("template 902", view.clickHandler);
    }
}
