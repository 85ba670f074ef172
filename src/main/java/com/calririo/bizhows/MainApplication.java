/*
 * Gives React Native one shared host whose developer support follows the debug build flag and
 * whose sole native package is CustomWebViewPackage.
 */
package com.calririo.bizhows;

import android.app.Application;

import com.calririo.bizhows.webview.CustomWebViewPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return BuildConfig.DEBUG;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // A singleton list, so the custom web view package is the index-0 entry that the tests read.
      return Collections.singletonList(new CustomWebViewPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
