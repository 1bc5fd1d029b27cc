/*
 * Immutable holder for one card's content. Every field is set once in the constructor and only
 * read back through the getters, so a changed card needs a new object.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models;

/**
 * One dashboard card: icon, title, and three label/value pairs (folders, items, used size) plus
 * the size unit; the texts share one visibility.
 */
public class ContactProfile {
    private final int icon;
    private final String title;
    private final String label;
    private final String value;
    private final String detail;
    private final String extra;
    private final String footer;
    private final String count;
    private final String size;
    private final int visibility;

    public ContactProfile(int icon, String title, String label, String value, String detail, String extra,
            String footer, String count, String size, int visibility) {
        this.icon = icon;
        this.title = title;
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.extra = extra;
        this.footer = footer;
        this.count = count;
        this.size = size;
        this.visibility = visibility;
    }

    /** A card with a single label/value pair. */
    public ContactProfile(int icon, String title, String label, String value, int visibility) {
        // Delegates so that all field assignments live in one constructor. Detail, extra, footer,
        // count and size come out null here, so views that read those getters must handle null for
        // single-pair cards.
        this(icon, title, label, value, null, null, null, null, null, visibility);
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtra() {
        return extra;
    }

    public String getFooter() {
        return footer;
    }

    public String getCount() {
        return count;
    }

    public String getSize() {
        return size;
    }

    public int getVisibility() {
        return visibility;
    }
}
