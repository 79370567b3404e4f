package app.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallevik.ad3iyamostajaba.R;

/**
 * Asks the user to rate the app: rate opens its store page, later asks again another time, and
 * rate or never stop the prompts (APP_RATER's DISABLED).
 */
public class RateAppDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.rateTitle)
                .setMessage(R.string.rateMessage)
                .setPositiveButton(R.string.rateNow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // disable runs before the store opens, so the flag is saved even if
                        // starting that activity fails.
                        disable();
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + requireContext().getPackageName())));
                    }
                })
                .setNeutralButton(R.string.rateLater, null)
                .setNegativeButton(R.string.rateNever, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        disable();
                    }
                })
                .create();
    }

    public void disable() {
        // commit writes synchronously before returning; mode 0 is MODE_PRIVATE.
        requireContext().getSharedPreferences("APP_RATER", 0).edit().putBoolean("DISABLED", true).commit();
    }
}
