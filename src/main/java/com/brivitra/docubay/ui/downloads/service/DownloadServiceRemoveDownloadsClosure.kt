package com.brivitra.docubay.ui.downloads.service

import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class DownloadServiceRemoveDownloadsClosure(
    private val files: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // listFiles returns null when the path is missing or not a directory, so the loop is
        // skipped.
        val listFiles = files.listFiles()
        listFiles?.let { files ->
            for (file in files) {
                if (file.isDirectory) {
                    // If it's a directory, delete all files inside it
                    file.listFiles()?.forEach { innerFile ->
                        innerFile.delete()
                    }
                } else {
                    // If it's a file, delete it recursively
                    file.deleteRecursively()
                }
            }
        }
        // Runs even after the loop, removing anything the loop left, including nested
        // subdirectories, and the root itself.
        files.deleteRecursively()
    }
}
