package com.just.agentweb;

/**
 * Stand-in for AgentWeb's PermissionInterceptor (com.just.agentweb): asked before a page gets a
 * device permission (camera, location ...). This stand-in's WebView grants none, so it is never
 * asked.
 */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
