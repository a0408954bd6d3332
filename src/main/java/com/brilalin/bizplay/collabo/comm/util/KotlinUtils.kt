/*
 * Image helpers: decode a content Uri into a Bitmap, build a path in the app cache directory, and
 * write a Bitmap there as a JPEG. Their types let them chain: decodeBitmapFromUri, then
 * saveBitmapToFile into a File from getCacheFile.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import com.brilalin.sws.comm.debug.PrintLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class KotlinUtils {

    companion object {
        //파일을 새로 만들고, 이미지를 저장하는 부분입니다.
        fun saveBitmapToFile(destinationFile: File, bitmap: Bitmap) {
            try {
                // An existing file is kept here, but the FileOutputStream below truncates it, so
                // the new JPEG replaces the old contents.
                destinationFile.createNewFile() //파일생성
                val bos = ByteArrayOutputStream()
                // Quality 50 on the 0–100 scale. The whole encoded image is buffered in memory
                // before it is written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos) //비트맵을 bos 에 씀
                val bitmapData = bos.toByteArray()

                FileOutputStream(destinationFile).use { fileOutPutStream ->
                    fileOutPutStream.write(bitmapData)
                    fileOutPutStream.flush()
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                PrintLog.printSingleLog(
                    "sds",
                    "kotlin Util // convertBitmaptoFile >> $e"
                )
            }
        }


        /**
         * Only builds the path; the file itself is not created here.
         */
        fun getCacheFile(context: Context, fileName: String): File {
            return File(
                context.cacheDir,
                fileName
            )
        }


        @Throws(IOException::class)
        fun decodeBitmapFromUri(context: Context, imageUri: Uri): Bitmap? {
            var bitmap: Bitmap? = null
            // On API 28 and above, ImageDecoder throws IOException for data it cannot decode.
            // Below that, a null stream or undecodable data leaves the result null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, imageUri)
                bitmap = ImageDecoder.decodeBitmap(source)
            } else {
                val path = imageUri
                // 안드로이드 9 미만 버전
                context.contentResolver.openInputStream(path)?.use { inputStream ->
                    bitmap = BitmapFactory.decodeStream(inputStream)
                }
            }

            return bitmap
        }
    }
}
