// Stand-in for Huawei ML Kit image segmentation (not served; plain): the analyzer's setting.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {

    public static class Factory {
        /**
         * Type is ignored, unlike in ML Kit.
         */
        public Factory setAnalyzerType(int type) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
