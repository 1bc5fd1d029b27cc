/*
 * Gives panel, form, list and ad layout ids from R names. Unlike the camelCase holders, these
 * names keep the snake_case of the layout files. Each value is only its R.layout entry, with no
 * other logic.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class Layouts {
    private Layouts() {}

    public static final int button_panel = R.layout.button_panel;
    public static final int labels_panel = R.layout.labels_panel;
    public static final int list_screen = R.layout.list_screen;
    public static final int native_ads = R.layout.native_ads;
    public static final int rating_form = R.layout.rating_form;
    public static final int setting_card = R.layout.setting_card;
    public static final int shimmer_banner = R.layout.shimmer_banner;
    public static final int stats_panel = R.layout.stats_panel;
}
