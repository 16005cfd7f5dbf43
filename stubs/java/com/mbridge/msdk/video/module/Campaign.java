// Stand-in for the ad SDK's campaign: the ad service is not rebuilt here.
package com.mbridge.msdk.video.module;

class Campaign {
    int triggerClickSource;
    RewardTemplateMode rewardTemplateMode;

    void setTriggerClickSource(int triggerClickSource) {
        this.triggerClickSource = triggerClickSource;
    }

    RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }
}
