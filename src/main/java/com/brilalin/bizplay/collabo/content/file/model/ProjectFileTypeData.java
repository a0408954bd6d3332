/*
 * Holds one selectable file-type row for the adapter: a display name, an extension passed to the
 * callback, a selected flag the adapter flips in place, and a type kept to 0 or 1.
 */
package com.brilalin.bizplay.collabo.content.file.model;

public class ProjectFileTypeData {
    private String name = "";
    private boolean selected = false;
    private String extension = "";
    private int type = 0;

    public ProjectFileTypeData() {
    }

    /**
     * Any nonzero iType becomes 1, the same as in setType; e.g. 5 is stored as 1.
     */
    public ProjectFileTypeData(int iType) {
        if (iType == 0) {
            type = 0;
        } else {
            type = 1;
        }
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getExtension() {
        return extension;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setType(int type) {
        if (type == 0) {
            this.type = 0;
        } else {
            this.type = 1;
        }
    }
}
