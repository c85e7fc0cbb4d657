package app.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import adapters.DataAdapter;
import jet.fighter.wallppr.R;
import text.TextBuilder;

/**
 * Writes the loaded bitmap to filePath as PNG, then registers it with DownloadManager.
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
        File myDir = new File(owner.detail.filePath);
        FileOutputStream outStream = null;
        // This is the in-memory byte count, not the size of the written PNG.
        long bytesTotal = bitmap.getByteCount();
        try {
            outStream = new FileOutputStream(myDir);
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The count is returned even if the file could not be opened.
        return bytesTotal;
    }

    @Override
    public void onPostExecute(Object sizeObj) {
        final long size = (long)(Long)sizeObj;
        super.onPostExecute(size);
        Context context = owner.detail.getApplicationContext();
        DownloadManager dm = (DownloadManager)context.getSystemService(context.DOWNLOAD_SERVICE);
        // The final true shows a completion notification.
        dm.addCompletedDownload(DataAdapter.wallpapers.get(owner.detail.position).name, TextBuilder.of("By ").append(
                owner.detail.getString(R.string.app_name)).toString(), true, "image/png", owner.detail.filePath, size, true);
        // Duration 0 is Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.make(owner.detail.swipeRefresh, "Download Finished", 0);
        snackbar.setAction("Open", new OpenImageClickListener(ImageSaveTask.this));
        snackbar.show();
    }
}
