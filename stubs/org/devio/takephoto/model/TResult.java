// Stand-in for the TakePhoto library (org.devio.takephoto, not served by Maven): only the members this app
// calls, written from its callers. The result of one pick: the images in the order they were chosen.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
