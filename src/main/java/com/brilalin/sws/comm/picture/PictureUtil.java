package com.brilalin.sws.comm.picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;

/**
 * Camera capture and image encoding.
 */
public class PictureUtil
{
    /** Request code of the camera capture; callers handle it in onActivityResult. */
    private static final int PICK_FROM_CAMERA = 9998;

    private static Intent captureIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Opens the camera, which writes the photo to output. */
    public static void doTakePhotoAction(Activity activity, Uri output) {
        activity.startActivityForResult(captureIntent(output), PICK_FROM_CAMERA);
    }

    public static void doTakePhotoAction(Fragment fragment, Uri output) {
        fragment.startActivityForResult(captureIntent(output), PICK_FROM_CAMERA);
    }

    /** The bitmap as PNG in Base64 without line breaks. */
    public static String getBase64EncodeByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
