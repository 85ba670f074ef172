/*
 * Gives the community WebView a subclassed view and client so that links using the "intent:"
 * scheme open other apps. createRNCWebViewInstance supplies the view, and addEventEmitters
 * attaches CustomWebViewClient. For each intent URL, the client parses it and launches the named
 * package if that package has a launch intent, or else opens its store page. Parse and launch
 * failures are only logged.
 */
package com.calririo.bizhows.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.reactnativecommunity.webview.RNCWebViewManager;

import java.net.URISyntaxException;

@ReactModule(name = CustomWebViewManager.REACT_CLASS)
public class CustomWebViewManager extends RNCWebViewManager {

  /**
   * JavaScript looks up this native view by this name, which both getName and the module
   * annotation use.
   */
  static final String REACT_CLASS = "RCTCustomWebView";

  protected static class CustomWebView extends RNCWebView {
    public CustomWebView(ThemedReactContext reactContext) {
      super(reactContext);
    }
  }

  @Override
  protected RNCWebView createRNCWebViewInstance(ThemedReactContext reactContext) {
    return new CustomWebView(reactContext);
  }

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected void addEventEmitters(ThemedReactContext reactContext, WebView view) {
    // Replaces the parent's client, so every navigation in this view goes through
    // CustomWebViewClient.
    view.setWebViewClient(new CustomWebViewClient(reactContext));
  }

  protected static class CustomWebViewClient extends RNCWebViewClient {

    private final ThemedReactContext reactContext;

    CustomWebViewClient(ThemedReactContext reactContext) {
      this.reactContext = reactContext;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // The URL is handed to another app here, but the parent's decision is still the value
      // returned.
      if (url.startsWith("intent:")) {
        intentExternalApp(url);
      }
      return super.shouldOverrideUrlLoading(view, url);
    }

    private void intentExternalApp(String url) {
      try {
        // parse the intent: url into an Intent
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        if (intent != null) {
          intent.addCategory(Intent.CATEGORY_BROWSABLE);
          // Clears any component or selector named in the URL, so Android resolves the intent from
          // its remaining fields.
          intent.setComponent(null);
          intent.setSelector(null);
          String packageName = intent.getPackage();
          // An intent URL without a package has nothing to look up, so it is dropped without
          // starting anything.
          if (packageName == null) return;
          PackageManager packageManager = this.reactContext.getPackageManager();
          Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
          // target app is not installed. redirect to market
          if (launchIntent == null) {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent marketLaunch = new Intent(Intent.ACTION_VIEW, uri);
            marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.reactContext.startActivity(marketLaunch);
          } else {
            this.reactContext.startActivity(intent);
          }
        }
      } catch (URISyntaxException | ActivityNotFoundException e) {
        Log.d("error", "overriding intent url error.. ignore. : " + e.getMessage());
      }
    }
  }
}
