// Stand-in for the TakePhoto library (org.devio.takephoto, not served by Maven): only the members this app
// calls, written from its callers. One picked/taken image: the file it was read from and its compressed copy.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {

    private String originalPath;
    private String compressPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * An image read from a local file; until compression runs, its compressed path is the file itself.
     */
    public static TImage of(String originalPath) {
        TImage image = new TImage(originalPath);
        image.compressPath = originalPath;
        return image;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
