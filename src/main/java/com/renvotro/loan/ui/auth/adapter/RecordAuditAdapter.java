/*
 * Renders credit-application results as a multi-type list: type 0 is a header, 1 an in-progress
 * card with an animated loading GIF, 2 a passed card with an action button, and 3 a failed card
 * showing its reason. convert dispatches on the item type. Passed cards go through
 * bindApplyButton, which labels and colours the button from nextSteps and wires it to
 * openProductDetail. That method copies the result into a ProductBean and hands it to
 * NextStepRouter.
 */
package com.renvotro.loan.ui.auth.adapter;

import static android.graphics.Color.parseColor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvotro.loan.ui.auth.bean.CreditApplyBean.ApplyCreditResult;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

import flow.NextStepRouter;

import toast.ToastUtils;

import java.util.List;

public class RecordAuditAdapter extends BaseMultiItemQuickAdapter<ApplyCreditResult, BaseViewHolder> {

    /**
     * Each number here must equal the value getItemType returns for that kind of row, or the row
     * gets no matching layout.
     */
    public RecordAuditAdapter() {
        addItemType(0, R.layout.item_audit_title);
        addItemType(1, R.layout.item_audit_going);
        addItemType(2, R.layout.item_audit_passed);
        addItemType(3, R.layout.item_audit_fail);
    }


    @Override
    public void convert(BaseViewHolder holder, ApplyCreditResult item) {
        switch (item.getItemType()){
            case 0:
                holder.setImageResource(R.id.iv_title, item.getTitleIcon());
                holder.setText(R.id.tv_title, item.getTitle());
                break;
            case 1:
                // Glide loads the GIF again on every bind of an in-progress row, which keeps the
                // animation on a recycled holder.
                com.bumptech.glide.Glide.with(getContext()).asGif().load(R.drawable.gif_loading)
                        .into((ImageView) holder.getView(R.id.iv_loading));
                ImageLoader.loadRoundedImage(getContext(), item.getLogo(),
                        holder.getView(R.id.iv_logo), 4);
                holder.setText(R.id.tv_name, item.getProductName());
                holder.setText(R.id.tv_amount, item.getCanLoanMaxAmount());
                showTerm(holder.getView(R.id.tv_duration), item.getTerms());
                break;
            case 2:
                // Holders are recycled, so a passed card first resets to button hidden, failure
                // block hidden and logo row shown. Without this, a holder last used for a
                // LOAN_FAILURE row would keep that layout.
                holder.setGone(R.id.stv_apply, true);
                holder.setGone(R.id.ll_fail, true);
                holder.setGone(R.id.ll_logo_name, false);
                ImageLoader.loadRoundedImage(getContext(), item.getLogo(),
                        holder.getView(R.id.iv_logo), 4);
                holder.setText(R.id.tv_name, item.getProductName());
                holder.setText(R.id.tv_amount, item.getCanLoanMaxAmount());
                showTerm(holder.getView(R.id.tv_duration), item.getTerms());
                bindApplyButton(holder, item);
                break;
            case 3:
                holder.setText(R.id.tv_amount, item.getCanLoanMaxAmount());
                showTerm(holder.getView(R.id.tv_duration), item.getTerms());
                holder.setText(R.id.tv_fail_reason, item.getFailureReason());
                break;
        }
    }

    private void openProductDetail(ApplyCreditResult result, View view){
        // NextStepRouter takes a ProductBean, so the fields it needs are copied over from the
        // result, and nextSteps is passed both inside the bean and as its own argument.
        ProductBean bean = new ProductBean();
        bean.setProductId(result.getProductId());
        bean.setProductName(result.getProductName());
        bean.setLogo(result.getLogo());
        bean.setNextSteps(result.getNextSteps());
        bean.setUserProductCreditId(result.getUserProductCreditId());
        bean.setUserProductLoanId(result.getUserProductLoanId());
        bean.setIsRepeatLoan(result.getIsRepeatLoan());
        bean.setLocation(4);
        NextStepRouter.handleNextStep(
                this.getContext(),
                result.getNextSteps(),
                bean
        );
    }


    /**
     * Sets the solid background and the text colour through the ShapeTextView builders; each
     * change reaches the view only through intoBackground or intoTextColor.
     */
    public final void styleButton(ShapeTextView button,int backgroundColor, int textColor){
        button.getShapeDrawableBuilder()
                .setSolidColor(backgroundColor)
                .intoBackground();
        button.getTextColorBuilder()
                .setTextColor(textColor)
                .intoTextColor();
    }

    /**
     * Shows the last element as the longest term, so the list is expected in ascending order: [3,
     * 6, 12] gives "期限：12期", and a null or empty list falls back to 36.
     */
    public final void showTerm(TextView tv, List<Integer> terms){
        if (terms == null || terms.isEmpty()){
            tv.setText("期限：36期");
            return;
        }
        Integer max = terms.get(terms.size() - 1);
        tv.setText("期限：" + max + "期");
    }


    /**
     * An empty nextSteps shows a toast and returns before the click listener is set, so the button
     * stays hidden after the reset in convert. A value that no case matches also leaves the button
     * hidden, although the listener is still attached.
     */
    public final void  bindApplyButton(BaseViewHolder holder, ApplyCreditResult result) {
        if(TextUtils.isEmpty(result.getNextSteps())){
            ToastUtils.show("nextSteps为null");
            return;
        }
        switch (result.getNextSteps()){
            case "WITHDRAW_SKIP_H5":
                holder.setVisible(R.id.stv_apply, true);
                styleButton(holder.getView(R.id.stv_apply), parseColor("#FF685D"), parseColor("#FFFFFF"));
                holder.setText(R.id.stv_apply, "去提现");
                break;
            case "DOWNLOAD_APP_H5":
                holder.setVisible(R.id.stv_apply, true);
                // A positive click count means the download link has been used before, so the
                // button switches to the light "download again" style.
                if (result.getThreeLinkClickCount() > 0){
                    styleButton(holder.getView(R.id.stv_apply), parseColor("#F4F2FF"), parseColor("#0048FF"));
                    holder.setText(R.id.stv_apply, "重新下载");
                }else {
                    styleButton(holder.getView(R.id.stv_apply), parseColor("#FF685D"), parseColor("#FFFFFF"));
                    holder.setText(R.id.stv_apply, "下载APP去提现");
                }
                break;
            case "LOAN_ING":
                holder.setVisible(R.id.stv_apply, true);
                styleButton(holder.getView(R.id.stv_apply), parseColor("#0048FF"), parseColor("#FFFFFF"));
                holder.setText(R.id.stv_apply, "放款中...");
                break;
            case "LOAN_SUCCESS":
                holder.setVisible(R.id.stv_apply, true);
                styleButton(holder.getView(R.id.stv_apply), parseColor("#0048FF"), parseColor("#FFFFFF"));
                holder.setText(R.id.stv_apply, "已放款");
                break;
            case "LOAN_FAILURE":
                // A failed loan swaps the logo and name row for the failure-reason block inside
                // the same passed-card layout.
                holder.setGone(R.id.ll_fail, false);
                holder.setGone(R.id.ll_logo_name, true);
                holder.setVisible(R.id.stv_apply, true);
                holder.setText(R.id.tv_fail_reason, result.getFailureReason());
                styleButton(holder.getView(R.id.stv_apply), parseColor("#DFDFDF"), parseColor("#FFFFFF"));
                holder.setText(R.id.stv_apply, "放款失败");
                break;
            case "BIND_CARD_AND_WITHDRAW":
                holder.setVisible(R.id.stv_apply, true);
                styleButton(holder.getView(R.id.stv_apply), parseColor("#FF685D"), parseColor("#FFFFFF"));
                holder.setText(R.id.stv_apply, "去绑卡提现");
                break;
        }
        // Set again on every bind, so the lambda holds this row's result and not the one a
        // recycled holder showed before.
        holder.getView(R.id.stv_apply).setOnClickListener((View v) ->{
            openProductDetail(result, v);
        });
    }


}
