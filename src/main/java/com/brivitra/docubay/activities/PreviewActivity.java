package com.brivitra.docubay.activities;

import android.os.Bundle;

import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Global_variables;

/**
 * The docubytes preview started from the docubytes grid and the bay rows: the caller puts the
 * row's items in the static contents and the tapped one's index in the "position" extra. It is
 * the docubytes preview screen working on that list (its "bay" list), starting at that item.
 */
public class PreviewActivity extends DocubytesPreviewActivity {

    public static Content[] contents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only a list that is set replaces the global one. When contents is null, whatever
        // baydocubytesList already holds is used.
        if (contents != null) {
            Global_variables.baydocubytesList = contents;
        }
        // A fragment extra the caller set is kept; only a missing one becomes "bay".
        if (getIntent().getStringExtra("fragment") == null) {
            getIntent().putExtra("fragment", "bay");
        }
        // Both steps run before the parent's onCreate, which works on this list and this extra.
        super.onCreate(savedInstanceState);
    }
}
