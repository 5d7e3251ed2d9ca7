/*
 * Gathers file, media and display helpers. Most of them are static companion functions that create
 * folders on demand with mkdirs, copy raw resources into files through toFile, and create
 * timestamped video or audio files. Others read media metadata, build FileProvider URIs, convert
 * between dp and px, and read window flags and screen size. The instance methods reuse the
 * companion's toFile and media-scanner broadcasts for fonts and converted files. No state is
 * shared between calls; each helper works only from its arguments and the device environment.
 */
package com.telteza.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseUtils {
    companion object{

        @JvmStatic
        fun getOutputPath(): String {
            // The path ends with a separator, so callers can append a file name directly. The path
            // is returned even if mkdirs fails.
            val outputPath = Environment.getExternalStorageDirectory().toString() + File.separator + "NayApp" + File.separator
            val file = File(outputPath)
            if (!file.exists()) file.mkdirs()
            return outputPath
        }

        @JvmStatic
        fun copyFileToInternalStorage(resId: Int, newFileName: String, context: Context): File? {
            val filePath = Environment.getExternalStorageDirectory().toString() + File.separator + "NayApp" + File.separator + ".ClipArts" + File.separator
            val file = File(filePath)
            if (!file.exists()) file.mkdirs()
            val destFile = "$filePath$newFileName.png"
            Log.v("OptiUtils", "path: $destFile")
            toFile(context.resources.openRawResource(resId), destFile)
            return File(destFile).takeIf { it.exists() }

        }

        @JvmStatic
        fun toFile(input: InputStream, destFilePath: String) {

            var out: OutputStream? = null
            var outfile: File

            outfile = File(destFilePath)

            try {
                out = FileOutputStream(outfile)

                val buffer = ByteArray(1024)

                var read: Int
                while (true) {
                    read = input.read(buffer)
                    // read returns -1 at end of stream; a return of 0 also ends the loop.
                    if (read <= 0) break
                    out.write(buffer, 0, read)
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                outfile.delete()
            } finally {
                try {
                    out?.close()
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }


        }
        @JvmStatic
        fun refreshGalleryAlone(context: Context){
            try {
                val i = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                context.sendBroadcast(i)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }

        }
        @JvmStatic
        fun createVideoFile(context: Context): File? {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val videoFileName = "Nay$timeStamp"+ "_"
            var outDirectory: File? = null
            outDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            } else {
                File(Environment.getExternalStorageDirectory(), File.separator + "Nay/Clips")
            }
            if (!outDirectory!!.exists()) {
                if (!outDirectory.mkdirs()) {
                    return null
                }
            }
            try {
                // outDirectory is reused here to hold the returned file, not a folder.
                outDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File.createTempFile(videoFileName, ".mp4", outDirectory)
                } else {
                    File(outDirectory!!.path, "$videoFileName.mp4")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return outDirectory
        }

        @JvmStatic
        fun createTempVideoFile(context: Context): File? {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val videoFileName = "Nay$timeStamp"+ "_"
            val outDirectory =  context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            if (!outDirectory!!.exists()) {
                if (!outDirectory.mkdirs()) {
                    return null
                }
            }
            try {
                return File.createTempFile(videoFileName, ".mp4", outDirectory)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
        @JvmStatic
        fun createTempAudioFile(context: Context): File? {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val audioFileName = "Nay$timeStamp"+ "_"
            val outDirectory =  context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            if (!outDirectory!!.exists()) {
                if (!outDirectory.mkdirs()) {
                    return null
                }
            }
            try {
                return File.createTempFile(audioFileName, ".mp3", outDirectory)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun getVideoDuration(context: Context, uri: Uri?): Long {

            var timeInMilliSec = "0"
            val mediaInfo = MediaMetadataRetriever()
            try {
                mediaInfo.setDataSource(context, uri)
                timeInMilliSec = mediaInfo.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
            } catch (e: IllegalArgumentException){
            } finally {
                mediaInfo.release()
            }
            return timeInMilliSec.toLong()
        }

        @JvmStatic
        fun getUriFromFile(context: Context, imageFile: File): Uri {
            imageFile.exists()
            return FileProvider.getUriForFile(
                    context, context.applicationContext.packageName + ".provider",
                    imageFile
            )
        }

        @JvmStatic
        fun dp(value: Float): Int {
            return if (value == 0f) {
                0
            } else Math.ceil((1 * value).toDouble()).toInt()
        }

        @JvmStatic
        fun getResources(mContext: Context): Resources {
            return mContext.resources
        }

        @JvmStatic
        fun getString(mContext: Context, strId: Int): String {
            return getResources(mContext)!!.getString(strId)!!
        }

        @JvmStatic
        fun getStringArr(mContext: Context, strArrId: Int): Array<String?> {
            return getResources(mContext)!!.getStringArray(strArrId)
        }

        @JvmStatic
        fun getColor(mContext: Context, colorId: Int): Int {
            return getResources(mContext)!!.getColor(colorId)
        }


        @JvmStatic
        fun getDimens(mContext: Context, resID: Int): Int {
            return getResources(mContext)!!.getDimensionPixelSize(resID)
        }

        @JvmStatic
        fun getPackageName(mContext: Context): String {
            return mContext.packageName
        }

        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px (像素)
         */
        @JvmStatic
        fun dp2Px(mContext: Context, dp: Int): Int {
            // Adding 0.5 before truncating rounds positive values to the nearest pixel. For
            // example, with density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28.
            val scale = getResources(mContext)!!.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }


        /**
         * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
         */
        @JvmStatic
        fun px2Dip(mContext: Context, px: Int): Int {
            val scale = getResources(mContext)!!.displayMetrics.density
            // For example, with density 2.75, 100 px gives 36.36 + 0.5 = 36.86, which truncates to
            // 36.
            return (px / scale + 0.5f).toInt()
        }

        /**
         * 是否全屏（全屏时，window为FULLSCREEN状态）
         */
        @JvmStatic
        fun isFullScreen(activity: Activity): Boolean {
            // The infix and binds tighter than !=, so this masks the fullscreen bit and tests
            // whether it is set.
            return activity.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
        }

        /**
         * 状态栏是否是透明状态
         */
        @JvmStatic
        fun isTranslucentStatus(activity: Activity): Boolean {
            // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older versions report false.
            return if (Build.VERSION.SDK_INT >= 19) {
                activity.window!!.attributes.flags and WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS != 0
            } else {
                false
            }
        }

        /**
         * android:fitsSystemWindows
         */
        @JvmStatic
        fun isFitsSystemWindows(activity: Activity): Boolean {
            // Reads the first child of the content frame, which is the root of the layout set by
            // setContentView. It must be called after a layout is set; with no child, getChildAt
            // returns null.
            if (Build.VERSION.SDK_INT >= 16) {
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                val rootView = content.getChildAt(0)
                return rootView.fitsSystemWindows
            } else {
                return false
            }
        }

        @JvmStatic
        open fun getScreenWidth(mContext: Context): Int {
            return getResources(mContext)!!.displayMetrics.widthPixels
        }

        @JvmStatic
        open fun getScreenWidth(activity: Activity): Int {
            val localDisplay = activity.windowManager
            val localDisplayMetrics = DisplayMetrics()
            localDisplay.defaultDisplay.getMetrics(localDisplayMetrics)
            return localDisplayMetrics.widthPixels
        }

        @JvmStatic
        open fun getScreenHeight(mContext: Context): Int {
            return getResources(mContext)!!.displayMetrics.heightPixels
        }

        @JvmStatic
        open fun getScreenHeight(activity: Activity): Int {
            val localDisplay = activity.windowManager
            val localDisplayMetrics = DisplayMetrics()
            localDisplay.defaultDisplay.getMetrics(localDisplayMetrics)
            return localDisplayMetrics.heightPixels
        }

    }
    /**
     * Needs a BaseUtils instance. It copies into a hidden ".Font" folder with a ".ttf" suffix and
     * follows the same rule: null when the file does not exist after the copy.
     */
    fun copyFontToInternalStorage(resId: Int, newFileName: String, context: Context): File? {
        val filePath = Environment.getExternalStorageDirectory().toString() + File.separator + "MarvelEditor" + File.separator + ".Font" + File.separator
        val fileA = File(filePath)
        if (!fileA.exists()) fileA.mkdirs()
        val destFile = "$filePath$newFileName.ttf"
        Log.v("OptiUtils", "path: $destFile")
        toFile(context.resources.openRawResource(resId), destFile)
        return File(destFile).takeIf { it.exists() }
    }
    /**
     * Only the folder is created. The returned File is a handle to a path that may not exist yet,
     * and it is never null.
     */
    fun getConvertedFile(outPath: String, convertedFileName: String): File? {
        val folder = File(outPath)
        if (!folder.exists()) folder.mkdirs()
        return File(folder.path + File.separator + convertedFileName)
    }
    /**
     * Passes the file URI so the media scanner indexes that single path.
     */
    fun refreshGallery(path: String, context: Context) {
        val file = File(path)
        try {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            context.sendBroadcast(intent)
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }
    /**
     * The HAS_AUDIO key reads "yes" when an audio track exists. A missing key gives null, so the
     * result is false. Exceptions from setDataSource propagate after the retriever is released.
     */
    fun isVideoHaveAudioTrack(path: String): Boolean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(path)
            return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
        } finally {
            mediaMetadataRetriever.release()
        }
    }
}
