/*
 * Provides static logging entry points whose bodies are empty, and a private routine that appends
 * a timestamped message to a text file in a DebugLog folder under ConstantFunctions.absolutePath.
 * The routine creates the folder if needed, removes a directory that occupies the file name, and
 * then writes a newline, the timestamp from currentDateNTime, another newline and the message. Any
 * exception it hits is printed, not thrown.
 */
package com.brivitra.docubay.utils.logs

import com.brivitra.docubay.utils.constant.ConstantFunctions
import java.io.File
import java.io.FileWriter

class LogWriter {
    companion object {
        val TAG: String = LogWriter::class.java.simpleName

        /**
         * No-op logging entry point.
         */
        @JvmStatic
        fun log(aTAG: String?, aMessage: String?) {
        }

        /**
         * No-op debug logging entry point.
         */
        @JvmStatic
        fun debugLog(aTAG: String?, aMessage: String?) {
        }


        /**
         * Appends the log message to 'DebugLog/LogFile.txt' under the app's absolute path.
         * @param aMessage
         */
        @JvmStatic
        private fun generateNoteOnSD(aMessage: String?) {
            try {
                val root = File(ConstantFunctions.absolutePath + File.separator + "DebugLog")
                val dir = root
                if (!dir.exists()) {
                    // When mkdirs returns false the folder is still missing, so writing is
                    // abandoned; debugLog does nothing, so the failure goes unreported.
                    if (!dir.mkdirs()) {
                        debugLog(TAG, "Could not create folder or file")
                        return
                    }
                }
                var gpxfile = File(dir, "LogFile.txt")
                // A directory named LogFile.txt would make FileWriter fail, so it is deleted
                // first; delete fails on a non-empty directory, which ends the write silently.
                if (gpxfile.isDirectory) {
                    if (!gpxfile.delete()) {
                        return
                    }
                    gpxfile = File(dir, "LogFile.txt")
                    if (gpxfile.isDirectory) {
                        debugLog(TAG, "Not able to create file: " + gpxfile.absolutePath)
                        return
                    }
                }
                // The true argument opens the file in append mode, so each entry is added after
                // earlier ones instead of replacing them.
                val writer = FileWriter(gpxfile, true)
                writer.append("\n").append(currentDateNTime).append("\n")
                writer.append(aMessage)
                writer.flush()
                writer.close()
            } catch (se: Exception) {
                se.printStackTrace()
            }
        }

        /**
         * Returns the formated date time
         * @return  The Formated date time in String Format
         */
        private val currentDateNTime: String
            private get() {
                var dateTime = ""
                // If reading or formatting the timestamp throws, the empty string is returned, and
                // the entry's header line is written with no time.
                try {
                    val dayTime = ConstantFunctions.timeStamp
                    dateTime = ConstantFunctions.dateFormatter(dayTime, "MMM dd, yyyy h:mm:ss a")
                } catch (e: Exception) {
                }
                return dateTime
            }
    }
}
