/*
 * Holds an image's file path and optional title, treats two images as the same when their paths
 * are equal, and takes the file name as the text after the last '/'.
 */
package com.brilalin.bizplay.collabo.imagepicker;

public class SelectImage {

    public String title;
    public String path;

    public SelectImage(String path) {
        this.path = path;
    }

    public SelectImage(String path, String title) {
        this.path = path;
        this.title = title;
    }

    public boolean isSamePath(SelectImage object) {
        return object.path.equals(path);
    }

    public String getFileName() {
        String pathSplit[] = path.split("/");
        return pathSplit[pathSplit.length - 1];
    }
}
