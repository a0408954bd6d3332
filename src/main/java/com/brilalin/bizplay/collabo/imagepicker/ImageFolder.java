/*
 * Groups images under a folder name and a bucket id, built up one image at a time or from a
 * collection. Callers can read the count, the images in insertion order, their paths, or a random
 * sample whose paths are all distinct.
 */
package com.brilalin.bizplay.collabo.imagepicker;

import java.util.ArrayList;
import java.util.Collection;

public class ImageFolder {
    private String name;
    private ArrayList<SelectImage> images = new ArrayList<>();
    private int bucketId;

    public ImageFolder(String name, int bucketId) {
        this.name = name;
        this.bucketId = bucketId;
    }

    public void addImages(Collection<SelectImage> images) {
        this.images.addAll(images);
    }

    public void addImage(SelectImage image) {
        images.add(image);
    }

    public int getImageCount() {
        return images.size();
    }

    public int getBucketId() {
        return bucketId;
    }

    /**
     * Builds a new list of paths in the same order as images, so index i here matches index i in
     * getImages().
     */
    public ArrayList<String> getImagePaths() {
        ArrayList<String> array = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            array.add(images.get(i).path);
        }
        return array;
    }
    public ArrayList<SelectImage> getImages() {
        // Returns the backing list itself, so changes a caller makes to it change this folder's
        // contents.
        return images;
    }
    public String getName() {
        return name;
    }
    /**
     * Draws uniform random indexes; when a drawn image's path is already in the result, i is
     * stepped back so the draw repeats, leaving count entries with different paths.
     */
    public ArrayList<SelectImage> pickRandom(int count) {
        ArrayList<SelectImage> ret = new ArrayList<SelectImage>();
        int i=0;
        for(i=0; i<count; i++){
            int idx = (int)(Math.random()*getImageCount());
            boolean isDuplicate=false;
            for(int j=0; j<ret.size(); j++){
                if(ret.get(j).isSamePath(images.get(idx))) isDuplicate = true;
            }
            if(!isDuplicate) ret.add(images.get(idx));
            else i--;
        }
        return ret;
    }

}
