/*
 * Appends a text line to fileName.txt in the device's shared Download directory, creating the
 * directory if it is missing. IOExceptions are printed and swallowed.
 */
package es.zenritec.core.domain.helper

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

object FileHelper {

  fun appendLineToFile(fileName: String, text: String) {
    val dir = File("/storage/emulated/0/Download/")
    if (!dir.exists()) {
      dir.mkdirs()
    }

    val file = "/storage/emulated/0/Download/$fileName.txt"
    try {
      BufferedWriter(FileWriter(file, true)).use { writer ->
        writer.write(text)
        writer.newLine()
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }
}
