/*
 * Holds the views of the fragment_agreement layout under a FrameLayout root. The layout has a
 * LinearLayout, a WebView, and a PDFViewPager inside a RelativeLayout container. inflate creates
 * the tree and delegates to bind, which looks up all four children by ID and returns a binding
 * only when every one exists. This lets a caller use the web or PDF views without null checks.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yongxinhua.charlies.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final PDFViewPager pdfView;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  @NonNull
  public final WebView webView;

  private FragmentAgreementBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llWeb,
      @NonNull PDFViewPager pdfView, @NonNull RelativeLayout remotePdfRoot,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llWeb = llWeb;
    this.pdfView = pdfView;
    this.remotePdfRoot = remotePdfRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the FrameLayout root itself, which bind casts,
    // rather than the parent; a non-null parent still supplies layout params. addView attaches the
    // root afterwards and requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of checks: ll_web, pdf_view, remote_pdf_root, web_view. id is assigned before each
    // search, so the exception names the first one absent.
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // findChildViewById is generic, so the result is cast to PDFViewPager at this assignment; a
      // view of another class under pdf_view throws ClassCastException here instead of returning
      // null.
      PDFViewPager pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.remote_pdf_root;
      RelativeLayout remotePdfRoot = ViewBindings.findChildViewById(rootView, id);
      if (remotePdfRoot == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups, and the root must be a
      // FrameLayout for the cast to succeed.
      return new FragmentAgreementBinding((FrameLayout) rootView, llWeb, pdfView, remotePdfRoot,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
