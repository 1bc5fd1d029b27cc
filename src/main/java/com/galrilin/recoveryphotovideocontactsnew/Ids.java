/*
 * Gives view ids from R names that match their R.id names exactly, in snake_case. Each field only
 * copies its R.id value, and the private constructor prevents instances. The numbered families are
 * distinct ids, one per view: ad_view_1 to 3, label_text_1 to 5, shimmer_text_1 to 5 and
 * stat_value_1 to 8. Code that addresses one of them by index must map the index to the right
 * field itself.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class Ids {
    private Ids() {}

    /**
     * Each right-hand side names an R.id entry. Renaming or removing an id in the layouts means
     * changing it here as well, or this class no longer compiles.
     */
    public static final int action_button = R.id.action_button;
    public static final int ad_container = R.id.ad_container;
    public static final int ad_frame = R.id.ad_frame;
    public static final int ad_view_1 = R.id.ad_view_1;
    public static final int ad_view_2 = R.id.ad_view_2;
    public static final int ad_view_3 = R.id.ad_view_3;
    public static final int ads_include = R.id.ads_include;
    public static final int button_left_panel = R.id.button_left_panel;
    public static final int button_right_panel = R.id.button_right_panel;
    public static final int cancel_button = R.id.cancel_button;
    public static final int caption_text = R.id.caption_text;
    public static final int card_title_text = R.id.card_title_text;
    public static final int description_text = R.id.description_text;
    public static final int first_button = R.id.first_button;
    public static final int icon_view = R.id.icon_view;
    public static final int icon_view_2 = R.id.icon_view_2;
    public static final int info_layout = R.id.info_layout;
    public static final int input_field = R.id.input_field;
    public static final int label_text_1 = R.id.label_text_1;
    public static final int label_text_2 = R.id.label_text_2;
    public static final int label_text_3 = R.id.label_text_3;
    public static final int label_text_4 = R.id.label_text_4;
    public static final int label_text_5 = R.id.label_text_5;
    public static final int left_panel = R.id.left_panel;
    public static final int native_ad_layout_1 = R.id.native_ad_layout_1;
    public static final int native_ad_layout_2 = R.id.native_ad_layout_2;
    public static final int rating_bar = R.id.rating_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int right_panel = R.id.right_panel;
    public static final int row_layout = R.id.row_layout;
    public static final int second_button = R.id.second_button;
    public static final int shimmer_text_1 = R.id.shimmer_text_1;
    public static final int shimmer_text_2 = R.id.shimmer_text_2;
    public static final int shimmer_text_3 = R.id.shimmer_text_3;
    public static final int shimmer_text_4 = R.id.shimmer_text_4;
    public static final int shimmer_text_5 = R.id.shimmer_text_5;
    public static final int stat_value_1 = R.id.stat_value_1;
    public static final int stat_value_2 = R.id.stat_value_2;
    public static final int stat_value_3 = R.id.stat_value_3;
    public static final int stat_value_4 = R.id.stat_value_4;
    public static final int stat_value_5 = R.id.stat_value_5;
    public static final int stat_value_6 = R.id.stat_value_6;
    public static final int stat_value_7 = R.id.stat_value_7;
    public static final int stat_value_8 = R.id.stat_value_8;
    public static final int stats_label_text = R.id.stats_label_text;
    public static final int submit_button = R.id.submit_button;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title_text = R.id.title_text;
    public static final int toggle_switch = R.id.toggle_switch;
    public static final int toolbar = R.id.toolbar;
    public static final int value_text = R.id.value_text;
}
