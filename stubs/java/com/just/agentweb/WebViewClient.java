package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb): the page callbacks a caller hands to
 * AgentWeb's builder; it is the platform's android.webkit.WebViewClient.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
