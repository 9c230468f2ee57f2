package com.brivitra.docubay.view.activities.home

// --- Data Class for Docubyte API Response ---
data class DocuByteApiResponse(
    val contents: List<Content>,
    val success: Boolean?,
    val message: String?,
    val device: String?
)
