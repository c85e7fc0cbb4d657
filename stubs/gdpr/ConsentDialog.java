/* Stand-in for the GDPR consent dialog library (not served): the consent dialog, a button per choice. */
package gdpr;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import consent.ConsentInfo;

public class ConsentDialog extends DialogFragment {
    static ConsentDialog create(EeaStatus location) {
        ConsentDialog dialog = new ConsentDialog();
        Bundle args = new Bundle();
        args.putInt("location", location.ordinal());
        dialog.setArguments(args);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle("Your privacy")
                .setMessage("This app shows ads. May our partners use your data to show personalised ads?")
                .setPositiveButton("Personalised ads", (d, which) -> choose(ConsentStatus.PERSONAL_CONSENT))
                .setNeutralButton("Non-personalised ads", (d, which) -> choose(ConsentStatus.NON_PERSONAL_CONSENT))
                .setNegativeButton("No consent", (d, which) -> choose(ConsentStatus.NO_CONSENT)).create();
    }

    private void choose(ConsentStatus consent) {
        int version = 0;
        try {
            version = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ConsentInfo info = new ConsentInfo(consent, EeaStatus.values()[requireArguments().getInt("location")],
                System.currentTimeMillis(), version);
        Gdpr.getInstance().store(info);
        ((Gdpr.Listener) requireActivity()).onConsentInfo(info, false);
    }
}
