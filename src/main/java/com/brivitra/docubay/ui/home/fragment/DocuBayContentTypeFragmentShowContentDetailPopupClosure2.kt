package com.brivitra.docubay.ui.home.fragment

/**
 * Callback for the content detail popup that takes all three arguments and does nothing.
 */
internal object DocuBayContentTypeFragmentShowContentDetailPopupClosure2 :
    Function3<Boolean, String, String, Unit> {
    override fun invoke(flag: Boolean, contentId: String, str_content_type: String) {
        // The popup result is ignored here.
    }
}
