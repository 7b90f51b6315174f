/*
 * Shows a matched loan product in a centered popup: amount, estimated term, logo, product and
 * company names, address and a phone icon that opens the dialer. onCreate copies each value from
 * the MatchProductBean into its view, falls back to fixed text when the amount or term is empty,
 * and hides any row whose text is empty. NextStepRouter.isVariantAny() chooses which of two info
 * blocks is visible.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.ImageLoader;
import flow.NextStepRouter;

import com.renvotro.loan.databinding.DialogBigLoanMatchBinding;
import com.renvotro.loan.ui.auth.bean.MatchProductBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

public class BigLoanMatchDialog extends CenterPopupView {

    public DialogBigLoanMatchBinding binding;

    public Context context;
    public MatchProductBean matchProduct;

    public BigLoanMatchDialog(@NonNull Context context, MatchProductBean matchProduct) {
        super(context);
        this.context = context;
        this.matchProduct = matchProduct;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_big_loan_match;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogBigLoanMatchBinding.bind(getPopupImplView());
        // Exactly one of the two blocks is shown: the phone block for the variant case, the
        // company block otherwise.
        if (NextStepRouter.isVariantAny()) {
            binding.llPhonePutaway.setVisibility(View.VISIBLE);
            binding.llCompanyInfo.setVisibility(View.GONE);
        } else {
            binding.llPhonePutaway.setVisibility(View.GONE);
            binding.llCompanyInfo.setVisibility(View.VISIBLE);
        }
        // An empty or null amount shows the fixed value "30000" instead of a blank field.
        if (TextUtils.isEmpty(matchProduct.getAmount())) {
            binding.tvAmount.setText("30000");
        } else {
            binding.tvAmount.setText(matchProduct.getAmount());
        }
        // A term of "12" is shown as "预估期限12期"; an empty term shows the 3-36 range text instead.
        if (TextUtils.isEmpty(matchProduct.getLoanPeriod())) {
            binding.tvPeriod.setText("预估期限3-36期");
        } else {
            binding.tvPeriod.setText("预估期限" + matchProduct.getLoanPeriod() + "期");
        }
        // The last argument is the corner radius passed to the loader for the logo.
        ImageLoader.loadRoundedImage(context, matchProduct.getProductIconUrl(), binding.ivLogo, 4);
        binding.tvProductName.setText(matchProduct.getProductName());
        binding.tvProductName.setVisibility(TextUtils.isEmpty(matchProduct.getProductName()) ? View.GONE : View.VISIBLE);
        binding.tvCompanyName.setText(matchProduct.getCompanyName());
        binding.tvCompanyName.setVisibility(TextUtils.isEmpty(matchProduct.getCompanyName()) ? View.GONE : View.VISIBLE);
        binding.tvAddress.setText(matchProduct.getAddress());
        binding.tvAddress.setVisibility(TextUtils.isEmpty(matchProduct.getAddress()) ? View.GONE : View.VISIBLE);
        // Without a customer phone the icon is hidden, so its click handler cannot be reached from
        // the screen.
        binding.ivPhone.setVisibility(TextUtils.isEmpty(matchProduct.getCustomerPhone()) ? View.GONE : View.VISIBLE);

        binding.ivPhone.setOnClickListener(view -> onPhoneClick(view));
        binding.stvOk.setOnClickListener(view -> onOkClick(view));
    }

    /**
     * 拨打电话
     */
    public final void dialPhone(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // an empty number does nothing.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        }
    }

    private void onPhoneClick(View view) {
        dialPhone(context, matchProduct.getCustomerPhone());
    }

    private void onOkClick(View view) {
        dismiss();
    }
}
