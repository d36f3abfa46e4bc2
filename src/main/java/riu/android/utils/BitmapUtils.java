package riu.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BitmapUtils {

    public static Bitmap.CompressFormat JPEG = Bitmap.CompressFormat.JPEG;
    public static Bitmap.CompressFormat PNG = Bitmap.CompressFormat.PNG;

    /**
     * Always writes PNG at full quality, whatever extension imageName carries, into the file
     * FileCache returns for that name.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String imageName) throws Exception {
        FileCache fileCache = new FileCache(context);
        File filePath = fileCache.getFile(imageName);
        try (FileOutputStream output = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        return filePath;
    }

    /**
     * Generate and save a physic copy of the bitmap
     *
     * @param bitmap  bitmap to be saved
     * @param name    name of the file (the extension matching the format is appended automatically)
     * @param folder  custom folder inside the public pictures directory
     * @param mode    format of the file
     * @param appendTimestamp if true, append a timestamp to the file name
     * @return the written file, or null if it could not be written
     */
    public static File writePhotoFile(Bitmap bitmap, String name, String folder, Bitmap.CompressFormat mode, boolean appendTimestamp) {

        if (bitmap == null)
            return null;

        // The bitmap is encoded into memory before any folder or file is touched, so no file is
        // created for a bitmap that never got encoded.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(mode, 100, bytes);

        // Second resolution: with appendTimestamp, two saves of the same name within one second get
        // the same file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String date = dateFormat.format(Calendar.getInstance().getTime());

        String auxName = name;

        // Only PNG and JPEG get an extension; any other format keeps the bare name. For example,
        // "photo" with appendTimestamp becomes "photo_" plus the 14-digit timestamp plus ".png".
        if (PNG == mode) {
            if (appendTimestamp)
                auxName += ("_" + date + ".png");
            else
                auxName += ".png";
        } else if (JPEG == mode) {
            if (appendTimestamp)
                auxName += ("_" + date + ".jpeg");
            else
                auxName += ".jpeg";
        }

        File folderDirectory;

        // Each fallback runs only if the previous lookup throws. The later ones drop the custom
        // folder.
        try {
            folderDirectory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES + "/" + folder + "/");
        } catch (Exception e) {
            try {
                folderDirectory = Environment.getExternalStorageDirectory();
            } catch (Exception e1) {
                try {
                    folderDirectory = Environment.getDataDirectory();
                } catch (Exception e2) {
                    folderDirectory = Environment.getRootDirectory();
                }
            }
        }

        if (folderDirectory != null) { // save file if user's directory is ok
            if (!folderDirectory.exists()) {
                folderDirectory.exists();
                folderDirectory.mkdirs();
            }

            File photoFile = new File(folderDirectory, auxName);

            try {

                // If the file already exists, the stream overwrites it. Any I/O failure returns
                // null instead of throwing.
                photoFile.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(photoFile)) {
                    fos.write(bytes.toByteArray());
                }
                return photoFile;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
