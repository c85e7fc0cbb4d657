/*
 * Click handler that calls completeUpdate on MainActivity's update manager. It does not check the
 * install state itself.
 */
package app.ui;

import android.view.View;

import jet.fighter.wallppr.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(final View it) {
        activity.updateManager.completeUpdate();
    }

    public MainClickListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}
