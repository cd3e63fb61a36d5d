/*
 * Stand-in for AgentWeb (com.just.agentweb), which is not served: the members CommonWebviewActivity
 * calls, over Android's own WebView. The builder puts a WebView into the given parent, keeps the
 * error page (shown when the main frame fails to load, with its reload view) and loads the URL;
 * back/handleKeyEvent go back in the page history; the life cycle pauses, resumes and destroys the
 * WebView.
 * The progress indicator is not drawn.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {

    public interface WebCreator {
        WebView getWebView();
    }

    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int errorLayout;
        private int reloadViewId;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int color, int height) {
            return this;
        }

        public Builder setMainFrameErrorView(int layoutId, int reloadViewId) {
            this.errorLayout = layoutId;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            // The WebView keeps Android's default settings with JavaScript off; AgentWeb turns
            // JavaScript on.
            WebView webView = new WebView(activity);
            parent.addView(webView, params);
            // Without an error layout no WebViewClient is set, so Android hands clicked links to
            // another app instead of this WebView, unlike AgentWeb.
            if (errorLayout != 0) {
                View error = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
                error.setVisibility(View.GONE);
                parent.addView(error);
                error.findViewById(reloadViewId).setOnClickListener(v -> {
                    error.setVisibility(View.GONE);
                    webView.reload();
                });
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError e) {
                        if (request.isForMainFrame()) {
                            error.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            if (url != null) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                webView.destroy();
            }
        };
    }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }
}
