// Stand-in for Huawei ML Kit image segmentation (not served; plain): the analyzer;
// it succeeds at once, with the frame's picture as the foreground.
package com.huawei.hms.mlsdk.imgseg;

import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

import tasks.Task;

public class MLImageSegmentationAnalyzer {

    /**
     * Unlike ML Kit, nothing is segmented; the bitmap passes through.
     */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return new Task<MLImageSegmentation>(new MLImageSegmentation(frame.readBitmap()));
    }

    /** Releases the analyzer; the stand-in holds nothing. */
    public void stop() throws IOException {
    }
}
