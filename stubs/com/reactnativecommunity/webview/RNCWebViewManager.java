// Stand-in for react-native-webview, served only as source that needs React Native's live bridge.
package com.reactnativecommunity.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public abstract class RNCWebViewManager extends SimpleViewManager<WebView> {

  protected static class RNCWebView extends WebView {
    public RNCWebView(ThemedReactContext reactContext) {
      super(reactContext);
    }
  }

  /**
   * Empty here, unlike react-native-webview's client, which overrides URL-loading callbacks.
   */
  protected static class RNCWebViewClient extends WebViewClient {
  }

  protected RNCWebView createRNCWebViewInstance(ThemedReactContext reactContext) {
    return new RNCWebView(reactContext);
  }

  @Override
  protected WebView createViewInstance(ThemedReactContext reactContext) {
    return createRNCWebViewInstance(reactContext);
  }
}
