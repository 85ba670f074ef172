/*
 * Registers CustomWebViewManager with React Native as the only view manager of this package, and
 * adds no native modules. An app must list this package for the "RCTCustomWebView" name to
 * resolve.
 */
package com.calririo.bizhows.webview;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class CustomWebViewPackage implements ReactPackage {

  @Override
  @Nonnull
  public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Nonnull
  @Override
  public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
    return Collections.singletonList(new CustomWebViewManager());
  }
}
