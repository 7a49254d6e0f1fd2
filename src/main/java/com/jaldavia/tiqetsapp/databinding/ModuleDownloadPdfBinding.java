/*
 * Binds module_download_pdf, a LinearLayout root with two TextViews, a PreciseTextView info view
 * and an included loading-button layout. bind finds the plain children by id and reuses the root
 * as the downloadPdf field. It turns the included view into a nested ViewLoadingButtonBinding by
 * calling that class's bind on it. inflate and getRoot follow the same path as elsewhere:
 * unattached inflate, optional addView, then bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleDownloadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitalTicketsView;

  /**
   * Not a child: bind fills it with the root view, so downloadPdf and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout downloadPdf;

  /**
   * A nested binding over the included layout, giving typed access to that layout's views through
   * this one field.
   */
  @NonNull
  public final ViewLoadingButtonBinding downloadPdfButton;

  @NonNull
  public final PreciseTextView pdfInfoView;

  @NonNull
  public final TextView ticketsMustBePrintedView;

  private ModuleDownloadPdfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView digitalTicketsView, @NonNull LinearLayout downloadPdf,
      @NonNull ViewLoadingButtonBinding downloadPdfButton, @NonNull PreciseTextView pdfInfoView,
      @NonNull TextView ticketsMustBePrintedView) {
    this.rootView = rootView;
    this.digitalTicketsView = digitalTicketsView;
    this.downloadPdf = downloadPdf;
    this.downloadPdfButton = downloadPdfButton;
    this.pdfInfoView = pdfInfoView;
    this.ticketsMustBePrintedView = ticketsMustBePrintedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDownloadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_download_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDownloadPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.digitalTicketsView;
      TextView digitalTicketsView = ViewBindings.findChildViewById(rootView, id);
      if (digitalTicketsView == null) {
        break missingId;
      }

      // The root doubles as downloadPdf, so no lookup or null check is needed, and this step
      // cannot break out of the block.
      LinearLayout downloadPdf = (LinearLayout) rootView;

      id = R.id.downloadPdfButton;
      // The child is found as a plain View because it is an included layout whose own views are
      // resolved by ViewLoadingButtonBinding.bind on the next line; if that nested bind throws,
      // this bind throws with it.
      View downloadPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfButton == null) {
        break missingId;
      }
      ViewLoadingButtonBinding binding_downloadPdfButton = ViewLoadingButtonBinding.bind(downloadPdfButton);

      id = R.id.pdfInfoView;
      PreciseTextView pdfInfoView = ViewBindings.findChildViewById(rootView, id);
      if (pdfInfoView == null) {
        break missingId;
      }

      // If digitalTicketsView, downloadPdfButton and pdfInfoView are found but this view is not,
      // id is R.id.ticketsMustBePrintedView when the break reaches the message code.
      id = R.id.ticketsMustBePrintedView;
      TextView ticketsMustBePrintedView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsMustBePrintedView == null) {
        break missingId;
      }

      return new ModuleDownloadPdfBinding((LinearLayout) rootView, digitalTicketsView, downloadPdf,
          binding_downloadPdfButton, pdfInfoView, ticketsMustBePrintedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
