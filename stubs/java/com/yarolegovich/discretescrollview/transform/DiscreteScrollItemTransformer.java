// Stand-in for the discretescrollview library's item transformer type (no registry serves it).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the item's distance from the centre in item widths, from -1 to 1 (0 = centred). */
    void transformItem(View item, float position);
}
