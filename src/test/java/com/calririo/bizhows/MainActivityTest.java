/*
 * Robolectric tests that launch MainActivity and check the splash dialog and link handling. follow
 * calls the protected getPackages by reflection and takes the first view manager of the first
 * package. It creates that manager's web view and passes a URL to the view's client, then returns
 * the next activity the shadow recorded as started, or null.
 */
package com.calririo.bizhows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * A new activity per test, since JUnit builds a fresh instance for each test method; setup()
   * drives it through resume.
   */
  private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void launchShowsSplashScreen() {
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  private Intent follow(String url) throws Exception {
    MainApplication app = (MainApplication) activity.getApplication();
    Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
    getPackages.setAccessible(true);
    BridgeReactContext context = new BridgeReactContext(app);
    ViewManager manager = ((List<ReactPackage>) getPackages.invoke(app.getReactNativeHost()))
        .get(0).createViewManagers(context).get(0);
    assertEquals("RCTCustomWebView", manager.getName());
    WebView view = (WebView) manager.createView(
        1, new ThemedReactContext(context, activity), null, null, null);
    shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void intentLinkOpensMarketNotComponent() throws Exception {
    // The package parameter becomes the market details id, and the new-task flag must be the only
    // flag set.
    Intent started = follow("intent://pay#Intent;package=com.example.pay;end");
    assertEquals("market://details?id=com.example.pay", started.getDataString());
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    shadowOf(activity.getApplication()).checkActivities(true);
    // The first call already consumed its intent, so null means the component link started
    // nothing; checkActivities(true) makes a start of an unresolvable activity throw.
    assertNull(follow("intent:#Intent;package=com.calririo.bizhows;component=com.calririo.bizhows/.MainActivity;end"));
  }
}
