/*
 * Starts the Capacitor bridge activity, asks Google Play services to update the device's security
 * provider in the background, and registers the Firebase Analytics plugin. If the update fails
 * with an error the user can fix, a Play services error dialog is shown. Its result reaches
 * onActivityResult, which sets a flag, and onPostResume then retries the update once and clears
 * the flag.
 */
package io.ionic.starter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.community.firebaseanalytics.FirebaseAnalytics;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;

public class MainActivity extends BridgeActivity {

  /**
   * Request code given to the error dialog so onActivityResult can tell its result apart from
   * other activity results.
   */
  private static final int ERROR_DIALOG_REQUEST_CODE = 1;

  /**
   * Set in onActivityResult and read and reset in onPostResume, so the retry runs only after the
   * activity has resumed.
   */
  private boolean retryProviderInstall;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //Update the Android security provider.
    upgradeSecurityProvider();

    // Register the Firebase Analytics plugin
    registerPlugin(FirebaseAnalytics.class);
  }

  private void upgradeSecurityProvider() {
    // The update runs asynchronously, so onCreate continues at once and the outcome arrives later
    // through this listener.
    ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
      @Override
      public void onProviderInstalled() {

      }

      @Override
      public void onProviderInstallFailed(int errorCode, Intent intent) {
        // Only recoverable errors get a dialog. Cancelling that dialog or an unrecoverable error
        // both reach the empty handler, so the app carries on without the update.
        if (GooglePlayServicesUtil.isUserRecoverableError(errorCode)) {
          GooglePlayServicesUtil.showErrorDialogFragment(errorCode, MainActivity.this,
              ERROR_DIALOG_REQUEST_CODE, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                  onProviderInstallerNotAvailable();
                }
              });
        } else {
          onProviderInstallerNotAvailable();
        }
      }

      private void onProviderInstallerNotAvailable() {
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ERROR_DIALOG_REQUEST_CODE) {
      // Set a flag so the install is retried in onPostResume.
      retryProviderInstall = true;
    }
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();

    // Retry the security provider update if requested
    if (retryProviderInstall) {
      upgradeSecurityProvider();
    }
    // Reset even when no retry ran, so each dialog result triggers at most one retry.
    retryProviderInstall = false;
  }
}
