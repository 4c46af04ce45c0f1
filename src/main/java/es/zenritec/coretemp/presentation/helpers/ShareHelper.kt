/*
 * Prepares content for sharing. It builds the share text in the saved app language and writes a
 * bitmap as a full-quality JPEG, returning a Uri for it. saveBitmap uses MediaStore on Android 10
 * and later and the app's external files before that. Any failure on either path becomes a null
 * result after it is recorded. Both paths place the image in a folder named after the current
 * flavor.
 */
package es.zenritec.coretemp.presentation.helpers

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.applyLocale
import es.zenritec.core.presentation.extensions.loadSavedLocale
import es.zenritec.core.presentation.extensions.stripQuery
import es.zenritec.coretemp.R
import es.zenritec.coretemp.domain.helper.FlavorProvider
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ShareHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    val flavorProvider: FlavorProvider
) {

    /**
     * Wraps the injected application context, so getContext returns that same context on every
     * call.
     */
    private val lazyContext = lazy { context }

    fun getContext() = lazyContext.value

    /**
     * The language key is read from resources and passed to loadSavedLocale, and the first element
     * of applyLocale's result resolves cap_founded_by. The url loses its query through stripQuery,
     * and content.first is rendered by the string template. The result takes the form "<message> |
     * <founded-by text> <flavor name> <url>".
     */
    fun buildShareText(content: Pair<Any, String>): String {
        val myAppString =
            getContext().applyLocale(
                getContext().loadSavedLocale(getContext().getString(R.string.SSL_CORP_TP_LANGUAGE))
            ).first
                .getString(R.string.cap_founded_by)
        val message = content.first
        val customVersion = flavorProvider.getFlavor()?.flavorInfo?.name
        val urlStripped = content.second.stripQuery()
        return "$message | $myAppString $customVersion $urlStripped"
    }

    /**
     * Exceptions from either path end here, such as a missing FileProvider authority or a failed
     * write, and the caller sees null.
     */
    fun saveBitmap(bitmap: Bitmap): Uri? {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(bitmap)
            } else {
                saveToExternalFiles(bitmap)
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.tag("share").e(e)
            return null
        }
    }

    fun saveToExternalFiles(bitmap: Bitmap): Uri? {
        val storageLoc = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val customVersion = flavorProvider.getFlavor()?.flavorInfo?.name
        // getExternalFilesDir returns null when shared storage is unavailable, which makes this
        // method return null without writing.
        val dir = getContext().getExternalFilesDir("$storageLoc/$customVersion/")
        if (dir != null) {
            if (!dir.exists()) dir.mkdirs()
            // createTempFile adds a random part between the timestamp prefix and the .jpeg suffix,
            // so two saves in the same millisecond still get distinct names.
            val file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpeg", dir)
            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
            // The package name is used as the provider authority. getUriForFile throws if no
            // provider is declared for it, and saveBitmap catches that.
            return FileProvider.getUriForFile(getContext(), getContext().packageName, file)
        }
        return null
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveToMediaStore(bitmap: Bitmap): Uri? {
        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"
        val resolver = getContext().contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            val customVersion = flavorProvider.getFlavor()?.flavorInfo?.name
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/$customVersion"
            )
            // A pending row stays hidden from other apps until the bytes are written and the flag
            // is cleared below.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (uri != null) {
            // When no stream opens, the compress step is skipped but the pending flag is still
            // cleared and the Uri returned.
            resolver.openOutputStream(uri)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            // Clearing first limits the update to the single IS_PENDING column rather than
            // resending name, type and path.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
        return uri
    }
}
