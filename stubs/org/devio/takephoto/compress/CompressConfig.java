// Stand-in for the TakePhoto library (org.devio.takephoto, not served by Maven): only the members this app
// calls, written from its callers. Compression settings: target file size in bytes, longest side in
// pixels, and whether a photo taken with the camera keeps its raw file beside the compressed copy.
package org.devio.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {

    /** 压缩后的最大字节数，默认 100KB */
    private int maxSize = 100 * 1024;
    /** 长边或宽边的最大像素，默认 1200 */
    private int maxPixel = 1200;
    /** 是否保留拍照的原图 */
    private boolean enableReserveRaw = true;

    private CompressConfig() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public boolean isEnableReserveRaw() {
        return enableReserveRaw;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
