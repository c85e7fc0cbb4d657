/*
 * Background half of the save flow. WallpaperImageTarget hands this task the loaded bitmap, and
 * doInBackground returns the written file's length, or null on failure. onPostExecute then turns
 * that result, on the main thread, into a completed-download entry and a snackbar. The snackbar's
 * Open action uses OpenImageClickListener.
 */
package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import adapters.DataAdapter;
import jet.fighter.wallppr.R;
import text.TextBuilder;

/**
 * Writes the loaded bitmap to filePath as PNG, then registers it with DownloadManager. A file that
 * can't be written is reported as a failed download.
 */
public class ImageSaveTask extends AsyncTask<Void, Void, Object> {
    public final WallpaperImageTarget owner;
    public final Bitmap bitmap;

    public ImageSaveTask(WallpaperImageTarget owner, Bitmap bitmap) {
        super();
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public Object doInBackground(final Void... params) {
        // filePath names the target file itself, not a folder. Its parent directory must already
        // exist, or opening the stream throws and the save counts as failed.
        File myDir = new File(owner.detail.filePath);
        FileOutputStream outStream = null;
        long bytesTotal;
        try {
            outStream = new FileOutputStream(myDir);
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            // The stream is closed before measuring, so length() reports the full written size.
            outStream.close();
            // The size of the written PNG.
            bytesTotal = myDir.length();
        } catch (IOException e) {
            e.printStackTrace();
            // null is the failure signal that onPostExecute checks, which is why the result type
            // is Object.
            return null;
        }
        return bytesTotal;
    }

    @Override
    public void onPostExecute(Object sizeObj) {
        // A null size means the write failed, so nothing is registered with DownloadManager.
        if (sizeObj == null) {
            Snackbar.make(owner.detail.swipeRefresh, "Download Failed", Snackbar.LENGTH_SHORT).show();
            return;
        }
        final long size = (Long) sizeObj;
        super.onPostExecute(size);
        Context context = owner.detail.getApplicationContext();
        DownloadManager dm = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The entry's title is the name of the wallpaper at the detail's position, and its
        // description is "By" plus the app name. It is marked scannable, shown in notifications
        // and recorded as a PNG of the size from doInBackground.
        dm.addCompletedDownload(DataAdapter.wallpapers.get(owner.detail.position).name, TextBuilder.of("By ").append(
                owner.detail.getString(R.string.app_name)).toString(), true, "image/png", owner.detail.filePath, size, true);
        Snackbar snackbar = Snackbar.make(owner.detail.swipeRefresh, "Download Finished", Snackbar.LENGTH_SHORT);
        snackbar.setAction("Open", new OpenImageClickListener(this));
        snackbar.show();
    }
}
