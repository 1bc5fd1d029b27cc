/*
 * Base for every duplicate-scan entry type. The five strings are fixed at construction and only
 * the selection flag can change. Several accessor pairs read the same field under different names,
 * so each list screen can bind to whichever name it uses.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/**
 * One found file of a duplicate group: its media id, path, display name, byte count (as text, so
 * the screens can sum it with Double.parseDouble), formatted size and whether it is marked for
 * deletion. "Selected" and "checked" are the same mark.
 */
public class SelectableFile {
    private final String id;
    private final String path;
    private final String name;
    private final String size;
    private final String sizeText;
    /**
     * The only mutable field. setSelected and setChecked both write it, so a change made under
     * either name is seen by isSelected and isChecked alike.
     */
    private boolean selected;

    public SelectableFile(String id, String path, String name, String size, String sizeText, boolean selected) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.size = size;
        this.sizeText = sizeText;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    public String getImagePath() {
        return path;
    }

    public String getTitle() {
        return name;
    }

    public String getSubtitle() {
        return sizeText;
    }

    /**
     * getSubtitle, getDetail and getDetails all return sizeText here. A subclass may override only
     * one of them, as DuplicateFile does with getDetails, so the three can then differ.
     */
    public String getDetail() {
        return sizeText;
    }

    public String getDetails() {
        return sizeText;
    }
}
