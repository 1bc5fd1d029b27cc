/*
 * Both lists hold string resource ids rather than text, so a language change is picked up whenever
 * rows are bound. The order of each list is its display order.
 */
package media

import androidx.annotation.StringRes
import com.galrilin.recoveryphotovideocontactsnew.R

/** One list row: a title and the text under it, as string resources. */
class MediaEntry(@StringRes val title: Int, @StringRes val text: Int)

/** The rows of the help (FAQ) screen and of the premium members' screen. */
object MediaRepository {

    /**
     * Builds a new list on each call, so callers get their own copy.
     */
    fun loadAll(): List<MediaEntry> = listOf(
        MediaEntry(R.string.faq_recently_deleted_q, R.string.faq_recently_deleted_a),
        MediaEntry(R.string.faq_thumbnails_q, R.string.faq_thumbnails_a),
        MediaEntry(R.string.faq_contacts_q, R.string.faq_contacts_a),
        MediaEntry(R.string.faq_storage_q, R.string.faq_storage_a)
    )

    fun getMediaItems(): List<MediaEntry> = listOf(
        MediaEntry(R.string.premium_restore_title, R.string.premium_restore_text),
        MediaEntry(R.string.premium_thumbnails_title, R.string.premium_thumbnails_text),
        MediaEntry(R.string.premium_no_ads_title, R.string.premium_no_ads_text)
    )
}
