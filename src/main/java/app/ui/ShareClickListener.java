/*
 * Shares a plain-text promotion of the app through the system chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import jet.fighter.wallppr.R;
import jet.fighter.wallppr.activity.GifWallpaperDetail;

public class ShareClickListener implements View.OnClickListener {
    public final GifWallpaperDetail detail;

    public ShareClickListener(final GifWallpaperDetail detail) {
        super();
        this.detail = detail;
    }

    @Override
    public void onClick(View it) {
        // The text is share_text, the app name, " app by ", the dev string, then a store link.
        // That link ends in "details?id=" followed by this package's name from getPackageName().
        final StringBuilder shareText = new StringBuilder().append(
                detail.getString(R.string.share_text)).append(" ").append(
                detail.getString(R.string.app_name)).append(" app by ").append(
                detail.getString(R.string.dev)).append(": play.google.com/store/apps/details?id=").append(
                detail.getPackageName());
        detail.startActivity(Intent.createChooser(new Intent().setAction(Intent.ACTION_SEND).setType(
                "text/plain").putExtra(Intent.EXTRA_TEXT, shareText.toString()), "Share myapplication via:"));
    }
}
