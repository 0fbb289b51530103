package com.huawei.hms.ml.scan;

/**
 * Stands in for the Huawei Scan Kit HmsScanAnalyzerOptions (not served): photo mode makes the
 * decoder try harder on a still picture.
 */
public class HmsScanAnalyzerOptions {
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
