/*
 * Builds a screen whose toolbar back arrow is tinted and goes back on click, then fills a list
 * view through MediaGridAdapter with everything MediaRepository.loadAll returns.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds
import com.galrilin.recoveryphotovideocontactsnew.StringIds
import media.MediaGridAdapter
import media.MediaRepository

class FaqActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityFaq)

        val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val backIcon = toolbar.navigationIcon
        if (backIcon != null) {
            // mutate() gives this icon its own drawable state, so the tint does not reach other
            // users of the same drawable, and wrap lets DrawableCompat tint it on older platform
            // versions.
            val wrappedIcon = DrawableCompat.wrap(backIcon.mutate())
            DrawableCompat.setTint(wrappedIcon, ContextCompat.getColor(this, StringIds.iconTint))
            toolbar.navigationIcon = wrappedIcon
        }
        // Routes the arrow through the back dispatcher, so any registered back callbacks still
        // run.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val listView: ListView = findViewById(ResourceIds.faqList)
        listView.adapter = MediaGridAdapter(this, MediaRepository.loadAll())
    }
}
