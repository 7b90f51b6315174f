/*
 * Shows one or more agreement documents as tabs in a bottom sheet, each page an AgreementFragment
 * built from an agreement's url, type and the ID-card OCR data. onCreate fills the fragment list
 * and the title list side by side, gives the fragments to a ViewPager2 with swiping turned off,
 * and links the tab titles to it through TabLayoutMediator. The agree and disagree buttons capture
 * the whole sheet as a bitmap and report it, with the id of the agreement on the selected tab, to
 * the AgreementListener before the sheet closes.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.ViewBitmapUtils;

import com.renvotro.loan.databinding.DialogAgreementBinding;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.auth.bean.IdCardOcrBean;
import com.renvotro.loan.ui.home.adapter.ViewPager2Adapter;
import com.renvotro.loan.ui.home.fragment.AgreementFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.core.BottomPopupView;
import com.yongxinhua.charlies.R;

import java.util.ArrayList;
import java.util.List;

public class AgreementDialog extends BottomPopupView {

    public DialogAgreementBinding binding;
    public Context context;
    public List<ApiAgreementBean> agreements;
    public IdCardOcrBean idCardOcr;
    /**
     * Switches the confirm button's label, shows or hides the disagree link, and decides whether
     * agreeing reports a screenshot and an agreement id.
     */
    public boolean agreeRequired;
    public AgreementListener listener;

    /**
     * Filled together with tabTitles, so that index i of each list belongs to agreements.get(i);
     * configureTab and the click handlers rely on that alignment.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ViewPager2Adapter pagerAdapter;
    public List<String> tabTitles = new ArrayList<>();
    public int currentIndex = 0;


    public AgreementDialog(@NonNull Context context, List<ApiAgreementBean> agreements, IdCardOcrBean idCardOcr,
                           boolean agreeRequired, AgreementListener listener) {
        super(context);
        this.context = context;
        this.agreements = agreements;
        this.idCardOcr = idCardOcr;
        this.agreeRequired = agreeRequired;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The layout set by getImplLayoutId is the first child of bottomPopupContainer, so the
        // binding is attached to that child.
        binding = DialogAgreementBinding.bind(bottomPopupContainer.getChildAt(0));
        binding.stvAgree.setText(agreeRequired ? "我同意并申请" : "好的");
        // INVISIBLE rather than GONE keeps the link's space, so the layout does not shift when
        // agreement is not required.
        binding.tvUnagree.setVisibility(agreeRequired ? View.VISIBLE : View.INVISIBLE);

        // With an empty list no adapter or mediator is set, and the pager stays blank.
        if (agreements.size() > 0) {
            for (int i = 0; i < agreements.size(); i++) {
                ApiAgreementBean agreement = agreements.get(i);
                fragments.add(AgreementFragment.newInstance(agreement.getUrl(), agreement.getType(), idCardOcr));
                tabTitles.add(agreement.getName());
            }
            pagerAdapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
            binding.viewPager.setAdapter(pagerAdapter);
            // A limit equal to the page count keeps every agreement fragment alive while the user
            // switches tabs.
            binding.viewPager.setOffscreenPageLimit(fragments.size());
            binding.viewPager.setUserInputEnabled(false);    // 禁用滑动切换

            // currentIndex is 0 and is not changed in this class, so the sheet always opens on the
            // first agreement.
            binding.viewPager.setCurrentItem(currentIndex);

            // 关键：将 TabLayout 和 ViewPager2 绑定
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(tab, position)).attach();
        }

        binding.tvUnagree.setOnClickListener(view -> onUnagreeClick(view));
        binding.stvAgree.setOnClickListener(view -> onAgreeClick(view));
        binding.ivClose.setOnClickListener(view -> onCloseClick(view));
    }

    // 设置每个 Tab 的标题
    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onUnagreeClick(View view) {
        // The screenshot is taken before dismiss so that the sheet is still laid out when it is
        // drawn.
        Bitmap privacyBitmap = ViewBitmapUtils.captureView(binding.getRoot());
        if (listener != null && agreements.size() > 0) {
            // The selected tab decides which agreement is reported; for example, with the second
            // tab open the id comes from agreements.get(1).
            listener.onDisagree(privacyBitmap, agreements.get(binding.viewPager.getCurrentItem()).getAgreementId());
        }
        dismiss();
    }

    private void onAgreeClick(View view) {
        // The screenshot and real agreement id are sent only when agreement is required and at
        // least one agreement exists; otherwise onAgree gets a null bitmap.
        if (agreeRequired && listener != null && agreements.size() > 0) {
            Bitmap privacyBitmap = ViewBitmapUtils.captureView(binding.getRoot());
            listener.onAgree(privacyBitmap, agreements.get(binding.viewPager.getCurrentItem()).getAgreementId());
        } else {
            listener.onAgree(null, "");
        }
        dismiss();
    }

    /**
     * Callback for the sheet's two answers; each receives the captured sheet image and the id of
     * the agreement on the selected tab.
     */
    public interface AgreementListener {
        void onAgree(Bitmap privacyBitmap, String agreementId);

        void onDisagree(Bitmap privacyBitmap, String agreementId);
    }
}
