// Stand-in for the ad SDK's reward template mode: the ad service is not rebuilt here.
package com.mbridge.msdk.video.module;

class RewardTemplateMode {
    int templateType;

    int getTemplateType() {
        return templateType;
    }
}
