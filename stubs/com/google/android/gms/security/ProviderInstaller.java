// Stand-in for Play services' ProviderInstaller: puts its provider first when it is there.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.security.Provider;
import java.security.Security;

public class ProviderInstaller {

  public interface ProviderInstallListener {
    void onProviderInstalled();

    void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
  }

  public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      try {
        // Only checks that the package exists. The real installer also fails when Play services is
        // outdated or disabled.
        context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
      } catch (PackageManager.NameNotFoundException e) {
        listener.onProviderInstallFailed(1 /* service missing */, new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.google.android.gms")));
        return;
      }
      Security.insertProviderAt(new Provider("GmsCore_OpenSSL", 1.0, "Play services") {}, 1);
      listener.onProviderInstalled();
    });
  }
}
