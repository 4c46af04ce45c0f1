/*
 * Draws a ShareWeatherDisplayModel into a bitmap through ShareWeatherLayout, saves it as a JPEG
 * and passes the resulting Uri to a callback. It also builds the accompanying share text.
 * generateWeatherBitmap picks the storage route by platform version: saveBitmapToMediaStore on
 * Android Q and later, saveBitmapToFile on older versions. Any exception thrown while saving is
 * recorded in Crashlytics and Timber, and the callback then receives null.
 * environmentListener.appName names both the picture folder and the app in the share text.
 */
package es.zenritec.core.presentation.helpers

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.core.data.listener.EnvironmentListener
import es.zenritec.core.presentation.extensions.toShareText
import es.zenritec.core.presentation.model.display.common.ShareWeatherDisplayModel
import es.zenritec.core.presentation.view.customview.ShareWeatherLayout
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ShareHelper(private val context: Context, private val environmentListener: EnvironmentListener) {

    fun generateWeatherBitmap(
        weatherPoiBoxDisplayModel: ShareWeatherDisplayModel,
        finishListener: ((uri: Uri?) -> Unit)? = null
    ) {
        ShareWeatherLayout(context).generateBitmap(
            weatherPoiBoxDisplayModel
        ) { bitmap ->
            bitmap?.let {
                // Because this is a safe call, the try block is an argument that Kotlin evaluates
                // only when finishListener is non-null. Without a listener, nothing is saved at
                // all.
                finishListener?.invoke(
                    try {
                        // RELATIVE_PATH and IS_PENDING are MediaStore columns that exist only from
                        // API 29, which is why that route is limited to Q and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            saveBitmapToMediaStore(it)
                        } else {
                            saveBitmapToFile(it)
                        }
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                        Timber.tag("share").d(e)
                        null
                    }
                )
            } ?: run {
                // When the layout produces no bitmap, the listener still gets a single call, with
                // null.
                finishListener?.invoke(null)
            }
        }
    }

    fun buildShareText(content: Pair<String?, String?>): String {
        // With a Pair of "Madrid" and x, this gives "Madrid | <share_text> <appName>
        // <x.toShareText()>". A null first element is printed as the text "null" by the string
        // template.
        return "${content.first} | ${context.getString(com.eltiempo.pvc.R.string.share_text)} ${environmentListener.appName} ${
            content.second.toShareText()
        }"
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveBitmapToMediaStore(bitmap: Bitmap): Uri? {
        val imageName = "IMG_${System.currentTimeMillis()}.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_PICTURES}/${environmentListener.appName}"
            )
            // A pending entry stays hidden from other apps until IS_PENDING is set back to 0 after
            // the bytes are written.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            val outputStream: OutputStream? = resolver.openOutputStream(it)
            // use closes the stream once compress returns. Quality 100 is the maximum JPEG
            // quality.
            outputStream?.use { output ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            }
        }
        // Clearing the values first makes the update change only IS_PENDING, which publishes the
        // finished image.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        context.contentResolver.update(uri!!, contentValues, null, null)

        return uri
    }

    fun saveBitmapToFile(bitmap: Bitmap): Uri? {
        // getExternalFilesDir returns null when shared storage is unavailable, and the method then
        // gives null to the caller.
        val mediaStorageDir = context.getExternalFilesDir("${Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM)}/${environmentListener.appName}/") ?: return null

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }

        // createTempFile adds generated characters to the prefix, so two saves in the same
        // millisecond still get distinct files.
        val mediaFile =
            File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpeg", mediaStorageDir)

        FileOutputStream(mediaFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
        // The authority is the package name. getUriForFile throws IllegalArgumentException if no
        // FileProvider with that authority covers this directory, and generateWeatherBitmap
        // catches that exception.
        return FileProvider.getUriForFile(
            context,
            context.packageName,
            mediaFile
        )
    }
}
