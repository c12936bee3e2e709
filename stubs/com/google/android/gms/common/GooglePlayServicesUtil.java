// Stand-in for Play services' GooglePlayServicesUtil: its dialog leads to its store page.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class GooglePlayServicesUtil {

  // Service missing (1), update required (2), disabled (3).
  public static boolean isUserRecoverableError(int errorCode) {
    return errorCode >= 1 && errorCode <= 3;
  }

  /**
   * Ignores errorCode and always returns true. Play services fits the dialog to the code.
   */
  public static boolean showErrorDialogFragment(int errorCode, Activity activity, int requestCode,
      DialogInterface.OnCancelListener cancelListener) {
    Intent store = new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=com.google.android.gms"));
    new AlertDialog.Builder(activity)
        .setMessage("This app needs Google Play services.")
        .setPositiveButton("Get",
            (dialog, which) -> activity.startActivityForResult(store, requestCode))
        .setOnCancelListener(cancelListener)
        .show();
    return true;
  }
}
