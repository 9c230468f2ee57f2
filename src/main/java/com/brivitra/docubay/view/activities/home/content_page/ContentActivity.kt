package com.brivitra.docubay.view.activities.home.content_page

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivitra.docubay.ui.main.activity.MainActivity

/**
 * The content page that notifications and the older screens open with DOC_CONTENT_ID and
 * DOC_CONTENT_SLUG. The content detail screen now lives in the main screen, so this hands the
 * same extras to it (as a content_details deep link) and closes.
 */
class ContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentIntent = Intent(this, MainActivity::class.java).apply {
            // All extras pass through, so DOC_CONTENT_ID and DOC_CONTENT_SLUG keep their keys.
            intent.extras?.let { putExtras(it) }
            putExtra("FROM_DEEPLINK", true)
            putExtra("SCREEN_NAME", "content_details")
        }
        startActivity(contentIntent)
        // Finishing takes this screen off the back stack, so going back from the detail screen
        // does not land here.
        finish()
    }
}
