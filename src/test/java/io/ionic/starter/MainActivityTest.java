/*
 * Robolectric tests for MainActivity. Each test launches it through the package's launch intent
 * and then checks the plugin list, the order of the JVM-wide security providers and the shadowed
 * dialogs. The ProviderInstaller stub does its work in a task posted to the main looper, so every
 * step drains that looper before asserting. Because Security state outlives each test, the
 * provider is removed before every test. The second test walks the recovery path: dialog, store
 * request, then results with different request codes, each followed by a resume.
 */
package io.ionic.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.getcapacitor.community.firebaseanalytics.FirebaseAnalytics;

import java.security.Security;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private static final String PROVIDER = "GmsCore_OpenSSL";

  private final PackageManager packageManager =
      RuntimeEnvironment.getApplication().getPackageManager();

  @Before
  public void removeProvider() {
    // Providers are process-wide, so one inserted by an earlier test would otherwise make the
    // absence checks fail.
    Security.removeProvider(PROVIDER);
  }

  /**
   * Launches the activity through the launcher intent, so a manifest that routes launch to another
   * class fails here. setup() then runs create, start and resume, and the looper is drained.
   */
  private ActivityController<MainActivity> launch() {
    Intent intent = packageManager.getLaunchIntentForPackage("gov.dorrario.mobile.android");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    return idle(Robolectric.buildActivity(MainActivity.class, intent).setup());
  }

  /**
   * The stub installer only checks that this package is installed, so a bare PackageInfo is
   * enough.
   */
  private void installPlayServices() {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.google.android.gms";
    shadowOf(packageManager).installPackage(info);
  }

  private static <T> T idle(T value) {
    // Runs tasks posted to the main looper, such as the installer callback; without it, assertions
    // would see the state from before the install.
    shadowOf(Looper.getMainLooper()).idle();
    return value;
  }

  @Test
  public void launchRegistersAnalyticsAndUpdatesProvider() {
    installPlayServices();
    assertTrue(launch().get().getPlugins().contains(FirebaseAnalytics.class));
    // Index 0 holds the provider at position 1, where the stub inserts it.
    assertEquals(PROVIDER, Security.getProviders()[0].getName());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void missingPlayServicesShowsDialogAndRetriesOnceAfterStoreResult() {
    ActivityController<MainActivity> controller = launch();
    idle(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick());
    MainActivity activity = controller.get();
    IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(1, store.requestCode);
    assertEquals("market://details?id=com.google.android.gms", store.intent.getDataString());

    installPlayServices();
    // Request code 2 is not the store's code 1, so no retry follows and the provider stays absent
    // although Play services is now installed.
    activity.onActivityResult(2, MainActivity.RESULT_OK, null);
    idle(controller.postResume());
    assertNull(Security.getProvider(PROVIDER));

    // A result for request code 1, even a cancelled one, is followed by a retry on the next
    // resume.
    shadowOf(activity).receiveResult(store.intent, MainActivity.RESULT_CANCELED, null);
    idle(controller.postResume());
    assertEquals(PROVIDER, Security.getProviders()[0].getName());

    // Removing the provider and resuming again shows that the retry happens only once.
    Security.removeProvider(PROVIDER);
    idle(controller.pause().resume());
    assertNull(Security.getProvider(PROVIDER));
  }
}
