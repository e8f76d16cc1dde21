/*
 * Copies the parsed signature code to the clipboard on click. On Android versions before API 33 it
 * also replays a short confirmation banner from the dialog's binding and schedules the dialog's
 * reset runnable to run 3.5 seconds later.
 */
package com.pelrodor.android.ui.token.list.data_signature;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DoneStatusBinding;
import app.binding.OperationDetailsBinding;
import app.ui.ClipboardUtilsKt;
import app.ui.ViewExtensionsKt;

public final class DataSignatureClickListener
  implements View.OnClickListener
{
  public final DataSignatureGeneratedDialog fragment;
  public final ParsedDataSignatureData parsedData;

  public DataSignatureClickListener(DataSignatureGeneratedDialog fragment, ParsedDataSignatureData parsedData)
  {
    this.fragment = fragment;
    this.parsedData = parsedData;
  }

  @Override
  public final void onClick(View it)
  {
    Context context = this.fragment.requireContext();
    ClipboardUtilsKt.copyToClipboard(context, this.parsedData.code);
    // Newer Android versions show their own clipboard confirmation
    if (Build.VERSION.SDK_INT < 33)
    {
      OperationDetailsBinding binding = this.fragment.binding;
      // Each step of the binding chain is checked for null, so a tap after the dialog's views are
      // gone still copies the code but shows no banner.
      if (binding != null)
      {
        DoneStatusBinding contentBinding = binding.contentBinding;
        if (contentBinding != null)
        {
          ConstraintLayout view = contentBinding.rootLayout;
          if (view != null)
          {
            view.setVisibility(View.GONE);
            Handler handler = this.fragment.handler;
            Runnable resetRunnable = this.fragment.resetRunnable;
            // Cancelling the pending reset first means that repeated taps restart the 3.5-second
            // window rather than letting an earlier tap's reset hide the banner early.
            handler.removeCallbacks(resetRunnable);
            view.clearAnimation();
            view.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            ViewExtensionsKt.slideUp(view);
            handler.postDelayed(resetRunnable, 3500L);
          }
        }
      }
    }
  }
}
