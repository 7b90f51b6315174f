/*
 * Builds one input row per SupplyExtendBean in a centered popup, checks that every row is filled,
 * and posts the values as JSON through saveSupplementalExtInfo. Rows whose filed type is 0 take
 * free text; any other type opens a SelectExtendInfoDialog picker that puts the chosen label in
 * the row's TextView text and its value in the view's tag. fieldViews maps each field to its row
 * in insertion order and is what submit walks. After a successful save the popup opens either the
 * applying screen or the face screen, depending on authRequired, and dismisses.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ActivityNavigator;
import app.network.LoanApi;
import app.network.ResponseObserver;
import app.network.RetrofitProvider;
import com.lxj.xpopup.XPopup;
import toast.ToastUtils;

import com.renvotro.loan.databinding.DialogHomeSupplyBinding;
import com.renvotro.loan.databinding.LayoutSupplyInfoBinding;
import com.renvotro.loan.ui.auth.bean.ExtendInfoBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.yongxinhua.charlies.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 补充资料
 */
public class HomeSupplyDialog extends CenterPopupView {

    public DialogHomeSupplyBinding binding;

    public Context context;

    public List<SupplyExtendBean> extendFields;
    /**
     * LinkedHashMap keeps insertion order, so validation messages and the submitted list follow
     * the order of extendFields.
     */
    public Map<SupplyExtendBean, View> fieldViews = new LinkedHashMap<>();

    /**
     * Set from a primitive in the constructor, so the unboxing in onSuccess sees a non-null value.
     */
    public Boolean authRequired;
    public int sceneType;

    public HomeSupplyDialog(@NonNull Context context, List<SupplyExtendBean> extendFields, boolean authRequired, int sceneType) {
        super(context);
        this.context = context;
        this.extendFields = extendFields;
        this.authRequired = authRequired;
        this.sceneType = sceneType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_home_supply;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogHomeSupplyBinding.bind(getPopupImplView());

        // The container and the map are cleared together so that rows and map entries start out
        // matching.
        binding.llSupply.removeAllViews();
        fieldViews.clear();
        for (int i = 0; i < extendFields.size(); i++) {
            SupplyExtendBean field = extendFields.get(i);

            // Inflated without a parent; the row is added to llSupply at the end of this
            // iteration.
            View fieldView = LayoutInflater.from(getContext()).inflate(R.layout.layout_supply_info, null);
            // This local binding shadows the field, which is why the row is added through
            // this.binding below.
            LayoutSupplyInfoBinding binding = LayoutSupplyInfoBinding.bind(fieldView);
            binding.tvName.setText(field.getFiledLabel());
            if (field.getFiledType() == 0) {
                binding.editRight.setHint("请输入" + field.getFiledLabel());
                binding.tvRight.setVisibility(View.GONE);
                binding.editRight.setVisibility(View.VISIBLE);
            } else {
                binding.tvRight.setHint("请选择" + field.getFiledLabel());
                binding.tvRight.setVisibility(View.VISIBLE);
                binding.editRight.setVisibility(View.GONE);

                // The lambda captures this row's binding, so a chosen option is written into the
                // row that was tapped.
                binding.tvRight.setOnClickListener(view -> showOptionPicker(field, binding, view));
            }

            fieldViews.put(field, fieldView);
            this.binding.llSupply.addView(fieldView);
        }

        binding.ivClose.setOnClickListener(view -> onCloseClick(view));
        binding.stvApply.setOnClickListener(view -> onSubmitClick(view));
    }

    private void showOptionPicker(SupplyExtendBean optionBean, LayoutSupplyInfoBinding fieldBinding, View view) {
        SelectExtendInfoDialog optionDialog = new SelectExtendInfoDialog(context, optionBean.getFiledLabel(), optionBean.getOptions(), (option) -> bindOption(fieldBinding, option));
        new XPopup.Builder(context).asCustom(optionDialog).show();
    }

    /**
     * The label is shown to the user; the value kept in the tag is what onSubmitClick sends.
     */
    public static void bindOption(LayoutSupplyInfoBinding binding, SupplyExtendBean.OptionsBean option) {
        binding.tvRight.setText(option.getLabel());
        binding.tvRight.setTag(option.getValue());
    }

    private void onSubmitClick(View view) {
        // With no fields nothing is validated or sent.
        if (fieldViews.isEmpty()) {
            return;
        }

        List<ExtendInfoBean> extendInfos = new ArrayList<>();

        Set<SupplyExtendBean> fields = fieldViews.keySet();
        for (SupplyExtendBean field : fields) {
            View fieldView = fieldViews.get(field);
            ExtendInfoBean extendInfo = new ExtendInfoBean();
            if (field.getFiledType() == 0) {
                EditText editText = fieldView.findViewById(R.id.edit_right);
                // The first empty text row shows a toast and stops submit, so nothing is sent
                // until every row is filled.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.show("请输入" + field.getFiledLabel() + "信息");
                    return;
                }
                extendInfo.setFieldName(field.getFieldName());
                extendInfo.setFieldValue(editText.getText().toString());
            } else {
                TextView textView = fieldView.findViewById(R.id.tv_right);
                // A picker row counts as empty until an option is chosen, because the hint is not
                // part of getText().
                if (TextUtils.isEmpty(textView.getText().toString())) {
                    ToastUtils.show("请选择" + field.getFiledLabel() + "信息");
                    return;
                }
                extendInfo.setFieldName(field.getFieldName());
                // The sent value is the option's value from the tag, not the label displayed in
                // the row.
                extendInfo.setFieldValue((String) textView.getTag());
            }
            extendInfos.add(extendInfo);
        }

        submitInfo(extendInfos);
    }

    public final void submitInfo(List<ExtendInfoBean> extendInfos) {
        Gson gson = new Gson();
        // Serialized as a JSON array with one element per row, in the map's order.
        String json = gson.toJson(extendInfos);
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, JSON);
        RetrofitProvider.getRetrofit().create(LoanApi.class)
                .saveSupplementalExtInfo(body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>() {

                    @Override
                    public void onSuccess(String result) {
                        // Only onSuccess is overridden here, so the popup closes only after a
                        // successful save; navigation starts before dismiss.
                        if (authRequired) {
                            ActivityNavigator.openGoApplying(context, sceneType);
                        } else {
                            ActivityNavigator.openFace(context, null);
                        }
                        dismiss();
                    }

                });
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
