/*
 * One gallery entry: a local file path and a selection flag that starts false.
 */
package com.mitalio.pick;

public class CustomGallery {
    public String path;
    public boolean selected = false;
}
