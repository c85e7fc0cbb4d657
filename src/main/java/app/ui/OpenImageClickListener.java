package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;

import java.lang.reflect.Method;

import adapters.DataAdapter;

public class OpenImageClickListener implements View.OnClickListener {
    public final ImageSaveTask saveTask;

    public OpenImageClickListener(ImageSaveTask saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public final void onClick(View it) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method mMethod = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                mMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // This path is rebuilt here rather than taken from filePath. It points at the saved file
        // only when folderPath and the wallpaper name match how filePath was formed.
        intent.setDataAndType(
                Uri.parse("file://" + Environment.getExternalStorageDirectory() + saveTask.owner.detail.folderPath +
                        "/" + DataAdapter.wallpapers.get(saveTask.owner.detail.position).name + ".png"), "image/*");
        saveTask.owner.detail.startActivity(intent);
    }
}
