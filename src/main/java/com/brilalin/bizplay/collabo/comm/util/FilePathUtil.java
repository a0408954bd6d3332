/*
 * Converts between files and Uris: sharing Uris through CommonUtil, MediaStore content Uris looked
 * up by absolute path and inserted when absent, and file paths read back from Uris.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 파일과 Uri 사이: 다른 앱에 넘길 FileProvider Uri, 미디어 저장소 Uri, Uri 의 실제 경로.
 */
public class FilePathUtil {

    public static Uri getUriForFile(Context context, File file) {
        return CommonUtil.getFileUriForFile(context, file);
    }

    /**
     * Alias of getUriForFile, as getFileUri is.
     */
    public static Uri getUriFromFile(Context context, File file) { return getUriForFile(context, file); }

    public static Uri getFileUri(Context context, File file) { return getUriForFile(context, file); }

    /** 미디어 저장소의 이미지 Uri. 저장소에 없으면 등록한다. */
    public static Uri getImageContentUri(Context context, File file) {
        return getContentUri(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** 미디어 저장소의 파일 Uri. 저장소에 없으면 등록한다. */
    public static Uri getFileContentUri(Context context, File file) {
        return getContentUri(context, file, MediaStore.Files.getContentUri("external"));
    }

    private static Uri getContentUri(Context context, File file, Uri table) {
        String path = file.getAbsolutePath();
        // Looks up the row whose DATA column equals the absolute path; try-with-resources closes
        // the cursor, and a null cursor falls through to insertion.
        try (Cursor cursor = context.getContentResolver().query(table, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The row id is appended to the table Uri, so id 42 gives table/42.
                return Uri.withAppendedPath(table, String.valueOf(cursor.getLong(0)));
            }
        }
        // No row matched, so a new row is inserted with the path and name, and insert's result is
        // returned as is, which can be null; query and insert errors are not caught here.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        return context.getContentResolver().insert(table, values);
    }

    /** file: Uri 는 그 경로, content: Uri 는 저장소의 경로(없으면 null) */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // A Uri with no scheme is handled like a file Uri, and its path is returned directly.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            com.brilalin.sws.comm.debug.PrintLog.printException(e);
        }
        return null;
    }
}
